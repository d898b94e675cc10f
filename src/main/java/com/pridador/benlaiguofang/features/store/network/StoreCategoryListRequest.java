/*
 * Builds the request for the store category list. The constructor fixes the endpoint, and
 * setCategoryRequestParams adds two integer fields to the base parameters, so those fields are
 * sent only if it has been called.
 */
package com.pridador.benlaiguofang.features.store.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class StoreCategoryListRequest extends CommonRequest {
    public StoreCategoryListRequest(Context context) {
        super(context);
        this.setUrl("https://api.shop.example/ICategory/C1ListNew");
    }

    public void setCategoryRequestParams(int adddressTab,int storeType) {
        RequestParams params = getBaseRequestParams();
        // The first argument goes to isRefresh and the second to madeIn, the reverse of their
        // order in the signature.
        params.add("madeIn", storeType+"");
        params.add("isRefresh", adddressTab+"");
        this.setRequestParams(params);
    }
}
