/*
 * Shows suggested search keywords from a RecommendKeyResponse as a list, with one clickable
 * bt_search_name row per keyword, and caps how many rows the list reports.
 */
package com.pridador.benlaiguofang.features.search.adapter;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.search.model.RecommendKeyResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Desc: 输入框下的搜索关键词
 */

public class SearchRecAdapter extends BaseQuickAdapter<RecommendKeyResponse.DataBean, BaseViewHolder> {

    public SearchRecAdapter(int layoutResId, List<RecommendKeyResponse.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendKeyResponse.DataBean item) {
        helper
                .setText(R.id.bt_search_name, item.getQuery())
                .addOnClickListener(R.id.bt_search_name);
    }

    @Override
    public int getItemCount() {
        // This caps the row count at 20. With 35 keywords only the first 20 are shown; with 12,
        // the base count is used unchanged.
        return getData().size() > 20 ? 20 : super.getItemCount();
    }
}
