/*
 * Reports the outcome of a logout request. The success flag goes to BaseEvent, and the error info
 * comes through the constructor; the LogoutBeanResponse is attached later through setResponse and
 * is null until then.
 */
package com.pridador.benlaiguofang.features.authentication.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

public class LogoutEvent extends BaseEvent {
    private ErrorInfo errorInfo; //如果失败，保存错误信息
    private LogoutBeanResponse response;

    /**
     * On success callers may pass null errorInfo, so subscribers should check isSuccess before
     * reading the error.
     */
    public LogoutEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public LogoutBeanResponse getResponse() {
        return response;
    }

    public void setResponse(LogoutBeanResponse response) {
        this.response = response;
    }


    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }
}
