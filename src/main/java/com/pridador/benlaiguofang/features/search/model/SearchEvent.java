/*
 * An event object that carries a recommended-keyword response, on top of whatever status the
 * GlobalActivityEvent base holds, for subscribers to read.
 */
package com.pridador.benlaiguofang.features.search.model;

import com.pridador.benlaiguofang.features.app.model.GlobalActivityEvent;

public class SearchEvent extends GlobalActivityEvent {

    private RecommendKeyResponse response;

    public RecommendKeyResponse getResponse() {
        return response;
    }

    public void setResponse(RecommendKeyResponse response) {
        this.response = response;
    }

}
