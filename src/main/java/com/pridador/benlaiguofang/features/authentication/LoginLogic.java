/*
 * Runs the server calls behind the authentication screens: login, switching the recommended city,
 * requesting and checking a verify code, and resetting a forgotten password. Each public method
 * builds a request, shows the page loading dialog and sends the request with an anonymous
 * JsonHandler. That handler's callbacks close the dialog and post a matching event holding a
 * success flag and error info. Callers get results only through these posted events, as every
 * method returns void. The only state kept between calls is the login-page origin given to the
 * constructor, which is copied onto successful login events.
 */
package com.pridador.benlaiguofang.features.authentication;

import android.content.Context;
import android.util.Log;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.authentication.model.CheckVerifyCodeEvent;
import com.pridador.benlaiguofang.features.authentication.model.GetVerifyCodeEvent;
import com.pridador.benlaiguofang.features.authentication.model.LoginBeanResponse;
import com.pridador.benlaiguofang.features.authentication.model.LoginEvent;
import com.pridador.benlaiguofang.features.authentication.model.RecommendCityBean;
import com.pridador.benlaiguofang.features.authentication.model.RecommendCityEvent;
import com.pridador.benlaiguofang.features.authentication.model.ResetPwdEvent;
import com.pridador.benlaiguofang.features.authentication.network.LoginRequest;
import com.pridador.benlaiguofang.features.authentication.network.RecommendCityRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.Toaster;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class LoginLogic extends BaseLogic {

    /**
     * Origin of the login page, fixed at construction; only the successful LoginEvent carries it,
     * and failure events are built without it.
     */
    private int from;//登录页的来源

    /**
     * Sent as the Type value of the reset-password request, 2.
     */
    private static final int FORGET_PWD = 2;

    public LoginLogic(Context context, int from) {
        super(context);
        this.from = from;
    }

    /**
     * 请求登录
     *
     * @param account   账号
     * @param pwd       密码
     * @param loginType 账号类型
     */
    public void Login(String account, String pwd, int loginType) {
        // LoginRequest takes the account, password and account type and builds the query itself;
        // the call goes out as GET.
        LoginRequest request = new LoginRequest(mContext);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setRequestParams(account, pwd, loginType);
        // The dialog opens before sending and closes in onRightResult or onFinalFailure; onFailure
        // below only logs and leaves it open.
        showPageLoadingDialog();
        request.request(new JsonHandler<LoginBeanResponse>() {

            // Supplies the runtime class for the handler's type parameter, which erasure otherwise
            // hides, so the response can be bound as LoginBeanResponse.
            @Override
            public Class<LoginBeanResponse> getResponseClass() {
                return LoginBeanResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                // Super runs first so the base handling of the raw bytes is kept; this override
                // only adds logging of the status and body.
                super.onSuccess(statusCode, headers, responseBytes);
                Logger.d("login onSuccess", "onSuccess: " + statusCode);
                Logger.d("login success", StringUtils.byteArrayToString(responseBytes));
            }

            @Override
            public void onRightResult(LoginBeanResponse bean, String info, String errorInfo) {
                dismissPageLoadingDialog();
                // The success toast is shown here before the event is posted; failure shows no
                // toast in this method.
                Toaster.showShortToast("登录成功");
                LoginEvent event = new LoginEvent(true, bean.getErrorInfo());
                event.setResponse(bean);
                // The origin from the constructor goes onto the event so the receiver sees which
                // page started the login.
                event.setFrom(from);
                postEvent(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                super.onFailure(statusCode, headers, bytes, throwable);
                Logger.d("login failure", "onFailure: " + statusCode);
            }

            @Override
            public void onFinalFailure(FailureType failureType, String info, BaseResponse response) {
                dismissPageLoadingDialog();
                // Only ABNORMAL_RESULT takes a message from the parsed response; every other
                // failure type posts null, so receivers of LoginEvent must accept null error info.
                if (failureType == FailureType.ABNORMAL_RESULT) {
                    postEvent(new LoginEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new LoginEvent(false, null));
                }
            }
        });
    }

    /**
     * 请求切换城市id
     *
     * @param id 城市id
     */
    public void changeRecommendCity(int id) {
        // Here the dialog opens before the request is built; the city id is the only parameter
        // given to RecommendCityRequest.
        showPageLoadingDialog();
        RecommendCityRequest request = new RecommendCityRequest(mContext);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setRequestParams(id);
        request.request(new JsonHandler<RecommendCityBean>() {

            @Override
            public Class<RecommendCityBean> getResponseClass() {
                return RecommendCityBean.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                // Logs the request URI rather than the status code, so the sent city id shows in
                // the log.
                Logger.d("changeRecommendCity onSuccess", "onSuccess:\n" + this.getRequestURI());
                Logger.d("changeRecommendCity success", StringUtils.byteArrayToString(responseBytes));
            }

            @Override
            public void onRightResult(RecommendCityBean bean, String info, String errorInfo) {
                dismissPageLoadingDialog();
                RecommendCityEvent event = new RecommendCityEvent(true, bean.getErrorInfo());
                event.setRecommendCityBean(bean);
                postEvent(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                super.onFailure(statusCode, headers, bytes, throwable);
                Logger.d("changeRecommendCity failure", "onFailure:\n" + this.getRequestURI());
                // This path closes the dialog here as well as in onFinalFailure.
                dismissPageLoadingDialog();
            }

            @Override
            public void onFinalFailure(FailureType failureType, String info, BaseResponse response) {
                dismissPageLoadingDialog();
                // On an enum, equals behaves like the == used in Login, but it is called on
                // failureType, so that value must not be null.
                if (failureType.equals(FailureType.ABNORMAL_RESULT)) {
                    postEvent(new RecommendCityEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new RecommendCityEvent(false, null));
                }
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param phoneNum 客户id
     */
    public void getVerifyCode(String phoneNum) {
        showPageLoadingDialog();
        // Unlike the other calls, this one uses a CommonRequest with an explicit URL in place of a
        // dedicated request class.
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl("https://api.shop.example/IAccount/GetVerifyCode");
        // Starts from the shared base parameters, adds this call's own key, then hands the whole
        // set back with setRequestParams.
        RequestParams params = request.getBaseRequestParams();
        // The phone number is sent under the key customerID.
        params.put("customerID", phoneNum);
        request.setRequestParams(params);
        request.request(new JsonHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClass() {
                return BaseResponse.class;
            }

            @Override
            public void onRightResult(BaseResponse baseResponse, String paramString1, String paramString2) {
                dismissPageLoadingDialog();
                // A successful reply has no payload beyond the base response, so only the flag and
                // its error info are posted.
                GetVerifyCodeEvent event = new GetVerifyCodeEvent(true, baseResponse.getErrorInfo());
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType failureType, String paramString1, BaseResponse response) {
                dismissPageLoadingDialog();
                if (failureType.equals(FailureType.ABNORMAL_RESULT)) {
                    postEvent(new GetVerifyCodeEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new GetVerifyCodeEvent(false, null));
                }
            }
        });

    }

    /**
     * 进行验证码验证
     *
     * @param phoneNum   客户id
     * @param verifyCode 验证码
     */

    public void checkVerifyCode(String phoneNum, String verifyCode) {
        showPageLoadingDialog();
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl("https://api.shop.example/IAccount/CheckVerifyCode");
        RequestParams params = request.getBaseRequestParams();
        params.put("customerID", phoneNum);
        // Keys are case-sensitive strings: customerID and VerifyCode go out exactly as written,
        // next to the base parameters.
        params.put("VerifyCode", verifyCode);
        request.setRequestParams(params);
        request.request(new JsonHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClass() {
                return BaseResponse.class;
            }

            @Override
            public void onRightResult(BaseResponse baseResponse, String paramString1, String paramString2) {
                dismissPageLoadingDialog();
                // The event carries no verification result beyond the success flag, which comes
                // from which callback ran.
                CheckVerifyCodeEvent event = new CheckVerifyCodeEvent(true, baseResponse.getErrorInfo());
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType failureType, String paramString1, BaseResponse response) {
                dismissPageLoadingDialog();
                if (failureType.equals(FailureType.ABNORMAL_RESULT)) {
                    postEvent(new CheckVerifyCodeEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new CheckVerifyCodeEvent(false, null));
                }
            }
        });

    }

    /**
     * 忘记密码，进行重置密码
     *
     * @param password   密码
     */
    public void ResetPwd(String password) {
        showPageLoadingDialog();
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl("https://api.shop.example/IAccount/ResetPassword");
        // No account or verify code is added here; only OldPwd, NewPwd and Type join the base
        // parameters.
        RequestParams params = request.getBaseRequestParams();
        // OldPwd is sent as an empty string in this request.
        params.put("OldPwd", "");
        params.put("NewPwd", password);
        params.put("Type", FORGET_PWD);
        request.setRequestParams(params);
        request.request(new JsonHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClass() {
                return BaseResponse.class;
            }

            @Override
            public void onRightResult(BaseResponse baseResponse, String paramString1, String paramString2) {
                dismissPageLoadingDialog();
                ResetPwdEvent event = new ResetPwdEvent(true, baseResponse.getErrorInfo());
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType failureType, String paramString1, BaseResponse response) {
                dismissPageLoadingDialog();
                // Unlike the other handlers, this one also logs the failure info under the tag
                // JsonHandler through android.util.Log, not Logger.
                Log.d("JsonHandler", "onFinalFailure: "+paramString1);
                if (failureType.equals(FailureType.ABNORMAL_RESULT)) {
                    postEvent(new ResetPwdEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new ResetPwdEvent(false, null));
                }
            }
        });

    }

}
