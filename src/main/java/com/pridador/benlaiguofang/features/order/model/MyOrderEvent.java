/*
 * Carries the result of an order list load: a success flag handed to BaseEvent, an ErrorInfo, a
 * MyOrderResponse set after construction, a load-more flag and four per-status counts. The counts
 * and the flag start at 0 and false and change only through their setters, so a reader sees zeros
 * unless the producer filled them in.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

public class MyOrderEvent extends BaseEvent {

    private MyOrderResponse response;
    private ErrorInfo errorInfo;
    private boolean isLoadMore; //是否是加载更多

    /**
     * 待支付
     */
    private int waitPayCount;
    /**
     * 已出库
     */
    private int outedCount;

    /**
     * 待发货
     */
    private int unCount;

    /**
     * 配送中
     */
    private int ingCount;

    public int getWaitPayCount() {
        return waitPayCount;
    }

    public void setWaitPayCount(int waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public int getOutedCount() {
        return outedCount;
    }

    public void setOutedCount(int outedCount) {
        this.outedCount = outedCount;
    }

    /**
     * Only success and errorInfo are fixed here; response stays null until setResponse is called.
     */
    public MyOrderEvent(boolean success, ErrorInfo errorInfo) {
        super(success);
        this.errorInfo = errorInfo;
    }

    public MyOrderResponse getResponse() {
        return response;
    }

    public void setResponse(MyOrderResponse response) {
        this.response = response;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    /**
     * The field keeps the is prefix while the accessors drop it, so bean-style tooling sees the
     * property as loadMore.
     */
    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public int getUnCount() {
        return unCount;
    }

    public void setUnCount(int unCount) {
        this.unCount = unCount;
    }

    public int getIngCount() {
        return ingCount;
    }

    public void setIngCount(int ingCount) {
        this.ingCount = ingCount;
    }
}
