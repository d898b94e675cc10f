/*
 * Unlike the ErrorInfo-based events, holds the server's BaseResponse itself, passed in with the
 * success flag at construction and never replaced.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.BaseResponse;

/**
 * 提交码代申请/注册的结果，带回服务器的应答
 */
public class ApplyEvent extends BaseEvent {
    private BaseResponse response;

    public ApplyEvent(boolean isSuccess, BaseResponse response) {
        super(isSuccess);
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
