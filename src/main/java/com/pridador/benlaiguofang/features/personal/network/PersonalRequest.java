/*
 * Points at the fixed user-home index endpoint; setRequestParams sends only the base parameters
 * from getBaseRequestParams and adds no keys of its own.
 */
package com.pridador.benlaiguofang.features.personal.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class PersonalRequest extends CommonRequest {

    public PersonalRequest(Context context) {
        super(context);

        String url = "https://api.shop.example/IUserHome/index";
        setUrl(url);
    }

    public void setRequestParams() {
        RequestParams params = getBaseRequestParams();
        setRequestParams(params);
    }
}
