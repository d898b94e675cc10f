/*
 * Carries the result of the help list request: success goes to BaseEvent, errorInfo is kept as
 * given, and response stays null until setResponse is called.
 */
package com.pridador.benlaiguofang.features.setting;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 使用帮助列表的结果
 */
public class HelpEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private HelpResponse response;

    public HelpEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public HelpResponse getResponse() {
        return response;
    }

    public void setResponse(HelpResponse response) {
        this.response = response;
    }
}
