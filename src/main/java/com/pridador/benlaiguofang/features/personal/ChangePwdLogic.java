/*
 * Sends a password change with the old and new password and reports the outcome as a
 * ChangePwdEvent. The request is made as GET and parsed as ChangePwdBeanResponse, and a success
 * posts an event that holds the response. onFinalFailure shows a short failure toast, dismisses
 * the loading dialog, and posts a failed event whose error info is set only for ABNORMAL_RESULT.
 */
package com.pridador.benlaiguofang.features.personal;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.personal.model.ChangePwdBeanResponse;
import com.pridador.benlaiguofang.features.personal.model.ChangePwdEvent;
import com.pridador.benlaiguofang.features.personal.network.ChangePwdRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.Toaster;

import cz.msebera.android.httpclient.Header;

public class ChangePwdLogic extends BaseLogic {
    public ChangePwdLogic(Context context) {
        super(context);
    }

    /**
     * 用户修改密码
     * @param oldPw     旧密码
     * @param newPw     新密码
     */
    public void changePassword(String oldPw,String newPw){
        // The dialog is dismissed in onSuccess and again in onFinalFailure. onRightResult does not
        // dismiss it itself.
        showPageLoadingDialog();
        ChangePwdRequest request = new ChangePwdRequest(mContext);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        // The old password comes first, then the new one. The pair is handed to ChangePwdRequest,
        // which builds the parameters.
        request.setRequestParams(oldPw,newPw);
        request.request(new JsonHandler<ChangePwdBeanResponse>() {
            @Override
            public Class<ChangePwdBeanResponse> getResponseClass() {
                return ChangePwdBeanResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("login success", StringUtils.byteArrayToString(responseBody));
                dismissPageLoadingDialog();
            }

            @Override
            public void onRightResult(ChangePwdBeanResponse response, String rawResult, String returnMsg) {
                ChangePwdEvent event = new ChangePwdEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Logger.d("login failure", "onFailure");

            }

            @Override
            public void onFinalFailure(FailureType type, String errorMsg, BaseResponse errorResponse) {
                // The fixed failure toast appears for every failure type, including
                // ABNORMAL_RESULT, even though that case also passes the server's error info in
                // the event.
                Toaster.showShortToast("修改密码失败");
                dismissPageLoadingDialog();
                if (type == FailureType.ABNORMAL_RESULT){
                    postEvent(new ChangePwdEvent(false,errorResponse.getErrorInfo()));
                }else{
                    postEvent(new ChangePwdEvent(false,null));
                }
            }
        });
    }
}
