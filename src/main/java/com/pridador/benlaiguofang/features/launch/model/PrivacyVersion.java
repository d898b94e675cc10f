/*
 * Wraps one Versions string, which stays null until its setter runs.
 */
package com.pridador.benlaiguofang.features.launch.model;

public class PrivacyVersion {
    private String Versions;

    public String getVersions() {
        return Versions;
    }

    public void setVersions(String versions) {
        Versions = versions;
    }
}
