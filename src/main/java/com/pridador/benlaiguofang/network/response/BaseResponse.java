package com.pridador.benlaiguofang.network.response;

import com.pridador.benlaiguofang.network.ErrorCodes;

import java.io.Serializable;

/**
 * The envelope every answer shares: {error, message, data, dataComplement}. Subclasses declare
 * their own data fields, so this class holds only the result code and its message.
 */
public class BaseResponse implements Serializable {
    private String error;
    private String message;

    public String getErrorCode() {
        return error;
    }

    public String getErrorMsg() {
        return message;
    }

    public ErrorInfo getErrorInfo() {
        return new ErrorInfo(error, message);
    }

    /**
     * True only for the success code.
     */
    public boolean isPerfectRight() {
        return ErrorCodes.SUCCESS.equals(error);
    }
}
