/*
 * Request that sends a caller-chosen PayOpt with the base parameters to a URL fixed at
 * construction.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class PayPersonalRequest extends CommonRequest {
    public PayPersonalRequest(Context mContext) {
        super(mContext);
        setUrl("https://api.shop.example/IPayment/PaymentAccountBalance");
    }

    /**
     * payOpt is put as an int; PayLogic.getPayPersonal picks the reply parser from the same value.
     */
    public void setRequestParams(int payOpt) {
        RequestParams params = getBaseRequestParams();
        params.put("PayOpt", payOpt);
        setRequestParams(params);
    }
}
