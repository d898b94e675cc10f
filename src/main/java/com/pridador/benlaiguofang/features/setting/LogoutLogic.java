/*
 * Sends the account-cancellation request as a GET carrying the chosen reason keys and a
 * description, and shows a page loading dialog while it runs. A successful parsed result dismisses
 * the dialog and posts a LogoutEvent marked successful, with the response attached. On final
 * failure this handler only dismisses the dialog and posts no event here, so subscribers such as
 * the two cancellation screens hear only of success.
 */
package com.pridador.benlaiguofang.features.setting;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;

import cz.msebera.android.httpclient.Header;

public class LogoutLogic extends BaseLogic {
    public LogoutLogic(Context context) {
        super(context);
    }


    public void logout(String LogoutReasonType, String Logoutname) {
        LogoutRequest request = new LogoutRequest(mContext);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setRequestParams(LogoutReasonType, Logoutname);

        // The dialog is shown before the request starts. Both onRightResult and onFinalFailure
        // dismiss it, so any outcome that reaches either of them closes it.
        showPageLoadingDialog();
        request.request(new JsonHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClass() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                Logger.d("Logout onSuccess", "onSuccess:\n" + this.getRequestURI());
                Logger.d("Logout success", StringUtils.byteArrayToString(responseBytes));
            }

            @Override
            public void onRightResult(BaseResponse obj, String jsonString, String msg) {
                LogoutLogic.this.dismissPageLoadingDialog();

                // The event is always flagged true here, and it carries the response's error info
                // as its message.
                LogoutEvent event = new LogoutEvent(true, obj.getErrorInfo());
                event.setResponse(obj);
                LogoutLogic.this.postEvent(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable throwable) {
                super.onFailure(statusCode, headers, responseBytes, throwable);
            }

            @Override
            public void onFinalFailure(JsonHandler.FailureType failureType, String msg, BaseResponse obj) {
                LogoutLogic.this.dismissPageLoadingDialog();
            }
        });
    }
}
