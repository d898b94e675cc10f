/*
 * Carries the settings menu result: success goes to BaseEvent with the ErrorInfo kept beside it,
 * and the SettingResponse is null until setResponse stores it after construction.
 */
package com.pridador.benlaiguofang.features.setting;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 设置菜单的结果
 */
public class SettingEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private SettingResponse response;

    public SettingEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public SettingResponse getResponse() {
        return response;
    }

    public void setResponse(SettingResponse response) {
        this.response = response;
    }
}
