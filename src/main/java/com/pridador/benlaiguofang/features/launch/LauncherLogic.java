/*
 * Sends the two GET requests the launcher needs: the current privacy policy version, and the
 * launch ads with type LAUNCHER. Neither call returns a result; each reports back by posting an
 * event. A good result posts true with the response's data, and a final failure posts false with
 * null. LauncherActivity subscribes to GetPrivacyVersionEvent and GetLauncherAdvertiseEvent and
 * drives its start-up flow from them. The two nested response classes hold the typed data field,
 * and each getResponseClass hands that class to its JsonHandler.
 */
package com.pridador.benlaiguofang.features.launch;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.launch.model.GetLauncherAdvertiseEvent;
import com.pridador.benlaiguofang.features.launch.model.GetPrivacyVersionEvent;
import com.pridador.benlaiguofang.features.launch.model.LauncherAdvertise;
import com.pridador.benlaiguofang.features.launch.model.PrivacyVersion;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

/**
 * 描述：打开app时，广告页信息
 * 类名：LauncherLogic
 */
public class LauncherLogic extends BaseLogic {

    /**
     * Ad type codes; only LAUNCHER is used in this file, sent as the type parameter.
     */
    public static final int LAUNCHER = 1;
    public static final int DIALOG = 2;

    public LauncherLogic(Context context) {
        super(context);
    }

    public void getCurrentPolicyVersion() {
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        // The version request uses the shared base parameters and adds none of its own.
        RequestParams params = request.getBaseRequestParams();
        request.setRequestParams(params);
        request.setUrl("https://api.shop.example/IUserHome/GetCurrentPolicyVersion");
        request.request(new JsonHandler<PrivacyVersionResponse>() {

            @Override
            public Class<PrivacyVersionResponse> getResponseClass() {
                return PrivacyVersionResponse.class;
            }

            @Override
            public void onSuccess(int rspCode, Header[] headers, byte[] responseBody) {
                // Only delegates to JsonHandler's own success handling.
                super.onSuccess(rspCode, headers, responseBody);
            }

            @Override
            public void onRightResult(PrivacyVersionResponse response, String msg, String id) {
                // getData() may be null; the activity treats a success with no version like a
                // failure and continues start-up.
                postEvent(new GetPrivacyVersionEvent(true, response.getData()));
            }

            @Override
            public void onFinalFailure(FailureType failureType, String msg, BaseResponse response) {
                // A failure still posts an event, so the activity goes on to initialise instead of
                // waiting.
                postEvent(new GetPrivacyVersionEvent(false, null));
            }
        });
    }

    /**
     * @Desc: 请求启动页广告
     * @Method: getAdvertises
     * @Param: []
     * @Return: void
     */
    public void getAdvertises() {
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        RequestParams params = request.getBaseRequestParams();
        // Sends type=1, the LAUNCHER code.
        params.put("type", LAUNCHER);

        request.setRequestParams(params);
        request.setUrl("https://api.shop.example/IHome/GetVCAD");
        request.request(new JsonHandler<LauncherAdvertiseResponse>() {

            @Override
            public Class<LauncherAdvertiseResponse> getResponseClass() {
                return LauncherAdvertiseResponse.class;
            }

            @Override
            public void onSuccess(int rspCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(rspCode, headers, responseBody);
            }

            @Override
            public void onRightResult(LauncherAdvertiseResponse response, String msg, String id) {
                // A null data field counts as no ad in the activity, which leads to the timed
                // jump.
                postEvent(new GetLauncherAdvertiseEvent(true, response.getData()));
            }

            @Override
            public void onFinalFailure(FailureType failureType, String msg, BaseResponse response) {
                // Posting false with null still lets the activity leave the splash screen after
                // the two-second minimum.
                postEvent(new GetLauncherAdvertiseEvent(false, null));
            }
        });
    }


    //请求隐私策略版本
    public class PrivacyVersionResponse extends BaseResponse {

        /**
         * The version payload that onRightResult passes into GetPrivacyVersionEvent.
         */
        private PrivacyVersion data;

        public PrivacyVersion getData() {
            return data;
        }

        public void setData(PrivacyVersion data) {
            this.data = data;
        }
    }
    public class LauncherAdvertiseResponse extends BaseResponse {

        /**
         * The ad payload that onRightResult passes into GetLauncherAdvertiseEvent.
         */
        private LauncherAdvertise data;

        public LauncherAdvertise getData() {
            return data;
        }

        public void setData(LauncherAdvertise data) {
            this.data = data;
        }
    }
}
