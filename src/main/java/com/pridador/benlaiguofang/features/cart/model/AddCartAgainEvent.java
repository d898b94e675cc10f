package com.pridador.benlaiguofang.features.cart.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * Result of putting an earlier order's products back into the cart (buy again). response stays
 * null until setResponse is called, and errorInfo is null when the request failed without a
 * server answer.
 */
public class AddCartAgainEvent extends BaseEvent {

    private ErrorInfo errorInfo;

    private AddCartResponse response;

    public AddCartAgainEvent(boolean success, ErrorInfo errorInfo) {
        super(success);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public AddCartResponse getResponse() {
        return response;
    }

    public void setResponse(AddCartResponse response) {
        this.response = response;
    }
}
