package com.pridador.benlaiguofang.features.cart.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * Result of changing a cart quantity or the selected products, with the refreshed cart. type
 * names the cart screen that asked, so only that screen applies it. response stays null until
 * setResponse is called.
 */
public class UpdateCartEvent extends BaseEvent {

    private ErrorInfo errorInfo;

    private CartResponse response;

    private String type;

    public UpdateCartEvent(boolean success, ErrorInfo errorInfo, String type) {
        super(success);
        this.errorInfo = errorInfo;
        this.type = type;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public CartResponse getResponse() {
        return response;
    }

    public void setResponse(CartResponse response) {
        this.response = response;
    }

    public String getType() {
        return type;
    }
}
