/*
 * Sends the two network requests used for site selection and reports their results as EventBus
 * events. getSiteList fetches the area and city list and posts a SiteEvent with siteChange false,
 * or a SiteErrorEvent on an abnormal result. getChangeSite sends a city number and posts a
 * SiteEvent with siteChange true. Both show the page loading dialog before the request and dismiss
 * it in onSuccess and onFailure.
 */
package com.pridador.benlaiguofang.features.siteselection;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.siteselection.model.SiteChangeResponse;
import com.pridador.benlaiguofang.features.siteselection.model.SiteErrorEvent;
import com.pridador.benlaiguofang.features.siteselection.model.SiteEvent;
import com.pridador.benlaiguofang.features.siteselection.model.SiteListBeanResponse;
import com.pridador.benlaiguofang.features.siteselection.network.SiteChangedRequest;
import com.pridador.benlaiguofang.features.siteselection.network.SiteListRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;

import cz.msebera.android.httpclient.Header;

/**
 * desc :站点(城市) 选择逻辑处理类
 */
public class SiteSelectionLogic extends BaseLogic {

    /**
     * The context is passed to BaseLogic and used to build each request.
     */
    public SiteSelectionLogic(Context context) {
        super(context);
    }

    /**
     * Shared by the callbacks of one getSiteList call: onGetJsonData stores the raw JSON in it and
     * onFinalFailure adds the code and message before posting it.
     */
    private SiteErrorEvent errorEvent;

    //    请求站点列表
    public void getSiteList() {
        // Created fresh on each call, so JSON from an earlier request does not carry over.
        errorEvent = new SiteErrorEvent();
        showPageLoadingDialog();
        SiteListRequest request = new SiteListRequest(mContext);
        request.setRequestParams();
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.request(new JsonHandler<SiteListBeanResponse>() {
            @Override
            public Class<SiteListBeanResponse> getResponseClass() {
                return SiteListBeanResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("getSiteList Success", StringUtils.byteArrayToString(responseBody));
                dismissPageLoadingDialog();
            }

            @Override
            public void onRightResult(SiteListBeanResponse result, String jsonString, String msg) {
                SiteEvent siteEvent = new SiteEvent();
                siteEvent.setSiteListBeanResponse(result);
                siteEvent.setSiteChange(false);
                // The activity's getCityList receives this event and fills the list from it.
                postEvent(siteEvent);//发送站点列表数据
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Logger.d("getSiteList Failure", "onFailure" + ":\n" + getRequestURI());
                dismissPageLoadingDialog();
            }

            @Override
            public void onGetJsonData(String resultJsonData) {
                super.onGetJsonData(resultJsonData);
                // The raw JSON is kept so the activity can later parse it again as UpdateBean.
                errorEvent.setJsonString(resultJsonData);
            }

            @Override
            public void onFinalFailure(FailureType type, String jsonString, BaseResponse errorResult) {
                // Only ABNORMAL_RESULT failures produce an event; other failure types post
                // nothing.
                if (type == FailureType.ABNORMAL_RESULT) {//异常提示错误错误,自定义发送错误码
                    // parseInt throws NumberFormatException if the server's error code is not a
                    // decimal integer, and in that case nothing is posted.
                    errorEvent.setErrorCode(Integer.parseInt(errorResult.getErrorCode()));
                    errorEvent.setErrorMessage(String.valueOf(errorResult.getErrorMsg()));
                    postEvent(errorEvent);
                }
            }
        });
    }

    /**
     * 根据CityNo，切换站点
     */
    public void getChangeSite(int cityNo) {
        showPageLoadingDialog();
        SiteChangedRequest request = new SiteChangedRequest(mContext);
        // The chosen city number is the only request parameter.
        request.setRequestParams(cityNo);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.request(new JsonHandler<SiteChangeResponse>() {
            @Override
            public Class<SiteChangeResponse> getResponseClass() {
                return SiteChangeResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("getChangeSite Success" + StringUtils.byteArrayToString(responseBody));
                dismissPageLoadingDialog();
            }

            @Override
            public void onRightResult(SiteChangeResponse result, String jsonString, String msg) {
                SiteEvent siteEvent = new SiteEvent();
                siteEvent.setSiteChangeResponse(result);
                siteEvent.setSiteChange(true);
                // The activity reacts by toasting the message and leaving the screen.
                postEvent(siteEvent);//发送站点切换结果
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Logger.d("getChangeSite Failure", "onFailure" + ":\n" + getRequestURI());
                dismissPageLoadingDialog();
            }

            // Failures of the change request post no event, so the activity stays open after the
            // loading dialog is dismissed.
            @Override
            public void onFinalFailure(FailureType type, String jsonString, BaseResponse errorResult) {
            }
        });
    }
}
