/*
 * Loads store categories and store lists over HTTP and routes each outcome to the store screen.
 * Each call shows the page loading dialog, builds a GET request and passes a JsonHandler whose
 * right-result and final-failure callbacks both dismiss the dialog. Categories that load go
 * straight to the FragmentStore singleton, while store lists that load are posted as a
 * StoreListEvent. A failure of either is posted as a StoreInfoEvent with an error code, and
 * store-list failures also tell the fragment which kind of load failed.
 */
package com.pridador.benlaiguofang.features.store;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.store.model.CategoryBeanResponse;
import com.pridador.benlaiguofang.features.store.model.StoreBeanResponse;
import com.pridador.benlaiguofang.features.store.model.StoreInfoEvent;
import com.pridador.benlaiguofang.features.store.model.StoreListEvent;
import com.pridador.benlaiguofang.features.store.network.StoreCategoryListRequest;
import com.pridador.benlaiguofang.features.store.network.StoreListRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;

import cz.msebera.android.httpclient.Header;

public class StoreLogic extends BaseLogic {

    /**
     * Copy of the constructor context; the requests below are built from the inherited mContext
     * instead.
     */
    private Context context;

    public StoreLogic(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 获取门店分类列表
     */
    public void getCategoryList(int pageIndex, int pageSize) {

        // Shown before the request. onRightResult and onFinalFailure each dismiss it, while
        // onSuccess and onFailure leave it showing.
        showPageLoadingDialog();

        StoreCategoryListRequest request = new StoreCategoryListRequest(mContext);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setCategoryRequestParams(pageIndex, pageSize);
        request.request(new JsonHandler<CategoryBeanResponse>() {
            @Override
            public Class<CategoryBeanResponse> getResponseClass() {
                return CategoryBeanResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // The super call is kept so the base handler still handles the raw response; this
                // override only adds a log of the bytes.
                super.onSuccess(statusCode, headers, response);
                Logger.d("getCategoryList Success" + StringUtils.byteArrayToString(response));
            }

            @Override
            public void onRightResult(CategoryBeanResponse response, String responseStr, String msg) {
                dismissPageLoadingDialog();
                Logger.d("getCategoryList =====" + responseStr);
                // Category data skips the event bus and goes to the fragment's static instance,
                // which must already exist at this point.
                FragmentStore.getFragmentStoreInstance().getCategoryListData(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                super.onFailure(statusCode, headers, errorResponse, e);
                Logger.d("getCategoryList Failure", "onFailure:\n" + getRequestURI());
            }

            @Override
            public void onFinalFailure(JsonHandler.FailureType failureType, String msg, BaseResponse response) {
                dismissPageLoadingDialog();
                Logger.d("event", "category");
                // Built with false and null; only the error code and the load-more flag are set on
                // it afterwards.
                StoreInfoEvent storeInfoEvent = new StoreInfoEvent(false, null);

                // An abnormal server result keeps the server's own code, a cancel maps to -2, and
                // any other failure maps to -1.
                if (failureType == JsonHandler.FailureType.ABNORMAL_RESULT) {
                    // parseInt throws NumberFormatException if the server's error code is not a
                    // whole number, and response must be non-null on this path.
                    storeInfoEvent.setErrorCode(Integer.parseInt(response.getErrorCode()));
                } else if (failureType == JsonHandler.FailureType.ON_CANCEL) {
                    storeInfoEvent.setErrorCode(-2);
                } else {
                    storeInfoEvent.setErrorCode(-1);
                }
                // Category loads have no load-more mode, so the flag is always false here.
                storeInfoEvent.setLoadMore(false);
                postEvent(storeInfoEvent);
            }
        });
    }

    /**
     * 获取门店列表
     */
    public void getStoreList(int pageIndex, int pagesize, boolean isFirstLoad, String searchText,
                             int sort, int categoryId, int cityId, int areaId, String location,
                             int distance, int type, final boolean isLoadMore, boolean hasInventory) {

        showPageLoadingDialog();

        StoreListRequest request = new StoreListRequest(mContext);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        // Every filter argument except isLoadMore goes into the request. isLoadMore stays local
        // and is final so the callbacks can read it.
        request.setRequestParams(pageIndex, pagesize, isFirstLoad, searchText, sort, categoryId, cityId,
                areaId, location, distance, type, hasInventory);
        request.request(new JsonHandler<StoreBeanResponse>() {
            @Override
            public Class<StoreBeanResponse> getResponseClass() {
                return StoreBeanResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                super.onSuccess(statusCode, headers, response);
                Logger.d("getStoreList Success" + StringUtils.byteArrayToString(response));
            }

            @Override
            public void onRightResult(StoreBeanResponse response, String responseStr, String msg) {
                dismissPageLoadingDialog();
                // The response travels with the load-more flag so the receiver can tell a
                // next-page result from a fresh load.
                StoreListEvent storeListEvent = new StoreListEvent(response, isLoadMore);
                postEvent(storeListEvent);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                super.onFailure(statusCode, headers, errorResponse, e);
                Logger.d("getStoreList Failure", "onFailure:\n" + getRequestURI());
            }

            @Override
            public void onFinalFailure(JsonHandler.FailureType failureType, String msg, BaseResponse response) {
                dismissPageLoadingDialog();
                // The fragment learns which load failed before the event is posted; for example, a
                // failed request with isLoadMore true calls onGetLoadMoreStoreListFailure.
                if (isLoadMore) {
                    FragmentStore.getFragmentStoreInstance().onGetLoadMoreStoreListFailure();
                } else {
                    FragmentStore.getFragmentStoreInstance().onGetStoreListFailure();
                }
                StoreInfoEvent storeInfoEvent = new StoreInfoEvent(false, null);

                if (failureType == JsonHandler.FailureType.ABNORMAL_RESULT) {
                    storeInfoEvent.setErrorCode(Integer.parseInt(response.getErrorCode()));
                } else if (failureType == JsonHandler.FailureType.ON_CANCEL) {
                    storeInfoEvent.setErrorCode(-2);
                } else {
                    storeInfoEvent.setErrorCode(-1);
                }
                // Unlike the category path, the caller's real load-more flag is passed on.
                storeInfoEvent.setLoadMore(isLoadMore);
                postEvent(storeInfoEvent);
            }
        });

    }


}
