/*
 * Result object for loading the order check page: BaseEvent takes the success flag, errorInfo is
 * set by the constructor, and the PlaceOrderResponse is attached later via setResponse, reading
 * null until then.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 核对订单（下单页数据）的结果
 */
public class PlaceOrderEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private PlaceOrderResponse response;

    public PlaceOrderEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public PlaceOrderResponse getResponse() {
        return response;
    }

    public void setResponse(PlaceOrderResponse response) {
        this.response = response;
    }
}
