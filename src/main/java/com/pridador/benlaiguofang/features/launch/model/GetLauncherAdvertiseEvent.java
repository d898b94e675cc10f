/*
 * Reports the outcome of a launcher advertisement request. BaseEvent keeps the success flag, and
 * the LauncherAdvertise payload is fixed at construction with no setter; the payload is not
 * checked against the flag.
 */
package com.pridador.benlaiguofang.features.launch.model;

import com.pridador.benlaiguofang.base.BaseEvent;

public class GetLauncherAdvertiseEvent extends BaseEvent {
    private LauncherAdvertise advertise;

    public GetLauncherAdvertiseEvent(boolean success, LauncherAdvertise advertise) {
        super(success);
        this.advertise = advertise;
    }

    public LauncherAdvertise getAdvertise() {
        return advertise;
    }

    @Override
    public String toString() {
        return "GetLauncherAdvertiseEvent{" +
                "advertise=" + advertise +
                "} " + super.toString();
    }
}
