package com.pridador.benlaiguofang.network.response;

import java.io.Serializable;

/**
 * A server result code (a numeric string, "0" for success) with its message. The no-arg form
 * stands for "no error information".
 */
public class ErrorInfo implements Serializable {
    private String errorCode;
    private String errorMsg;

    public ErrorInfo() {
    }

    public ErrorInfo(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public ErrorInfo(ErrorInfo errorInfo) {
        this(errorInfo.errorCode, errorInfo.errorMsg);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
