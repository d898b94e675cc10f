/*
 * Request for the payment-options list used by PayLogic.getPayPersonalOpts; the URL is fixed at
 * construction, and setRequestParams sends only the base parameters, with no order id.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class PayPersonalOptsRequest extends CommonRequest {
    public PayPersonalOptsRequest(Context mContext) {
        super(mContext);
        setUrl("https://api.shop.example/IPayment/GetPayOpts");
    }

    public void setRequestParams() {
        RequestParams params = getBaseRequestParams();
        setRequestParams(params);
    }
}
