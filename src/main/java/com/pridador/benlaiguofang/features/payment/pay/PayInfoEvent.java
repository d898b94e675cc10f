/*
 * Holds the outcome of loading a pending order's payment info: the success flag and ErrorInfo come
 * in through the constructor, and the PayInfoBean is attached afterwards through setResponse.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 待支付订单信息（金额、剩余时间、支付方式）的结果
 */
public class PayInfoEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private PayInfoBean response;

    public PayInfoEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public PayInfoBean getResponse() {
        return response;
    }

    public void setResponse(PayInfoBean response) {
        this.response = response;
    }
}
