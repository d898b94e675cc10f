/*
 * Event carrying a success flag, passed to BaseEvent, plus an ErrorInfo, an int from and an
 * optional PlaceOrderResponse. The response is attached afterwards through setResponse.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

public class UseCouponEvent extends BaseEvent {
    /**
     * Stays null until setResponse is called; neither constructor takes it.
     */
    private PlaceOrderResponse response;

    private ErrorInfo errorInfo;

    /**
     * This constructor leaves from at 0; use the three-argument form to set it.
     */
    public UseCouponEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }
    private int from ;

    public UseCouponEvent(boolean isSuccess, ErrorInfo errorInfo, int from) {
        super(isSuccess);
        this.errorInfo = errorInfo;
        this.from = from;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public PlaceOrderResponse getResponse() {
        return response;
    }

    public void setResponse(PlaceOrderResponse response) {
        this.response = response;
    }
}
