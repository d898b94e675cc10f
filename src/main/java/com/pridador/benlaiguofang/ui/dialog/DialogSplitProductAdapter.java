/*
 * Binds each order line item from a place-order response into a list row that shows only the
 * product name.
 */
package com.pridador.benlaiguofang.ui.dialog;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.order.model.PlaceOrderResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DialogSplitProductAdapter extends BaseQuickAdapter<PlaceOrderResponse.DataBean.SoItemsBean, BaseViewHolder> {

    public DialogSplitProductAdapter(int layoutResId, @Nullable List<PlaceOrderResponse.DataBean.SoItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaceOrderResponse.DataBean.SoItemsBean item) {
        // TextUtils.isEmpty covers both null and "", so a missing product name is written as an
        // empty string.
        helper.setText(R.id.tv_item_dialog_split_product, TextUtils.isEmpty(item.getProductName()) ? "" : item.getProductName());
    }
}
