/*
 * Result of loading order statistics per address: the success flag and ErrorInfo are fixed at
 * construction, while the SOStatisticsResponse arrives separately through setResponse and is null
 * until then.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 各地址订单统计的结果
 */
public class SOStatisticsEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private SOStatisticsResponse response;

    public SOStatisticsEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public SOStatisticsResponse getResponse() {
        return response;
    }

    public void setResponse(SOStatisticsResponse response) {
        this.response = response;
    }
}
