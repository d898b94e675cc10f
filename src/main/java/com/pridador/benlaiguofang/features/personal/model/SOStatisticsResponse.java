/*
 * Carries a list of per-entry order and delivery figures in a BaseResponse, with two untyped
 * companion values stored as given. Each DataBean mixes int identifiers, int and double amounts,
 * an order count and recipient strings, all set and read with no checks or derived values. Unlike
 * the other responses nearby, neither this class nor DataBean implements Serializable.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.List;

/**
 * 运输方式的返回类
 */

public class SOStatisticsResponse extends BaseResponse {

    /**
     * Both this and dataAD are typed Object, so readers must check the runtime type before
     * casting.
     */
    private Object dataComplement;
    private Object dataAD;
    /**
     * Null until set; getData returns this same list, so a caller's changes to it show up here.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, while LessDeliverableAmt and SOAmt are doubles, so mixing them promotes the int
         * to double; for example, 100 minus 37.5 gives 62.5.
         */
        private int DeliverableAmt;
        private int Areasysno;
        private double LessDeliverableAmt;
        private int DeliverySysNo;
        /**
         * Doubles carry binary rounding, for example 0.1 + 0.2 gives 0.30000000000000004, so exact
         * money sums mean converting first.
         */
        private double SOAmt;
        private int SOCount;
        private int WebSiteSysNo;
        /**
         * Starts with a capital letter, unlike the recipient fields below it, but is read and
         * written the same way through getAddress and setAddress.
         */
        private String Address;
        private String receiveCellPhone;
        private String receiveAreaName;
        private String receiveContact;

        public String getReceiveContact() {
            return receiveContact;
        }

        public void setReceiveContact(String receiveContact) {
            this.receiveContact = receiveContact;
        }

        public String getReceiveCellPhone() {
            return receiveCellPhone;
        }

        public void setReceiveCellPhone(String receiveCellPhone) {
            this.receiveCellPhone = receiveCellPhone;
        }

        public String getReceiveAreaName() {
            return receiveAreaName;
        }

        public void setReceiveAreaName(String receiveAreaName) {
            this.receiveAreaName = receiveAreaName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public double getSOAmt() {
            return SOAmt;
        }

        public void setSOAmt(double SOAmt) {
            this.SOAmt = SOAmt;
        }

        public int getSOCount() {
            return SOCount;
        }

        public void setSOCount(int SOCount) {
            this.SOCount = SOCount;
        }

        public int getDeliverySysNo() {
            return DeliverySysNo;
        }

        public void setDeliverySysNo(int DeliverySysNo) {
            this.DeliverySysNo = DeliverySysNo;
        }

        public int getAreasysno() {
            return Areasysno;
        }

        public void setAreasysno(int Areasysno) {
            this.Areasysno = Areasysno;
        }

        public int getDeliverableAmt() {
            return DeliverableAmt;
        }

        public void setDeliverableAmt(int DeliverableAmt) {
            this.DeliverableAmt = DeliverableAmt;
        }

        public int getWebSiteSysNo() {
            return WebSiteSysNo;
        }

        public void setWebSiteSysNo(int WebSiteSysNo) {
            this.WebSiteSysNo = WebSiteSysNo;
        }

        public double getLessDeliverableAmt() {
            return LessDeliverableAmt;
        }

        public void setLessDeliverableAmt(double lessDeliverableAmt) {
            LessDeliverableAmt = lessDeliverableAmt;
        }
    }
}
