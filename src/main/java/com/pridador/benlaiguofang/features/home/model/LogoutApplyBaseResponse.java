/*
 * Wraps a LogoutApplyResponse as the data payload of a BaseResponse, adding nothing beyond its
 * getter and setter.
 */
package com.pridador.benlaiguofang.features.home.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

public class LogoutApplyBaseResponse extends BaseResponse {

    private LogoutApplyResponse data;

    public LogoutApplyResponse getData() {
        return data;
    }

    public void setData(LogoutApplyResponse data) {
        this.data = data;
    }

}
