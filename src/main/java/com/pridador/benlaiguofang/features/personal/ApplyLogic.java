/*
 * Runs the network calls of the sign-up and application flow: submitting an application, loading
 * area lists, registering, and requesting an SMS code. Each method builds an ApplyRequest with a
 * numeric variant from 1 to 4, switches it to GET, fills that variant's parameters, and passes a
 * JsonHandler. On success it posts an ApplyEvent, ApplyAreaEvent or GetSMSCodeEvent marked true.
 * onFinalFailure posts the same event type marked false, carrying the server's error response or
 * info only when the failure type is ABNORMAL_RESULT. No loading dialog is used here, so callers
 * own any progress display.
 */
package com.pridador.benlaiguofang.features.personal;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.personal.model.ApplyAreaEvent;
import com.pridador.benlaiguofang.features.personal.model.ApplyAreaResponse;
import com.pridador.benlaiguofang.features.personal.model.ApplyEvent;
import com.pridador.benlaiguofang.features.personal.model.GetSMSCodeEvent;
import com.pridador.benlaiguofang.features.personal.network.ApplyRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;

import cz.msebera.android.httpclient.Header;

public class ApplyLogic extends BaseLogic {
    public ApplyLogic(Context context) {
        super(context);
    }

    public static final String TYPE_REGISTER = "0";
    public static final String TYPE_APPLY = "1";

    /**
     * 提交申请信息
     */
    public void registerApply(String loginId, String password,
                              String realName, String contact, String smsCode,
                              String province, String city) {
        // This is variant 2 with setApplyInfoParams. registerLogic sends the same seven fields
        // through variant 3 and setRegisterParams, so the two calls differ only in variant and
        // setter.
        ApplyRequest request = new ApplyRequest(mContext, 2);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setApplyInfoParams(loginId, password,
                realName, contact, smsCode,
                province, city);
        // The reply is parsed as a plain BaseResponse, and the whole object, not just its error
        // info, is placed in the ApplyEvent.
        request.request(new JsonHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClass() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                // Each callback logs the request path, so the log shows which endpoint answered.
                Logger.d(getRequestURI().getPath());
            }

            @Override
            public void onRightResult(BaseResponse response, String rawResult, String returnMsg) {
                ApplyEvent event = new ApplyEvent(true, response);
                postEvent(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Logger.d(getRequestURI().getPath());
            }

            @Override
            public void onFinalFailure(FailureType type, String errorMsg, BaseResponse errorResponse) {
                Logger.d(getRequestURI().getPath());
                // An ABNORMAL_RESULT passes the parsed errorResponse on to subscribers. Any other
                // failure sends null, so ApplyEvent consumers must null-check it before reading.
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new ApplyEvent(false, errorResponse));
                } else {
                    postEvent(new ApplyEvent(false, null));
                }
            }
        });
    }

    /**
     * 获取申请信息页面中的地址信息
     *
     * @param type     "0/1" 0-Get AreaList 1-Get SubArea List
     * @param parentid 当type为1时，通过parentid获取子Area列表
     */
    public void getApplyAreaInfo(String type, String parentid) {
        // type and parentid go straight into the request with no checks in this method, so any
        // validation happens on the server side.
        ApplyRequest request = new ApplyRequest(mContext, 1);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setAreaRequestParams(type, parentid);
        request.request(new JsonHandler<ApplyAreaResponse>() {

            @Override
            public Class<ApplyAreaResponse> getResponseClass() {
                return ApplyAreaResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("devlog", "onSuccess");
            }

            @Override
            public void onRightResult(ApplyAreaResponse response, String rawResult, String returnMsg) {

                Logger.d("devlog", "onRightResult");

                // As on the other success paths, the event is built as successful and carries both
                // the error info and the full area response.
                ApplyAreaEvent event = new ApplyAreaEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Logger.d("devlog", "onFailure");
            }

            @Override
            public void onFinalFailure(FailureType type, String errorMsg, BaseResponse errorResponse) {
                Logger.d("devlog", "onFinalFailure");
                if (type == FailureType.ABNORMAL_RESULT) {
                    // Here the event takes only the error info string, not the whole errorResponse
                    // as in the ApplyEvent handlers.
                    postEvent(new ApplyAreaEvent(false, errorResponse.getErrorInfo()));
                } else {
                    //两种情况，一种是网络异常，一种是接口返回数据错误
                    postEvent(new ApplyAreaEvent(false, null));
                }
            }
        });
    }

    /**
     * 注册接口
     */
    public void registerLogic(String loginId, String pw,
                              String realName, String contact, String smsCode,
                              String province, String city) {
        // This is variant 3. Its parameters mirror registerApply, and both report through
        // ApplyEvent, so a subscriber cannot tell from the event type which of the two calls
        // completed.
        ApplyRequest request = new ApplyRequest(mContext, 3);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setRegisterParams(loginId, pw,
                realName, contact, smsCode,
                province, city);
        request.request(new JsonHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClass() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d(getRequestURI().getPath());
            }

            @Override
            public void onRightResult(BaseResponse response, String rawResult, String returnMsg) {
                ApplyEvent event = new ApplyEvent(true, response);
                postEvent(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Logger.d(getRequestURI().getPath());
            }

            @Override
            public void onFinalFailure(FailureType type, String errorMsg, BaseResponse errorResponse) {
                Logger.d(getRequestURI().getPath());
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new ApplyEvent(false, errorResponse));
                } else {
                    postEvent(new ApplyEvent(false, null));
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    public void getSMSCodeLogic(String phoneNum) {
        // Variant 4 sends only the phone number. Nothing here checks it for null or empty, so the
        // caller must supply a usable value.
        ApplyRequest request = new ApplyRequest(mContext, 4);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setSMSCodeParams(phoneNum);
        // Unlike the other handlers in this class, this one does not override onFailure, so
        // transport failures get the base handler's onFailure without an extra log line.
        request.request(new JsonHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClass() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                // Here the full URI is logged, not just the path as in the register handlers.
                Logger.d(getRequestURI().toString());
            }

            @Override
            public void onRightResult(BaseResponse response, String rawResult, String returnMsg) {
                // The event is posted before the raw result is logged, and it carries the whole
                // BaseResponse rather than only its error info.
                GetSMSCodeEvent event = new GetSMSCodeEvent(true, response);
                postEvent(event);
                Logger.d(rawResult);
            }

            @Override
            public void onFinalFailure(FailureType type, String errorMsg, BaseResponse errorResponse) {
                Logger.d(getRequestURI().toString());
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new GetSMSCodeEvent(false, errorResponse));
                } else {
                    postEvent(new GetSMSCodeEvent(false, null));
                }
            }
        });
    }
}
