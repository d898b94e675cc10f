package com.pridador.benlaiguofang.features.cart.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * Result of adding products to the cart. response stays null until setResponse is called, and
 * errorInfo is null when the request failed without a server answer.
 */
public class AddCartEvent extends BaseEvent {

    private ErrorInfo errorInfo;

    private AddCartResponse response;

    public AddCartEvent(boolean success, ErrorInfo errorInfo) {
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
