package com.pridador.benlaiguofang.features.home.model;

/**
 * A failed home page load. errorCode is the server's code for an abnormal result (-999 asks for a
 * forced update), or HomeLogic.NO_NETWORK / HomeLogic.ON_CANCEL for a local failure. jsonString
 * keeps the raw response body, so the update address can be read from it.
 */
public class HomeErrorEvent {

    private int errorCode;

    private String errorMessage;

    private String jsonString;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }
}
