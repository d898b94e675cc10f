/*
 * Carries the result of fetching Alipay pay data: the success flag and ErrorInfo are fixed at
 * construction, while the PayAliBean arrives separately through setResponse.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 支付宝支付信息的结果
 */
public class PayAliEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private PayAliBean response;

    public PayAliEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public PayAliBean getResponse() {
        return response;
    }

    /**
     * The response is not a constructor argument, so it stays null until this setter runs.
     */
    public void setResponse(PayAliBean response) {
        this.response = response;
    }
}
