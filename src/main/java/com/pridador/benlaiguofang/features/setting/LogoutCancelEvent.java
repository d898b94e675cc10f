/*
 * Carries the result of cancelling the deletion request: success goes to BaseEvent, and the
 * ErrorInfo is kept as given. The server response is held only once setResponse is called.
 */
package com.pridador.benlaiguofang.features.setting;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 撤销注销申请的结果
 */
public class LogoutCancelEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private BaseResponse response;

    public LogoutCancelEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }
}
