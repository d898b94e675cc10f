/*
 * Picks the coupon list or coupon selection endpoint from a string code and offers a parameter
 * setter for each, both built on getBaseRequestParams.
 */
package com.pridador.benlaiguofang.features.personal.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class CouponRequest extends CommonRequest {

    public static final String GET_COUPON = "1";

    public static final String CHOOSE_COUPON = "2";

    public CouponRequest(Context context, String request) {
        super(context);
        String url = null;
        // A switch on a String compares with equals, so "1" and "2" match by content. A null
        // request throws NullPointerException, and any other string leaves url null.
        switch (request) {
            case GET_COUPON:
                url = "https://api.shop.example/IUserHome/GetCashCouponInfoList";
                break;
            case CHOOSE_COUPON:
                url = "https://api.shop.example/IShopping/PromotionsUseCashCouponPayForAPP";
                break;
        }

        setUrl(url);

    }

    public void setRequestParams(String isFromShopping) {
        RequestParams params = getBaseRequestParams();
        params.put("isFromShopping", isFromShopping);
        setRequestParams(params);
    }

    public void setChooseCouponParams(String couponCodes) {
        RequestParams params = getBaseRequestParams();
        // All coupon codes go in as one string under the CouponCodes key.
        params.put("CouponCodes", couponCodes);
        setRequestParams(params);
    }
}
