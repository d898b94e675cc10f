/*
 * Result object for submitting an order: BaseEvent takes the success flag, errorInfo is set by the
 * constructor and read by getErrorInfo, and the CreateOrderResponse is attached later through
 * setResponse, so getResponse returns null before that call.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 提交订单的结果
 */
public class CreateOrderEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private CreateOrderResponse response;

    public CreateOrderEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public CreateOrderResponse getResponse() {
        return response;
    }

    public void setResponse(CreateOrderResponse response) {
        this.response = response;
    }
}
