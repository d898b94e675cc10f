/*
 * Carries the outcome of one sale-down list request from SpikeLogic to the receiver of posted
 * events. The success flag goes to BaseEvent, alongside an optional error, the parsed response and
 * whether the request was a load-more call.
 */
package com.pridador.benlaiguofang.features.timetobuy;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

public class SaledownEvent extends BaseEvent {
    private SaledownBean saledownBean;
    private ErrorInfo errorInfo;
    private boolean isLoadMore;

    /**
     * Leaves isLoadMore false and saledownBean null, and SpikeLogic's success path then fills both
     * through the setters.
     */
    public SaledownEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    /**
     * Used for failures, where no bean is attached, so getSaledownBean returns null.
     */
    public SaledownEvent(boolean isSuccess, ErrorInfo errorInfo, boolean isLoadMore) {
        super(isSuccess);
        this.errorInfo = errorInfo;
        this.isLoadMore = isLoadMore;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public SaledownBean getSaledownBean() {
        return saledownBean;
    }

    public void setSaledownBean(SaledownBean saledownBean) {
        this.saledownBean = saledownBean;
    }
}
