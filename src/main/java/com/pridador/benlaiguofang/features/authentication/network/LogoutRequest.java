/*
 * Builds the logout call. The constructor fixes the endpoint, and setRequestParams sends only the
 * shared base parameters, with no extra fields.
 */
package com.pridador.benlaiguofang.features.authentication.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;

public class LogoutRequest extends CommonRequest {

	public LogoutRequest(Context mContext) {
		super(mContext);
		setUrl("https://api.shop.example/IAccount/Logout");
	}

	public void setRequestParams() {
		setRequestParams(getBaseRequestParams());
	}
}
