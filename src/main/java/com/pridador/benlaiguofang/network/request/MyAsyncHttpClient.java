/*
 * Subclass of loopj's AsyncHttpClient whose constructor accepts a SchemeRegistry and reads the
 * wrapped client as a DefaultHttpClient.
 */
package com.pridador.benlaiguofang.network.request;

import com.loopj.android.http.AsyncHttpClient;

import cz.msebera.android.httpclient.conn.scheme.SchemeRegistry;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

/**
 * <p>自定义的HTTP请求的客户端</p>
 */
public class MyAsyncHttpClient extends AsyncHttpClient {
	public MyAsyncHttpClient(SchemeRegistry schemeRegistry) {
		// The cast throws ClassCastException if getHttpClient returns another type.
		DefaultHttpClient defaultHttpClient = (DefaultHttpClient) getHttpClient();
	}
}
