/*
 * Adapts the shared voucher row list to a RecyclerView and turns each row's login flag and
 * availability counts into one of three button states. The list is the activity's own instance:
 * the activity changes rows and then notifies, and the adapter only reads them. Button clicks go
 * back to VoucherActivity.createVoucher with the row position and whether claiming is allowed.
 */
package com.pridador.benlaiguofang.features.voucher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

import java.util.List;

public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.ViewHolder> {

    /**
     * The same list object the activity fills; getItemCount and binding read it directly.
     */
    private List<VoucherResponse.DataBean> mListData;

    private VoucherActivity Activity;

    public VoucherAdapter(VoucherActivity activity, List<VoucherResponse.DataBean> listData) {
        mListData = listData;
        Activity = activity;
    }

    @Override
    public VoucherAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voucher2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final VoucherResponse.DataBean dataBean = mListData.get(position);
        // The condition text wraps the minimum spend, and a double such as 100.0 prints as
        // "100.0".
        holder.voucherCondition.setText("满" + dataBean.getMeetAmt() + "可用");
        // String.valueOf on a null String prints the text "null".
        holder.voucherItemName.setText(String.valueOf(dataBean.getAPPCashCouponName()));
        holder.voucherMoney.setText(String.valueOf(dataBean.getCashCouponAmt()));
        holder.voucherText.setText(String.valueOf(dataBean.getRemindWords()));
        holder.voucherTime.setText(String.valueOf(dataBean.getValidDateDesc()));

        // IsLogin 0 shows the button in grey and not claimable, so a tap sends no request.
        if(dataBean.getIsLogin() == 0){
            holder.voucherIv.setVisibility(View.GONE);
            holder.voucherButton.setVisibility(View.VISIBLE);
            holder.voucherButton.setBackground(Activity.getResources().getDrawable(R.drawable.bg_btn_voucher_grey));
            holder.voucherButton.setTextColor(Activity.getResources().getColor(R.color.global_black_light));
            holder.voucherButton.setOnClickListener(new VoucherOnClickListener(position, false));
        }else{
            // With no stock left, the image replaces the button. Each branch still resets the
            // background, color and listener, because a reused holder would otherwise keep the
            // previous row's state.
            if(dataBean.getActAvailableNum() == 0){
                holder.voucherIv.setVisibility(View.VISIBLE);
                holder.voucherButton.setVisibility(View.GONE);
                holder.voucherButton.setBackground(Activity.getResources().getDrawable(R.drawable.bg_btn_voucher_grey));
                holder.voucherButton.setTextColor(Activity.getResources().getColor(R.color.global_black_light));
                holder.voucherButton.setOnClickListener(new VoucherOnClickListener(position, false));
            }else{
                holder.voucherIv.setVisibility(View.GONE);
                holder.voucherButton.setVisibility(View.VISIBLE);
                // If stock exists but this customer has none left, the button is grey and not
                // claimable; otherwise it is orange and claimable. Example: ActAvailableNum 5 with
                // CustomerAvailableNum 1 gives the orange claimable button.
                if(dataBean.getCustomerAvailableNum() == 0){
                    holder.voucherButton.setBackground(Activity.getResources().getDrawable(R.drawable.bg_btn_voucher_grey));
                    holder.voucherButton.setTextColor(Activity.getResources().getColor(R.color.global_black_light));
                    holder.voucherButton.setOnClickListener(new VoucherOnClickListener(position, false));
                }else{
                    holder.voucherButton.setBackground(Activity.getResources().getDrawable(R.drawable.bg_btn_voucher_orange));
                    holder.voucherButton.setTextColor(Activity.getResources().getColor(R.color.global_orange));
                    holder.voucherButton.setOnClickListener(new VoucherOnClickListener(position, true));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.voucher_item_name)
        TextView voucherItemName;
        @Bind(R.id.voucher_iv)
        ImageView voucherIv;
        @Bind(R.id.voucher_money)
        TextView voucherMoney;
        @Bind(R.id.voucher_condition)
        TextView voucherCondition;
        @Bind(R.id.voucher_text)
        TextView voucherText;
        @Bind(R.id.voucher_time)
        TextView voucherTime;
        @Bind(R.id.voucher_button)
        TextView voucherButton;

        /**
         * Views are found once, when the holder is created; onBindViewHolder only updates views
         * that were already found.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Captures the position at bind time. It is an index into the same list the activity reads in
     * createVoucher.
     */
    public class VoucherOnClickListener implements View.OnClickListener {
        private int position;
        private boolean isCanGet;
        public VoucherOnClickListener(int position, boolean isCanGet) {
            this.position = position;
            this.isCanGet = isCanGet;
        }

        @Override
        public void onClick(View v) {
            Activity.createVoucher(position, isCanGet);
        }
    }
}
