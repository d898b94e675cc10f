/*
 * Response model for a cart deletion, adding a data payload and an untyped complement field to
 * BaseResponse; DataBean declares no fields, so whatever the payload holds is not kept.
 */
package com.pridador.benlaiguofang.features.cart.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;

public class DeleteCartResponse extends BaseResponse implements Serializable {

    private DataBean data;
    private Object dataComplement;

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

    public static class DataBean {
    }
}
