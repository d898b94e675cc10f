/*
 * Binds one order-statistics row per DataBean: contact, phone, address, order count, and three
 * yuan amounts prefixed with "¥". A "to buy" button shows only while an amount is still
 * outstanding. Clicking the button hands control back to the hosting SOStatisticsActivity through
 * toStoreView.
 */
package com.pridador.benlaiguofang.features.personal.adapter;

import android.view.View;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.personal.activity.SOStatisticsActivity;
import com.pridador.benlaiguofang.features.personal.model.SOStatisticsResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SOStatisticsAdapter extends BaseQuickAdapter<SOStatisticsResponse.DataBean, BaseViewHolder> {

    /**
     * The activity is held so row clicks can call back into it.
     */
    private SOStatisticsActivity mActivity;

    public SOStatisticsAdapter(int layoutResId, List<SOStatisticsResponse.DataBean> data, SOStatisticsActivity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SOStatisticsResponse.DataBean item) {
        helper.setText(R.id.tv_name, item.getReceiveContact());
        helper.setText(R.id.tv_phone, item.getReceiveCellPhone());
        // The area name and address are joined with no separator between them.
        helper.setText(R.id.tv_address, item.getReceiveAreaName() + item.getAddress());
        helper.setText(R.id.tv_number, String.valueOf(item.getSOCount()));
        helper.setText(R.id.tv_delivery_money, "¥" + item.getDeliverableAmt());
        helper.setText(R.id.tv_order_money, "¥" + item.getSOAmt());
        helper.setText(R.id.tv_less, "¥" + item.getLessDeliverableAmt());
        // The button is hidden when the remaining deliverable amount is zero or negative. For
        // example, 0 hides it and 12.5 shows it.
        if (item.getLessDeliverableAmt() <= 0) {
            helper.setVisible(R.id.bt_tobuy, false);
        } else {
            helper.setVisible(R.id.bt_tobuy, true);
        }
        // A fresh listener is set on every bind and replaces the one left by the row's previous
        // item.
        helper.setOnClickListener(R.id.bt_tobuy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.toStoreView();
            }
        });

    }
}
