/*
 * Fetches product lists for ProductListActivity, either by category and search filters or by
 * special subject with paging. Both methods show the page loading dialog, send a GET request and
 * handle the reply the same way: onSuccess logs the raw body and closes the dialog, a parsed
 * StoreBeanResponse is wrapped in a ProductListEvent and handed to the activity's
 * onEventMainThread, and failures call the activity's failure methods or fall back to a toast.
 * Unlike ProductDetailsLogic, this class calls no postEvent; it delivers results by calling the
 * stored activity directly.
 */
package com.pridador.benlaiguofang.features.productlist;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.productlist.model.ProductListEvent;
import com.pridador.benlaiguofang.features.productlist.model.ProductListExtra;
import com.pridador.benlaiguofang.features.productlist.network.ProductListRequest;
import com.pridador.benlaiguofang.features.productlist.network.SubjectNewRequest;
import com.pridador.benlaiguofang.features.store.model.StoreBeanResponse;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.LogUtil;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.Toaster;

import cz.msebera.android.httpclient.Header;

public class ProductLogic extends BaseLogic {
    /**
     * Set once in the constructor; every result and failure callback of both request methods calls
     * into this activity.
     */
    ProductListActivity mActivity;

    public ProductLogic(Context context) {
        super(context);
        // The context must be a ProductListActivity; any other Context fails here with a
        // ClassCastException.
        mActivity = (ProductListActivity) context;
    }

    public void getProductList(ProductListExtra extra, int sortType, int priceOrder, boolean isLoadMore) {

        // A null extra returns before the dialog is shown, so no request is sent and no callback
        // fires.
        if (extra == null) return;
        showPageLoadingDialog();
        ProductListRequest request = new ProductListRequest(mContext);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        // The filter object and both sort values go into the request parameters together.
        request.setRequestParams(extra, sortType, priceOrder);
        request.request(new JsonHandler<StoreBeanResponse>() {
            @Override
            public Class<StoreBeanResponse> getResponseClass() {
                return StoreBeanResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                LogUtil.showLargeLog(StringUtils.byteArrayToString(responseBody), 3076, "getProductList");
                // The dialog is closed as soon as any body arrives, and onFinalFailure closes it
                // as well, which covers replies that never reach onSuccess.
                dismissPageLoadingDialog();
            }

            @Override
            public void onRightResult(StoreBeanResponse response, String Result, String jsonObject) {
                // 填充商品列表数据
                ProductListEvent event = new ProductListEvent();
                // isLoadMore is captured from the call, so the activity can tell a load-more page
                // from a fresh load; fromSubject false marks a category or search result.
                event.setLoadMore(isLoadMore);
                event.setResponse(response);
                event.setFromSubject(false);
                mActivity.onEventMainThread(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Logger.d("getStoreList Failure", "onFailure:\n" + getRequestURI());
            }

            @Override
            public void onFinalFailure(JsonHandler.FailureType type, String errorMsg, BaseResponse response) {
                dismissPageLoadingDialog();
                // A load-more failure goes to its own callback with no details. A first-load
                // failure passes the server's code and message when a response was parsed;
                // otherwise only a toast is shown.
                if (isLoadMore) {
                    mActivity.onGetLoadMoreStoreListFailure();
                } else {
                    if (response != null) {
                        mActivity.onGetStoreListFailure(response.getErrorCode(), response.getErrorMsg());
                    } else {
                        Toaster.showShortToast("数据加载失败");
                    }
                }
            }
        });
    }


    /**
     * 获取专题商品列表
     *
     * @param subjectId 专题编号
     * @param isLoadMore true 代表加载更多,false 代表下拉刷新
     */
    public void getAppSubjectNewList(int subjectId, int c2SysNo, int index, int pageSize, boolean isLoadMore) {
        // There is no early return here as in getProductList, since every parameter is a
        // primitive.
        showPageLoadingDialog();
        SubjectNewRequest request = new SubjectNewRequest(mContext);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setRequestParams(subjectId, c2SysNo, index, pageSize);
        request.request(new JsonHandler<StoreBeanResponse>() {

            @Override
            public Class<StoreBeanResponse> getResponseClass() {
                return StoreBeanResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                LogUtil.showLargeLog(StringUtils.byteArrayToString(responseBody), 3076, "getAppSubjectNewList");
                dismissPageLoadingDialog();
            }

            @Override
            public void onRightResult(StoreBeanResponse response, String Result, String jsonObject) {
                // 填充商品列表数据
                ProductListEvent event = new ProductListEvent();
                event.setLoadMore(isLoadMore);
                event.setResponse(response);
                // fromSubject is true only on this path; getProductList sets it to false.
                event.setFromSubject(true);
                mActivity.onEventMainThread(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Logger.d("getStoreList Failure", "onFailure:\n" + getRequestURI());
            }

            @Override
            public void onFinalFailure(JsonHandler.FailureType type, String errorMsg, BaseResponse response) {
                dismissPageLoadingDialog();
                // Failures are routed exactly as in getProductList: to the load-more callback, to
                // the first-load callback with code and message, or to a toast.
                if (isLoadMore) {
                    mActivity.onGetLoadMoreStoreListFailure();
                } else {
                    if (response != null) {
                        mActivity.onGetStoreListFailure(response.getErrorCode(), response.getErrorMsg());
                    } else {
                        Toaster.showShortToast("数据加载失败");
                    }
                }
            }
        });
    }

}
