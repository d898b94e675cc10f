/*
 * Carries an outcome made of a success flag handed to BaseEvent, an ErrorInfo and a type string,
 * all set at construction, plus a BaseResponse attached later. Unlike CheckAndSignEvent, the error
 * and type can also be replaced afterwards through setters.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

public class CheckValidateEvent extends BaseEvent {

    private BaseResponse response;
    private ErrorInfo errorInfo;

    /**
     * Free-form tag supplied by whoever creates the event; this class only stores and returns it
     * and never inspects its value.
     */
    private String type;

    public CheckValidateEvent(boolean success, ErrorInfo errorInfo, String type) {
        super(success);
        this.errorInfo = errorInfo;
        this.type = type;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public BaseResponse getResponse() {
        return response;
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
