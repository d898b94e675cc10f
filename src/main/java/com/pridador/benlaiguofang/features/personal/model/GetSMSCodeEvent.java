/*
 * Both the success flag and the server's BaseResponse are fixed at construction; with no setter,
 * the response cannot change afterwards.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.BaseResponse;

/**
 * 获取注册短信验证码的结果，带回服务器的应答
 */
public class GetSMSCodeEvent extends BaseEvent {
    private BaseResponse response;

    public GetSMSCodeEvent(boolean isSuccess, BaseResponse response) {
        super(isSuccess);
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
