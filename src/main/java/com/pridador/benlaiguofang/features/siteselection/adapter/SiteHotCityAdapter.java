/*
 * Lists hot cities from the site list response as tappable labels, each showing one city name.
 */
package com.pridador.benlaiguofang.features.siteselection.adapter;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.siteselection.model.SiteListBeanResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SiteHotCityAdapter extends BaseQuickAdapter<SiteListBeanResponse.DataBean.HotListBean, BaseViewHolder> {

    public SiteHotCityAdapter(int layoutResId, List<SiteListBeanResponse.DataBean.HotListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SiteListBeanResponse.DataBean.HotListBean item) {
        // addOnClickListener registers the label for child clicks, so a child-click listener set
        // on the adapter receives the tap.
        helper.setText(R.id.tv_site_city, item.getCityName())
                .addOnClickListener(R.id.tv_site_city);
    }
}
