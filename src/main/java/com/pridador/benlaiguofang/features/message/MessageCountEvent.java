/*
 * Result object for the unread-count request: the success flag goes to BaseEvent, errorInfo is
 * stored at construction, and the MessageCount is attached afterwards through setMessageCount,
 * staying null until then.
 */
package com.pridador.benlaiguofang.features.message;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 用户未读消息数量
 */
public class MessageCountEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private MessageCount messageCount;

    public MessageCountEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public MessageCount getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(MessageCount messageCount) {
        this.messageCount = messageCount;
    }
}
