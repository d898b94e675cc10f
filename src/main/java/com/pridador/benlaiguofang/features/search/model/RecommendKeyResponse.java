package com.pridador.benlaiguofang.features.search.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.List;

/**
 * The recommended search keywords shown under the search box; data is null if never set.
 */
public class RecommendKeyResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String query;

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query;
        }
    }
}
