/*
 * Builds the home page request: the constructor fixes the endpoint URL, and setRequestParams adds
 * a lotType value to the base parameters before storing them.
 */
package com.pridador.benlaiguofang.features.home.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class GetHomeInfoRequest extends CommonRequest {
    public GetHomeInfoRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IHome/GetAPPHomePage");
    }

    public void setRequestParams(int loadTypeIndex) {
        RequestParams params = getBaseRequestParams();
        // The int is sent as a decimal string, so 2 becomes "2".
        params.add("lotType", "" + loadTypeIndex);
        setRequestParams(params);
    }
}
