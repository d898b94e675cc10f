/*
 * Prepares the call that creates split orders at checkout. The constructor sets the URL, and
 * setCreateOrderParams adds the ISPRINTSOPRICE flag and the order note to the base parameters
 * before sending.
 */
package com.pridador.benlaiguofang.features.order.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class CreateOrderRequest extends CommonRequest {

    public CreateOrderRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IShopping/PromotionsCreateSplitOrderForAPP");
    }

    public void setCreateOrderParams(String ISPRINTSOPRICE,String OrderNote) {
        RequestParams params = getBaseRequestParams();
        params.add("ISPRINTSOPRICE", ISPRINTSOPRICE);
        params.add("OrderNote", OrderNote);
        setRequestParams(params);
    }

}
