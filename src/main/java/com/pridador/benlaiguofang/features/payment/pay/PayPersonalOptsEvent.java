/*
 * Result of loading the pay options available for a balance repayment: the success flag and
 * ErrorInfo are given at construction, and the PayPersonalOpts response is attached later through
 * setResponse.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 余额还款可用支付方式的结果
 */
public class PayPersonalOptsEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private PayPersonalOpts response;

    public PayPersonalOptsEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public PayPersonalOpts getResponse() {
        return response;
    }

    public void setResponse(PayPersonalOpts response) {
        this.response = response;
    }
}
