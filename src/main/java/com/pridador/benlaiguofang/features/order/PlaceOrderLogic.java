/*
 * Runs the checkout server calls for orders (create order, use points, pick a date, check the
 * order, pick a shipping type) and reports each reply as an event through postEvent. Every public
 * method follows the same path. It shows the page loading dialog, builds a GET request from the
 * caller's values and sends it with a JsonHandler that parses the reply into the named response
 * class. On a right result the dialog is dismissed and a success event carrying the response and
 * its error info is posted. On final failure the dialog is dismissed and a failure event of the
 * same class is posted. Subscribers tell the calls apart only by event class, since four of them
 * share PlaceOrderResponse.
 */
package com.pridador.benlaiguofang.features.order;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.order.model.CreateOrderEvent;
import com.pridador.benlaiguofang.features.order.model.CreateOrderResponse;
import com.pridador.benlaiguofang.features.order.model.PlaceOrderEvent;
import com.pridador.benlaiguofang.features.order.model.PlaceOrderResponse;
import com.pridador.benlaiguofang.features.order.model.SelectDateEvent;
import com.pridador.benlaiguofang.features.order.model.SelectShipEvent;
import com.pridador.benlaiguofang.features.order.model.UseScoreEvent;
import com.pridador.benlaiguofang.features.order.network.CheckOrderRequest;
import com.pridador.benlaiguofang.features.order.network.CreateOrderRequest;
import com.pridador.benlaiguofang.features.order.network.SelectDateRequest;
import com.pridador.benlaiguofang.features.order.network.UseScoreRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class PlaceOrderLogic extends BaseLogic {
    /**
     * The context goes to BaseLogic; every request below is built with the inherited mContext.
     */
    public PlaceOrderLogic(Context context) {
        super(context);
    }

    /**
     * 创建订单
     *
     * @param buyUrl
     */
    public void CreateSplitOrder(String buyUrl, String orderInfo) {

        // Shown before the request is built; both onRightResult and onFinalFailure dismiss it, so
        // any new exit path added to the handler must dismiss it too.
        showPageLoadingDialog();
        CreateOrderRequest createOrderRequest = new CreateOrderRequest(mContext);
        createOrderRequest.setRequestMethod(RequestManager.RequestMethod.GET);
        // buyUrl and orderInfo are passed on unchanged; turning them into query values is left to
        // CreateOrderRequest.
        createOrderRequest.setCreateOrderParams(buyUrl, orderInfo);
        createOrderRequest.request(new JsonHandler<CreateOrderResponse>() {

            @Override
            public Class<CreateOrderResponse> getResponseClass() {
                // Tells the handler to parse the reply into CreateOrderResponse, the type
                // onRightResult then receives.
                return CreateOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Only forwards to the base handler, so it behaves exactly as if it were not
                // overridden.
                super.onSuccess(statusCode, headers, responseBody);
            }


            @Override
            public void onRightResult(CreateOrderResponse response, String msg, String resultContent) {
                dismissPageLoadingDialog();
                Logger.d("orderlog", "onRightResult" + msg);
                // A success event still carries the response's error info, so a subscriber can
                // show a server message along with the data attached on the next line.
                CreateOrderEvent event = new CreateOrderEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType type, String content, BaseResponse errorResponse) {
                dismissPageLoadingDialog();
                // errorResponse is read only for ABNORMAL_RESULT; every other failure type posts a
                // null message, so subscribers must handle a null error info.
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new CreateOrderEvent(false, errorResponse.getErrorInfo()));
                } else {
                    postEvent(new CreateOrderEvent(false, null));
                }
            }
        });
    }

    /**
     * 使用积分
     *
     * @param scoreInfo 积分值
     */
    public void useScore(String scoreInfo) {

        // Same show, request, dismiss pattern as CreateSplitOrder, but the reply is parsed as
        // PlaceOrderResponse and reported as UseScoreEvent.
        showPageLoadingDialog();
        UseScoreRequest useScoreRequest = new UseScoreRequest(mContext);
        useScoreRequest.setRequestMethod(RequestManager.RequestMethod.GET);
        // The points value stays a string and is neither parsed nor range-checked here.
        useScoreRequest.setScoreInfo(scoreInfo);
        useScoreRequest.request(new JsonHandler<PlaceOrderResponse>() {

            @Override
            public Class<PlaceOrderResponse> getResponseClass() {
                return PlaceOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
            }


            @Override
            public void onRightResult(PlaceOrderResponse response, String msg, String resultContent) {
                dismissPageLoadingDialog();
                Logger.d("orderlog", "onRightResult" + msg);
                // Success is marked true even though the response's error info is copied in,
                // matching the other calls.
                UseScoreEvent event = new UseScoreEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType type, String content, BaseResponse errorResponse) {
                dismissPageLoadingDialog();
                // As in CreateSplitOrder, only an abnormal result gives a server message; network
                // or parse failures post null.
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new UseScoreEvent(false, errorResponse.getErrorInfo()));
                } else {
                    postEvent(new UseScoreEvent(false, null));
                }
            }
        });
    }

    /**
     * 选择日期
     */
    public void selectData(String selectDateParams) {

        // Replies share PlaceOrderResponse with useScore and checkOrder; only the event class,
        // SelectDateEvent, tells subscribers which call answered.
        showPageLoadingDialog();
        SelectDateRequest selectDaterequest = new SelectDateRequest(mContext);
        selectDaterequest.setRequestMethod(RequestManager.RequestMethod.GET);
        selectDaterequest.setSelectDateParams(selectDateParams);
        selectDaterequest.request(new JsonHandler<PlaceOrderResponse>() {

            @Override
            public Class<PlaceOrderResponse> getResponseClass() {
                return PlaceOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
            }


            @Override
            public void onRightResult(PlaceOrderResponse response, String msg, String resultContent) {
                dismissPageLoadingDialog();
                Logger.d("orderlog", "onRightResult" + msg);
                SelectDateEvent event = new SelectDateEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType type, String content, BaseResponse errorResponse) {
                dismissPageLoadingDialog();
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new SelectDateEvent(false, errorResponse.getErrorInfo()));
                } else {
                    postEvent(new SelectDateEvent(false, null));
                }
            }
        });
    }

    /**
     * 检查订单
     */
    public void checkOrder(String orderNo, String deductionPoint, String commentSysNo, String isUsePrepayAccount) {

        // The four string values go to CheckOrderRequest unchanged, and the outcome is posted as
        // PlaceOrderEvent rather than an event named for checking.
        showPageLoadingDialog();
        CheckOrderRequest checkOrderRequest = new CheckOrderRequest(mContext);
        checkOrderRequest.setRequestMethod(RequestManager.RequestMethod.GET);
        checkOrderRequest.setCheckOrderParams(orderNo, deductionPoint, commentSysNo, isUsePrepayAccount);
        checkOrderRequest.request(new JsonHandler<PlaceOrderResponse>() {

            @Override
            public Class<PlaceOrderResponse> getResponseClass() {
                return PlaceOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
            }


            @Override
            public void onRightResult(PlaceOrderResponse response, String msg, String resultContent) {
                dismissPageLoadingDialog();
                Logger.d("orderlog", "onRightResult" + msg);
                PlaceOrderEvent event = new PlaceOrderEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType type, String content, BaseResponse errorResponse) {
                dismissPageLoadingDialog();
                // Failure handling matches the other calls: a server message only for
                // ABNORMAL_RESULT, otherwise null.
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new PlaceOrderEvent(false, errorResponse.getErrorInfo()));
                } else {
                    postEvent(new PlaceOrderEvent(false, null));
                }
            }
        });
    }


    public void selectShip(int ShipType){
        showPageLoadingDialog();
        // Unlike the other calls, this uses a plain CommonRequest with its URL and parameters set
        // here instead of a dedicated request class.
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl("https://api.shop.example/IShopping/PromotionsShipType");
        // Starts from the request's base parameters so the shared values travel with the ship type
        // added below.
        RequestParams params = request.getBaseRequestParams();
        // The int is sent as its decimal text, for example 3 becomes ShipTypeSysNo=3.
        params.add("ShipTypeSysNo", String.valueOf(ShipType));
        request.setRequestParams(params);

        request.request(new JsonHandler<PlaceOrderResponse>() {

            @Override
            public Class<PlaceOrderResponse> getResponseClass() {
                return PlaceOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
            }


            @Override
            public void onRightResult(PlaceOrderResponse response, String msg, String resultContent) {
                dismissPageLoadingDialog();
                // Logged under the same "orderlog" tag as the other calls, so one filter shows all
                // order replies.
                Logger.d("orderlog", "Select Ship Type" + msg);
                SelectShipEvent event = new SelectShipEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType type, String content, BaseResponse errorResponse) {
                dismissPageLoadingDialog();
                // errorResponse is dereferenced only for ABNORMAL_RESULT; other failures post
                // SelectShipEvent with a null message.
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new SelectShipEvent(false, errorResponse.getErrorInfo()));
                } else {
                    postEvent(new SelectShipEvent(false, null));
                }
            }
        });
    }
}
