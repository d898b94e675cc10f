/*
 * Fetches one page of receivable vouchers and claims a single voucher, reporting each outcome as a
 * VoucherEvent posted through the inherited postEvent. Each method builds a GET CommonRequest from
 * the base request params, adds its own parameter, shows the page loading dialog and hands a
 * JsonHandler the response class to parse into. onRightResult and onFinalFailure each dismiss that
 * dialog before posting. The event's type constant, VOUCHER_LIST or VOUCHER_CREATE, is the only
 * thing telling subscribers which call produced it.
 */
package com.pridador.benlaiguofang.features.voucher;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class VoucherLogic extends BaseLogic {


    public VoucherLogic(Context context) {
        super(context);
    }

    /***
     * 提货券列表
     *
     * @param pageIndex
     * @param isLoadMore
     */
    public void getVoucherList(int pageIndex, final boolean isLoadMore) {
        // Starting from the base params keeps whatever shared fields CommonRequest adds, with
        // pageIndex put alongside them.
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl("https://api.shop.example/IHome/GetReceiveCashCouponList");
        RequestParams params = request.getBaseRequestParams();
        // The index is sent as text, so pageIndex 2 goes out as "2".
        params.put("pageIndex", pageIndex + "");
        request.setRequestParams(params);
        // The dialog is opened before the request is sent, and each terminal callback below closes
        // it.
        this.showPageLoadingDialog();
        // isLoadMore is final so this anonymous handler can capture it and return it unchanged in
        // every event it posts.
        request.request(new JsonHandler<VoucherResponse>() {
            @Override
            public Class<VoucherResponse> getResponseClass() {
                return VoucherResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Calling super first keeps the base handler's processing of the body. The
                // override only adds a debug log of the request URI.
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("VoucherList",""+getRequestURI());
            }

            @Override
            public void onRightResult(VoucherResponse response, String responseInfo, String msg) {
                dismissPageLoadingDialog();
                // Even on success the event carries the server's error info text. setLoadMore on
                // the next lines repeats the value already given to the constructor.
                VoucherEvent mEvent = new VoucherEvent(true, response.getErrorInfo(), isLoadMore, VoucherEvent.VOUCHER_LIST);
                mEvent.setVoucherResponse(response);
                mEvent.setLoadMore(isLoadMore);
                postEvent(mEvent);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Logger.d("VoucherList",""+getRequestURI());
            }

            @Override
            public void onFinalFailure(FailureType type, String errorInfo, BaseResponse response) {
                dismissPageLoadingDialog();
                // Only this branch reads response, so response is non-null here. Every other
                // failure type posts a null message, and subscribers get no server text for it.
                if (type.equals(JsonHandler.FailureType.ABNORMAL_RESULT)) {//请求成功，业务异常
                    postEvent(new VoucherEvent(false, response.getErrorInfo(), isLoadMore, VoucherEvent.VOUCHER_LIST));
                } else {
                    postEvent(new VoucherEvent(false, null, isLoadMore, VoucherEvent.VOUCHER_LIST));
                }
            }
        });
    }


    /***
     * 领取优惠券
     *
     * @param ReveiveCouponSysNo
     */
    public void getMyVoucher(String ReveiveCouponSysNo) {
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl("https://api.shop.example/IHome/GetCreateCashCoupon");
        RequestParams params = request.getBaseRequestParams();
        // The value is sent as text. Concatenation turns a null argument into "null" rather than
        // dropping the parameter.
        params.put("ReveiveCouponSysNo", ReveiveCouponSysNo + "");
        request.setRequestParams(params);
        this.showPageLoadingDialog();
        request.request(new JsonHandler<VoucherGetResponse>() {
            @Override
            public Class<VoucherGetResponse> getResponseClass() {
                return VoucherGetResponse.class;
            }

            @Override
            public void onRightResult(VoucherGetResponse response, String responseInfo, String msg) {
                dismissPageLoadingDialog();
                // The load-more flag is fixed to false because this event type has no paging.
                VoucherEvent mEvent = new VoucherEvent(true, response.getErrorInfo(), false, VoucherEvent.VOUCHER_CREATE);
                mEvent.setVoucherGetResponse(response);
                postEvent(mEvent);
            }

            @Override
            public void onFinalFailure(FailureType type, String errorInfo, BaseResponse response) {
                dismissPageLoadingDialog();
                // Same split as the list call: only a business-level failure carries the server's
                // error text.
                if (type.equals(JsonHandler.FailureType.ABNORMAL_RESULT)) {//请求成功，业务异常
                    postEvent(new VoucherEvent(false, response.getErrorInfo(), false, VoucherEvent.VOUCHER_CREATE));
                } else {
                    postEvent(new VoucherEvent(false, null, false, VoucherEvent.VOUCHER_CREATE));
                }
            }
        });
    }

}
