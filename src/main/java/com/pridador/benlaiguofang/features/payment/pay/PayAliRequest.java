/*
 * Builds a request for the same Payment endpoint as the mini-program request, with PayOpt "2" and
 * the order's soid added to the base parameters.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class PayAliRequest extends CommonRequest{
    public PayAliRequest(Context inContext) {
        super(inContext);
        setUrl("https://api.shop.example/IPayment/Payment");
    }

    public void setRequestParams(String soid){
        RequestParams params = getBaseRequestParams();
        params.add("soid", soid);
        params.add("PayOpt","2");
        setRequestParams(params);
    }
}
