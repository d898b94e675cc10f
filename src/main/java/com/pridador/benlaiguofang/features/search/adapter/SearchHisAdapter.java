/*
 * Binds each stored search-history record to a row by writing its query into the bt_search_name
 * view and registering that view as a child click target, so taps on it are reported through the
 * adapter's child-click callback.
 */
package com.pridador.benlaiguofang.features.search.adapter;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.database.dbmodel.DBSearchHistory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchHisAdapter extends BaseQuickAdapter<DBSearchHistory, BaseViewHolder> {

    public SearchHisAdapter(int layoutResId, List<DBSearchHistory> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DBSearchHistory item) {

        helper
                .setText(R.id.bt_search_name, item.getQuery())
                .addOnClickListener(R.id.bt_search_name);
    }

}
