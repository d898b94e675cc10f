/*
 * Builds the account-cancellation request. The constructor fixes the endpoint, and
 * setRequestParams adds the reason keys as LogoutReasonType and the description as
 * LogoutReasonDesc on top of the base parameters.
 */
package com.pridador.benlaiguofang.features.setting;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class LogoutRequest extends CommonRequest {


    public LogoutRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IUserHome/GetLogoutSubmit");
    }

    public void setRequestParams(String LogoutReasonType, String Logoutname) {
        RequestParams params = getBaseRequestParams();
        params.add("LogoutReasonType", LogoutReasonType);
        params.add("LogoutReasonDesc", Logoutname);
        setRequestParams(params);
    }

}
