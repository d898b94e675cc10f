/*
 * Result of loading the usable coupon count: the success flag and ErrorInfo are given at
 * construction, and the CouponResponse is attached afterwards through setResponse.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 可用优惠券数量的结果
 */
public class CouponEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private CouponResponse response;

    public CouponEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public CouponResponse getResponse() {
        return response;
    }

    public void setResponse(CouponResponse response) {
        this.response = response;
    }
}
