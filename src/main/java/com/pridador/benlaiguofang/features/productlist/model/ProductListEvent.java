/*
 * Carries one product list reply from ProductLogic to ProductListActivity, with flags that tell a
 * load-more page from a fresh load and a subject request from a category or search request.
 */
package com.pridador.benlaiguofang.features.productlist.model;

import com.pridador.benlaiguofang.features.app.model.GlobalActivityEvent;
import com.pridador.benlaiguofang.features.store.model.StoreBeanResponse;

public class ProductListEvent extends GlobalActivityEvent {
    /**
     * False by default; ProductLogic sets it from the isLoadMore argument of its request method.
     */
    private boolean isLoadMore;
    private StoreBeanResponse response;
    private boolean isFromSubject;//是否由专题跳转过来

    public StoreBeanResponse getResponse() {
        return response;
    }

    public void setResponse(StoreBeanResponse response) {
        this.response = response;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public boolean isFromSubject() {
        return isFromSubject;
    }

    public void setFromSubject(boolean fromSubject) {
        isFromSubject = fromSubject;
    }
}
