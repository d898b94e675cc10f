/*
 * Wraps one BindCoupon in a BaseResponse, next to two untyped companion values that this class
 * stores and returns without inspecting.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

/**
 * 绑定优惠券response类
 */

public class BindCouponResponse extends BaseResponse {

    private BindCoupon data;
    /**
     * Typed as Object, as is dataAD, so readers must check the runtime type before casting.
     */
    private Object dataComplement;
    private Object dataAD;

    public BindCoupon getData() {
        return data;
    }

    public void setData(BindCoupon data) {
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


}
