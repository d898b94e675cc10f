package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK, written for this project: a pass-through push, whose payload
 * the app decodes itself.
 */
public class GTTransmitMessage {

    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
