/*
 * Loads one page of payment records and reports the outcome as a PaymentListEvent rather than a
 * return value. getPaymentList shows a loading dialog and sends a GET PaymentListRequest. Through
 * the JsonHandler callbacks it dismisses the dialog on both final outcomes. It then posts either a
 * success event carrying the parsed PaymentListBean or a failure event carrying at most error
 * info.
 */
package com.pridador.benlaiguofang.features.payment;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;

import cz.msebera.android.httpclient.Header;

public class PaymentListLogic extends BaseLogic {

    public PaymentListLogic(Context context) {
        super(context);
    }

    public void getPaymentList(int PageIndex) {
        showPageLoadingDialog();
        PaymentListRequest request = new PaymentListRequest(mContext);
        request.setRequestParams(PageIndex);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.request(new JsonHandler<PaymentListBean>() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] data) {
                // The super calls come first so the base handler keeps whatever processing it does
                // on the raw bytes. These overrides only add logging.
                super.onSuccess(statusCode, headers, data);
                Logger.d("PaymentList", StringUtils.byteArrayToString(data));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] data, Throwable error) {
                super.onFailure(statusCode, headers, data, error);
                Logger.d("PaymentList onFailure", "onFailure" + "\n" + this.getRequestURI());
            }

            @Override
            public Class<PaymentListBean> getResponseClass() {
                return PaymentListBean.class;
            }

            @Override
            public void onFinalFailure(FailureType type, String msg, BaseResponse response) {
                dismissPageLoadingDialog();
                // Only ABNORMAL_RESULT passes the response's error info into the event. Every
                // other failure type posts null info, so the activity sees just a failed event.
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new PaymentListEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new PaymentListEvent(false, null));
                }
            }

            @Override
            public void onRightResult(PaymentListBean response, String rawJsonData, String rawJsonResponse) {
                dismissPageLoadingDialog();
                Logger.d("PaymentList", "onRightResult" + rawJsonData);
                // The event carries the whole response, and PaymentListActivity appends its data
                // list.
                PaymentListEvent event = new PaymentListEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }
        });
    }
}
