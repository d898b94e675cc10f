/*
 * Response model for adding to the cart: BaseResponse's fields plus a data object with no fields
 * and a dataComplement holding one flag.
 */
package com.pridador.benlaiguofang.features.cart.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;

public class AddCartResponse extends BaseResponse implements Serializable{
    private DataBean data;
    private DataComplement dataComplement;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataComplement getDataComplement() {
        return dataComplement;
    }

    public void setDataComplement(DataComplement dataComplement) {
        this.dataComplement = dataComplement;
    }

    public static class DataComplement {
        /**
         * An int, so it reads 0 when never set.
         */
        private int isShowMsg;

        public int getIsShowMsg() {
            return isShowMsg;
        }

        public void setIsShowMsg(int isShowMsg) {
            this.isShowMsg = isShowMsg;
        }
    }
    /**
     * Declares no fields, so it carries nothing beyond whether it is present.
     */
    public static class DataBean {
    }
}
