/*
 * Result of loading the personal center: the success flag and ErrorInfo are given at construction,
 * and the PersonalBeanResponse is attached afterwards through setResponse, staying null until
 * then.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 个人中心信息的结果
 */
public class PersonalEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private PersonalBeanResponse response;

    public PersonalEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public PersonalBeanResponse getResponse() {
        return response;
    }

    public void setResponse(PersonalBeanResponse response) {
        this.response = response;
    }
}
