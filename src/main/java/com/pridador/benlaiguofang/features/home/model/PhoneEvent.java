package com.pridador.benlaiguofang.features.home.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * Result of asking for the customer hotline. response stays null until setResponse is called, and
 * errorInfo is null when the request failed without a server answer.
 */
public class PhoneEvent extends BaseEvent {

    private ErrorInfo errorInfo;

    private PhoneResponse response;

    public PhoneEvent(boolean success, ErrorInfo errorInfo) {
        super(success);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public PhoneResponse getResponse() {
        return response;
    }

    public void setResponse(PhoneResponse response) {
        this.response = response;
    }
}
