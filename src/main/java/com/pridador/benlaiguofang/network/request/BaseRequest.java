/*
 * Holds the settings for one HTTP call: the method (POST by default), the URL, and either form
 * params or a raw body string. request() checks those settings and connectivity, then dispatches
 * through a new RequestManager. When a check fails, the handler is given a failure built from a
 * string resource and request returns null instead of a handle.
 */
package com.pridador.benlaiguofang.network.request;

import android.content.Context;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.util.NetworkUtils;
import com.pridador.benlaiguofang.util.RequestUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.util.Map;

public class BaseRequest {
    protected RequestManager.RequestMethod mRequestMethod = RequestManager.RequestMethod.POST;
    protected RequestParams mRequestParams;
    protected String mRequestEntityData;
    protected String mUrl;
    protected Context mContext;

    public BaseRequest(Context context) {
        this.mContext = context;
    }

    public BaseRequest(Context context, RequestManager.RequestMethod requestMethod) {
        this.mContext = context;
        this.mRequestMethod = requestMethod;
    }

    public void setRequestMethod(RequestManager.RequestMethod requestMethod) {
        this.mRequestMethod = requestMethod;
    }

    public void setRequestParams(RequestParams requestParams) {
        // Form params and raw body data are mutually exclusive, so whichever setter runs last
        // decides what a POST sends.
        this.mRequestParams = requestParams;
        this.mRequestEntityData = null;
    }

    public void setRequestParams(Map params) {
        this.mRequestParams = new RequestParams(params);
        this.mRequestEntityData = null;
    }

    public void setRequestEntityData(String requestEntityData) {
        this.mRequestEntityData = requestEntityData;
        this.mRequestParams = null;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public RequestHandle request(AsyncHttpResponseHandler responseHandler) {
        // A missing context, handler or URL is reported with the generic error resource before any
        // network check.
        if (mContext == null || responseHandler == null || mUrl == null) {
            RequestUtils.callOnFailure(responseHandler, R.string.request_error_status);
            return null;
        }

        if (!NetworkUtils.isNetworkOn(mContext)) {
            RequestUtils.callOnFailure(responseHandler, R.string.request_no_network);
            return null;
        }

        RequestManager requestManager = new RequestManager(mContext);
        switch (mRequestMethod) {
            case GET:
                return requestManager.get(mUrl, mRequestParams, responseHandler);
            case POST:
                // The raw body is honoured only for POST; GET and PUT send mRequestParams, and
                // DELETE sends neither.
                if(mRequestEntityData != null){
                    return requestManager.post(mUrl, mRequestEntityData, responseHandler);
                }else{
                    return requestManager.post(mUrl, mRequestParams, responseHandler);
                }
            case PUT:
                return requestManager.put(mUrl, mRequestParams, responseHandler);
            case DELETE:
                return requestManager.delete(mUrl, responseHandler);
            default:
                return null;
        }
    }
}
