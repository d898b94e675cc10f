/*
 * Wraps the result of requesting payChannel 04 pay data, with the success flag and ErrorInfo fixed
 * at construction and the PayAliMiniBean attached afterwards.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 银联商务（payChannel 04）支付信息的结果
 */
public class PayAliMiniEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private PayAliMiniBean response;

    public PayAliMiniEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public PayAliMiniBean getResponse() {
        return response;
    }

    /**
     * Until this is called getResponse returns null, so a result built from ErrorInfo alone has no
     * response.
     */
    public void setResponse(PayAliMiniBean response) {
        this.response = response;
    }
}
