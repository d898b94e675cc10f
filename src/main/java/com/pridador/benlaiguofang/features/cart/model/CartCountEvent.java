package com.pridador.benlaiguofang.features.cart.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * Result of asking how many products the cart holds. response stays null until setResponse is
 * called, and errorInfo is null when the request failed without a server answer.
 */
public class CartCountEvent extends BaseEvent {

    private ErrorInfo errorInfo;

    private CartCountResponse response;

    public CartCountEvent(boolean success, ErrorInfo errorInfo) {
        super(success);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public CartCountResponse getResponse() {
        return response;
    }

    public void setResponse(CartCountResponse response) {
        this.response = response;
    }
}
