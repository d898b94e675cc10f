/*
 * Shows the line items of one order in a RecyclerView, one item_order_details_chuku row per entry
 * of the supplied list. Each row shows the product name and price times quantity, and a tap opens
 * the product's detail screen. A no-privilege image is shown or hidden from the coupon flag, and
 * an amount-difference note goes into one of two text views depending on its type. The ViewHolder
 * gets its views through ButterKnife when it is constructed.
 */
package com.pridador.benlaiguofang.features.order;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.order.model.MyOrderDetailsResponse;
import com.pridador.benlaiguofang.features.productlist.ProductDetailsActivity;

import java.util.List;

public class MyOrderDetailsAdatper2 extends RecyclerView.Adapter<MyOrderDetailsAdatper2.ViewHolder> {
    private Context context;
    /**
     * The list is held by reference, so getItemCount and onBindViewHolder read it directly and it
     * must not be null.
     */
    private List<MyOrderDetailsResponse.DataBean.SoinfoBean> mItemSet;

    public MyOrderDetailsAdatper2(Context context, List<MyOrderDetailsResponse.DataBean.SoinfoBean> mItemSet) {
        this.context = context;
        this.mItemSet = mItemSet;
    }

    /**
     * Open state that callers set and read through isOpen and setOpen; nothing in this adapter's
     * binding consults it.
     */
    private boolean isOpen = false;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with the parent for layout params but not attached, as RecyclerView
        // requires.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_details_chuku, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyOrderDetailsResponse.DataBean.SoinfoBean bean = mItemSet.get(position);
        holder.tvOrderDetailsTitle.setText(mItemSet.get(position).getProductName());
        // Builds the line from a yen sign, the price, a multiplication sign and the quantity, so a
        // price of 12.5 with quantity 2 shows as "¥12.5×2".
        holder.tvOrderDetailsPrice.setText("\u00a5" + mItemSet.get(position).getPrice() + "\u00d7" + mItemSet.get(position).getQuantity());
        // The click opens ProductDetailsActivity with the item's product sysno under the key
        // "productSysNo", looked up in the list using the position this row was bound with.
        holder.llItemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("productSysNo", mItemSet.get(position).getProductSysno());
                context.startActivity(intent);
            }
        });

        // A coupon flag of 1 hides the image with INVISIBLE, so its space in the row is kept; any
        // other value shows it. Both branches set visibility because rows are reused.
        if (bean.getIsUseCoupon() == 1) {
            holder.ivNoPrivilege.setVisibility(View.INVISIBLE);
        } else {
            holder.ivNoPrivilege.setVisibility(View.VISIBLE);
        }

        // Type 1 puts the description in the first note view and hides the second with GONE; any
        // other type does the reverse. Setting both views each time stops a recycled row from
        // keeping the other branch's state.
        if (bean.getAmountDifferenceType() == 1) {
            holder.getTvOrderDetailsShuoming1.setText(bean.getAmountDifferenceDesc());
            holder.getTvOrderDetailsShuoming1.setVisibility(View.VISIBLE);
            holder.getTvOrderDetailsShuoming2.setVisibility(View.GONE);
        } else {
            holder.getTvOrderDetailsShuoming2.setText(bean.getAmountDifferenceDesc());
            holder.getTvOrderDetailsShuoming2.setVisibility(View.VISIBLE);
            holder.getTvOrderDetailsShuoming1.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mItemSet.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_details_title)
        TextView tvOrderDetailsTitle;
        @Bind(R.id.tv_order_details_price)
        TextView tvOrderDetailsPrice;
        @Bind(R.id.ll_item_click)
        LinearLayout llItemClick;
        @Bind(R.id.iv_no_privilege)
        ImageView ivNoPrivilege;
        @Bind(R.id.tv_order_details_shuoming1)
        TextView getTvOrderDetailsShuoming1;
        @Bind(R.id.tv_order_details_shuoming2)
        TextView getTvOrderDetailsShuoming2;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
