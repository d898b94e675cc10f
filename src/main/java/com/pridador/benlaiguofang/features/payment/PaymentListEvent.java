/*
 * Carries the outcome of a payment-record list request: the success flag goes to BaseEvent, the
 * ErrorInfo is fixed at construction, and the PaymentListBean is attached later through
 * setResponse.
 */
package com.pridador.benlaiguofang.features.payment;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 支付记录列表的结果
 */
public class PaymentListEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private PaymentListBean response;

    public PaymentListEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public PaymentListBean getResponse() {
        return response;
    }

    public void setResponse(PaymentListBean response) {
        this.response = response;
    }
}
