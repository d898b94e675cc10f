package com.pridador.benlaiguofang.features.home.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.features.launch.model.LauncherAdvertise;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * Result of loading the home page pop-up ads (type 2). pushMessage holds the ads and the
 * business-hours notice; it stays null until setPushMessage is called, and errorInfo is null when
 * the request failed without a server answer.
 */
public class HomeAdEvent extends BaseEvent {

    private ErrorInfo errorInfo;

    private LauncherAdvertise pushMessage;

    public HomeAdEvent(boolean success, ErrorInfo errorInfo) {
        super(success);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public LauncherAdvertise getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(LauncherAdvertise pushMessage) {
        this.pushMessage = pushMessage;
    }
}
