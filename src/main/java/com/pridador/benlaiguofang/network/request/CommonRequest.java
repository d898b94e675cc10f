/*
 * Adds a builder for the app, OS, device and source fields that callers can send alongside their
 * own parameters.
 */
package com.pridador.benlaiguofang.network.request;

import android.content.Context;

import com.pridador.benlaiguofang.util.CommonUtils;
import com.pridador.benlaiguofang.util.SystemUtils;
import com.loopj.android.http.RequestParams;

public class CommonRequest extends BaseRequest {

    public CommonRequest(Context context) {
        super(context);
    }

    public CommonRequest(Context context, RequestManager.RequestMethod requestMethod) {
        super(context, requestMethod);
    }

    /**
     * Each call returns a new RequestParams, so callers can add their own fields without affecting
     * other requests; "source" is always "3".
     */
    public RequestParams getBaseRequestParams(){
        RequestParams requestParams = new RequestParams();
        requestParams.add("version", SystemUtils.getVersionName());
        requestParams.add("systemversion", SystemUtils.getSystemVersion());
        requestParams.add("phonemodel", SystemUtils.getPhoneModel());
        requestParams.add("source", "3");
        requestParams.add("DeviceID", CommonUtils.getDeviceID(mContext));
        return requestParams;
    }
}
