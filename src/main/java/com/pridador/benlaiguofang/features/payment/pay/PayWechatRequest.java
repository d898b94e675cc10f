/*
 * Request for the PayOpt 1 payment call made by PayLogic.getPayWechat; the URL is fixed in the
 * constructor.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class PayWechatRequest extends CommonRequest {
    public PayWechatRequest(Context mContext) {
        super(mContext);
        setUrl("https://api.shop.example/IPayment/Payment");
    }

    /**
     * Adds soid and PayOpt 1, both as strings, to the base parameters before handing them to
     * setRequestParams.
     */
    public void setRequestParams(String soid) {
        RequestParams params = getBaseRequestParams();
        params.add("soid", soid);
        params.add("PayOpt", "1");
        setRequestParams(params);
    }
}
