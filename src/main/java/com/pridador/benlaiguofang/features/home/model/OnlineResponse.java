/*
 * Wraps a customer payload as the data of a BaseResponse. data holds an OnLineBean with a customer
 * number, ID, name and URL, each with a plain getter and setter.
 */
package com.pridador.benlaiguofang.features.home.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

public class OnlineResponse extends BaseResponse {

    private OnLineBean data;

    public OnLineBean getData() {
        return data;
    }

    public void setData(OnLineBean data) {
        this.data = data;
    }

    /**
     * Every field is a String, including CustomerSysNo, so no number parsing happens here; each
     * field is null when unset.
     */
    public static class OnLineBean {
        private String CustomerSysNo;
        private String CustomerID;
        private String CustomerName;
        private String Url;

        public String getCustomerSysNo() {
            return CustomerSysNo;
        }

        public void setCustomerSysNo(String CustomerSysNo) {
            this.CustomerSysNo = CustomerSysNo;
        }

        public String getCustomerID() {
            return CustomerID;
        }

        public void setCustomerID(String CustomerID) {
            this.CustomerID = CustomerID;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
