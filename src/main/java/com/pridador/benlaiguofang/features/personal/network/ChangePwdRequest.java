/*
 * Targets the fixed password-reset endpoint and sends the old and new passwords as OldPwd and
 * NewPwd on top of the base parameters.
 */
package com.pridador.benlaiguofang.features.personal.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class ChangePwdRequest extends CommonRequest {
    public ChangePwdRequest(Context context) {
        super(context);

        String url = "https://api.shop.example/IAccount/ResetPassword";
        setUrl(url);
    }

    public void setRequestParams(String oldPwd, String newPwd) {
        RequestParams params = getBaseRequestParams();
        // Uses add rather than put, unlike the other requests in this package.
        params.add("OldPwd", oldPwd);
        params.add("NewPwd", newPwd);
        setRequestParams(params);
    }
}
