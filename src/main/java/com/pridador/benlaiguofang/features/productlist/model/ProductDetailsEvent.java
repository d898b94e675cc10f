package com.pridador.benlaiguofang.features.productlist.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * Result of loading one product's details. response stays null until setResponse is called, and
 * errorInfo is null when the request failed without a server answer.
 */
public class ProductDetailsEvent extends BaseEvent {

    private ErrorInfo errorInfo;

    private ProductDetailsResponse response;

    public ProductDetailsEvent(boolean success, ErrorInfo errorInfo) {
        super(success);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public ProductDetailsResponse getResponse() {
        return response;
    }

    public void setResponse(ProductDetailsResponse response) {
        this.response = response;
    }
}
