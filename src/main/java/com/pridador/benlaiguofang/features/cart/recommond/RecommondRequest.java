/*
 * Builds a request bound to one fixed endpoint; call setRequestParams(offset, isShow) after
 * construction to add paging values onto the base parameters.
 */
package com.pridador.benlaiguofang.features.cart.recommond;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class RecommondRequest extends CommonRequest {
    public RecommondRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IProductList/GetRecommondProduct");
    }

    /**
     * Limit is fixed at 20, so offset 40 sends offset "40" and limit "20", while isShow is put as
     * an int.
     */
    public void setRequestParams(int offset, int isShow){
        RequestParams requestParams = getBaseRequestParams();
        requestParams.put("offset",String.valueOf(offset));
        requestParams.put("limit",String.valueOf(20));
        requestParams.put("IsShow",isShow);
        setRequestParams(requestParams);
    }
}
