package com.pridador.benlaiguofang.features.message;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 二级列表
 */
public class MidListMsgEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private MidListMessage midListMessage;
    private boolean isLoadMore;

    public MidListMsgEvent(boolean isSuccess, ErrorInfo message) {
        super(isSuccess);
        this.errorInfo = message;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public MidListMessage getMidListMessage() {
        return midListMessage;
    }

    public void setMidListMessage(MidListMessage midListMessage) {
        this.midListMessage = midListMessage;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }
}
