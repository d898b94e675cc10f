/*
 * Holds one launcher advertisement as plain mutable fields with getters and setters: a list of
 * AdMessage pictures, four integer values and a nested RemindBean. RemindBean in turn holds a
 * description, an in-range integer and a list of BusinessHoursBean order windows. Nothing here
 * validates or derives values; every field keeps whatever a setter or deserializer put into it.
 */
package com.pridador.benlaiguofang.features.launch.model;

import java.util.List;

public class LauncherAdvertise {


    /**
     * Stays null until setRemind is called, so callers must check it before reading its
     * description or hours.
     */
    private RemindBean Remind;

    /**
     * Every int field here defaults to 0 until a setter runs, so an unset value cannot be told
     * apart from a real 0.
     */
    private int IsUsual;
    /**
     * Stays null until setPicUrl is called; callers must check it before iterating.
     */
    private List<AdMessage> PicUrl;
    private int WebSiteSysNo;
    private int Describe;
    private int Type;

    public int getIsUsual() {
        return IsUsual;
    }

    public void setIsUsual(int isUsual) {
        IsUsual = isUsual;
    }

    public List<AdMessage> getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(List<AdMessage> picUrl) {
        PicUrl = picUrl;
    }



    public int getWebSiteSysNo() {
        return WebSiteSysNo;
    }

    public void setWebSiteSysNo(int webSiteSysNo) {
        WebSiteSysNo = webSiteSysNo;
    }

    public int getDescribe() {
        return Describe;
    }

    public void setDescribe(int describe) {
        Describe = describe;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public RemindBean getRemind() {
        return Remind;
    }

    public void setRemind(RemindBean remind) {
        Remind = remind;
    }

    @Override
    public String toString() {
        // Lists the five scalar and list fields; Remind is not part of the output.
        return "LauncherAdvertise{" +
                "IsUsual=" + IsUsual +
                ", PicUrl=" + PicUrl +
                ", WebSiteSysNo=" + WebSiteSysNo +
                ", Describe=" + Describe +
                ", Type=" + Type +
                '}';
    }


    /**
     * Groups a description text, an IsInRange integer and a list of BusinessHoursBean windows; the
     * list stays null until set.
     */
    public static class RemindBean {

        private String Description;
        private int IsInRange;
        private List<BusinessHoursBean> BusinssHours;

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public List<BusinessHoursBean> getBusinssHours() {
            return BusinssHours;
        }

        public void setBusinssHours(List<BusinessHoursBean> businssHours) {
            BusinssHours = businssHours;
        }

        public int getIsInRange() {
            return IsInRange;
        }

        public void setIsInRange(int isInRange) {
            IsInRange = isInRange;
        }
    }


    /**
     *   business hours
     */
    public static class BusinessHoursBean {

        /**
         * Begin and end are kept as raw strings; no parsing or ordering check happens here.
         */
        private String OrderBeginTime;
        private String OrderEndTime;

        public String getOrderBeginTime() {
            return OrderBeginTime;
        }

        public void setOrderBeginTime(String orderBeginTime) {
            OrderBeginTime = orderBeginTime;
        }

        public String getOrderEndTime() {
            return OrderEndTime;
        }

        public void setOrderEndTime(String orderEndTime) {
            OrderEndTime = orderEndTime;
        }
    }
}
