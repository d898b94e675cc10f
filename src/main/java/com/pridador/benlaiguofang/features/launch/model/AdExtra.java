/*
 * Carries a single AdMessage as a BaseExtra for the launch screen. The message is set in the
 * constructor and can be replaced later through the setter.
 */
package com.pridador.benlaiguofang.features.launch.model;

import com.pridador.benlaiguofang.base.BaseExtra;

/**
 * Desc 开屏页扩展参数
 */

public class AdExtra extends BaseExtra {

    private AdMessage pushMessage;

    public AdExtra(AdMessage pushMessage) {
        this.pushMessage = pushMessage;
    }

    public AdMessage getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(AdMessage pushMessage) {
        this.pushMessage = pushMessage;
    }
}
