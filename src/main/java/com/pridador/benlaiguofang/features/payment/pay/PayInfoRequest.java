/*
 * Builds the GetPayOrder request: the base parameters plus the order's soid, whose response
 * supplies the amount, options and remaining time.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class PayInfoRequest extends CommonRequest {
    public PayInfoRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IPayment/GetPayOrder");
    }

    public void setRequestParams(String soid){
        RequestParams params = getBaseRequestParams();
        params.add("soid", soid);
        setRequestParams(params);
    }
}
