/*
 * Builds the recommended-city call. The constructor fixes the endpoint, and setRequestParams adds
 * the int city code to the shared base parameters under CityCode as a decimal string, so 110
 * becomes "110".
 */
package com.pridador.benlaiguofang.features.authentication.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class RecommendCityRequest extends CommonRequest {

	public RecommendCityRequest(Context mContext) {
		super(mContext);
		setUrl("https://api.shop.example/IAccount/GetRecommendationCityInfoNew");
	}

	public void setRequestParams(int cityCode) {
		RequestParams params = getBaseRequestParams();
		params.add("CityCode", String.valueOf(cityCode));
		setRequestParams(params);
	}

}
