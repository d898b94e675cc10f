package com.pridador.benlaiguofang.features.authentication.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * Has the same shape as LoginEvent, a success flag, error info, a LoginBeanResponse and a from
 * code, but it is a separate type, so event subscribers can tell a refresh result apart from a
 * plain login result.
 */
public class LoginRefreshEvent extends BaseEvent {
    private ErrorInfo errorInfo; //如果失败，保存错误信息
    private LoginBeanResponse response;

    /**
     * Defaults to 0 until setFrom is called.
     */
    private int from;

    /**
     * The response is not taken here; it stays null until setResponse.
     */
    public LoginRefreshEvent(boolean isSuccess, ErrorInfo errorInfo) {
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
