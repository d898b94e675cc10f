package com.pridador.benlaiguofang.features.home.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * Result of asking for the state of the user's account deletion (注销) application. response stays
 * null until setResponse is called, and errorInfo is null when the request failed without a server
 * answer.
 */
public class LogoutApplyEvent extends BaseEvent {

    private ErrorInfo errorInfo;

    private LogoutApplyBaseResponse response;

    public LogoutApplyEvent(boolean success, ErrorInfo errorInfo) {
        super(success);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public LogoutApplyBaseResponse getResponse() {
        return response;
    }

    public void setResponse(LogoutApplyBaseResponse response) {
        this.response = response;
    }
}
