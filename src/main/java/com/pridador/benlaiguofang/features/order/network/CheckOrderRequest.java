/*
 * Prepares the order check for the cart. The constructor fixes the endpoint, and
 * setCheckOrderParams must run before sending so the cart contents, the ISFROM flag and the
 * coordinates join the base parameters.
 */
package com.pridador.benlaiguofang.features.order.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class CheckOrderRequest extends CommonRequest {

    public CheckOrderRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IShopping/PromotionsCheckOrderForAPP");
    }

    public void setCheckOrderParams(String cartProduct, String isFrom, String Lat, String Lng) {
        RequestParams params = getBaseRequestParams();
        params.add("cartProduct", cartProduct);
        params.add("ISFROM", isFrom);
        params.add("Lat", Lat);
        params.add("Lng", Lng);
        setRequestParams(params);
    }
}
