/*
 * Result of binding a coupon: the success flag and ErrorInfo come in through the constructor, and
 * a BindCouponResponse can be attached afterwards through its setter.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 绑定优惠券的结果
 */
public class BindCouponEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private BindCouponResponse bindCouponResponse;

    public BindCouponEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setBindCouponResponse(BindCouponResponse bindCouponResponse) {
        this.bindCouponResponse = bindCouponResponse;
    }
}
