/*
 * Event carrying the outcome of a cart request: the success flag goes to BaseEvent, alongside
 * error details, a type tag and, set separately, the CartResponse.
 */
package com.pridador.benlaiguofang.features.cart.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

public class CartEvent extends BaseEvent {

    private ErrorInfo errorInfo;

    /**
     * Not a constructor argument, so it stays null until setResponse is called.
     */
    private CartResponse response;

    /**
     * Free-form String tag given at construction and replaceable through setType.
     */
    private String type;

    public CartEvent(boolean success, ErrorInfo errorInfo, String type) {
        super(success);
        this.errorInfo = errorInfo;
        this.type = type;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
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

    public void setType(String type) {
        this.type = type;
    }

}
