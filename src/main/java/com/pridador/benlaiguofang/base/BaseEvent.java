package com.pridador.benlaiguofang.base;

/**
 * An EventBus event that tells whether the work it reports succeeded.
 */
public class BaseEvent {
    private boolean isSuccess;

    public BaseEvent() {
    }

    public BaseEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
