/*
 * Result of fetching WeChat pay data for an order: the success flag and ErrorInfo are fixed when
 * built, and the PayWechatBean is attached afterwards through setResponse.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 订单微信支付信息的结果
 */
public class PayWechatEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private PayWechatBean response;

    public PayWechatEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public PayWechatBean getResponse() {
        return response;
    }

    public void setResponse(PayWechatBean response) {
        this.response = response;
    }
}
