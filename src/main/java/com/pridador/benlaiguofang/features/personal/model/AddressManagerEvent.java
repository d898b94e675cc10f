/*
 * Result of loading the address list: the success flag and ErrorInfo are fixed at construction,
 * while the AddressManagerResponse arrives separately through setResponse and stays null until
 * then.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 收货地址列表的结果
 */
public class AddressManagerEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private AddressManagerResponse response;

    public AddressManagerEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public AddressManagerResponse getResponse() {
        return response;
    }

    public void setResponse(AddressManagerResponse response) {
        this.response = response;
    }
}
