/*
 * Builds the request that abandons an order on the IOrder endpoint. Create it with a Context, then
 * call setCancelOrderParams before sending so the order ID joins the base parameters.
 */
package com.pridador.benlaiguofang.features.order.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class CancelOrderRequest extends CommonRequest {

    public CancelOrderRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IOrder/AbandonOrder");
    }

    public void setCancelOrderParams(String soid, String type) {
        RequestParams params = getBaseRequestParams();
        params.add("soid", soid);
        params.add("type", "so");
        setRequestParams(params);
    }
}
