/*
 * Process-wide holder for push handling: it parses pushed JSON into a notification and sends two
 * kinds of report to the server. getInstance lazily creates a single instance that keeps the
 * MainApp context. uploadUserInfo sends the client id together with the city number from the
 * stored location. uploadMsgStatistics reports a message id. Both send GET requests whose handlers
 * leave the parsed-result callbacks empty and only log the raw outcome.
 */
package com.pridador.benlaiguofang.features.push;

import android.content.Context;

import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.database.dbmodel.DBLocationCityBean;
import com.pridador.benlaiguofang.features.app.CommonLogic;
import com.pridador.benlaiguofang.features.push.network.PushSetMsgRequest;
import com.pridador.benlaiguofang.features.push.network.PushUserInfoRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.CommonUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.NotificationUtils;
import com.pridador.benlaiguofang.util.StringUtils;
import com.google.gson.Gson;

import cz.msebera.android.httpclient.Header;

public class PushLogic {
    /**
     * Context passed to CommonLogic and to every request this class builds.
     */
    private Context mContext;
    private static PushLogic sMainLogic;

    private PushLogic() {
        mContext = MainApp.getInstance();
    }

    public static PushLogic getInstance() {
        if (sMainLogic == null) {
            sMainLogic = new PushLogic();
        }
        return sMainLogic;
    }

    /**
     * 推送消息进行处理。
     *
     * @param msg
     */
    public void processPushMessage(String msg) {
        // Any parse or notify exception is logged and dropped, so a bad payload produces no
        // notification instead of propagating out of the service callback.
        try {
            PushMessage pushMessage = new Gson().fromJson(msg, PushMessage.class);
            NotificationUtils.notify(pushMessage, msg);
        } catch (Exception e) {
            Logger.e("", e);
        }
    }

    /**
     * 上传用户GID信息
     */
    public synchronized void uploadUserInfo(String clientid) {
        // The method is synchronized on the singleton, so concurrent calls build and dispatch
        // their requests one at a time.
        if (CommonUtils.isEmpty(clientid)) {
            return;
        }
        DBLocationCityBean dbLocationCityBean = new CommonLogic(mContext).getLocationDB();
        // 120 is the fallback city number used when no stored location exists; otherwise the
        // stored city's number replaces it, e.g. a stored city numbered 5 sends CityNo=5.
        int city = 120;
        if (dbLocationCityBean != null) {
            city = dbLocationCityBean.getCityNo();
        }
        PushUserInfoRequest request = new PushUserInfoRequest(mContext);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setRequestParams(clientid, city);

        // onRightResult and onFinalFailure are empty; the raw onSuccess and onFailure overrides
        // call super first so that JsonHandler's own processing still runs, then log.
        request.request(new JsonHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClass() {
                return BaseResponse.class;
            }

            @Override
            public void onRightResult(BaseResponse response, String message, String jsonData) {
            }

            @Override
            public void onFinalFailure(FailureType type, String text, BaseResponse response) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("uploadUserInfo Success" + StringUtils.byteArrayToString(responseBody));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                // Failure logs the request URI instead of the response body.
                Logger.d("uploadUserInfo Failure", "onFailure:\n" + getRequestURI());
            }
        });
    }

    /**
     * 上传消息统计
     *
     */
    public void uploadMsgStatistics(int mid) {
        PushSetMsgRequest request = new PushSetMsgRequest(mContext);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setRequestParams(mid);

        // Same handler shape as uploadUserInfo: only the raw success body or the failing URI is
        // logged.
        request.request(new JsonHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClass() {
                return BaseResponse.class;
            }

            @Override
            public void onRightResult(BaseResponse response, String message, String jsonData) {
            }

            @Override
            public void onFinalFailure(FailureType type, String text, BaseResponse response) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("uploadMsgStatistics Success" + StringUtils.byteArrayToString(responseBody));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Logger.d("uploadMsgStatistics Failure", "onFailure:\n" + getRequestURI());
            }
        });
    }
}
