/*
 * Builds the network request for the cash-coupon calls. The constructor picks one of three
 * endpoint URLs from a code string. The caller then uses the setter that suits that call to attach
 * the base parameters plus that call's own fields.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.model.request;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class NewCouponRequest extends CommonRequest
{
    public static final String GET_COUPON="1";
    public static final String CHOOSE_COUPON="2";
    public static final String GET_NEW_COUPON="3";
    public NewCouponRequest(Context paramContext,String code){
        super(paramContext);
        String URL = null;
        // A null code throws NullPointerException at this String switch; a code that matches no
        // case leaves URL null for setUrl.
        switch (code){
            case GET_COUPON:
                URL = "https://api.shop.example/IUserHome/GetCashCouponInfoListForAPP";
                break;
            case CHOOSE_COUPON:
                URL = "https://api.shop.example/IShopping/PromotionsUseCashCouponPayForAPP";
                break;
            case GET_NEW_COUPON:
                URL ="https://api.shop.example/IUserHome/GetCashCouponInfoListForNewAPP";
                break;
        }
        setUrl(URL);
    }

    /**
     * Each setter starts from getBaseRequestParams, adds its fields and passes them to the
     * inherited setRequestParams(RequestParams), which this String overload only shares a name
     * with.
     */
    public void setRequestParams(String isFromShopping) {
        RequestParams params = getBaseRequestParams();
        params.put("isFromShopping",isFromShopping);
        setRequestParams(params);
    }

    public void setChooseCouponParams(String couponCodes){
        RequestParams params = getBaseRequestParams();
        params.put("CouponCodes", couponCodes);
        setRequestParams(params);
    }

    public void setNewCouponParams(int status,String isFromShopping){
        RequestParams params = getBaseRequestParams();
        params.put("status",status);
        params.put("isFromShopping",isFromShopping);
        setRequestParams(params);
    }
}
