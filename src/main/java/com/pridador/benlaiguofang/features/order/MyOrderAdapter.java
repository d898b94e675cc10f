/*
 * Feeds a RecyclerView with one row per order from a list of order beans. Each row shows the order
 * number, status, date, item count and total price, up to four product thumbnails, and the action
 * buttons that fit the order's payment flag and status. Row views come from the inflated item
 * layout through the nested holder, whose fields the binder class fills. Clicks on buttons and on
 * the row go out through one onOrderClickListener, which must be set before rows are bound.
 * Thumbnail clicks open the product details screen directly with the product's number.
 */
package com.pridador.benlaiguofang.features.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.order.model.MyOrderResponse;
import com.pridador.benlaiguofang.features.productlist.ProductDetailsActivity;
import com.pridador.benlaiguofang.util.ScreenUtils;
import com.pridador.benlaiguofang.util.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {

    /**
     * Order beans backing the rows, indexed by adapter position. This is the list object the
     * caller passed in, so changes the caller makes to it show once the adapter is notified.
     */
    private List<MyOrderResponse.DataBean.WapListBean> mOrderSet;
    /**
     * Context used to start the product details screen from thumbnail clicks.
     */
    private Context context;

    /**
     * Callbacks for row actions. Each receives the clicked view and the adapter position the row
     * was bound with, and onItemClick also gets the order's SOID.
     */
    public interface onOrderClickListener {

        void onItemClick(View v, int position, String soid);//点击订单item

        void onSign(View button, int position);//确认收货

        void onBuyAgain(View button, int position);//再次购买

        void onPay(View button, int position);//去支付
    }

    public void setOnOrderClickListener(onOrderClickListener onOrderClickListener) {
        mOnOrderClickListener = onOrderClickListener;
    }

    /**
     * Stays null until set. While it is null, onBindViewHolder attaches no click handlers at all,
     * so rows bound before the listener is set do not react to clicks until they are bound again.
     */
    private onOrderClickListener mOnOrderClickListener;


    public MyOrderAdapter(Context context, List<MyOrderResponse.DataBean.WapListBean> itemSet) {
        this.context = context;
        this.mOrderSet = itemSet;
    }


    /**
     * Inflates item_my_order with the parent for layout params but without attaching it, since
     * RecyclerView attaches the row itself. The holder constructor then fills its view fields.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order, parent, false);
        MyOrderAdapter.ViewHolder vh = new MyOrderAdapter.ViewHolder(view);
        return vh;
    }


    /**
     * Rows are recycled, so every view whose state depends on the order is set on each bind rather
     * than changed from a default. For example, all four thumbnails are hidden first, and then
     * only as many as the order has products are shown again.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Number of products in the order; it picks how many thumbnails are shown, capped at four.
        final int size = mOrderSet.get(position).getProductList().size();
        // An order flagged as WeChat pay shows only the pay button and hides both the buy-again
        // and the confirm-receipt buttons.
        if (mOrderSet.get(position).isWeChatPay()) {
            holder.btnOrderListState.setVisibility(View.GONE);
            holder.btnOrderSignState.setVisibility(View.GONE);
            holder.btnOrderListPay.setVisibility(View.VISIBLE);
        } else {
            holder.btnOrderListPay.setVisibility(View.GONE);
            // For statuses -5, -4, 4 and 5, the choice between confirm receipt and buy again rests
            // on the sign flag. For any other status only buy again is shown.
            if (mOrderSet.get(position).getStatus() == -5 || mOrderSet.get(position).getStatus() == -4 || mOrderSet.get(position).getStatus() == 4 || mOrderSet.get(position).getStatus() == 5) {
                holder.btnOrderListState.setVisibility(View.GONE);
                // Sign flag 0 shows the confirm-receipt button; any other value shows buy again
                // instead.
                if (mOrderSet.get(position).getSoIsSign() == 0) {/**确认收货 */
                    holder.btnOrderSignState.setVisibility(View.VISIBLE);
                    holder.btnOrderListState.setVisibility(View.GONE);
                } else {
                    holder.btnOrderSignState.setVisibility(View.GONE);
                    holder.btnOrderListState.setVisibility(View.VISIBLE);
                }

            } else {
                holder.btnOrderListState.setVisibility(View.VISIBLE);
                holder.btnOrderSignState.setVisibility(View.GONE);
            }
        }
        // Reset before the size branches below, since a recycled holder may still show images from
        // an order with more products.
        holder.sdvOrderImg1.setVisibility(View.GONE);
        holder.sdvOrderImg2.setVisibility(View.GONE);
        holder.sdvOrderImg3.setVisibility(View.GONE);
        holder.sdvOrderImg4.setVisibility(View.GONE);
        holder.tvMyorderNumber.setText("订单号:" + mOrderSet.get(position).getSOID());
        holder.tvMyorderState.setText(mOrderSet.get(position).getStatusName());
        // OrderDate is a string of seconds, so it is parsed and scaled to milliseconds before
        // formatting; for example "1500000000" becomes 1500000000000. A value that is not a
        // decimal number makes parseLong throw, and the bind fails.
        long orderTime = Long.parseLong(mOrderSet.get(position).getOrderDate()) * 1000;
        holder.tvMyorderTime.setText(TimeUtils.getFormatDate(orderTime, "yyyy-MM-dd"));

        String orderCount = mOrderSet.get(position).getTotalQty() + "";
        holder.tvOrderListNumber.setText("共" + orderCount + "件商品");
        // The span is laid over a copy of the text just set. The one-character prefix puts the
        // count at index 1, so for a count of 12 the text is "共12件商品" and the colour covers [1,
        // 3), exactly the digits.
        Spannable orderCountSpannable = new SpannableString(holder.tvOrderListNumber.getText());
        orderCountSpannable.setSpan(new ForegroundColorSpan(Color.rgb(235, 166, 56)), 1,
                orderCount.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置数字为橙黄色
        holder.tvOrderListNumber.setText(orderCountSpannable);

        String price = mOrderSet.get(position).getTotalAmt() + "";
        holder.tvOrderListPrice.setText("合计\t\t\t¥" + price);
        // In "合计\t\t\t¥" + price, the two label characters and three tabs fill indices 0 to 4, the
        // currency sign sits at 5 and the price starts at 6. For price "99.5" the text is 10
        // characters long. The colour span covers [5, 10), sign and price, while the size span
        // below covers [6, 10), the price alone.
        Spannable priceSpannable = new SpannableString(holder.tvOrderListPrice.getText());
        priceSpannable.setSpan(new ForegroundColorSpan(Color.rgb(235, 166, 56)), 5,
                price.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置价钱为橙黄色
        // AbsoluteSizeSpan takes pixels here, so 18 dp is converted through ScreenUtils first.
        priceSpannable.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(18)),
                6, price.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置价钱字体大小为18dp

        holder.tvOrderListPrice.setText(priceSpannable);
        // Shows and loads the first min(size, 4) product images in order. With zero products none
        // of the branches runs, and all four stay hidden.
        if (size == 1) {
            holder.sdvOrderImg1.setVisibility(View.VISIBLE);
            holder.sdvOrderImg1.setEnabled(true);
            holder.sdvOrderImg1.setImageURI(Uri
                    .parse(mOrderSet.get(position).getProductList().get(0).getProductSmPSrc()));

        } else if (size == 2) {
            holder.sdvOrderImg1.setVisibility(View.VISIBLE);
            holder.sdvOrderImg2.setVisibility(View.VISIBLE);

            holder.sdvOrderImg1.setImageURI(Uri
                    .parse(mOrderSet.get(position).getProductList().get(0).getProductSmPSrc()));

            holder.sdvOrderImg2.setImageURI(Uri
                    .parse(mOrderSet.get(position).getProductList().get(1).getProductSmPSrc()));
        } else if (size == 3) {
            holder.sdvOrderImg1.setVisibility(View.VISIBLE);
            holder.sdvOrderImg2.setVisibility(View.VISIBLE);
            holder.sdvOrderImg3.setVisibility(View.VISIBLE);

            holder.sdvOrderImg1.setImageURI(Uri
                    .parse(mOrderSet.get(position).getProductList().get(0).getProductSmPSrc()));

            holder.sdvOrderImg2.setImageURI(Uri
                    .parse(mOrderSet.get(position).getProductList().get(1).getProductSmPSrc()));

            holder.sdvOrderImg3.setImageURI(Uri
                    .parse(mOrderSet.get(position).getProductList().get(2).getProductSmPSrc()));

        } else if (size >= 4) {
            holder.sdvOrderImg1.setVisibility(View.VISIBLE);
            holder.sdvOrderImg2.setVisibility(View.VISIBLE);
            holder.sdvOrderImg3.setVisibility(View.VISIBLE);
            holder.sdvOrderImg4.setVisibility(View.VISIBLE);

            holder.sdvOrderImg1.setImageURI(Uri
                    .parse(mOrderSet.get(position).getProductList().get(0).getProductSmPSrc()));
            holder.sdvOrderImg2.setImageURI(Uri
                    .parse(mOrderSet.get(position).getProductList().get(1).getProductSmPSrc()));
            holder.sdvOrderImg3.setImageURI(Uri
                    .parse(mOrderSet.get(position).getProductList().get(2).getProductSmPSrc()));
            holder.sdvOrderImg4.setImageURI(Uri
                    .parse(mOrderSet.get(position).getProductList().get(3).getProductSmPSrc()));
        }
//        可购买时才启用再次购买按钮
        if (mOrderSet.get(position).getIsCanBuy() == 1) {
            holder.btnOrderListState.setEnabled(true);
        } else {
            holder.btnOrderListState.setEnabled(false);

        }
        // Every handler below captures the position and holder of this bind call, so a click
        // reports the position the row had when it was last bound.
        if (mOnOrderClickListener != null) {
            holder.btnOrderListState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnOrderClickListener.onBuyAgain(holder.btnOrderListState, position);
                }
            });
            holder.btnOrderListPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnOrderClickListener.onPay(holder.btnOrderListPay, position);
                }
            });

            holder.btnOrderSignState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnOrderClickListener.onSign(holder.btnOrderSignState, position);

                }
            });
            // The fourth-image container and the whole row both report an item click. Both pass
            // the image list layout as the view, not the clicked one, together with the SOID of
            // the order at this position.
            holder.flOrderImg4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnOrderClickListener.onItemClick(holder.llOrderImgList, position, mOrderSet.get(position).getSOID());

                }
            });
            // Each thumbnail opens the details screen for the product at its own index, 0 to 3.
            // Hidden thumbnails are GONE and receive no clicks, so an order with fewer products
            // never reaches an index past its list.
            holder.sdvOrderImg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("productSysNo", mOrderSet.get(position).getProductList().get(0).getProductSysNo());
                    context.startActivity(intent);
                }
            });
            holder.sdvOrderImg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("productSysNo", mOrderSet.get(position).getProductList().get(1).getProductSysNo());
                    context.startActivity(intent);
                }
            });
            holder.sdvOrderImg3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("productSysNo", mOrderSet.get(position).getProductList().get(2).getProductSysNo());
                    context.startActivity(intent);

                }
            });
            holder.sdvOrderImg4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("productSysNo", mOrderSet.get(position).getProductList().get(3).getProductSysNo());
                    context.startActivity(intent);

                }
            });

            holder.rlMyOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnOrderClickListener.onItemClick(holder.llOrderImgList, position, mOrderSet.get(position).getSOID());

                }
            });
        }
    }


    /**
     * One row per order in the backing list, with no cap.
     */
    @Override
    public int getItemCount() {
        return mOrderSet.size();
    }

    /**
     * Holds the row views. ButterKnife.bind in the constructor fills every annotated field, so the
     * fields are set by the time onBindViewHolder runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tv_myorder_number)
        TextView tvMyorderNumber;
        @Bind(R.id.tv_myorder_state)
        TextView tvMyorderState;
        @Bind(R.id.tv_myorder_time)
        TextView tvMyorderTime;
        @Bind(R.id.sdv_order_img1)
        SimpleDraweeView sdvOrderImg1;
        @Bind(R.id.sdv_order_img2)
        SimpleDraweeView sdvOrderImg2;
        @Bind(R.id.sdv_order_img3)
        SimpleDraweeView sdvOrderImg3;
        @Bind(R.id.fl_order_img4)
        FrameLayout flOrderImg4;
        @Bind(R.id.ll_order_img_list)
        LinearLayout llOrderImgList;
        @Bind(R.id.btn_order_list_state)
        TextView btnOrderListState;
        @Bind(R.id.btn_order_list_pay)
        TextView btnOrderListPay;
        @Bind(R.id.btn_order_sign_state)
        TextView btnOrderSignState;
        @Bind(R.id.tv_order_list_price)
        TextView tvOrderListPrice;
        @Bind(R.id.tv_order_list_number)
        TextView tvOrderListNumber;
        @Bind(R.id.sdv_order_img4)
        SimpleDraweeView sdvOrderImg4;
        @Bind(R.id.rl_my_order)
        RelativeLayout rlMyOrder;


        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);

        }

    }

}
