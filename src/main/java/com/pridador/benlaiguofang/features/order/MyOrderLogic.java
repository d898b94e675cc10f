/*
 * Runs three order operations as GET requests: cancelling an order, loading one page of the order
 * list, and confirming an order's receipt. Each shows a page loading dialog and posts an event
 * from the JsonHandler callbacks. Only the list call reads four per-status order counts straight
 * from the raw JSON into this instance's public fields before handing the bytes to the typed
 * parse. Those fields persist between calls and are copied into ABNORMAL_RESULT failure events.
 * checkAndSign posts an event only on success; on final failure it only dismisses the dialog.
 */
package com.pridador.benlaiguofang.features.order;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.order.model.CancelOrderEvent;
import com.pridador.benlaiguofang.features.order.model.CheckAndSignEvent;
import com.pridador.benlaiguofang.features.order.model.MyOrderEvent;
import com.pridador.benlaiguofang.features.order.model.MyOrderResponse;
import com.pridador.benlaiguofang.features.order.network.CancelOrderRequest;
import com.pridador.benlaiguofang.features.order.network.MyOrderRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderLogic extends BaseLogic {

    public MyOrderLogic(Context context) {
        super(context);
    }

    /**
     * The four counts start at 0 and are overwritten by each list response whose data object holds
     * them. If parsing stops at a missing key, the counts read before it are updated and the rest
     * keep their earlier values. For example, without waitPayOrderCount the first three change and
     * waitPayCount does not.
     */
    public int unOrderCount;
    public int ingOrderCount;
    public int outedOrderCount;
    public int waitPayCount;

    /**
     * requestParms and reason are both passed to the request; the result arrives as a
     * CancelOrderEvent.
     */
    public void cancelOrder(String requestParms, String reason) {

        showPageLoadingDialog();

        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest(mContext);
        cancelOrderRequest.setRequestMethod(RequestManager.RequestMethod.GET);
        cancelOrderRequest.setCancelOrderParams(requestParms, reason);

        cancelOrderRequest.request(new JsonHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClass() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                super.onSuccess(i, headers, bytes);
                String s = StringUtils.byteArrayToString(bytes);
                Logger.d("cancel order", s);
            }

            @Override
            public void onRightResult(BaseResponse response, String jsonString, String url) {
                dismissPageLoadingDialog();

                // A success event carries the whole BaseResponse along with its error info.
                CancelOrderEvent event = new CancelOrderEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                super.onFailure(i, headers, bytes, throwable);
                Logger.d("cancel order onFailure", "onFailure\n" + getRequestURI());
            }

            // The dialog is dismissed for every final failure. Only ABNORMAL_RESULT carries the
            // server's error info; other types post a null message.
            @Override
            public void onFinalFailure(FailureType failureType, String jsonString,
                    BaseResponse errorResponse) {
                dismissPageLoadingDialog();
                if (failureType == FailureType.ABNORMAL_RESULT) {
                    CancelOrderEvent event = new CancelOrderEvent(false,
                            errorResponse.getErrorInfo());
                    postEvent(event);
                } else {
                    CancelOrderEvent event = new CancelOrderEvent(false, null);
                    postEvent(event);
                }
            }
        });
    }

    /**
     * isLoadMore is final so the callbacks can copy it into every MyOrderEvent. This lets the
     * subscriber tell a further page from a first load.
     */
    public void getMyOrderInfo(int page, int pagesize, int orderItemStatus,
            final boolean isLoadMore) {

        showPageLoadingDialog();

        MyOrderRequest myOrderRequest = new MyOrderRequest(mContext);
        myOrderRequest.setRequestMethod(RequestManager.RequestMethod.GET);
        myOrderRequest.setRequestParams(page, pagesize, orderItemStatus);

        myOrderRequest
                .request(new JsonHandler<MyOrderResponse>() {

                    @Override
                    public Class<MyOrderResponse> getResponseClass() {
                        return MyOrderResponse.class;
                    }

                    // The counts are read from the raw body before super.onSuccess, so they are
                    // already stored when the typed handling runs. A JSONException is caught and
                    // printed, so bad or partial count data does not stop the rest of the response
                    // from being handled.
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        String s = StringUtils.byteArrayToString(bytes);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject data = jsonObject.getJSONObject("data");
                            unOrderCount = data.getInt("unOrderCount");
                            ingOrderCount = data.getInt("ingOrderCount");
                            outedOrderCount = data.getInt("outedOrderCount");
                            // The JSON key here is waitPayOrderCount, while the field is named
                            // waitPayCount.
                            waitPayCount = data.getInt("waitPayOrderCount");
                            Logger.d("samlee", "success" + unOrderCount + "----" + ingOrderCount);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Logger.d("get order", s);
                        // The typed parse and the onRightResult or onFinalFailure dispatch follow
                        // from this call.
                        super.onSuccess(i,headers,bytes);
                    }

                    @Override
                    public void onRightResult(MyOrderResponse response, String jsonString, String url) {
                        dismissPageLoadingDialog();

                        // The success event carries the response and the load-more flag but not
                        // the four counts, so a subscriber reads counts from the response or from
                        // this instance.
                        MyOrderEvent event = new MyOrderEvent(true, response.getErrorInfo());
                        event.setResponse(response);
                        event.setLoadMore(isLoadMore);
                        postEvent(event);
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        super.onFailure(i, headers, bytes, throwable);
                        Logger.d("get order onFailure", "onFailure\n" + getRequestURI());
                    }

                    @Override
                    public void onFinalFailure(FailureType failureType, String jsonString,
                                                  BaseResponse errorResponse) {
                        dismissPageLoadingDialog();
                        // An ABNORMAL_RESULT event carries the counts this instance currently
                        // holds, which this call's onSuccess may have refreshed. Any other failure
                        // type posts all four as 0.
                        if (failureType == FailureType.ABNORMAL_RESULT) {
                            MyOrderEvent event = new MyOrderEvent(false, errorResponse.getErrorInfo());
                            event.setUnCount(unOrderCount);
                            event.setIngCount(ingOrderCount);
                            event.setOutedCount(outedOrderCount);
                            event.setWaitPayCount(waitPayCount);
                            Logger.d("samlee", "--" + unOrderCount + "--" + ingOrderCount);
                            event.setLoadMore(isLoadMore);
                            postEvent(event);
                        } else {
                            MyOrderEvent event = new MyOrderEvent(false, null);
                            event.setUnCount(0);
                            event.setIngCount(0);
                            event.setOutedCount(0);
                            event.setWaitPayCount(0);
                            event.setLoadMore(isLoadMore);
                            postEvent(event);
                        }
                    }
                });
    }

    /**
     * Builds a plain CommonRequest to a fixed confirm-sign-in URL instead of a dedicated request
     * class.
     */
    public void checkAndSign(int SoSysNo) {

        showPageLoadingDialog();

        CommonRequest commonRequest = new CommonRequest(mContext);
        commonRequest.setRequestMethod(RequestManager.RequestMethod.GET);
        commonRequest.setUrl("https://api.shop.example/IOrder/ConfirmSignIn");

        // SoSysNo is added under the key "SoSysno" to the base parameters that the request
        // supplies, and the combined set is put back on the request.
        RequestParams params = commonRequest.getBaseRequestParams();
        params.add("SoSysno", String.valueOf(SoSysNo));
        commonRequest.setRequestParams(params);

        commonRequest.request(new JsonHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClass() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String s = StringUtils.byteArrayToString(bytes);
                // Here the handler's own onSuccess runs before the body is logged, the reverse of
                // the order in getMyOrderInfo.
                super.onSuccess(i, headers, bytes);
                Logger.e("wht", s);
            }

            @Override
            public void onRightResult(BaseResponse response, String jsonString,
                                         String url) {
                dismissPageLoadingDialog();

                CheckAndSignEvent event = new CheckAndSignEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                super.onFailure(i, headers, bytes, throwable);
                Logger.d("get order onFailure", "onFailure\n" + getRequestURI());
            }

            // Only the dialog is dismissed, so no CheckAndSignEvent is posted when confirmation
            // fails.
            @Override
            public void onFinalFailure(FailureType failureType, String jsonString,
                                          BaseResponse errorResponse) {
                dismissPageLoadingDialog();
            }
        });

    }

}
