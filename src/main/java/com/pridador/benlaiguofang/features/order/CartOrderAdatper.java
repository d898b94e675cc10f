/*
 * Shows the items of a placed order as rows with the name, price × quantity and a coupon tag.
 * Beyond two items, only the first two rows appear until the caller opens the list. The caller
 * flips isOpen through setOpen and getItemCount reads it, but setOpen does not refresh the list by
 * itself. Tapping a row starts ProductDetailsActivity with the item's product number as an int
 * extra.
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
import com.pridador.benlaiguofang.features.order.model.PlaceOrderResponse;
import com.pridador.benlaiguofang.features.productlist.ProductDetailsActivity;

import java.util.List;

public class CartOrderAdatper extends RecyclerView.Adapter<CartOrderAdatper.ViewHolder> {
    private Context context;
    /**
     * The constructor keeps the caller's list as given, so later changes the caller makes to it
     * show up on the next bind.
     */
    private List<PlaceOrderResponse.DataBean.SoItemsBean> mItemSet;
    /**
     * Starts false, so a long order first shows collapsed.
     */
    private boolean isOpen = false;

    public CartOrderAdatper(Context context, List<PlaceOrderResponse.DataBean.SoItemsBean> mItemSet) {
        this.context = context;
        this.mItemSet = mItemSet;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_order_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CartOrderAdatper.ViewHolder holder, final int position) {
        PlaceOrderResponse.DataBean.SoItemsBean item = mItemSet.get(position);
        holder.tvOrderDetailsTitle.setText(mItemSet.get(position).getProductName());
        // Builds the currency sign, the price, then × and the quantity; a price of 12.5 and a
        // quantity of 3 print as ¥12.5×3.
        holder.tvOrderDetailsPrice.setText("¥" + mItemSet.get(position).getPrice() + "×" + mItemSet.get(position).getQuantity());
        holder.llItemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                // The product number arrives as a string and is parsed only when the row is
                // clicked. A non-numeric value makes parseInt throw NumberFormatException at that
                // point.
                intent.putExtra("productSysNo",
                        Integer.parseInt(mItemSet.get(position).getProductSysno()));
                context.startActivity(intent);
            }
        });
        if (item.getIsUseCoupon() == 1) { //有无优惠券标签
            // INVISIBLE keeps the tag's space in the row, so rows with and without the tag keep
            // the same layout. Any value other than 1 shows the tag.
            holder.ivNoPrivilege.setVisibility(View.INVISIBLE);
        } else {
            holder.ivNoPrivilege.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // With 5 items the count is 2 while collapsed and 5 once open. Lists of 2 items or fewer
        // always show every item, whatever isOpen holds.
        if (mItemSet.size() <= 2) {
            return mItemSet.size();
        } else {
            if (isOpen) {
                return mItemSet.size();
            } else {
                return 2;
            }
        }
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
