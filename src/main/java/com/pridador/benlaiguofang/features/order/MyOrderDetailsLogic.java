/*
 * Fetches the details of one order with a GET request and reports the outcome as a
 * MyOrderDetailsEvent posted through BaseLogic. A page loading dialog is shown before the request
 * is sent. The JsonHandler callbacks then either post a success event carrying the parsed
 * MyOrderDetailsResponse, or post a failure event. Both the success and final-failure paths
 * dismiss the dialog.
 */
package com.pridador.benlaiguofang.features.order;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.order.model.MyOrderDetailsEvent;
import com.pridador.benlaiguofang.features.order.model.MyOrderDetailsResponse;
import com.pridador.benlaiguofang.features.order.network.MyOrderDetailsRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.LogUtil;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;

import cz.msebera.android.httpclient.Header;

public class MyOrderDetailsLogic extends BaseLogic {


    public MyOrderDetailsLogic(Context context) {
        super(context);
    }

    /**
     * parms is handed to the request unchanged as its parameters.
     */
    public void getMyOrderDetailsInfo(String parms) {

        // Shown before the request starts; onRightResult and onFinalFailure each dismiss it.
        showPageLoadingDialog();

        MyOrderDetailsRequest myOrderDetailsRequest = new MyOrderDetailsRequest(mContext);
        myOrderDetailsRequest.setRequestMethod(RequestManager.RequestMethod.GET);
        myOrderDetailsRequest.setRequestParams(parms);

        myOrderDetailsRequest.request(new JsonHandler<MyOrderDetailsResponse>() {

            @Override
            public Class<MyOrderDetailsResponse> getResponseClass() {
                return MyOrderDetailsResponse.class;
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // The handler's own onSuccess runs first. Only after it returns is the raw body
                // turned into a string and written through LogUtil.showLargeLog.
                super.onSuccess(i, headers, bytes);
                String s = StringUtils.byteArrayToString(bytes);
                LogUtil.showLargeLog(s, 3076, "eht");
            }

            // The event carries true, the response's error info and the whole response for
            // subscribers to read the order data.
            @Override
            public void onRightResult(MyOrderDetailsResponse response, String jsonString, String url) {
                dismissPageLoadingDialog();

               MyOrderDetailsEvent event = new MyOrderDetailsEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                super.onFailure(i, headers, bytes, throwable);
                Logger.d("get order details onFailure", "onFailure\n" + getRequestURI());
            }

            // For ABNORMAL_RESULT the message comes from the error response; any other failure
            // type posts a null message, so subscribers must handle null.
            @Override
            public void onFinalFailure(FailureType failureType, String jsonString, BaseResponse errorResponse) {
                dismissPageLoadingDialog();
                if (failureType == FailureType.ABNORMAL_RESULT) {
                    MyOrderDetailsEvent event = new MyOrderDetailsEvent(false,
                            errorResponse.getErrorInfo());
                    postEvent(event);
                } else {
                    MyOrderDetailsEvent event = new MyOrderDetailsEvent(false, null);
                    postEvent(event);
                }
            }
        });
    }

}
