/*
 * Result object for the order details request: BaseEvent takes the success flag, errorInfo is set
 * by the constructor and exposed by getErrorInfo, and the MyOrderDetailsResponse is attached later
 * via setResponse, reading null before then.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 订单详情的结果
 */
public class MyOrderDetailsEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private MyOrderDetailsResponse response;

    public MyOrderDetailsEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public MyOrderDetailsResponse getResponse() {
        return response;
    }

    public void setResponse(MyOrderDetailsResponse response) {
        this.response = response;
    }
}
