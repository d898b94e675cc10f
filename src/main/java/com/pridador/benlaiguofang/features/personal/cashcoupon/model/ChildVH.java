/*
 * Holds the views of one coupon child row, looked up once when the holder is created so that
 * binding can reuse them.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridador.benlaiguofang.R;

public class ChildVH extends RecyclerView.ViewHolder {

    RelativeLayout rlLayout;
    TextView tvCouponAmt;
    TextView tvCouponId;
    TextView tvCouponValidity;
    ImageView ivCoupon;
    ImageView flag;

    /**
     * The constructor is package-private, so only code in this package, such as
     * CouponExpandableAdapter, creates holders. The fields are package-private too, so the adapter
     * writes to them directly.
     */
    ChildVH(final View itemView) {
        super(itemView);
        tvCouponAmt = (TextView) itemView.findViewById(R.id.tv_coupon_amt);
        tvCouponId = (TextView) itemView.findViewById(R.id.tv_coupon_id);
        tvCouponValidity = (TextView) itemView.findViewById(R.id.tv_coupon_validity);
        flag = (ImageView) itemView.findViewById(R.id.iv_flag_coupon);
        ivCoupon = (ImageView) itemView.findViewById(R.id.iv_coupon);
        rlLayout = (RelativeLayout) itemView.findViewById(R.id.rl_coupon);
    }
}
