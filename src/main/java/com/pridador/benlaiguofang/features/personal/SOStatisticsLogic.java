/*
 * Retrieves order statistics and posts the result as an SOStatisticsEvent. getSOStatisticsLogic
 * shows a loading dialog, sends a GET SOStatisticsRequest with no extra parameters, and lets a
 * JsonHandler parse the reply into SOStatisticsResponse. The request URI is logged on each HTTP
 * success and again on final failure. A usable result posts a success event carrying the response
 * and then closes the dialog. A final failure closes the dialog and posts a failed event, with the
 * server's error info only for an abnormal result.
 */
package com.pridador.benlaiguofang.features.personal;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.personal.model.SOStatisticsEvent;
import com.pridador.benlaiguofang.features.personal.model.SOStatisticsResponse;
import com.pridador.benlaiguofang.features.personal.network.SOStatisticsRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;

import cz.msebera.android.httpclient.Header;

public class SOStatisticsLogic extends BaseLogic {

    public SOStatisticsLogic(Context context) {
        super(context);
    }

    /**
     * 获取订单统计数据
     */
    public void getSOStatisticsLogic() {
        showPageLoadingDialog();
        SOStatisticsRequest request = new SOStatisticsRequest(mContext);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setRequestParams();
        request.request(new JsonHandler<SOStatisticsResponse>() {

            @Override
            public Class<SOStatisticsResponse> getResponseClass() {
                return SOStatisticsResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                // Runs after the base handler has processed the reply and adds only a log of the
                // request URI.
                Logger.d(getRequestURI().toString());
            }

            @Override
            public void onRightResult(SOStatisticsResponse response, String stateCode, String responseInfo) {
                // Unlike the other logic classes, this one posts the event before it dismisses the
                // dialog.
                SOStatisticsEvent event = new SOStatisticsEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
                Logger.d(stateCode);
                dismissPageLoadingDialog();
            }

            @Override
            public void onFinalFailure(FailureType failureType, String responseInfo, BaseResponse response) {
                Logger.d(getRequestURI().toString());

                dismissPageLoadingDialog();
                // Only ABNORMAL_RESULT reads the error info from response. Other failure types
                // post the event with a null message.
                if (failureType == FailureType.ABNORMAL_RESULT) {
                    postEvent(new SOStatisticsEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new SOStatisticsEvent(false, null));
                }
            }

        });

    }
}
