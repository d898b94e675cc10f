/*
 * Lists the gifts of one promotion in one of two modes fixed at construction: "father" reads
 * mGiftSet and "child" reads mChildGiftSet. Each row shows the name and quantity, and out-of-stock
 * gifts are marked as given out and disabled. The row whose system number matches selectgift is
 * marked as chosen. A tap passes the row's layout position to the OnItemClickListener, which uses
 * it to index the same list.
 */
package com.pridador.benlaiguofang.features.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.cart.model.CartResponse;
import com.pridador.benlaiguofang.util.StringUtils;

import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.ViewHolder> {
    private Context mContext;

    private List<CartResponse.DataBean.AppFullPromotionListBean.AppGiftBean.GiftProductListBean> mGiftSet;
    /**
     * Only the list that matches type is ever read, so the other one may be null.
     */
    private List<CartResponse.AppHitBaseListBean.AppHitBaseDescListBean> mChildGiftSet;
    /**
     * A type other than "father" or "child" gives zero rows. setSelectgift does not refresh the
     * list, so the selection must be set before rows bind.
     */
    private String type, selectgift;
    private OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public GiftAdapter(Context context, List<CartResponse.DataBean.AppFullPromotionListBean.AppGiftBean.GiftProductListBean> mGiftSet, List<CartResponse.AppHitBaseListBean.AppHitBaseDescListBean> mChildGiftSet, String type) {
        mContext = context;
        this.mGiftSet = mGiftSet;
        this.mChildGiftSet = mChildGiftSet;
        this.type = type;
    }

    public String getSelectgift() {
        return selectgift;
    }

    public void setSelectgift(String selectgift) {
        this.selectgift = selectgift;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_gift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GiftAdapter.ViewHolder holder, int position) {
        switch (type) {
            case "father":
                holder.tvGiftName.setText(mGiftSet.get(position).getProductName());
                holder.tvGiftNum.setText("" + mGiftSet.get(position).getQuantity());
                break;
            case "child":
                holder.tvGiftName.setText(mChildGiftSet.get(position).getHitBaseName());
                holder.tvGiftNum.setText("" + mChildGiftSet.get(position).getQuantity());
                break;
        }

        if (type.equals("father")) {
            // An IsInvertory value of 0 means the gift has none left. The row shows 已赠完 and is
            // disabled, so its click listener does not fire.
            if (mGiftSet.get(position).getIsInvertory() == 0) {
                holder.tvGiftState.setText("已赠完");
                holder.rlGift.setEnabled(false);
            } else {
                // Both the enabled flag and the text are set in every branch because holders are
                // reused. Otherwise a holder reused from a sold-out row would stay disabled.
                holder.rlGift.setEnabled(true);
                holder.tvGiftState.setText("");
                // The sysNo is turned into a string to compare it with selectgift, so sysNo 101
                // matches "101".
                if (StringUtils.isEquals("" + mGiftSet.get(position).getSysNo(), selectgift)) {
                    holder.tvGiftState.setText("已选择");
                } else {
                    holder.tvGiftState.setText("");
                }
            }
        } else if (type.equals("child")) {
            if (mChildGiftSet.get(position).getIsInvertory() == 0) {
                holder.tvGiftState.setText("已赠完");
                holder.rlGift.setEnabled(false);
            } else {
                holder.rlGift.setEnabled(true);
                holder.tvGiftState.setText("");
                if (StringUtils.isEquals("" + mChildGiftSet.get(position).getSysNo(), selectgift)) {
                    holder.tvGiftState.setText("已选择");
                } else {
                    holder.tvGiftState.setText("");
                }
            }
        }


        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // The position is read at click time, not captured at bind time, so it stays correct
            // after rows move. A listener set after a row was bound only reaches rows bound later.
            holder.rlGift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.rlGift, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // In father mode with 3 gifts this returns 3; any other type returns 0.
        switch (type) {
            case "father":
                return mGiftSet.size();
            case "child":
                return mChildGiftSet.size();
        }

        return 0;

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.sdv_gift)
        ImageView sdvGift;
        @Bind(R.id.tv_gift_num)
        TextView tvGiftNum;
        @Bind(R.id.tv_gift_name)
        TextView tvGiftName;
        @Bind(R.id.tv_gift_state)
        TextView tvGiftState;
        @Bind(R.id.rl_gift)
        RelativeLayout rlGift;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * view is the tapped row container; position is its layout position and indexes the list for
     * the adapter's current mode.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
