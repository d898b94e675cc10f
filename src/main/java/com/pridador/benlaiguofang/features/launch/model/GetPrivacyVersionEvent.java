/*
 * Reports the outcome of a privacy version request. BaseEvent keeps the success flag, and the
 * PrivacyVersion payload is fixed at construction with no setter; nothing ties a null payload to
 * failure.
 */
package com.pridador.benlaiguofang.features.launch.model;

import com.pridador.benlaiguofang.base.BaseEvent;

public class GetPrivacyVersionEvent extends BaseEvent {
    private PrivacyVersion privacyVersion;

    public GetPrivacyVersionEvent(boolean success, PrivacyVersion privacyVersion) {
        super(success);
        this.privacyVersion = privacyVersion;
    }

    public PrivacyVersion getPrivacyVersion() {
        return privacyVersion;
    }

    @Override
    public String toString() {
        return "GetPrivacyVersionEvent{" +
                "privacyVersion=" + privacyVersion +
                "} " + super.toString();
    }
}
