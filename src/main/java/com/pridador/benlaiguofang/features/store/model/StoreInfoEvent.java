/*
 * Reports the outcome of a store info request as an event: the constructor passes the success flag
 * to BaseEvent and keeps an ErrorInfo, while errorCode and the load-more flag are set later
 * through setters and default to 0 and false.
 */
package com.pridador.benlaiguofang.features.store.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

public class StoreInfoEvent extends BaseEvent {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    private ErrorInfo errorInfo;
    private boolean isLoadMore;

    public StoreInfoEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }
}
