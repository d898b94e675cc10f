/*
 * Result of loading coupons of one status: the success flag and ErrorInfo come in through the
 * constructor, and the NewCoupon data is attached afterwards through setBean, not a setResponse
 * method.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.model.event;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean.NewCoupon;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 优惠券列表（按状态）的结果
 */
public class ChangeCouponEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private NewCoupon bean;

    public ChangeCouponEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public NewCoupon getBean() {
        return bean;
    }

    /**
     * Null until this runs, so a result built only from ErrorInfo has no bean.
     */
    public void setBean(NewCoupon bean) {
        this.bean = bean;
    }
}
