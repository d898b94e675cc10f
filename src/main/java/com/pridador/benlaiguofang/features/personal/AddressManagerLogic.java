/*
 * Sends the two address requests for the personal area and turns each reply into an event on the
 * base logic's event channel. Each public method builds an AddressManagerRequest with a numeric
 * variant, switches it to GET, sets that variant's parameters, and passes a JsonHandler that
 * parses the body into a response class. The handler's onRightResult posts a success event
 * carrying the parsed response. onFinalFailure posts a failure event, with the server's error info
 * only for an ABNORMAL_RESULT failure. Only getAddressInfo shows the page loading dialog, and it
 * dismisses it on both outcome paths.
 */
package com.pridador.benlaiguofang.features.personal;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.order.model.PlaceOrderResponse;
import com.pridador.benlaiguofang.features.order.model.SelectAddressEvent;
import com.pridador.benlaiguofang.features.personal.model.AddressManagerEvent;
import com.pridador.benlaiguofang.features.personal.model.AddressManagerResponse;
import com.pridador.benlaiguofang.features.personal.network.AddressManagerRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;

import cz.msebera.android.httpclient.Header;

public class AddressManagerLogic extends BaseLogic {
    public AddressManagerLogic(Context context) {
        super(context);
    }

    /**
     * 选择收货地址
     */
    public void chooseAddress(String addressParams) {
        // The second constructor argument selects the request variant. chooseAddress uses 2 and
        // getAddressInfo uses 1, and each variant is paired with its own parameter setter.
        AddressManagerRequest request = new AddressManagerRequest(mContext, 2);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setChooseAddressParams(addressParams);
        request.request(new JsonHandler<PlaceOrderResponse>() {

            @Override
            public Class<PlaceOrderResponse> getResponseClass() {
                return PlaceOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Calling super first keeps the base handler's processing of the response, and the
                // override only adds a debug log of the raw body.
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("choose address", StringUtils.byteArrayToString(responseBody));
            }

            @Override
            public void onRightResult(PlaceOrderResponse response, String rawResult, String returnMsg) {
                Logger.d("devlog", "onRightResult" + rawResult);
                // The success event still carries the response's error info alongside the full
                // response, so subscribers can read the server message from either one.
                SelectAddressEvent event = new SelectAddressEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Logger.d("choose address onFailure", "onFailure\n" + getRequestURI());

            }

            @Override
            public void onFinalFailure(FailureType type, String errorMsg, BaseResponse errorResponse) {
                // errorResponse is read only for ABNORMAL_RESULT. Any other failure type posts a
                // failure event with null info, so subscribers must accept a null message.
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new SelectAddressEvent(false, errorResponse.getErrorInfo()));
                } else {
                    postEvent(new SelectAddressEvent(false, null));
                }
            }
        });
    }


    /**
     * 获取收货地址信息列表
     */
    public void getAddressInfo(String addressParams) {
        // The dialog shown here is dismissed in onRightResult and onFinalFailure, the two outcome
        // callbacks, not in onSuccess or onFailure.
        showPageLoadingDialog();
        AddressManagerRequest request = new AddressManagerRequest(mContext, 1);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setRequestParams(addressParams);
        request.request(new JsonHandler<AddressManagerResponse>() {

            @Override
            public Class<AddressManagerResponse> getResponseClass() {
                return AddressManagerResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("get address", StringUtils.byteArrayToString(responseBody));
            }

            @Override
            public void onRightResult(AddressManagerResponse response, String rawResult, String returnMsg) {
                // It is dismissed before the event is posted, so the page is no longer covered
                // when subscribers react.
                dismissPageLoadingDialog();
                Logger.d("devlog", "onRightResult" + rawResult);
                AddressManagerEvent event = new AddressManagerEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Logger.d("get address onFailure", "onFailure\n" + getRequestURI());

            }

            @Override
            public void onFinalFailure(FailureType type, String errorMsg, BaseResponse errorResponse) {
                dismissPageLoadingDialog();
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new AddressManagerEvent(false, errorResponse.getErrorInfo()));
                } else {
                    postEvent(new AddressManagerEvent(false, null));
                }
            }
        });
    }
}
