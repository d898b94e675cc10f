/*
 * Targets the fixed GetCustomerSOStatistics endpoint; its parameterless setRequestParams passes
 * the base parameters through with no extra keys.
 */
package com.pridador.benlaiguofang.features.personal.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class SOStatisticsRequest extends CommonRequest {
    public SOStatisticsRequest(Context context) {
        super(context);

        String url = "https://api.shop.example/IUserHome/GetCustomerSOStatistics";
        setUrl(url);
    }

    public void setRequestParams() {
        RequestParams params = getBaseRequestParams();
        setRequestParams(params);
    }
}
