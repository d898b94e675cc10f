package com.pridador.benlaiguofang.features.authentication.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * Result of asking for a verification code. errorInfo is null when the request failed without a
 * server answer.
 */
public class GetVerifyCodeEvent extends BaseEvent {
    private ErrorInfo errorInfo; //如果失败，保存错误信息

    public GetVerifyCodeEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }
}
