/*
 * Issues the home screen's network requests and turns each outcome into either a direct call on
 * the hosting HomeActivity or an event sent through postEvent. getHomeInfo fetches banner or other
 * home data depending on a type code. It hands successful results to the activity's
 * getFragmentHomeData and reports failures of non-banner requests as a HomeErrorEvent.
 * getAdvertises, GetCustomerInfo and GetPhoneNum each send a GET to a fixed URL and post a success
 * or failure event of their own type. GetCustomerInfo, GetPhoneNum and non-banner getHomeInfo
 * calls show the page loading dialog before the request and dismiss it from their callbacks.
 */
package com.pridador.benlaiguofang.features.home;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.home.model.HomeAdEvent;
import com.pridador.benlaiguofang.features.home.model.HomeBeanResponse;
import com.pridador.benlaiguofang.features.home.model.HomeErrorEvent;
import com.pridador.benlaiguofang.features.home.model.OnlineEvent;
import com.pridador.benlaiguofang.features.home.model.OnlineResponse;
import com.pridador.benlaiguofang.features.home.model.PhoneEvent;
import com.pridador.benlaiguofang.features.home.model.PhoneResponse;
import com.pridador.benlaiguofang.features.home.network.GetHomeInfoRequest;
import com.pridador.benlaiguofang.features.launch.LauncherLogic;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.LogUtil;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class HomeLogic extends BaseLogic {

    /**
     * These type codes are sent as the request parameter and pick the branch in the callbacks;
     * only TYPE_OTHERS shows the loading dialog and raises error events.
     */
    public static final int TYPE_BANNER = 0x01;//轮播图
    public static final int TYPE_OTHERS = 0x02;//其他首页数据
    /**
     * These negative local codes go into HomeErrorEvent when a failure is not ABNORMAL_RESULT:
     * ON_CANCEL for a cancelled request, NO_NETWORK for every other such failure type.
     */
    public static final int NO_NETWORK = -0x01;//网络异常
    public static final int ON_CANCEL = -0x02;//onCancel
    /**
     * Set once by the constructor's cast; banner and other-data results are delivered to it by
     * direct call rather than as events.
     */
    HomeActivity activity;


    public HomeLogic(Context context) {
        super(context);
        // The cast requires the context to be a HomeActivity; any other context throws
        // ClassCastException at construction.
        activity = (HomeActivity) mContext;
    }

    /**
     * type is both the request parameter and the branch key captured by the handler. A value other
     * than TYPE_BANNER or TYPE_OTHERS still sends the request, but the switch in onRightResult
     * drops its result.
     */
    public void getHomeInfo(final int type) {
        // Banner loads run without the blocking dialog, so only the full home load shows it.
        if (type == TYPE_OTHERS) {
            showPageLoadingDialog();
        }

        GetHomeInfoRequest getHomeInfoRequest = new GetHomeInfoRequest(mContext);
        getHomeInfoRequest.setRequestMethod(RequestManager.RequestMethod.GET);
        getHomeInfoRequest.setRequestParams(type);
        // One error event per call, shared by the callbacks, so JSON stored in onGetJsonData
        // travels with the error posted from onFinalFailure.
        final HomeErrorEvent homeErrorEvent = new HomeErrorEvent();
        getHomeInfoRequest.request(new JsonHandler<HomeBeanResponse>() {

            @Override
            public Class<HomeBeanResponse> getResponseClass() {
                return HomeBeanResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                super.onSuccess(statusCode, headers, response);
                LogUtil.showLargeLog(StringUtils.byteArrayToString(response), 3076, "wht ");
                // The dialog is closed on both transport success and transport failure, but only
                // for TYPE_OTHERS, matching the condition under which it was opened.
                if (type == TYPE_OTHERS) {
                    dismissPageLoadingDialog();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                super.onFailure(statusCode, headers, errorResponse, e);
                Logger.d("yuanhang", "" + getRequestURI());
                if (type == TYPE_OTHERS) {
                    dismissPageLoadingDialog();
                }
            }

            @Override
            public void onRightResult(HomeBeanResponse response, String errcode, String errmsg) {
                // Example: getHomeInfo(TYPE_BANNER) reaches the first case and passes 1 with the
                // parsed response to the activity; TYPE_OTHERS passes 2.
                switch (type) {
                    case TYPE_BANNER:
                        // 1:轮播图
                        activity.getFragmentHomeData(TYPE_BANNER, response);
                        break;
                    case TYPE_OTHERS:
                        activity.getFragmentHomeData(TYPE_OTHERS, response);
                }
            }

            @Override
            public void onGetJsonData(String jsonData) {
                super.onGetJsonData(jsonData);
                // The raw JSON is kept on the shared error event only; nothing is posted from
                // here.
                homeErrorEvent.setJsonString(jsonData);
            }

            @Override
            public void onFinalFailure(FailureType failureType, String errorcode, BaseResponse response) {
                Logger.d("yuanhang", "" + type);
                // Banner failures end here, so no HomeErrorEvent is posted and listeners get no
                // signal for them.
                if (type == TYPE_BANNER) {//Banner接口出错，不弹窗
                    return;
                }
                Logger.d("yuanhang", "FailureType==" + failureType);
                Logger.d("yuanhang", "" + getRequestURI());
                if (failureType == FailureType.ABNORMAL_RESULT) {
                    // parseInt needs the server error code as decimal text, e.g. "1001" becomes
                    // 1001; a null or non-numeric code throws NumberFormatException before the
                    // event is posted. String.valueOf turns a null message into the text "null".
                    homeErrorEvent.setErrorCode(Integer.parseInt(response.getErrorCode()));
                    homeErrorEvent.setErrorMessage(String.valueOf(response.getErrorMsg()));
                } else if (failureType == FailureType.ON_CANCEL) {//OnCancel
                    homeErrorEvent.setErrorCode(ON_CANCEL);
                } else {
                    homeErrorEvent.setErrorCode(NO_NETWORK);
                }
                postEvent(homeErrorEvent);
            }

        });
    }

    public void getAdvertises() {
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        RequestParams requestParams = request.getBaseRequestParams();
        requestParams.put("type", 2);//2为HOME页面上的广告
        request.setRequestParams(requestParams);
        request.setUrl("https://api.shop.example/IHome/GetVCAD");
        // Reuses the launcher's advertisement response class, so home ads are parsed in the same
        // shape as launcher ads.
        request.request(new JsonHandler<LauncherLogic.LauncherAdvertiseResponse>() {
            @Override
            public Class<LauncherLogic.LauncherAdvertiseResponse> getResponseClass() {
                return LauncherLogic.LauncherAdvertiseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                Logger.d("yuanhang", "" + getRequestURI());
                Logger.d("yuanhang", StringUtils.byteArrayToString(response));
                super.onSuccess(statusCode, headers, response);
            }

            @Override
            public void onRightResult(LauncherLogic.LauncherAdvertiseResponse response, String errcode, String errmsg) {
                // The success event carries the server's error info, and the response data is
                // attached as its push message.
                HomeAdEvent homeAdEvent = new HomeAdEvent(true, response.getErrorInfo());
                homeAdEvent.setPushMessage(response.getData());
                postEvent(homeAdEvent);
            }

            @Override
            public void onFinalFailure(FailureType type, String errorcode, BaseResponse response) {
                //展示广告失败。
                Logger.d("yuanhang", "" + getRequestURI());
                // Only ABNORMAL_RESULT comes with a server response whose error info is read;
                // every other failure type posts a failed event with null info.
                if (type.equals(FailureType.ABNORMAL_RESULT)) {
                    postEvent(new HomeAdEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new HomeAdEvent(false, null));
                }
            }
        });
    }

    public void GetCustomerInfo() {
        CommonRequest baseRequest = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        RequestParams params = baseRequest.getBaseRequestParams();
        // Only the shared base parameters are sent; nothing is added for this call.
        baseRequest.setRequestParams(params);
        baseRequest.setUrl("https://api.shop.example/IUserHome/GetCustomerInfo");

        // Shown before the request starts; onRightResult and onFinalFailure both dismiss it, and
        // no other callback here does.
        showPageLoadingDialog();
        baseRequest.request(new JsonHandler<OnlineResponse>() {
            @Override
            public Class<OnlineResponse> getResponseClass() {
                return OnlineResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                super.onSuccess(statusCode, headers, response);
                Logger.d("yuanhang", "" + getRequestURI());
                Logger.d("yuanhang", StringUtils.byteArrayToString(response));
            }

            @Override
            public void onRightResult(OnlineResponse response, String errcode, String errmsg) {
                dismissPageLoadingDialog();
                OnlineEvent onlineEvent = new OnlineEvent(true, response.getErrorInfo());
                onlineEvent.setResponse(response);
                postEvent(onlineEvent);
            }

            @Override
            public void onFinalFailure(FailureType type, String errorcode, BaseResponse response) {
                dismissPageLoadingDialog();
                Logger.d("yuanhang", "" + getRequestURI());
                // As in getAdvertises, error info is read from the response only for
                // ABNORMAL_RESULT; other failures post null info.
                if (type.equals(FailureType.ABNORMAL_RESULT)) {
                    postEvent(new OnlineEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new OnlineEvent(false, null));
                }
            }
        });


    }

    public void GetPhoneNum() {
        CommonRequest baseRequest = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        RequestParams params = baseRequest.getBaseRequestParams();
        baseRequest.setRequestParams(params);
        baseRequest.setUrl("https://api.shop.example/IUserHome/GetCustomerHotline");

        // Same dialog pairing as GetCustomerInfo: opened here, closed in onRightResult or
        // onFinalFailure.
        showPageLoadingDialog();
        baseRequest.request(new JsonHandler<PhoneResponse>() {
            @Override
            public Class<PhoneResponse> getResponseClass() {
                return PhoneResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                super.onSuccess(statusCode, headers, response);

            }

            @Override
            public void onRightResult(PhoneResponse response, String errcode, String errmsg) {
                dismissPageLoadingDialog();
                PhoneEvent phoneEvent = new PhoneEvent(true, response.getErrorInfo());
                phoneEvent.setResponse(response);
                postEvent(phoneEvent);
            }

            @Override
            public void onFinalFailure(FailureType type, String errorcode, BaseResponse response) {
                dismissPageLoadingDialog();
                Logger.d("yuanhang", "" + getRequestURI());
                // A server-side failure carries the response's error info; transport failures and
                // cancellations post null info.
                if (type.equals(FailureType.ABNORMAL_RESULT)) {
                    postEvent(new PhoneEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new PhoneEvent(false, null));
                }
            }
        });


    }
}
