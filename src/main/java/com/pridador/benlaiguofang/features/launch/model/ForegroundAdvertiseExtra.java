/*
 * Bundles an advertisement image URL with an optional AdMessage as a BaseExtra. Both fields can be
 * changed after construction through their setters.
 */
package com.pridador.benlaiguofang.features.launch.model;

import com.pridador.benlaiguofang.base.BaseExtra;

public class ForegroundAdvertiseExtra extends BaseExtra {
    private String imageUrl;
    private AdMessage pushMessage;

    /**
     * Leaves pushMessage null, so getPushMessage returns null until setPushMessage is called.
     */
    public ForegroundAdvertiseExtra(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ForegroundAdvertiseExtra(String imageUrl, AdMessage pushMessage){
        this.imageUrl = imageUrl;
        this.pushMessage = pushMessage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        // Prints imageUrl only, then appends BaseExtra's own toString after the closing brace.
        return "ForegroundAdvertiseExtra{" +
                "imageUrl='" + imageUrl + '\'' +
                "} " + super.toString();
    }

    public AdMessage getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(AdMessage pushMessage) {
        this.pushMessage = pushMessage;
    }
}
