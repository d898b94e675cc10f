/*
 * Holds the result of a login call on top of BaseResponse: a data object with the customer's ID
 * and a NowDeliverySysno number. LoginEvent and LoginRefreshEvent carry it to subscribers. Every
 * member is a plain getter or setter, so any value not filled in stays null or 0.
 */
package com.pridador.benlaiguofang.features.authentication.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;

public class LoginBeanResponse extends BaseResponse implements Serializable {
    private DataBean data;

    @Override
    public String toString() {
        // DataBean has no toString of its own, so data prints as a class name and hash.
        return "LoginBeanResponse{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Capitalised field names are kept exactly as they are; renaming them changes the property
         * names reflection-based tools would see.
         */
        private CustomerInfoBean CustomerInfo;
        private int NowDeliverySysno;

        public CustomerInfoBean getCustomerInfo() {
            return CustomerInfo;
        }

        public void setCustomerInfo(CustomerInfoBean CustomerInfo) {
            this.CustomerInfo = CustomerInfo;
        }

        public int getNowDeliverySysno() {
            return NowDeliverySysno;
        }

        public void setNowDeliverySysno(int NowDeliverySysno) {
            this.NowDeliverySysno = NowDeliverySysno;
        }

        public static class CustomerInfoBean {
            private String CustomerID;

            public String getCustomerID() {
                return CustomerID;
            }

            public void setCustomerID(String CustomerID) {
                this.CustomerID = CustomerID;
            }
        }
    }
}
