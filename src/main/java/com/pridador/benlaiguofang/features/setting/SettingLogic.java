/*
 * Wraps six GET endpoints on one host, and every one follows the same steps: take the base
 * parameters from the request, add any parameter the call needs, show the page loading dialog, and
 * send with a JsonHandler that names the class the body is read into. The success callback
 * dismisses the dialog and posts a typed event flagged true. The failure callback dismisses the
 * dialog and posts the same event type flagged false. Results reach callers only through these
 * posted events, never as return values, so a screen must listen for the matching event type. The
 * only shared state is the inherited mContext, used to build each request.
 */
package com.pridador.benlaiguofang.features.setting;

import android.content.Context;
import android.util.Log;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.home.model.LogoutApplyBaseResponse;
import com.pridador.benlaiguofang.features.home.model.LogoutApplyEvent;
import com.pridador.benlaiguofang.features.home.model.OnlineEvent;
import com.pridador.benlaiguofang.features.home.model.OnlineResponse;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

/**
 * Holds no fields of its own, so each method builds a fresh CommonRequest and calls share nothing
 * but the inherited context and helpers.
 */
public class SettingLogic extends BaseLogic {
    /**
     * The context goes to BaseLogic and comes back as mContext for every CommonRequest built
     * below.
     */
    public SettingLogic(Context context) {
        super(context);
    }

    /**
     * Fetches the settings menu with only the base parameters, and attaches the parsed
     * SettingResponse to a SettingEvent so listeners can read its menu data.
     */
    public void getSetting() {
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl("https://api.shop.example/IUserHome/GetSettingMenuList");
        // Base parameters are taken from the request and set back before sending; this call adds
        // no keys of its own.
        RequestParams params = request.getBaseRequestParams();
        request.setRequestParams(params);
        // The dialog opens before sending, and both callbacks below dismiss it, so either outcome
        // closes it before any event is posted.
        showPageLoadingDialog();
        request.request(new JsonHandler<SettingResponse>() {
            @Override
            public Class<SettingResponse> getResponseClass() {
                // Names the class the handler uses for the typed response passed to onRightResult.
                return SettingResponse.class;
            }

            @Override
            public void onRightResult(SettingResponse response, String errorCode, String errorMessage) {
                Log.d("Setting", "onRightResult=" + errorMessage + ":" + errorCode);
                dismissPageLoadingDialog();
                // The event carries true together with the body's error info, and then the whole
                // response for its data.
                SettingEvent event = new SettingEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType failureType, String message, BaseResponse response) {
                Log.d("Setting", "onFinalFailure=" + message);
                dismissPageLoadingDialog();
                // The response's error info is read only for ABNORMAL_RESULT; every other failure
                // type posts null error info and never touches response.
                if (failureType.equals(FailureType.ABNORMAL_RESULT)){
                    postEvent(new SettingEvent(false,response.getErrorInfo()));
                }else {
                    postEvent(new SettingEvent(false,null));
                }
            }
        });
    }

    /**
     * show is sent unchanged as IsShow and no range is checked here, so getOpenOrCloseRecommend(0)
     * sends IsShow=0 and getOpenOrCloseRecommend(1) sends IsShow=1.
     */
    public void getOpenOrCloseRecommend(int show) {
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl("https://api.shop.example/IAccount/GetProductRecommend");
        RequestParams params = request.getBaseRequestParams();
        params.put("IsShow", show);
        request.setRequestParams(params);
        showPageLoadingDialog();
        request.request(new JsonHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClass() {
                return BaseResponse.class;
            }

            @Override
            public void onRightResult(BaseResponse response, String errorCode, String errorMessage) {
                Log.d("Setting", "onRightResult=" + errorMessage + ":" + errorCode);
                dismissPageLoadingDialog();
                // Unlike the other success paths, no response object is attached here, so
                // listeners get only the flag and the error info.
                RecommendEvent event = new RecommendEvent(true, response.getErrorInfo());
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType failureType, String message, BaseResponse response) {
                Log.d("Setting", "onFinalFailure=" + message);
                dismissPageLoadingDialog();
                // Same split as in getSetting: error info comes from the response only when the
                // result was abnormal.
                if (failureType.equals(FailureType.ABNORMAL_RESULT)){
                    postEvent(new RecommendEvent(false,response.getErrorInfo()));
                }else {
                    postEvent(new RecommendEvent(false,null));
                }
            }
        });
    }

    /**
     * Same flow as getSetting, except the body is read as HelpResponse and delivered in a
     * HelpEvent.
     */
    public void getHelp() {
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl("https://api.shop.example/IUserHome/GetUseHelp");
        RequestParams params = request.getBaseRequestParams();
        request.setRequestParams(params);
        showPageLoadingDialog();
        request.request(new JsonHandler<HelpResponse>() {
            @Override
            public Class<HelpResponse> getResponseClass() {
                return HelpResponse.class;
            }

            @Override
            public void onRightResult(HelpResponse response, String errorCode, String errorMessage) {
                Log.d("Setting", "onRightResult=" + errorMessage + ":" + errorCode);
                dismissPageLoadingDialog();
                HelpEvent event = new HelpEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType failureType, String message, BaseResponse response) {
                Log.d("Setting", "onFinalFailure=" + message);
                dismissPageLoadingDialog();
                if (failureType.equals(FailureType.ABNORMAL_RESULT)){
                    postEvent(new HelpEvent(false,response.getErrorInfo()));
                }else {
                    postEvent(new HelpEvent(false,null));
                }
            }
        });
    }


    /**
     * @title: 查询用户客服信息
     */
    public void GetCustomerInfo() {
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        RequestParams requestParams = request.getBaseRequestParams();
        request.setRequestParams(requestParams);
        // Here the URL is set after the parameters; both are in place before request() is called,
        // so the order does not matter.
        request.setUrl("https://api.shop.example/IUserHome/GetCustomerInfo");
        showPageLoadingDialog();
        request.request(new JsonHandler<OnlineResponse>() {
            @Override
            public Class<OnlineResponse> getResponseClass() {
                return OnlineResponse.class;
            }

            @Override
            public void onRightResult(OnlineResponse response, String errorCode, String errorMessage) {
                dismissPageLoadingDialog();
                OnlineEvent event = new OnlineEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType failureType, String message, BaseResponse response) {
                dismissPageLoadingDialog();
                // Logs the URI of the failed request before the failure event is posted.
                Logger.d("devlog", "" + getRequestURI());
                if (failureType.equals(FailureType.ABNORMAL_RESULT)) {
                    postEvent(new OnlineEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new OnlineEvent(false, null));
                }
            }

            // Overrides the raw success callback only to add logging; super.onSuccess runs first
            // so the handler's own processing still takes place.
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("devlog", "" + getRequestURI());
                // The raw body is converted to text with StringUtils and logged as it arrived.
                Logger.d("devlog", StringUtils.byteArrayToString(responseBody));
            }
        });
    }

    /**
     * @title: 用户申请注销信息
     */
    public void getLogoutApply() {
        // Same flow as GetCustomerInfo with no extra parameters; the parsed
        // LogoutApplyBaseResponse travels in a LogoutApplyEvent.
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        RequestParams requestParams = request.getBaseRequestParams();
        request.setRequestParams(requestParams);
        request.setUrl("https://api.shop.example/IUserHome/GetLogoutApply");
        showPageLoadingDialog();
        request.request(new JsonHandler<LogoutApplyBaseResponse>() {
            @Override
            public Class<LogoutApplyBaseResponse> getResponseClass() {
                return LogoutApplyBaseResponse.class;
            }

            @Override
            public void onRightResult(LogoutApplyBaseResponse response, String errorCode, String errorMessage) {
                dismissPageLoadingDialog();
                LogoutApplyEvent event = new LogoutApplyEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType failureType, String message, BaseResponse response) {
                dismissPageLoadingDialog();
                // Same failure handling as GetCustomerInfo: log the URI, then post error info only
                // for an abnormal result.
                Logger.d("devlog", "" + getRequestURI());
                if (failureType.equals(FailureType.ABNORMAL_RESULT)) {
                    postEvent(new LogoutApplyEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new LogoutApplyEvent(false, null));
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Calls super first so normal handling is kept, then logs the URI and the raw
                // body, as in GetCustomerInfo.
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("devlog", "" + getRequestURI());
                Logger.d("devlog", StringUtils.byteArrayToString(responseBody));
            }
        });
    }

    /**
     * @title: 撤销确认注销
     */
    public void cancelLogout(int logOutSysNo) {
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        RequestParams requestParams = request.getBaseRequestParams();
        // The id is added to the base parameters as LogoutSysNo, so cancelLogout(15) sends
        // LogoutSysNo=15.
        requestParams.put("LogoutSysNo", logOutSysNo);
        request.setRequestParams(requestParams);
        request.setUrl("https://api.shop.example/IUserHome/GetLogoutWithdraw");
        showPageLoadingDialog();
        request.request(new JsonHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClass() {
                return BaseResponse.class;
            }

            @Override
            public void onRightResult(BaseResponse response, String errorCode, String errorMessage) {
                dismissPageLoadingDialog();
                // This call reads the body into a plain BaseResponse, and that object is what the
                // LogoutCancelEvent carries.
                LogoutCancelEvent event = new LogoutCancelEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType failureType, String message, BaseResponse response) {
                dismissPageLoadingDialog();
                Logger.d("devlog", "" + getRequestURI());
                // As in the other methods, response is read only for ABNORMAL_RESULT; other
                // failure types post null error info.
                if (failureType.equals(FailureType.ABNORMAL_RESULT)) {
                    postEvent(new LogoutCancelEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new LogoutCancelEvent(false, null));
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Keeps the handler's processing through super, then logs the request URI and the
                // body text.
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("devlog", "" + getRequestURI());
                Logger.d("devlog", StringUtils.byteArrayToString(responseBody));
            }
        });
    }

}
