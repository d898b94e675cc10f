/*
 * Sends the logout request and reports the outcome as a LogoutEvent. logout shows the page loading
 * dialog, lets LogoutRequest fill in its own parameters, and closes the dialog in the success or
 * final-failure callback before posting. A successful event carries the parsed LogoutBeanResponse.
 * A failed one carries the server's error info only for ABNORMAL_RESULT, and null otherwise; a
 * failure toast is shown for every failure type.
 */
package com.pridador.benlaiguofang.features.authentication;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.authentication.model.LogoutBeanResponse;
import com.pridador.benlaiguofang.features.authentication.model.LogoutEvent;
import com.pridador.benlaiguofang.features.authentication.network.LogoutRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.Toaster;

import cz.msebera.android.httpclient.Header;

public class LogoutLogic extends BaseLogic {

    public LogoutLogic(Context context) {
        super(context);
    }

    public void logout() {
        LogoutRequest request = new LogoutRequest(mContext);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        showPageLoadingDialog();
        // Takes no arguments; LogoutRequest supplies every parameter itself.
        request.setRequestParams();
        request.request(new JsonHandler<LogoutBeanResponse>() {

            @Override
            public Class<LogoutBeanResponse> getResponseClass() {
                return LogoutBeanResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                // Super runs first so the base handling of the raw bytes is kept; this override
                // only logs the body.
                super.onSuccess(statusCode, headers, responseBytes);
                Logger.d("logout success", StringUtils.byteArrayToString(responseBytes));
            }

            @Override
            public void onRightResult(LogoutBeanResponse bean, String info, String errorInfo) {
                dismissPageLoadingDialog();
                LogoutEvent event = new LogoutEvent(true, bean.getErrorInfo());
                // The parsed response rides on the event so the receiver can read the server's
                // reply.
                event.setResponse(bean);
                postEvent(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                // Transport failures are only logged here; the dialog is not dismissed on this
                // path and is closed in onFinalFailure.
                super.onFailure(statusCode, headers, bytes, throwable);
                Logger.d("logout failure", "onFailure:\n" + this.getRequestURI());
            }

            @Override
            public void onFinalFailure(FailureType failureType, String info, BaseResponse response) {
                dismissPageLoadingDialog();
                // The toast appears before the event is posted, whatever the failure type.
                Toaster.showShortToast("登出失败");
                if (failureType == FailureType.ABNORMAL_RESULT) {
                    postEvent(new LogoutEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new LogoutEvent(false, null));
                }
            }
        });
    }
}
