/*
 * Carries an outcome. The success flag goes to BaseEvent and the ErrorInfo is fixed at
 * construction, with no setter for it. The BaseResponse is attached afterwards through
 * setResponse.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

public class CheckAndSignEvent extends BaseEvent {

    private BaseResponse response;
    private ErrorInfo errorInfo;

    public CheckAndSignEvent(boolean success, ErrorInfo errorInfo) {
        super(success);
        this.errorInfo = errorInfo;
    }

    /**
     * Returns null until setResponse has been called, since the constructor never assigns it.
     */
    public BaseResponse getResponse() {
        return response;
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }
}
