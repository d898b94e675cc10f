/*
 * Fetches one order's details. The setRequestParams(String) overload wraps the order ID with the
 * base parameters, then passes them to the inherited setRequestParams(RequestParams).
 */
package com.pridador.benlaiguofang.features.order.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class MyOrderDetailsRequest extends CommonRequest {

    public MyOrderDetailsRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IOrder/OrderDetailsNew");
    }

    public void setRequestParams(String soid) {
        RequestParams params = getBaseRequestParams();
        params.add("soid", soid);
        setRequestParams(params);
    }

}
