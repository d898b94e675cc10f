/*
 * Models the reply parsed by PayLogic.getPayWechat and by getPayPersonal when payOpt is 1. The
 * payload nests three levels. Data holds SOID and a PayInfo block; PayInfo holds an order id, a
 * countdown and a Data block; that Data holds the signing fields, a code and a message. Every
 * member is a plain getter or setter with no validation, so any field absent from the reply stays
 * null or 0.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import com.pridador.benlaiguofang.network.response.BaseResponse;

public class PayWechatBean extends BaseResponse {


    /**
     * Stays null if never set, in which case chained reads such as getData().getPayInfo() throw
     * NullPointerException.
     */
    private DataBeanX data;
    /**
     * Typed Object, so whatever the reply holds here is kept without interpretation.
     */
    private Object dataComplement;
    private Object dataAD;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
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

    public static class DataBeanX {

        private String SOID;
        /**
         * Inside this file the name PayInfoBean resolves to the nested class below, not to the
         * top-level PayInfoBean that PayLogic.getPayInfo parses; the two are separate types.
         */
        private PayInfoBean PayInfo;

        public String getSOID() {
            return SOID;
        }

        public void setSOID(String SOID) {
            this.SOID = SOID;
        }

        public PayInfoBean getPayInfo() {
            return PayInfo;
        }

        public void setPayInfo(PayInfoBean PayInfo) {
            this.PayInfo = PayInfo;
        }

        public static class PayInfoBean {

            private String OrderId;
            /**
             * Distinct from the outer data field and from PayPersonalOpts.DataBean despite the
             * similar names.
             */
            private DataBean Data;
            /**
             * Plain int, so a reply without a countdown leaves it at 0; its unit is not defined
             * here.
             */
            private int Countdown;

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public DataBean getData() {
                return Data;
            }

            public void setData(DataBean Data) {
                this.Data = Data;
            }

            public int getCountdown() {
                return Countdown;
            }

            public void setCountdown(int Countdown) {
                this.Countdown = Countdown;
            }

            /**
             * Fields are kept as the reply supplies them: Timestamp is a String rather than a
             * number, and Message is typed Object, so callers must check its runtime type before
             * use.
             */
            public static class DataBean {

                private String AppId;
                private String Package;
                private String Timestamp;
                private String Noncestr;
                private String PaySign;
                private String SignType;
                private String PartnerId;
                private String PrepayId;
                /**
                 * An int that defaults to 0 when absent; nothing in this class interprets it.
                 */
                private int Code;
                private Object Message;

                public String getAppId() {
                    return AppId;
                }

                public void setAppId(String AppId) {
                    this.AppId = AppId;
                }

                public String getPackage() {
                    return Package;
                }

                public void setPackage(String Package) {
                    this.Package = Package;
                }

                public String getTimestamp() {
                    return Timestamp;
                }

                public void setTimestamp(String Timestamp) {
                    this.Timestamp = Timestamp;
                }

                public String getNoncestr() {
                    return Noncestr;
                }

                public void setNoncestr(String Noncestr) {
                    this.Noncestr = Noncestr;
                }

                public String getPaySign() {
                    return PaySign;
                }

                public void setPaySign(String PaySign) {
                    this.PaySign = PaySign;
                }

                public String getSignType() {
                    return SignType;
                }

                public void setSignType(String SignType) {
                    this.SignType = SignType;
                }

                public String getPartnerId() {
                    return PartnerId;
                }

                public void setPartnerId(String PartnerId) {
                    this.PartnerId = PartnerId;
                }

                public String getPrepayId() {
                    return PrepayId;
                }

                public void setPrepayId(String PrepayId) {
                    this.PrepayId = PrepayId;
                }

                public int getCode() {
                    return Code;
                }

                public void setCode(int Code) {
                    this.Code = Code;
                }

                public Object getMessage() {
                    return Message;
                }

                public void setMessage(Object Message) {
                    this.Message = Message;
                }
            }
        }
    }
}
