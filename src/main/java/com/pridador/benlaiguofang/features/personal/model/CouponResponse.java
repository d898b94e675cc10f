/*
 * Response model of the user's coupons: data holds a total count and a list of coupons, each
 * describing its threshold, discount, scope, type and validity window. Amounts and validity times
 * are strings, so arithmetic or date handling needs parsing first, while the rule and type codes
 * are ints. totalCount and couponList are set independently, so nothing here makes the count equal
 * the list size.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.List;

/**
 * 我的优惠券：可用优惠券总数及列表
 */
public class CouponResponse extends BaseResponse {

    /**
     * Null until setData runs.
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
         * An int field, so it reads 0 when never set.
         */
        private int totalCount;
        /**
         * Not initialised, so it is null until set.
         */
        private List<CouponListBean> couponList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        /**
         * 一张优惠券
         */
        public static class CouponListBean {
            /**
             * 满多少可用
             */
            private String SaleAmt;
            /**
             * 优惠金额
             */
            private String CouponAmt;
            /**
             * 1 全站通用
             */
            private int CashCouponBatchRuleType;
            /**
             * 适用范围
             */
            private String CashCouponRangeName;
            /**
             * 0 新客大礼包，1 用 CashCouponTypeName
             */
            private int CashCouponType;
            private String CashCouponTypeName;
            /**
             * 有效期起，秒
             */
            private String ValidTimeFrom;
            /**
             * 有效期止，秒
             */
            private String ValidTimeTo;

            /**
             * A string; parse it before comparing with an order amount.
             */
            public String getSaleAmt() {
                return SaleAmt;
            }

            public void setSaleAmt(String SaleAmt) {
                this.SaleAmt = SaleAmt;
            }

            /**
             * Compare with SaleAmt only after parsing both, since string order puts "100" before
             * "20".
             */
            public String getCouponAmt() {
                return CouponAmt;
            }

            public void setCouponAmt(String CouponAmt) {
                this.CouponAmt = CouponAmt;
            }

            /**
             * An unset value reads 0, which is not the 1 noted for site-wide coupons.
             */
            public int getCashCouponBatchRuleType() {
                return CashCouponBatchRuleType;
            }

            public void setCashCouponBatchRuleType(int CashCouponBatchRuleType) {
                this.CashCouponBatchRuleType = CashCouponBatchRuleType;
            }

            public String getCashCouponRangeName() {
                return CashCouponRangeName;
            }

            public void setCashCouponRangeName(String CashCouponRangeName) {
                this.CashCouponRangeName = CashCouponRangeName;
            }

            /**
             * An unset value reads 0, which the field note gives as the new-customer pack, so a
             * missing type cannot be told apart from it.
             */
            public int getCashCouponType() {
                return CashCouponType;
            }

            public void setCashCouponType(int CashCouponType) {
                this.CashCouponType = CashCouponType;
            }

            public String getCashCouponTypeName() {
                return CashCouponTypeName;
            }

            public void setCashCouponTypeName(String CashCouponTypeName) {
                this.CashCouponTypeName = CashCouponTypeName;
            }

            /**
             * Seconds as text; multiply by 1000 after parsing for a millisecond-based time, so
             * "120" becomes 120000 ms.
             */
            public String getValidTimeFrom() {
                return ValidTimeFrom;
            }

            public void setValidTimeFrom(String ValidTimeFrom) {
                this.ValidTimeFrom = ValidTimeFrom;
            }

            /**
             * Same unit as ValidTimeFrom, so the two can be compared once both are parsed as
             * numbers.
             */
            public String getValidTimeTo() {
                return ValidTimeTo;
            }

            public void setValidTimeTo(String ValidTimeTo) {
                this.ValidTimeTo = ValidTimeTo;
            }
        }
    }
}
