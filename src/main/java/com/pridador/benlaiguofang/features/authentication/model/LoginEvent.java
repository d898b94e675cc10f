/*
 * Reports the outcome of a login request. The success flag goes to BaseEvent, and the error info
 * is set by the constructor; the response and a from code are attached afterwards through setters.
 * Until then the response is null and from is 0.
 */
package com.pridador.benlaiguofang.features.authentication.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

public class LoginEvent extends BaseEvent {
    private ErrorInfo errorInfo; //如果失败，保存错误信息
    private LoginBeanResponse response;

    /**
     * Stays 0 unless the poster calls setFrom; this class gives the value no meaning of its own.
     */
    private int from;

    /**
     * Callers pass null errorInfo on success; the response still has to be set separately.
     */
    public LoginEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public LoginBeanResponse getResponse() {
        return response;
    }

    public void setResponse(LoginBeanResponse response) {
        this.response = response;
    }


    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
