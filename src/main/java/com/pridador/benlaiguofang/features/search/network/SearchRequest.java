/*
 * A request for recommended search keywords. The constructor fixes the endpoint, and
 * setRecommendParams attaches only the base request parameters, adding no keyword-specific fields.
 */
package com.pridador.benlaiguofang.features.search.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class SearchRequest extends CommonRequest {

    public SearchRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IProductList/RecommendSearchKey");
    }

    public void setRecommendParams() {
        RequestParams params = getBaseRequestParams();
        setRequestParams(params);
    }

}
