/*
 * Shows a list of coupon records in a RecyclerView, with one item_coupon row for each element of
 * the list given to the constructor. onCreateViewHolder inflates a row, and its ViewHolder binds
 * the row's views through ButterKnife. onBindViewHolder then fills those views from the record at
 * that position: discount text, applicable range and background, a type label, and a validity date
 * range. A listener set with setOnCouponClickListener is attached to each row's coupon layout
 * during binding and receives the row's layout position.
 */
package com.pridador.benlaiguofang.features.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.personal.model.CouponResponse;
import com.pridador.benlaiguofang.util.TimeUtils;

import java.util.List;

/**
 * 优惠券适配器
 *
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {
    /**
     * Holds the caller's list reference, and getItemCount and onBindViewHolder read from it
     * directly. Changes to this list appear only after the adapter is notified.
     */
    private List<CouponResponse.DataBean.CouponListBean> mCouponSet;
    private Context context;
    private onCouponClickListener mOnCouponClickListener;

    /**
     * Set this before rows are bound. onBindViewHolder attaches the click handler only when this
     * field is non-null, so rows bound earlier have no handler until they are bound again.
     */
    public void setOnCouponClickListener(onCouponClickListener onCouponClickListener) {
        this.mOnCouponClickListener = onCouponClickListener;
    }

    /**
     * 构造函数
     *
     * @param context
     * @param couponSet 数据源
     */
    public CouponAdapter(Context context, List<CouponResponse.DataBean.CouponListBean> couponSet) {
        this.context = context;
        this.mCouponSet = couponSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching the row to it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coupon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        String saleAmt1 = mCouponSet.get(position).getSaleAmt();
        String couponAmt1 = mCouponSet.get(position).getCouponAmt();
        // For example, saleAmt "100" and couponAmt "10" produce 满100送10. Both values are shown as
        // the strings received.
        holder.tvCouponDiscount.setText("满" + saleAmt1 + "送" + couponAmt1);
        holder.tvCouponPrice.setText(couponAmt1);
        int cashCouponBatchRuleType = mCouponSet.get(position).getCashCouponBatchRuleType();
        // Rule type 1 shows the store-wide text with the first background. Every other value shows
        // the range name with the second background.
        if (cashCouponBatchRuleType == 1) {
            holder.tvCouponRuleType.setText("适用:全站(个别商品除外)");
            holder.llCouponColor.setBackgroundResource(R.mipmap.coupon1_bg);
        } else {
            holder.tvCouponRuleType.setText("适用:" + mCouponSet.get(position).getCashCouponRangeName());
            holder.llCouponColor.setBackgroundResource(R.mipmap.coupon2_bg);
        }

        int cashCouponType = mCouponSet.get(position).getCashCouponType();
        // Only types 0 and 1 show a label; other types clear this text.
        if (cashCouponType == 0) {
            holder.tvCouponType.setText("新客大礼包");
        } else if (cashCouponType == 1) {
            String cashCouponTypeName = mCouponSet.get(position).getCashCouponTypeName();
            holder.tvCouponType.setText(cashCouponTypeName);
        } else {
            // The empty text is needed because holders are recycled and could still show a label
            // from an earlier row.
            holder.tvCouponType.setText("");
        }

        String validTimeFrom = mCouponSet.get(position).getValidTimeFrom();
        String validTimeTo = mCouponSet.get(position).getValidTimeTo();

        // 有效期为秒级时间戳
        String formatDate1 = TimeUtils.getFormatDate(Long.parseLong(validTimeFrom) * 1000, "yyyy-MM-dd");
        // Long.parseLong throws on a null or non-numeric string, so every coupon needs both times
        // as digits. Multiplying by 1000 turns seconds into milliseconds for TimeUtils, for
        // example 1500000000 becomes 1500000000000.
        String formatDate2 = TimeUtils.getFormatDate(Long.parseLong(validTimeTo) * 1000, "yyyy-MM-dd");

        holder.tvCouponValidity.setText("有效期:" + formatDate1 + "至" + formatDate2);
        // Each bind creates a new listener that replaces any earlier one on this recycled layout.
        if (mOnCouponClickListener != null) {
            holder.llCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens rather than taken from position,
                    // so it reflects any moves since binding.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnCouponClickListener.onItemClick(holder.llCoupon, layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mCouponSet.size();
    }

    /**
     * 自定义RecyclerViewHolder 内部类
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are package-visible because the generated binder assigns them directly.
         */
        @Bind(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        @Bind(R.id.tv_coupon_validity)
        TextView tvCouponValidity;
        @Bind(R.id.tv_coupon_rule_type)
        TextView tvCouponRuleType;
        @Bind(R.id.tv_coupon_type)
        TextView tvCouponType;
        @Bind(R.id.tv_coupon_discount)
        TextView tvCouponDiscount;
        @Bind(R.id.ll_coupon)
        LinearLayout llCoupon;
        @Bind(R.id.ll_coupon_color)
        LinearLayout llCouponColor;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the generated binder. They stay null until this call.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the clicked coupon layout and its layout position at click time.
     */
    public interface onCouponClickListener {

        void onItemClick(View view, int position);
    }

}
