/*
 * Adds a single product to the cart on behalf of the web page and reports the result as a
 * WebAddCartEvent. Two overloads do the same work: one takes an already joined parameter string,
 * the other joins product and quantity with a comma. Both send CartRequest.ADD_CART_NEW over GET.
 * The loading dialog opens before the request, and onRightResult or onFinalFailure dismisses it
 * before posting the event.
 */
package com.pridador.benlaiguofang.features.webview;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.cart.model.AddCartResponse;
import com.pridador.benlaiguofang.features.cart.network.CartRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;

import cz.msebera.android.httpclient.Header;

/**
 * <p>加入购物车 Logic</p>
 *
 */
public class WebCartLogic extends BaseLogic {

    public WebCartLogic(Context context) {
        super(context);
    }

    /**
     * 新版加入购物车（加入单个商品）
     *
     * @param addParams productID,prductQuantity
     */
    public void addCartNew(String addParams) {
        showPageLoadingDialog();
        // ADD_CART_NEW selects the add-to-cart call in CartRequest. The method is then forced to
        // GET on the next line.
        CartRequest request = new CartRequest(mContext, CartRequest.ADD_CART_NEW);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        // The string is passed as given, so it must already be in the product,quantity form the
        // other overload builds.
        request.setAddParams(addParams);
        request.request(new JsonHandler<AddCartResponse>() {

            @Override
            public Class<AddCartResponse> getResponseClass() {
                return AddCartResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Only calls super, so the base handler processes the body unchanged.
                super.onSuccess(statusCode, headers, responseBody);
            }

            @Override
            public void onRightResult(AddCartResponse response, String responseInfo,
                                      String msg) {
                dismissPageLoadingDialog();
                Logger.d("devtag", "onRightResult" + responseInfo);
                // The success event carries the server's error info text as well as the full
                // response for subscribers.
                WebAddCartEvent mEvent = new WebAddCartEvent(true, response.getErrorInfo());
                mEvent.setResponse(response);
                postEvent(mEvent);
            }

            @Override
            public void onFinalFailure(JsonHandler.FailureType type, String errorInfo,
                                       BaseResponse response) {
                dismissPageLoadingDialog();
                // ABNORMAL_RESULT is the only case where response is read. Every other failure
                // posts a null message.
                if (type == JsonHandler.FailureType.ABNORMAL_RESULT) {//请求成功，业务异常
                    postEvent(new WebAddCartEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new WebAddCartEvent(false, null));
                }
            }
        });
    }

    /**
     * 新版加入购物车（加入单个商品）
     *
     * @param product
     * @param prductQuantity
     */
    public void addCartNew(String product, String prductQuantity) {
        showPageLoadingDialog();
        CartRequest request = new CartRequest(mContext, CartRequest.ADD_CART_NEW);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        // For product "1001" and quantity "2" this sends "1001,2", the same as calling the
        // one-string overload with that text. A null argument becomes "null".
        request.setAddParams(product + "," + prductQuantity);
        request.request(new JsonHandler<AddCartResponse>() {

            @Override
            public Class<AddCartResponse> getResponseClass() {
                return AddCartResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
            }

            @Override
            public void onRightResult(AddCartResponse response, String responseInfo,
                                      String msg) {
                dismissPageLoadingDialog();
                Logger.d("devtag", "onRightResult" + responseInfo);
                // Success follows the same path as the one-string overload: close the dialog, then
                // post an event carrying the response.
                WebAddCartEvent mEvent = new WebAddCartEvent(true, response.getErrorInfo());
                mEvent.setResponse(response);
                postEvent(mEvent);
            }

            @Override
            public void onFinalFailure(JsonHandler.FailureType type, String errorInfo,
                                       BaseResponse response) {
                dismissPageLoadingDialog();
                // Failure handling mirrors the one-string overload, with server text only for
                // business-level failures.
                if (type == JsonHandler.FailureType.ABNORMAL_RESULT) {//请求成功，业务异常
                    postEvent(new WebAddCartEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new WebAddCartEvent(false, null));
                }
            }
        });
    }
}
