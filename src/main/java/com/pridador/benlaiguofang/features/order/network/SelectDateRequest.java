/*
 * Asks the promotions service for delivery types. setSelectDateParams adds the given distribution
 * requirement ID to the base parameters and must be called before the request is sent.
 */
package com.pridador.benlaiguofang.features.order.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class SelectDateRequest extends CommonRequest {

    public SelectDateRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IShopping/PromotionsDistributeType");
    }

    public void setSelectDateParams(String DistributionRequireID){
        RequestParams params = getBaseRequestParams();
        params.add("DistributionRequireID",DistributionRequireID);
        setRequestParams(params);
    }
}
