/*
 * Extra for the site selection screen that records whether it was opened from the launcher. The
 * no-argument constructor leaves the flag false, and there is no setter to change it.
 */
package com.pridador.benlaiguofang.features.launch.model;

import com.pridador.benlaiguofang.base.BaseExtra;

/**
 * Desc 站点选择界面扩展参数
 */

public class SiteExtra extends BaseExtra {

    private boolean isFromLauncher;

    public SiteExtra() {

    }

    public SiteExtra(boolean isFromLauncher) {
        this.isFromLauncher = isFromLauncher;
    }

    public boolean isFromLauncher() {
        return isFromLauncher;
    }

    @Override
    public String toString() {
        return "SiteExtra{" +
                "isFromLauncher=" + isFromLauncher +
                '}';
    }
}
