/*
 * Builds the request for the store product list. The constructor fixes the endpoint, and
 * setRequestParams turns its twelve arguments into text fields on top of the base parameters,
 * replacing any parameters set before.
 */
package com.pridador.benlaiguofang.features.store.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class StoreListRequest extends CommonRequest {
    public StoreListRequest(Context context) {
        super(context);
        this.setUrl("https://api.shop.example/IProductList/ListNew");
    }

    public void setRequestParams(int c1SysNo, int c2SysNo, boolean c2Selected, String keyword, int sortType, int offset, int limit, int priceRage,String brandId,int from,int storeType, boolean isFilterAreaList) {
        RequestParams params = getBaseRequestParams();
        // Category ids are sent only when isFilterAreaList is true, and c2SysNo, with c3SysNo as
        // the literal text "null", is added only when c2Selected is also true.
        if (isFilterAreaList) {
            params.add("c1SysNo", c1SysNo + "");
            if (c2Selected) {
                params.add("c2SysNo", c2SysNo + "");
                params.add("c3SysNo", "null");
            }
        }
        // Concatenating with "" turns a null keyword or brandId into the text "null", so the field
        // is still sent.
        params.add("query", keyword + "");
        params.add("sort", sortType + "");
        params.add("offset", offset + "");
        params.add("limit", limit + "");
        params.add("extCode", priceRage + "");
        params.add("filter", brandId+"");
        params.add("sType", from+"");
        params.add("madeIn", storeType+"");
        this.setRequestParams(params);
    }
}
