/*
 * Pages through the user's order list. setRequestParams(int, int, int) turns status, offset and
 * limit into strings, because RequestParams.add takes strings, and passes them with the base
 * parameters to the inherited setter.
 */
package com.pridador.benlaiguofang.features.order.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class MyOrderRequest extends CommonRequest {

    public MyOrderRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IOrder/OrderListNew");
    }

    public void setRequestParams(int status, int offset, int limit) {
        RequestParams params = getBaseRequestParams();
        params.add("status", status + "");
        params.add("offset", offset + "");
        params.add("limit", limit + "");
        setRequestParams(params);
    }

}
