/*
 * Fetches one page of a sale-down product list by GET, shows a page loading dialog during the
 * request, and reports the outcome by posting a SaledownEvent. The JsonHandler parses the body
 * into SaledownBean. onRightResult posts a success event carrying the bean, while onFinalFailure
 * posts a failed one that includes the response's error info only for an abnormal result. Both
 * paths dismiss the dialog and pass isLoadMore through, so the receiver knows which kind of
 * request finished.
 */
package com.pridador.benlaiguofang.features.timetobuy;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class SpikeLogic extends BaseLogic {
    public SpikeLogic(Context context) {
        super(context);
    }

    public void getSaledownProductList(final int promotionSysNo, int offset, int limit, final boolean isLoadMore) {
        CommonRequest commonRequest = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        commonRequest.setUrl("https://api.shop.example/IProductList/GetSaleDownList");
        RequestParams params = commonRequest.getBaseRequestParams();
        // put replaces any value already stored under the key, unlike add in the store requests,
        // which appends another value.
        params.put("PromotionSysNo", promotionSysNo + "");
        params.put("offset", offset + "");
        params.put("limit", limit + "");
        commonRequest.setRequestParams(params);
        // Shown before the request starts; onRightResult and onFinalFailure are the callbacks that
        // dismiss it.
        showPageLoadingDialog();
        commonRequest.request(new JsonHandler<SaledownBean>() {
            @Override
            public Class<SaledownBean> getResponseClass() {
                return SaledownBean.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // super is kept so JsonHandler's own handling still runs, and the two log lines
                // only add the request URI and the raw body.
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("spikelog", getRequestURI() + "");
                Logger.d("spikelog", StringUtils.byteArrayToString(responseBody));
            }

            @Override
            public void onRightResult(SaledownBean saledownBean, String errorType, String message) {
                dismissPageLoadingDialog();
                // The success event still takes the error info from the parsed response.
                // isLoadMore is set afterwards because this constructor leaves it false.
                SaledownEvent event = new SaledownEvent(true, saledownBean.getErrorInfo());
                event.setSaledownBean(saledownBean);
                event.setLoadMore(isLoadMore);
                postEvent(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                super.onFailure(statusCode, headers, errorResponse, e);
                Logger.d("spikelog", getRequestURI() + "");
            }

            @Override
            public void onFinalFailure(FailureType failureType, String message, BaseResponse baseResponse) {
                dismissPageLoadingDialog();
                // Only for ABNORMAL_RESULT is baseResponse read. Other failure types post a null
                // error, so receivers must handle null from getErrorInfo.
                if (failureType.equals(FailureType.ABNORMAL_RESULT)) {
                    postEvent(new SaledownEvent(false, baseResponse.getErrorInfo(), isLoadMore));
                } else {
                    postEvent(new SaledownEvent(false, null, isLoadMore));
                }
            }
        });
    }
}
