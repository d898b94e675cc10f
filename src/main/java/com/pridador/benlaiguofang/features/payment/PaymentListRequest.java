/*
 * Builds the payment record request for one page. setRequestParams(int) sends the page number as
 * text and a fixed PageSize of 30, so each call asks for 30 records.
 */
package com.pridador.benlaiguofang.features.payment;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class PaymentListRequest extends CommonRequest {
    public PaymentListRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IPayment/GetPayRecord");
    }

    public void setRequestParams(int PageIndex) {
        RequestParams params = getBaseRequestParams();
        params.add("PageIndex", PageIndex + "");
        params.add("PageSize", 30 + "");
        setRequestParams(params);
    }
}
