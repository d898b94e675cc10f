package com.pridador.benlaiguofang.features.home.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

/**
 * Envelope whose data is the customer hotline number, or null if never set.
 */
public class PhoneResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
