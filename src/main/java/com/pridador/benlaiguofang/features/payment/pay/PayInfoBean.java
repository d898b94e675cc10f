/*
 * Response model for the pay-info request. It carries the order id, the amount as text, the
 * remaining pay time in seconds and the list of offered pay options. The payment screen shows the
 * id and amount as they are, counts down from PayRemainTime, and dispatches on each option's
 * PayType when it is tapped.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.List;

public class PayInfoBean extends BaseResponse {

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

    public static class DataBean {

        private String SOID;
        /**
         * Kept as a string and shown as received, with no numeric parsing.
         */
        private String OrderAmt;
        /**
         * Counted in seconds; the payment screen multiplies it by 1000 for its countdown timer.
         */
        private int PayRemainTime;
        /**
         * When this is null, the payment screen keeps the options it already shows.
         */
        private List<PayOptsBean> PayOpts;

        public int getPayRemainTime() {
            return PayRemainTime;
        }

        public void setPayRemainTime(int payRemainTime) {
            PayRemainTime = payRemainTime;
        }

        public String getSOID() {
            return SOID;
        }

        public void setSOID(String SOID) {
            this.SOID = SOID;
        }

        public String getOrderAmt() {
            return OrderAmt;
        }

        public void setOrderAmt(String OrderAmt) {
            this.OrderAmt = OrderAmt;
        }

        public List<PayOptsBean> getPayOpts() {
            return PayOpts;
        }

        public void setPayOpts(List<PayOptsBean> PayOpts) {
            this.PayOpts = PayOpts;
        }

        public static class PayOptsBean {
            /**
             * PayType : 1
             * PayTitle : 微信支付
             * IsSelect : 0
             */

            private int PayType;
            /**
             * Text shown for the option in the list.
             */
            private String PayTitle;
            /**
             * An int flag, with 0 in the sample above.
             */
            private int IsSelect;

            /**
             * The payment screen acts on 1 (WeChat app pay), 4 (WeChat mini program) and 5 (Alipay
             * mini program); other values do nothing when tapped.
             */
            public int getPayType() {
                return PayType;
            }

            public void setPayType(int PayType) {
                this.PayType = PayType;
            }

            public String getPayTitle() {
                return PayTitle;
            }

            public void setPayTitle(String PayTitle) {
                this.PayTitle = PayTitle;
            }

            public int getIsSelect() {
                return IsSelect;
            }

            public void setIsSelect(int IsSelect) {
                this.IsSelect = IsSelect;
            }
        }
    }
}
