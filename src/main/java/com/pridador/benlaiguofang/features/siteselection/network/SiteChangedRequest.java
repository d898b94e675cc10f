/*
 * Builds the site-changed request. The fixed endpoint is set on construction, and setRequestParams
 * adds the delivery number to the base parameters.
 */
package com.pridador.benlaiguofang.features.siteselection.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class SiteChangedRequest extends CommonRequest {

    public SiteChangedRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IHome/SiteChanged");
    }

    public void setRequestParams(int deliverySysno) {
        RequestParams params = getBaseRequestParams();
        // The number is sent as its decimal text.
        params.put("deliverySysNo", deliverySysno + "");
        setRequestParams(params);
    }
}
