package com.pridador.benlaiguofang.features.home.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * Result of asking for the customer-service page (the user and the chat address). response stays
 * null until setResponse is called, and errorInfo is null when the request failed without a server
 * answer.
 */
public class OnlineEvent extends BaseEvent {

    private ErrorInfo errorInfo;

    private OnlineResponse response;

    public OnlineEvent(boolean success, ErrorInfo errorInfo) {
        super(success);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public OnlineResponse getResponse() {
        return response;
    }

    public void setResponse(OnlineResponse response) {
        this.response = response;
    }
}
