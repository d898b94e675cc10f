/*
 * Event that reports the result of adding to the cart from a web page: the success flag goes to
 * BaseEvent, and the error info is fixed at construction.
 */
package com.pridador.benlaiguofang.features.webview;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.features.cart.model.AddCartResponse;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 网页中加入购物车的结果
 */
public class WebAddCartEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    /**
     * Null until setResponse is called; the constructor does not set it.
     */
    private AddCartResponse response;

    public WebAddCartEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setResponse(AddCartResponse response) {
        this.response = response;
    }
}
