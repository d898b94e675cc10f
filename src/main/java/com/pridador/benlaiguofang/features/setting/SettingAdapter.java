/*
 * Lists settings menu entries, writing each entry's menu name into item_setting_name on the
 * item_setting row. The owning activity supplies and refreshes the shared list and handles row
 * clicks.
 */
package com.pridador.benlaiguofang.features.setting;

import androidx.annotation.Nullable;

import com.pridador.benlaiguofang.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SettingAdapter extends BaseQuickAdapter<SettingResponse.DataBean.Menus, BaseViewHolder> {

    public SettingAdapter(int layoutResId, @Nullable List<SettingResponse.DataBean.Menus> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingResponse.DataBean.Menus item) {
        helper.setText(R.id.item_setting_name, item.getMenuName());
    }
}
