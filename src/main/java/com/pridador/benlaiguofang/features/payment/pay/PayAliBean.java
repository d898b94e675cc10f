/*
 * Response model for an Alipay app-pay request, extending the shared BaseResponse. The nesting
 * runs data to SOID and PayInfo, then PayInfo to OrderId, Countdown and Data, then Data to
 * OrderString, Code and Message. A caller reaches the order string through
 * getData().getPayInfo().getData().getOrderString(), and every link in that chain can be null when
 * the payload leaves it out.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import com.pridador.benlaiguofang.network.response.BaseResponse;

public class PayAliBean extends BaseResponse {

    private DataBeanX data;
    /**
     * Typed as Object, so whatever value the payload holds here is kept without a fixed shape.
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
         * The field name is capitalised and shadows the enclosing PayInfoBean name through the
         * nested class of the same name.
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
             * Stored as an int with no unit attached here.
             */
            private int Countdown;
            private DataBean Data;

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public int getCountdown() {
                return Countdown;
            }

            public void setCountdown(int Countdown) {
                this.Countdown = Countdown;
            }

            public DataBean getData() {
                return Data;
            }

            public void setData(DataBean Data) {
                this.Data = Data;
            }

            public static class DataBean {

                /**
                 * The string handed unchanged to the Alipay SDK to start payment.
                 */
                private String OrderString;
                private String Code;
                /**
                 * Object type accepts any JSON shape, including null.
                 */
                private Object Message;

                public String getOrderString() {
                    return OrderString;
                }

                public void setOrderString(String OrderString) {
                    this.OrderString = OrderString;
                }

                public String getCode() {
                    return Code;
                }

                public void setCode(String Code) {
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
