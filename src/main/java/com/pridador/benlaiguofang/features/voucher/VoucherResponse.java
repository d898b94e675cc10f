/*
 * Holds the parsed body of the voucher list call. The shared error info comes from BaseResponse,
 * and this class adds a complement block, an untyped ad field and the list of voucher rows.
 * VoucherLogic passes this class to its JsonHandler and places the result in a VoucherEvent.
 */
package com.pridador.benlaiguofang.features.voucher;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class VoucherResponse extends BaseResponse implements Serializable {

    /**
     * Carries only the IsLogin flag at response level, separate from the per-row copy in DataBean.
     */
    private DataComplementBean dataComplement;
    /**
     * Typed as Object, so whatever JSON sits under this key is kept without a bean. Readers must
     * cast it to use it.
     */
    private Object dataAD;
    /**
     * One DataBean per voucher. The getter returns the field as stored, so an unset list is null
     * rather than empty.
     */
    private List<DataBean> data;

    public DataComplementBean getDataComplement() {
        return dataComplement;
    }

    public void setDataComplement(DataComplementBean dataComplement) {
        this.dataComplement = dataComplement;
    }

    public Object getDataAD() {
        return dataAD;
    }

    public void setDataAD(Object dataAD) {
        this.dataAD = dataAD;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Response-level extras. IsLogin is kept as a plain int, so any numeric value arrives as is.
     */
    public static class DataComplementBean {

        private int IsLogin;

        public int getIsLogin() {
            return IsLogin;
        }

        public void setIsLogin(int IsLogin) {
            this.IsLogin = IsLogin;
        }
    }

    /**
     * One voucher row of the list.
     */
    public static class DataBean {

        /**
         * VoucherLogic.getMyVoucher takes this number as a String, so a row value of 1024 is
         * passed on as "1024".
         */
        private int ReveiveCouponSysNo;
        private String APPCashCouponName;
        /**
         * Both amounts are doubles, so fractional values such as 5.5 are kept.
         */
        private double CashCouponAmt;
        private double MeetAmt;
        private String RemindWords;
        private String ValidDateDesc;
        /**
         * Two separate counts are stored per row, with no relation enforced between them here.
         */
        private int ActAvailableNum;
        private int CustomerAvailableNum;
        /**
         * A per-row copy of the login flag, independent of the one in DataComplementBean.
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
