/*
 * Result object for picking a delivery address, laid out like PlaceOrderEvent: the constructor
 * fixes the success flag and errorInfo, and setResponse attaches the PlaceOrderResponse
 * afterwards, so getResponse returns null before that call.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 下单时选择收货地址的结果，带回刷新后的下单页数据
 */
public class SelectAddressEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private PlaceOrderResponse response;

    public SelectAddressEvent(boolean isSuccess, ErrorInfo errorInfo) {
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
