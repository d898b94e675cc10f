/*
 * Builds a request for the Payment endpoint that adds the order's soid and PayOpt "5" to the base
 * parameters. The value 5 matches the pay type the payment screen treats as the Alipay mini
 * program.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class PayAliMiniRequest extends CommonRequest{
    public PayAliMiniRequest(Context inContext) {
        super(inContext);
        setUrl("https://api.shop.example/IPayment/Payment");
    }

    public void setRequestParams(String soid){
        RequestParams params = getBaseRequestParams();
        params.add("soid", soid);
        //支付宝小程序取值为5
        params.add("PayOpt","5");
        setRequestParams(params);
    }
}
