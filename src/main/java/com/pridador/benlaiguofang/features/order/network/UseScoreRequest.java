/*
 * Applies points to the checkout payment. setScoreInfo adds the passed value to the base
 * parameters under the type key and stores them for the request that follows.
 */
package com.pridador.benlaiguofang.features.order.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class UseScoreRequest extends CommonRequest {

    public UseScoreRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IShopping/PromotionsUCScorePay");
    }

    public void setScoreInfo(String score){
        RequestParams params = getBaseRequestParams();
        params.add("type", score);
        setRequestParams(params);
    }
}
