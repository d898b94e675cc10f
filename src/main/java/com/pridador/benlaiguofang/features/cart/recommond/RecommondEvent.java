package com.pridador.benlaiguofang.features.cart.recommond;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * Result of loading one page of recommended products. response stays null until setResponse is
 * called, and errorInfo is null when the request failed without a server answer.
 */
public class RecommondEvent extends BaseEvent {

    private ErrorInfo errorInfo;

    private RecommondBean response;

    public RecommondEvent(boolean success, ErrorInfo errorInfo) {
        super(success);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public RecommondBean getResponse() {
        return response;
    }

    public void setResponse(RecommondBean response) {
        this.response = response;
    }
}
