/*
 * Fetches the user's coupon list over the network and reports the outcome as a CouponEvent.
 * getCouponInfo shows a page loading dialog, sends a GET request with the given start parameter,
 * and gives it a JsonHandler that parses the reply into CouponResponse. On a usable result it
 * dismisses the dialog and posts a success event carrying the response. On a final failure it
 * dismisses the dialog and posts a failed event, which has the server's error info only for an
 * abnormal result.
 */
package com.pridador.benlaiguofang.features.personal;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.personal.model.CouponEvent;
import com.pridador.benlaiguofang.features.personal.model.CouponResponse;
import com.pridador.benlaiguofang.features.personal.network.CouponRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;

import cz.msebera.android.httpclient.Header;

/**
 * 优惠券业务处理类
 *
 */
public class CouponLogic extends BaseLogic {
	
	public CouponLogic(Context context) {
		super(context);
	}

	/**
	 * 获取优惠券数据
	 */
	public void getCouponInfo(String start) {
		showPageLoadingDialog();
		CouponRequest request = new CouponRequest(mContext, "1");
		request.setRequestMethod(RequestManager.RequestMethod.GET);
		request.setRequestParams(start);
		request.request(new JsonHandler<CouponResponse>() {

			@Override
			public Class<CouponResponse> getResponseClass() {
				return CouponResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
								  byte[] responseBody) {
				// Calling super first keeps the base handler's processing of the reply. This
				// override only adds a log of the raw body.
				super.onSuccess(statusCode, headers, responseBody);
				Logger.d("get coupon", StringUtils.byteArrayToString(responseBody));
			}

			@Override
			public void onRightResult(CouponResponse response, String stateCode, String responseInfo) {
				// Both result callbacks dismiss the dialog, so it does not stay open after either
				// outcome.
				dismissPageLoadingDialog();
				Logger.d("xiezhen", "onRightResult" + stateCode);
				CouponEvent event = new CouponEvent(true, response.getErrorInfo());
				event.setResponse(response);
				postEvent(event);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
								  byte[] responseBody, Throwable error) {
				super.onFailure(statusCode, headers, responseBody, error);
				Logger.d("get coupon onFailure", "onFailure\n" + getRequestURI());
			}

			@Override
			public void onFinalFailure(FailureType failureType, String responseInfo, BaseResponse response) {
				dismissPageLoadingDialog();
				// Only ABNORMAL_RESULT reads the error info from response. Every other failure
				// type posts the event with a null message.
				if (failureType == FailureType.ABNORMAL_RESULT) {
					postEvent(new CouponEvent(false, response.getErrorInfo()));
				} else {
					postEvent(new CouponEvent(false, null));
				}
			}
		});
	}
}
