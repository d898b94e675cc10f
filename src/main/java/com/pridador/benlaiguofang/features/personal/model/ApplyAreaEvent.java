/*
 * Result of loading the areas open for application; the success flag and ErrorInfo are given at
 * construction, and the ApplyAreaResponse is attached afterwards through setResponse.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 申请/注册可选区域的结果
 */
public class ApplyAreaEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private ApplyAreaResponse response;

    public ApplyAreaEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ApplyAreaResponse getResponse() {
        return response;
    }

    public void setResponse(ApplyAreaResponse response) {
        this.response = response;
    }
}
