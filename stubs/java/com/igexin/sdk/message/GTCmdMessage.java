package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK, written for this project: the result of a command sent to the
 * push service, named by its action code.
 */
public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "GTCmdMessage{action=" + action + "}";
    }
}
