/*
 * Wraps a StoreBeanResponse and a load-more flag in a GlobalFragmentEvent; both come from the
 * constructor and can be replaced through setters, and the response is held by reference, not
 * copied.
 */
package com.pridador.benlaiguofang.features.store.model;

import com.pridador.benlaiguofang.features.app.model.GlobalFragmentEvent;

public class StoreListEvent extends GlobalFragmentEvent {
    private StoreBeanResponse response;
    private boolean isLoadMore;

    public StoreListEvent(StoreBeanResponse response, boolean isLoadMore){
        this.response = response;
        this.isLoadMore = isLoadMore;
    }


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
}
