/*
 * Carries a site-selection outcome as an event. It holds a flag for whether the site changed, plus
 * whichever of the change or list responses the sender set. Responses that were never set stay
 * null.
 */
package com.pridador.benlaiguofang.features.siteselection.model;

import com.pridador.benlaiguofang.base.BaseEvent;

public class SiteEvent extends BaseEvent {
    /**
     * Defaults to false until setSiteChange is called.
     */
    private boolean isSiteChange;
    private SiteChangeResponse siteChangeResponse;
    private SiteListBeanResponse siteListBeanResponse;

    public boolean isSiteChange() {
        return isSiteChange;
    }

    public void setSiteChange(boolean siteChange) {
        isSiteChange = siteChange;
    }

    public SiteChangeResponse getSiteChangeResponse() {
        return siteChangeResponse;
    }

    public void setSiteChangeResponse(SiteChangeResponse siteChangeResponse) {
        this.siteChangeResponse = siteChangeResponse;
    }

    public SiteListBeanResponse getSiteListBeanResponse() {
        return siteListBeanResponse;
    }

    public void setSiteListBeanResponse(SiteListBeanResponse siteListBeanResponse) {
        this.siteListBeanResponse = siteListBeanResponse;
    }
}
