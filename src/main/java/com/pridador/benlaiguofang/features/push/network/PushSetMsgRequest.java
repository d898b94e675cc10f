/*
 * Request that reports a push message id to the message statistics endpoint, adding it as MsgID to
 * the base parameters.
 */
package com.pridador.benlaiguofang.features.push.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class PushSetMsgRequest extends CommonRequest {
    public PushSetMsgRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IMessage/SetMsgStatistics");
    }

    public void setRequestParams(int mid) {
        RequestParams requestParams = getBaseRequestParams();
        // The int is sent as its decimal string, e.g. 42 becomes MsgID=42.
        requestParams.add("MsgID", "" + mid);
        setRequestParams(requestParams);
    }
}
