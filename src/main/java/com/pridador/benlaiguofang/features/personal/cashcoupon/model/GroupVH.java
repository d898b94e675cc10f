/*
 * Holds the header views of one coupon batch group and swaps its arrow when the group opens or
 * closes. CouponExpandableAdapter fills the text views and sets the arrow's first state. The base
 * adapter's expand callback keeps that arrow in step afterwards.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ui.widget.ExpandableView.BaseExpandableRecyclerViewAdapter;

public class GroupVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder {
    ImageView foldIv;
    TextView tvRangeName;
    TextView tvBatchNo;
    TextView tvCouponMeet;
    TextView tvSelectNum;

    /**
     * Views are looked up once here. The fields are package-private so CouponExpandableAdapter can
     * bind them directly.
     */
    GroupVH(final View itemView) {
        super(itemView);
        foldIv = (ImageView) itemView.findViewById(R.id.group_item_indicator);
        tvRangeName = (TextView) itemView.findViewById(R.id.tv_range_name);
        tvBatchNo = (TextView) itemView.findViewById(R.id.tv_batch_no);
        tvCouponMeet = (TextView) itemView.findViewById(R.id.tv_coupon_meet);
        tvSelectNum = (TextView) itemView.findViewById(R.id.tv_coupon_num);
    }

    /**
     * Uses the same up and down mapping as onBindGroupViewHolder, so an arrow set at bind time and
     * one changed here always agree.
     */
    @Override
    protected void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding) {
        // switch the arrow image when expanding or collapsing
        foldIv.setImageResource(isExpanding ? R.mipmap.arrow_up_2x : R.mipmap.arrow_down_2x);
    }
}
