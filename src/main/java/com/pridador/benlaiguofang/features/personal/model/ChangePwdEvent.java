/*
 * Result of changing the password: the success flag and ErrorInfo are fixed at construction, and
 * the ChangePwdBeanResponse is attached later through setResponse.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 修改密码的结果
 */
public class ChangePwdEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private ChangePwdBeanResponse response;

    public ChangePwdEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setResponse(ChangePwdBeanResponse response) {
        this.response = response;
    }
}
