/*
 * Lists the products of one order in a RecyclerView, one row per product bean. Each row shows the
 * product name, the unit price with quantity, and an icon when the product did not use a coupon.
 * Tapping a row opens the product details screen with that product's number. The list starts
 * collapsed to its first two products, and setOpen switches to the full list. Because setOpen only
 * flips the flag, the caller has to notify the adapter for the change to appear.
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

public class MyOrderDetailsAdatper extends RecyclerView.Adapter<MyOrderDetailsAdatper.ViewHolder> {

    private List<MyOrderDetailsResponse.DataBean.SoinfoBean> mItemSet;
    private Context context;
    /**
     * Collapse state read by getItemCount; false, the default, limits the list to two rows.
     */
    private boolean isOpen = false;

    public MyOrderDetailsAdatper(Context context, List<MyOrderDetailsResponse.DataBean.SoinfoBean> orderDetailsList) {
        this.context = context;
        this.mItemSet = orderDetailsList;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_details, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyOrderDetailsResponse.DataBean.SoinfoBean soInfo = mItemSet.get(position);
        holder.tvOrderDetailsTitle.setText(mItemSet.get(position).getProductName());
        // Price and quantity are joined with a multiplication sign, so price 12.5 and quantity 3
        // show as "¥12.5×3".
        holder.tvOrderDetailsPrice.setText("¥" + mItemSet.get(position).getPrice() + "×" + mItemSet.get(position).getQuantity());
        holder.llItemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("productSysNo", mItemSet.get(position).getProductSysno());
                context.startActivity(intent);

            }
        });

        // INVISIBLE rather than GONE keeps the icon's space in the row. Any flag value other than
        // 1 shows the icon.
        if (soInfo.getIsUseCoupon() == 1) {
            holder.ivNoPrivilege.setVisibility(View.INVISIBLE);
        } else {
            holder.ivNoPrivilege.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Lists of up to two items are shown whole. Longer lists show two rows while closed and all
     * rows while open, so five items give 2 rows closed and 5 open.
     */
    @Override
    public int getItemCount() {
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


        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);

        }

    }
}
