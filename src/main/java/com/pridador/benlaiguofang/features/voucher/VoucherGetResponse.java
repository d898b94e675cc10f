/*
 * Holds the reply to a coupon claim. data describes the claimed coupon after the claim, while
 * dataComplement and dataAD are kept as untyped objects. VoucherActivity copies every field of
 * data onto the row it claimed and then redraws, so these fields mirror the row fields the adapter
 * reads.
 */
package com.pridador.benlaiguofang.features.voucher;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;

public class VoucherGetResponse extends BaseResponse implements Serializable {

    private DataBean data;
    private Object dataComplement;
    private Object dataAD;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getDataComplement() {
        return dataComplement;
    }

    public void setDataComplement(Object dataComplement) {
        this.dataComplement = dataComplement;
    }

    public Object getDataAD() {
        return dataAD;
    }

    public void setDataAD(Object dataAD) {
        this.dataAD = dataAD;
    }

    /**
     * A null data leaves the row untouched even on success; only the success toast shows.
     */
    public static class DataBean {

        /**
         * After being copied onto the row, this identifier is sent as text in the next claim
         * request for that row.
         */
        private int ReveiveCouponSysNo;
        private String APPCashCouponName;
        /**
         * The amount and minimum spend are doubles, and the adapter prints them as-is, so 20 shows
         * as "20.0".
         */
        private double CashCouponAmt;
        private double MeetAmt;
        private String RemindWords;
        private String ValidDateDesc;
        /**
         * Remaining stock of the coupon; 0 makes the adapter hide the button and show the image.
         */
        private int ActAvailableNum;
        /**
         * How many more this customer may claim; 0 greys the button when stock remains.
         */
        private int CustomerAvailableNum;
        /**
         * The adapter treats 0 as a logged-out user, which greys the button and disables claiming.
         */
        private int IsLogin;

        public int getReveiveCouponSysNo() {
            return ReveiveCouponSysNo;
        }

        public void setReveiveCouponSysNo(int ReveiveCouponSysNo) {
            this.ReveiveCouponSysNo = ReveiveCouponSysNo;
        }

        public String getAPPCashCouponName() {
            return APPCashCouponName;
        }

        public void setAPPCashCouponName(String APPCashCouponName) {
            this.APPCashCouponName = APPCashCouponName;
        }

        public double getCashCouponAmt() {
            return CashCouponAmt;
        }

        public void setCashCouponAmt(double CashCouponAmt) {
            this.CashCouponAmt = CashCouponAmt;
        }

        public double getMeetAmt() {
            return MeetAmt;
        }

        public void setMeetAmt(double MeetAmt) {
            this.MeetAmt = MeetAmt;
        }

        public String getRemindWords() {
            return RemindWords;
        }

        public void setRemindWords(String RemindWords) {
            this.RemindWords = RemindWords;
        }

        public String getValidDateDesc() {
            return ValidDateDesc;
        }

        public void setValidDateDesc(String ValidDateDesc) {
            this.ValidDateDesc = ValidDateDesc;
        }

        public int getActAvailableNum() {
            return ActAvailableNum;
        }

        public void setActAvailableNum(int ActAvailableNum) {
            this.ActAvailableNum = ActAvailableNum;
        }

        public int getCustomerAvailableNum() {
            return CustomerAvailableNum;
        }

        public void setCustomerAvailableNum(int CustomerAvailableNum) {
            this.CustomerAvailableNum = CustomerAvailableNum;
        }

        public int getIsLogin() {
            return IsLogin;
        }

        public void setIsLogin(int IsLogin) {
            this.IsLogin = IsLogin;
        }
    }
}
