/*
 * Cart count reply: BaseResponse's fields plus a DataBean of five int totals, covering all items
 * and the selected ones, stored and returned unchanged.
 */
package com.pridador.benlaiguofang.features.cart.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;

/**
 * 购物车商品件数统计
 */
public class CartCountResponse extends BaseResponse implements Serializable {
    /**
     * Null until setData runs; callers must check before reading the totals.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
    
    public static class DataBean {
        /**
         * All five totals are ints, so amounts carry no fractional part and read 0 when never set.
         */
        private int totalAmt;
        private int disCountAmt;
        private int totalSelectCount;
        private int totalSelectAmt;
        private int totalCount;

        /**
         * Each getter returns the stored int without calculation; no total is derived from the
         * others here.
         */
        public int getTotalAmt() {
            return totalAmt;
        }

        public void setTotalAmt(int totalAmt) {
            this.totalAmt = totalAmt;
        }

        public int getDisCountAmt() {
            return disCountAmt;
        }

        public void setDisCountAmt(int disCountAmt) {
            this.disCountAmt = disCountAmt;
        }

        public int getTotalSelectCount() {
            return totalSelectCount;
        }

        public void setTotalSelectCount(int totalSelectCount) {
            this.totalSelectCount = totalSelectCount;
        }

        public int getTotalSelectAmt() {
            return totalSelectAmt;
        }

        public void setTotalSelectAmt(int totalSelectAmt) {
            this.totalSelectAmt = totalSelectAmt;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
