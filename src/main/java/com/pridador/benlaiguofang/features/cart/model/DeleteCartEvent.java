/*
 * Event object carrying the outcome of a cart deletion: a success flag handed to BaseEvent, an
 * error description and a caller-chosen type string, plus a CartResponse that the constructor
 * leaves null until setResponse is called.
 */
package com.pridador.benlaiguofang.features.cart.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

public class DeleteCartEvent extends BaseEvent {

    // 错误消息
    private ErrorInfo errorInfo;
    // 购物车删除后的响应
    private CartResponse response;

    /**
     * Free-form tag supplied by whoever creates the event; nothing here interprets it.
     */
    private String type;

    public DeleteCartEvent(boolean success, ErrorInfo errorInfo,String type) {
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
