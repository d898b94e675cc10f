package com.pridador.benlaiguofang.features.siteselection.model;

/**
 * A failed site list load with an abnormal server result. errorCode is the server's code (-999
 * asks for a forced update) and errorMessage its message; jsonString keeps the raw response body,
 * so the update address can be read from it.
 */
public class SiteErrorEvent {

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
