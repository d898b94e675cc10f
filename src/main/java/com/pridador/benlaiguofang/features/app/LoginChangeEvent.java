package com.pridador.benlaiguofang.features.app;

/**
 * 登录状态改变的消息事件. CookieLogic posts it when the IsLogin cookie no longer matches the login
 * state held in memory; status is the new state.
 */
public class LoginChangeEvent {

    public enum Status {
        Login, Logout
    }

    private Status status;

    public LoginChangeEvent(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
