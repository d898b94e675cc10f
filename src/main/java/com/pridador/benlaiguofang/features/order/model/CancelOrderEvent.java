/*
 * Result object for cancelling an order: BaseEvent takes the success flag, errorInfo is set by the
 * constructor, and a plain BaseResponse is attached afterwards through setResponse.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 取消订单的结果
 */
public class CancelOrderEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private BaseResponse response;

    public CancelOrderEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }
}
