/*
 * Builds the site-list request for its fixed endpoint. setRequestParams sends only the base
 * parameters, with nothing added.
 */
package com.pridador.benlaiguofang.features.siteselection.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;

public class SiteListRequest extends CommonRequest {

    public SiteListRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IHome/SiteList");

    }

    public void setRequestParams() {
        setRequestParams(getBaseRequestParams());
    }
}
