/*
 * Result object for the message home request: BaseEvent receives the success flag, errorInfo is
 * fixed at construction and readable through getErrorInfo, and the TotalMessage is attached later
 * with setTotalMessage, reading null until then.
 */
package com.pridador.benlaiguofang.features.message;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 消息首页
 */
public class MsgHomeEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private TotalMessage totalMessage;

    public MsgHomeEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public TotalMessage getTotalMessage() {
        return totalMessage;
    }

    public void setTotalMessage(TotalMessage totalMessage) {
        this.totalMessage = totalMessage;
    }
}
