/*
 * Holds a response listing a user's saved addresses: BaseResponse plus one data object, whose
 * DataBean carries a presence flag and a list of AddressListBean entries, each made only of
 * strings. Every level implements Serializable, so the whole object graph can go through Java
 * serialization; a nested type without it would make that throw NotSerializableException. No
 * method checks or derives anything, so any field that was never set stays null.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * describe：地址管理model对象
 */
public class AddressManagerResponse extends BaseResponse implements Serializable {

    /**
     * Null until setData is called, so callers reading getData().getAddressList() must check each
     * level for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A string rather than a boolean, so callers compare its text; nothing here ties it to
         * whether addressList is empty or null.
         */
        private String hasAddress;//是否有地址


        public String getHasAddress() {
            return hasAddress;
        }

        public void setHasAddress(String hasAddress) {
            this.hasAddress = hasAddress;
        }

        /**
         * The getter hands back this same list reference, so changes a caller makes to it show up
         * in this object.
         */
        private List<AddressListBean> addressList;

        public List<AddressListBean> getAddressList() {
            return addressList;
        }

        public void setAddressList(List<AddressListBean> addressList) {
            this.addressList = addressList;
        }

        /**
         * Every field, including the identifier and the selection flag, is a String, so any
         * numeric or boolean use needs parsing by the caller.
         */
        public static class AddressListBean implements Serializable {
            private String receiveContact;
            private String receiveCellPhone;
            private String receiveAreaName;
            private String receiveAreaSysNo;
            private String brief;
            private String receiveAddress;
            private String adressSysno;
            /**
             * Each entry carries its own flag; nothing here stops several entries, or none, from
             * holding a selected value.
             */
            private String isSelected;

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

            public String getReceiveAreaSysNo() {
                return receiveAreaSysNo;
            }

            public void setReceiveAreaSysNo(String receiveAreaSysNo) {
                this.receiveAreaSysNo = receiveAreaSysNo;
            }

            public String getBrief() {
                return brief;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public String getReceiveAddress() {
                return receiveAddress;
            }

            public void setReceiveAddress(String receiveAddress) {
                this.receiveAddress = receiveAddress;
            }

            public String getAdressSysno() {
                return adressSysno;
            }

            public void setAdressSysno(String adressSysno) {
                this.adressSysno = adressSysno;
            }

            public String getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(String isSelected) {
                this.isSelected = isSelected;
            }
        }
    }
}
