/*
 * Sends coupon requests and reports their results as events rather than return values.
 * chooseCoupon sends a GET with the coupon code and posts a UseCouponEvent carrying the order
 * response and the caller's from value. getNewCouponInfo sends a GET with page number and coupon
 * type and posts a ChangeCouponEvent carrying the NewCoupon result. Each call shows the page
 * loading dialog before the request. It is dismissed only in onRightResult or onFinalFailure, so
 * both outcomes must end there to clear it.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.model;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.order.model.PlaceOrderResponse;
import com.pridador.benlaiguofang.features.order.model.UseCouponEvent;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean.NewCoupon;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.event.ChangeCouponEvent;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.request.NewCouponRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;

import cz.msebera.android.httpclient.Header;

public class NewCouponLogic extends BaseLogic implements ICouponLogic {
    public NewCouponLogic(Context context) {
        super(context);
    }

    @Override
    public void chooseCoupon(final String couponCode) {
        chooseCoupon(couponCode, 1);
    }

    @Override
    public void chooseCoupon(final String couponCode, final int from) {
        showPageLoadingDialog();
        // The "2" passed here, like the "3" in getNewCouponInfo, picks the request variant that
        // NewCouponRequest builds.
        NewCouponRequest request = new NewCouponRequest(mContext, "2");
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setChooseCouponParams(couponCode);
        request.request(new JsonHandler<PlaceOrderResponse>() {
            @Override
            public Class<PlaceOrderResponse> getResponseClass() {
                return PlaceOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("choose coupon", StringUtils.byteArrayToString(responseBody));
            }

            @Override
            public void onRightResult(PlaceOrderResponse result, String resultCode, String resultUserTip) {
                dismissPageLoadingDialog();
                Logger.d("devtag", "onRightResult" + resultCode);
                // The success constructor takes no source, so from is set afterwards. Subscribers
                // can then tell which caller asked for the coupon.
                UseCouponEvent event = new UseCouponEvent(true, result.getErrorInfo());
                event.setResponse(result);
                event.setFrom(from);
                postEvent(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Logger.d("choose coupon onFailure", "onFailure\n" + getRequestURI());
            }

            @Override
            public void onFinalFailure(FailureType failureType, String failureAction, BaseResponse
                    finalFailureResult) {
                dismissPageLoadingDialog();
                // Only an ABNORMAL_RESULT failure carries server error info. Any other failure
                // type posts a null message, and every failure keeps from.
                if (failureType == FailureType.ABNORMAL_RESULT) {
                    postEvent(new UseCouponEvent(false, finalFailureResult.getErrorInfo(), from));
                } else {
                    postEvent(new UseCouponEvent(false, null, from));
                }
            }
        });
    }

    @Override
    public void getNewCouponInfo(int pagenum, String couponType) {
        showPageLoadingDialog();
        NewCouponRequest newCouponRequest = new NewCouponRequest(mContext, "3");
        newCouponRequest.setRequestMethod(RequestManager.RequestMethod.GET);
        newCouponRequest.setNewCouponParams(pagenum, couponType);
        newCouponRequest.request(new JsonHandler<NewCoupon>() {
            @Override
            public Class<NewCoupon> getResponseClass() {
                return NewCoupon.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("devtag", "getCouponInfo onSuccess" + StringUtils.byteArrayToString(responseBody));
            }

            @Override
            public void onRightResult(NewCoupon result, String resultCode, String resultUserTip) {
                dismissPageLoadingDialog();
                Logger.d("devtag", "getCouponInfo onRightResult" + resultCode);
                // The event holds the whole NewCoupon response, not just its coupon list.
                ChangeCouponEvent event = new ChangeCouponEvent(true, result.getErrorInfo());
                event.setBean(result);
                postEvent(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Logger.d("devtag", "getCouponInfo onFailure\n" + getRequestURI());
            }

            @Override
            public void onFinalFailure(FailureType failureType, String failureAction, BaseResponse
                    finalFailureResult) {
                dismissPageLoadingDialog();
                // ABNORMAL_RESULT passes the server's error info on. Other failure types post a
                // null message, and both post success as false.
                if (failureType == FailureType.ABNORMAL_RESULT) {
                    postEvent(new ChangeCouponEvent(false, finalFailureResult.getErrorInfo()));
                } else {
                    postEvent(new ChangeCouponEvent(false, null));
                }
            }
        });
    }
}
