package com.pridador.benlaiguofang.util;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.nio.charset.StandardCharsets;

/**
 * 网络请求辅助工具类
 */
public class RequestUtils {

    /**
     * Fails a request that was never sent: the handler receives onFailure with status 0, no
     * headers, no throwable, and the text of the string resource as the response body (UTF-8).
     * It is delivered the way loopj delivers a real failure, on the handler's own thread, then
     * onFinish follows. A null handler has nobody to tell, so nothing happens.
     */
    public static void callOnFailure(AsyncHttpResponseHandler responseHandler, int strResId) {
        if (responseHandler == null) {
            return;
        }
        byte[] responseBody = ResourcesUtils.getString(strResId).getBytes(StandardCharsets.UTF_8);
        responseHandler.sendFailureMessage(0, null, responseBody, null);
        responseHandler.sendFinishMessage();
    }
}
