/*
 * Carries a category response: a list of top-level categories, each with a name, a number, icon
 * name strings, a selection flag and a list of sub-categories with their own name, number and
 * flag. Apart from data, the fields are plain getter and setter pairs with no checks.
 * CategoryBigAdapter reads and writes the top-level flags and CategorySmallAdapter does the same
 * for the sub-category flags. Every class here implements Serializable, so the whole tree can go
 * through Java serialization.
 */
package com.pridador.benlaiguofang.features.store.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CategoryBeanResponse extends BaseResponse implements Serializable {

    /**
     * This is null until setData or deserialization fills it, so callers should check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This is Serializable too, because serializing the response also serializes each element of
     * data, and a non-serializable element would make that fail.
     */
    public static class DataBean implements Serializable {

        private String c1Name;
        private int c1SysNo;
        private List<C2ListBean> c2List;
        /**
         * This defaults to false, so a freshly loaded list has no row flagged until the adapter or
         * its owner sets one.
         */
        private boolean isSelected;

        public String getIconImageNmaeBefore() {
            return iconImageNmaeBefore;
        }

        public void setIconImageNmaeBefore(String iconImageNmaeBefore) {
            this.iconImageNmaeBefore = iconImageNmaeBefore;
        }

        private String iconImageNmaeBefore;

        public String getIconImageNmaeAfter() {
            return iconImageNmaeAfter;
        }

        public void setIconImageNmaeAfter(String iconImageNmaeAfter) {
            this.iconImageNmaeAfter = iconImageNmaeAfter;
        }

        private String iconImageNmaeAfter;

        public boolean getIsSelected() {
            return isSelected;
        }

        /**
         * CategoryBigAdapter calls this on a click to flag the tapped row and unflag the last one.
         */
        public void setIsSelected(boolean selected) {
            isSelected = selected;
        }

        public String getC1Name() {
            return c1Name;
        }

        public void setC1Name(String c1Name) {
            this.c1Name = c1Name;
        }

        public int getC1SysNo() {
            return c1SysNo;
        }

        public void setC1SysNo(int c1SysNo) {
            this.c1SysNo = c1SysNo;
        }

        /**
         * This is null unless set. CategorySmallAdapter works on one of these lists directly, so
         * its flag changes are written into this bean.
         */
        public List<C2ListBean> getC2List() {
            return c2List;
        }

        public void setC2List(List<C2ListBean> c2List) {
            this.c2List = c2List;
        }

        /**
         * Sub-category entry under one DataBean. It is Serializable for the same reason as its
         * parent, and its isSelected flag defaults to false.
         */
        public static class C2ListBean implements Serializable {

            private String c2name;
            private int c2sysno;
            private boolean isSelected;

            public boolean getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(boolean selected) {
                isSelected = selected;
            }

            public int getC2sysno() {
                return c2sysno;
            }

            public void setC2sysno(int c2sysno) {
                this.c2sysno = c2sysno;
            }

            public String getC2name() {
                return c2name;
            }

            public void setC2name(String c2name) {
                this.c2name = c2name;
            }
        }
    }
}
