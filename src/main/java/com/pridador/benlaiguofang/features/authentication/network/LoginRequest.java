/*
 * Builds the login call. The constructor fixes the endpoint, and setRequestParams adds the
 * customer ID, md5Pwd and login type to the shared base parameters before storing them on the
 * request.
 */
package com.pridador.benlaiguofang.features.authentication.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class LoginRequest extends CommonRequest {
	public LoginRequest(Context mContext) {
		super(mContext);
		setUrl("https://api.shop.example/IAccount/Login");
	}

	public void setRequestParams(String customerId, String md5Pwd,
			int loginType) {
		RequestParams params = getBaseRequestParams();
		params.add("customerID", customerId);
		params.add("md5Pwd", md5Pwd);
		// Concatenating with "" turns the int into the string form that RequestParams.add takes,
		// so login type 2 is sent as "2".
		params.add("loginType", loginType + "");
		setRequestParams(params);
	}
}
