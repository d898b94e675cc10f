/*
 * Applies a cash coupon at checkout. setCouponInfo sends the given code under the CouponCodes key,
 * together with the base parameters from CommonRequest, and must run before sending.
 */
package com.pridador.benlaiguofang.features.order.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class UseCouponRequest extends CommonRequest {

    public UseCouponRequest(Context context) {
        super(context);
        setUrl("https://api.shop.example/IShopping/PromotionsUseCashCouponPayForAPP");
    }

    public void setCouponInfo(String couponCode){
        RequestParams params = getBaseRequestParams();
        params.add("CouponCodes", couponCode);
        setRequestParams(params);
    }
}
