package com.pridador.benlaiguofang.features.message;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 设置消息已读
 */
public class SetMsgReadEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private MsgRead msgRead;

    public SetMsgReadEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public MsgRead getMsgRead() {
        return msgRead;
    }

    public void setMsgRead(MsgRead msgRead) {
        this.msgRead = msgRead;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

}
