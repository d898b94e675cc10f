/*
 * Result of looking up a coupon before binding it; it carries the same BindCouponResponse type as
 * the binding result, attached after construction next to the ErrorInfo and the success flag.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 绑定前查询优惠券信息的结果
 */
public class CheckCouponInfoEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private BindCouponResponse bindCouponResponse;

    public CheckCouponInfoEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public BindCouponResponse getBindCouponResponse() {
        return bindCouponResponse;
    }

    /**
     * Until this runs getBindCouponResponse returns null.
     */
    public void setBindCouponResponse(BindCouponResponse bindCouponResponse) {
        this.bindCouponResponse = bindCouponResponse;
    }
}
