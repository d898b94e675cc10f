/*
 * Carries the result of submitting the deletion request: success goes to BaseEvent, and the
 * ErrorInfo is kept as given. The BaseResponse is held only after setResponse stores it.
 */
package com.pridador.benlaiguofang.features.setting;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 提交注销申请的结果
 */
public class LogoutEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private BaseResponse response;

    public LogoutEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }
}
