/*
 * Request that sends the push client id and city to the user device info endpoint, adding them to
 * the base parameters.
 */
package com.pridador.benlaiguofang.features.push.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.pridador.benlaiguofang.util.CommonUtils;
import com.loopj.android.http.RequestParams;

public class PushUserInfoRequest extends CommonRequest {
    public PushUserInfoRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IMessage/SetUserDeviceInfo");
    }

    public void setRequestParams(String client_id, int city_id) {
        RequestParams requestParams = getBaseRequestParams();

        String deviceId = CommonUtils.getDeviceID(mContext);
        // DeviceID is omitted when empty, while CityNo and ClientID are always added; a null
        // client id would become the text "null".
        if (!CommonUtils.isEmpty(deviceId))
            requestParams.add("DeviceID", deviceId + "");

        requestParams.add("CityNo", "" + city_id);
        requestParams.add("ClientID", "" + client_id);

        setRequestParams(requestParams);
    }
}
