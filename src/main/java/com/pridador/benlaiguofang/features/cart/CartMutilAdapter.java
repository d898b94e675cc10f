/*
 * Binds a RecyclerView of cart rows in which each position pairs a single-product entry with the
 * multi-product promotion entry at the same index, and inflates item_cart_list_mutil for every
 * row. onBindViewHolder fills the product block (image, title, price, quantity, stock and rebate
 * state). It then fills three per-product promotion sections (cash or discount, repurchase, gift)
 * from the product's own hit list or its "un" beans. Only on rows whose product reports isFirst
 * does it also fill a second set of sections from the paired multi entry. Selected gifts and
 * repurchase items become rows made by createGiftVIew and createRepurchaseView, appended to
 * LinearLayouts that are emptied before each rebind; delete, quantity and checkbox taps go to the
 * listener from setOnCartClickListener, while image and "go" taps start activities with Intent
 * extras.
 */
package com.pridador.benlaiguofang.features.cart;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.cart.model.CartResponse;
import com.pridador.benlaiguofang.features.order.GiftActivity;
import com.pridador.benlaiguofang.features.productlist.ProductDetailsActivity;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.ScreenUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.List;

/**
 * Keeps the caller's two lists by reference and reads them by index on every bind, so changes to
 * them show once the caller notifies the adapter.
 */
public class CartMutilAdapter extends RecyclerView.Adapter<CartMutilAdapter.ViewHolder> {

    /**
     * Used to start the product details, gift and repurchase screens, to look up colours and to
     * build the dynamic row views, so it must be able to start activities.
     */
    private Context context;
    /**
     * Primary list: its size is the item count, and each entry supplies the product and its own
     * hit list for the row at the same position.
     */
    private List<CartResponse.DataBean.AppSingleProductListBean> mCartSet;
    /**
     * Read at the same index as mCartSet in onBindViewHolder and in the multi-promotion click
     * handlers, so it needs at least as many entries as mCartSet or List.get throws
     * IndexOutOfBoundsException.
     */
    private List<CartResponse.DataBean.AppMutilProductListBean> mMutilActivity;
    /**
     * Null until setOnCartClickListener is called; while it is null, the delete, quantity and
     * checkbox views get no click handlers at bind time.
     */
    private CartMutilAdapter.onCartMutilClickListener mOnCartClickListener;


    /**
     * Listeners are attached inside onBindViewHolder only when this field is non-null, so call
     * this before rows bind, or rebind them afterwards; rows bound earlier keep no handler.
     */
    public void setOnCartClickListener(CartMutilAdapter.onCartMutilClickListener onCartClickListener) {
        mOnCartClickListener = onCartClickListener;
    }

    /**
     * Stores both lists as given; the caller keeps them aligned by index.
     */
    public CartMutilAdapter(Context context, List<CartResponse.DataBean.AppSingleProductListBean> cartSet, List<CartResponse.DataBean.AppMutilProductListBean> mutilActivity) {
        this.context = context;
        this.mCartSet = cartSet;
        mMutilActivity = mutilActivity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the parent's layout params apply
        // while the RecyclerView attaches the view itself. Every row uses this layout whatever the
        // viewType.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cart_list_mutil, parent, false);
        // Each holder looks its views up once here; onBindViewHolder only updates them.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Both entries come from the same position. multiBean is read only inside the isFirst
        // branch, but it is fetched for every row, so a shorter mMutilActivity fails here on any
        // row.
        final CartResponse.DataBean.AppSingleProductListBean singleBean = mCartSet.get(position);
        final CartResponse.DataBean.AppMutilProductListBean multiBean = mMutilActivity.get(position);
        // Coupon flag: only the value 1 hides the no-privilege strip; any other value, 0 included,
        // shows it.
        if (singleBean.getProduct().getIsUseCoupon() == 1) {
            holder.llCartNoPrivilege.setVisibility(View.GONE);
        } else {
            holder.llCartNoPrivilege.setVisibility(View.VISIBLE);
        }

        //是否返点
        if (singleBean.getProduct().getIsRebate() == 1) {
            holder.llCartRebateMutil.setVisibility(View.VISIBLE);
            holder.tvGoodsRebateMutil.setText("预计约返" + singleBean.getProduct().getRebatePointValue() + "积分");
        } else {
            holder.llCartRebateMutil.setVisibility(View.GONE);
            holder.tvGoodsRebateMutil.setText("");
        }
        //是否缺货
        if (singleBean.getProduct().getIsInvertory() == 0) {
            holder.cbCartItem.setEnabled(false);
            holder.etCartItemNum.setEnabled(false);
            // The out-of-stock drawable replaces the selector; the else branch puts sl_cart_check
            // back.
            holder.cbCartItem.setButtonDrawable(R.mipmap.cb_enable);
            holder.tvCartItem.setVisibility(View.VISIBLE);

        } else {
            holder.etCartItemNum.setEnabled(true);
            holder.tvCartItem.setVisibility(View.GONE);
            holder.cbCartItem.setEnabled(true);
            holder.cbCartItem.setButtonDrawable(R.drawable.sl_cart_check);
            if (singleBean.getProduct().getIsSelected() == 1) {
                holder.cbCartItem.setChecked(true);
            } else {
                holder.cbCartItem.setChecked(false);
            }

        }

        // The big image source is parsed into a Uri, and SimpleDraweeView loads it.
        holder.sdvCatItem.setImageURI(Uri.parse(singleBean.getProduct().getProductBigSrc()));
        // Each bind replaces the click listener, so the captured singleBean matches the row on
        // screen. The tap opens product details with the product's sysNo under the "productSysNo"
        // key.
        holder.sdvCatItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("productSysNo", singleBean.getProduct().getSysNo());
                context.startActivity(intent);
            }
        });
        holder.tvCartItemTitle.setText(singleBean.getProduct().getProductName());
        // The text is set twice: first as plain text so the SpannableString can copy it, then with
        // a span that resizes only the first character, the currency sign, to 13dp converted to
        // pixels. Example: price 12.5 gives "¥12.5", where only "¥" is 13dp and the digits keep
        // the view's size.
        holder.tvCartItemPrice.setText("¥" + singleBean.getProduct().getPrice());
        Spannable s = new SpannableString(holder.tvCartItemPrice.getText());
        s.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(13)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvCartItemPrice.setText(s);
        // The quantity is joined with "" so setText gets a String; an int would be taken as a
        // resource id.
        holder.etCartItemNum.setText("" + singleBean.getProduct().getQuantity());
        //促销
        //活动根据hitBaseType类型来显示
        if (singleBean.getProduct().getUnCashBean() == null && singleBean.getProduct().getUnDiscountBean() == null && singleBean.getProduct().getUnGiftBean() == null && singleBean.getProduct().getUnAllGiftBean() == null && ListUtils.isEmpty(singleBean.getAppHitBaseList()) && singleBean.getProduct().getUnHuanGouBean() == null) {
            // The divider and its container change together, so an empty area leaves no stray
            // line.
            holder.cartItemLineMutil.setVisibility(View.GONE);
            holder.llSinglePromotionMutil.setVisibility(View.GONE);
        } else {
            holder.cartItemLineMutil.setVisibility(View.VISIBLE);
            holder.llSinglePromotionMutil.setVisibility(View.VISIBLE);
        }
        // Reset before filling: the three sections start hidden and both dynamic lists are
        // emptied. Holders are reused, so without this the addView calls below would append to
        // rows left from an earlier bind.
        holder.llSingleCashMutil.setVisibility(View.GONE);
        holder.llSingleGiftMutil.setVisibility(View.GONE);
        holder.llSingleRepurchaseProMutil.setVisibility(View.GONE);
        holder.llSingleGiftListMutil.removeAllViews();
        holder.llSingleRepurchaseListProMutil.removeAllViews();
        //满减、折扣、限抢
        if (singleBean.getProduct().getUnCashBean() == null && singleBean.getProduct().getUnDiscountBean() == null) {
            CartResponse.AppHitBaseListBean cashBean = null;
            // An empty hit list leaves cashBean null, so the section stays hidden.
            if (ListUtils.isEmpty(singleBean.getAppHitBaseList())) {
                cashBean = null;
            } else {
                // There is no break, so each matching entry overwrites cashBean and the last match
                // in list order wins. Example: hit types [3, 9] select the type 9 entry, and the
                // tag reads "折扣".
                for (CartResponse.AppHitBaseListBean baseListBean : singleBean.getAppHitBaseList()) {
                    if (baseListBean.getHitBaseType() == 9 || baseListBean.getHitBaseType() == 4 || baseListBean
                            .getHitBaseType() == 11 || baseListBean.getHitBaseType() == 12 || baseListBean
                            .getHitBaseType() == 10 || baseListBean.getHitBaseType() == 3) {
                        cashBean = baseListBean;
                    }
                }

            }
            // With no matching entry the section stays hidden, as the reset above left it.
            if (cashBean != null) {
                holder.llSingleCashMutil.setVisibility(View.VISIBLE);
                //类型:9单品折扣,4会员折扣,3单品满减,11单品限抢
                if (cashBean.getHitBaseType() == 4) {
                    holder.tvCashTypeMutil.setText("折扣");
                } else if (cashBean.getHitBaseType() == 9) {
                    holder.tvCashTypeMutil.setText("折扣");
                } else if (cashBean.getHitBaseType() == 11) {
                    holder.tvCashTypeMutil.setText("限抢");
                } else if (cashBean.getHitBaseType() == 12) {
                    holder.tvCashTypeMutil.setText("限抢");
                } else if (cashBean.getHitBaseType() == 10) {
                    holder.tvCashTypeMutil.setText("折扣");
                } else if (cashBean.getHitBaseType() == 3) {
                    holder.tvCashTypeMutil.setText("满减");
                }
                holder.tvCashTypeMutil.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
                // A hit-list promotion is already applied, so its count text is fixed to "已参加" and
                // its tag is green. The "un" bean branches below use orange.
                holder.tvSingleCashNumMutil.setText("已参加");
                holder.tvCashTypeMutil.setTextColor(context.getResources().getColor(R.color.global_white));
                holder.tvSingleCashNumMutil.setTextColor(context.getResources().getColor(R.color
                        .global_black_light));
                // Names that contain a closing font tag are rendered as HTML so their tagged
                // colours show; plain names get an explicit colour instead.
                if (!cashBean.getHitBaseName().contains("</font>")) {
                    holder.tvSingleCashNameMutil.setText(cashBean.getHitBaseName());
                    holder.tvSingleCashNameMutil.setTextColor(context.getResources().getColor(R.color
                            .global_black_light));
                } else {
                    holder.tvSingleCashNameMutil.setText(Html.fromHtml(String.valueOf(cashBean.getHitBaseName())));
                }
            } else {
                holder.llSingleCashMutil.setVisibility(View.GONE);
            }
        } else {
            holder.llSingleCashMutil.setVisibility(View.VISIBLE);
            // unCash takes precedence: the discount branch runs only when unCash is null. If both
            // beans exist, the "满减" branch is shown and unDiscount is not read.
            if (singleBean.getProduct().getUnCashBean() == null) {
                holder.tvCashTypeMutil.setText("折扣");
                // Here the count view shows the bean's own msg instead of "已参加".
                holder.tvSingleCashNumMutil.setText(singleBean.getProduct().getUnDiscountBean().getMsg());
                holder.tvCashTypeMutil.setTextColor(context.getResources().getColor(R.color.global_white));
                holder.tvSingleCashNumMutil.setTextColor(context.getResources().getColor(R.color
                        .global_black_light));
                // Across all sections, orange marks promotions from "un" beans and green marks
                // those from the hit list.
                holder.tvCashTypeMutil.setBackgroundResource(R.drawable.bg_btn_cart_small_light_orange);
                if (!singleBean.getProduct().getUnDiscountBean().getPromotionsName().contains("</font>")) {
                    holder.tvSingleCashNameMutil.setText(singleBean.getProduct().getUnDiscountBean()
                            .getPromotionsName());
                    holder.tvSingleCashNameMutil.setTextColor(context.getResources().getColor(R.color
                            .global_black_light));
                } else {
                    holder.tvSingleCashNameMutil.setText(Html.fromHtml(String.valueOf(singleBean.getProduct().getUnDiscountBean()
                            .getPromotionsName())));
                }
            } else {
                // Same layout as the discount branch, with text from the unCash bean and the tag
                // "满减".
                holder.tvCashTypeMutil.setText("满减");
                holder.tvSingleCashNumMutil.setText(singleBean.getProduct().getUnCashBean().getMsg());
                holder.tvCashTypeMutil.setTextColor(context.getResources().getColor(R.color.global_white));
                holder.tvSingleCashNumMutil.setTextColor(context.getResources().getColor(R.color
                        .global_black_light));
                holder.tvCashTypeMutil.setBackgroundResource(R.drawable.bg_btn_cart_small_light_orange);
                if (!singleBean.getProduct().getUnCashBean().getPromotionsName().contains("</font>")) {
                    holder.tvSingleCashNameMutil.setText(singleBean.getProduct().getUnCashBean()
                            .getPromotionsName());
                    holder.tvSingleCashNameMutil.setTextColor(context.getResources().getColor(R.color
                            .global_black_light));
                } else {
                    holder.tvSingleCashNameMutil.setText(Html.fromHtml(String.valueOf(singleBean.getProduct().getUnCashBean()
                            .getPromotionsName())));
                }
            }
        }
        //换购
        if (singleBean.getProduct().getUnHuanGouBean() == null) {
            CartResponse.AppHitBaseListBean repurchaseProBean = null;
            if (ListUtils.isEmpty(singleBean.getAppHitBaseList())) {
                repurchaseProBean = null;
            } else {
                // As with cashBean, the last entry of type 2 or 7 in the list is the one shown.
                for (CartResponse.AppHitBaseListBean baseListBean : singleBean.getAppHitBaseList()) {
                    if (baseListBean.getHitBaseType() == 2 || baseListBean.getHitBaseType() == 7) {
                        repurchaseProBean = baseListBean;
                    }
                }

            }
            // The section appears only when an entry of type 2 or 7 matched.
            if (repurchaseProBean != null) {
                holder.llSingleRepurchaseProMutil.setVisibility(View.VISIBLE);
                holder.tvSingleRepurchaseNameProMutil.setText(repurchaseProBean.getHitBaseName());
                holder.tvSingleRepurchaseTypeProMutil.setText("换购");
                holder.tvSingleRepurchaseTypeProMutil.setTextColor(context.getResources().getColor(R.color.global_white));
                holder.tvSingleRepurchaseNameProMutil.setTextColor(context.getResources().getColor(R.color
                        .global_black_light));
                holder.tvSingleRepurchaseNumProMutil.setTextColor(context.getResources().getColor(R.color.global_black_light));
                holder.tvSingleRepurchaseTypeProMutil.setBackgroundResource(R.drawable
                        .bg_btn_cart_small_light_green);
                // For a hit-list repurchase the count text is hidden and the go button shown so
                // the user can pick items; the "un" bean branch does the reverse.
                holder.tvSingleRepurchaseNumProMutil.setVisibility(View.GONE);
                holder.tvSingleRepurchaseGoProMutil.setVisibility(View.VISIBLE);
                // isSelect turns true only once a selected-product row is added. A non-empty
                // promotions list whose product lists are all empty still ends with "去选购".
                boolean isSelect = false;
                // An empty selection list hides the rows and offers "去选购".
                if (ListUtils.isEmpty(repurchaseProBean.getAppSelectPromotions())) {
                    holder.llSingleRepurchaseListProMutil.setVisibility(View.GONE);
                    holder.tvSingleRepurchaseGoProMutil.setText("去选购");
                } else {
                    holder.llSingleRepurchaseListProMutil.setVisibility(View.VISIBLE);

                    // 显示选中的数据
                    for (int i = 0; i < repurchaseProBean.getAppSelectPromotions().size(); i++) {
                        if (!ListUtils.isEmpty(repurchaseProBean.getAppSelectPromotions().get(i).getAppSelectProduct())) {
                            for (int j = 0; j < repurchaseProBean.getAppSelectPromotions().get(i)
                                    .getAppSelectProduct().size(); j++) {
                                // i 区间  j 选中的数据List中的数据
                                isSelect = true;
                                // createRepurchaseView takes the price first, then the name, then
                                // the quantity as a string.
                                holder.llSingleRepurchaseListProMutil.addView(createRepurchaseView
                                        (repurchaseProBean.getAppSelectPromotions().get(i)
                                                .getAppSelectProduct().get(j).getPrice(),
                                                repurchaseProBean.getAppSelectPromotions().get(i)
                                                        .getAppSelectProduct().get(j).getProductName(),
                                                repurchaseProBean.getAppSelectPromotions().get(i)
                                                        .getAppSelectProduct().get(j).getQuantity() + ""));
                            }
                        }
                    }
                    if (isSelect) {
                        holder.tvSingleRepurchaseGoProMutil.setText("重新选购");
                    } else {
                        holder.tvSingleRepurchaseGoProMutil.setText("去选购");
                    }
                }
            } else {
                holder.llSingleRepurchaseProMutil.setVisibility(View.GONE);
            }
        } else {
            // Bean-driven repurchase: shows the promotion name and msg, hides the go button and
            // uses the orange tag. Its list stays empty after the reset above.
            holder.llSingleRepurchaseProMutil.setVisibility(View.VISIBLE);
            holder.tvSingleRepurchaseNameProMutil.setText(singleBean.getProduct().getUnHuanGouBean()
                    .getPromotionsName());
            holder.tvSingleRepurchaseTypeProMutil.setText("换购");
            holder.tvSingleRepurchaseNumProMutil.setVisibility(View.VISIBLE);
            holder.tvSingleRepurchaseNumProMutil.setText(singleBean.getProduct().getUnHuanGouBean().getMsg());
            holder.tvSingleRepurchaseGoProMutil.setVisibility(View.GONE);
            holder.tvSingleRepurchaseTypeProMutil.setTextColor(context.getResources().getColor(R.color.global_white));
            holder.tvSingleRepurchaseNameProMutil.setTextColor(context.getResources().getColor(R.color
                    .global_black_light));
            holder.tvSingleRepurchaseNumProMutil.setTextColor(context.getResources().getColor(R.color
                    .global_black_light));
            holder.tvSingleRepurchaseTypeProMutil.setBackgroundResource(R.drawable
                    .bg_btn_cart_small_light_orange);
        }
        //赠品G
        if (singleBean.getProduct().getUnGiftBean() == null && singleBean.getProduct().getUnAllGiftBean() == null) {
            CartResponse.AppHitBaseListBean giftBean = null;
            if (ListUtils.isEmpty(singleBean.getAppHitBaseList())) {
                giftBean = null;
            } else {
                for (CartResponse.AppHitBaseListBean baseListBean : singleBean.getAppHitBaseList()) {
                    if (baseListBean.getHitBaseType() == 1 || baseListBean.getHitBaseType() == 0) {
                        giftBean = baseListBean;
                    }
                }

            }
            if (giftBean != null) {
                holder.llSingleGiftMutil.setVisibility(View.VISIBLE);
                holder.tvSingleGiftNameMutil.setText(giftBean.getHitBaseName());
                // Type 1 gets the "满赠" tag and a visible go button; type 0 gets "全赠" and no
                // button.
                holder.tvGiftTypeMutil.setText(giftBean.getHitBaseType() == 1 ? "满赠" : "全赠");
                holder.tvGiftTypeMutil.setTextColor(context.getResources().getColor(R.color.global_white));
                holder.tvSingleGiftNameMutil.setTextColor(context.getResources().getColor(R.color
                        .global_black_light));
                holder.tvSingleGiftNumMutil.setTextColor(context.getResources().getColor(R.color
                        .global_black_light));
                holder.tvGiftTypeMutil.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
                holder.tvSingleGiftNumMutil.setVisibility(View.GONE);
                holder.tvSingleGiftGoMutil.setVisibility(giftBean.getHitBaseType() == 1 ? View.VISIBLE : View.GONE);
                // Type 1 lists the gifts the user selected, from appSelectPromotions; type 0 lists
                // fixed gifts from appHitBaseDescList. Each row shows a quantity.
                if (giftBean.getHitBaseType() == 1) {//满赠
                    if (ListUtils.isEmpty(giftBean.getAppSelectPromotions())) {
                        holder.llSingleGiftListMutil.setVisibility(View.GONE);
                    } else {
                        holder.llSingleGiftListMutil.setVisibility(View.VISIBLE);
                        for (int i = 0; i < giftBean.getAppSelectPromotions().size(); i++) {
                            if (!ListUtils.isEmpty(giftBean.getAppSelectPromotions().get(i).getAppSelectProduct())) {
                                for (int j = 0; j < giftBean.getAppSelectPromotions().get(i)
                                        .getAppSelectProduct().size(); j++) {
                                    // i 区间  j 选中的数据List中的数据
                                    holder.llSingleGiftListMutil.addView
                                            (createGiftVIew(giftBean.getAppSelectPromotions().get(i)
                                                            .getAppSelectProduct().get(j).getProductName(),
                                                    giftBean.getAppSelectPromotions().get(i)
                                                            .getAppSelectProduct().get(j).getQuantity() + ""));
                                }
                            }
                        }
                    }
                } else {
                    // Type 0 offers no go button, so its rows come from the fixed description list
                    // rather than from a selection.
                    if (ListUtils.isEmpty(giftBean.getAppHitBaseDescList())) {
                        holder.llSingleGiftListMutil.setVisibility(View.GONE);
                    } else {
                        holder.llSingleGiftListMutil.setVisibility(View.VISIBLE);
                        // Example: a description list holding one entry with name "Cup" and
                        // quantity 2 adds one row, "\t\t\tCup" with "x2件".
                        for (int i = 0; i < giftBean.getAppHitBaseDescList().size(); i++) {
                            holder.llSingleGiftListMutil.addView
                                    (createGiftVIew(giftBean.getAppHitBaseDescList().get(i).getHitBaseName(),
                                            giftBean.getAppHitBaseDescList().get(i).getQuantity() + ""));
                        }
                    }
                }
            } else {
                holder.llSingleGiftMutil.setVisibility(View.GONE);
            }
        } else {
            holder.llSingleGiftMutil.setVisibility(View.VISIBLE);
            // unGift takes precedence: the unAllGift bean is read only when unGift is null. Both
            // branches hide the go button, show the bean's msg in the count view and use the
            // orange tag.
            if (singleBean.getProduct().getUnGiftBean() == null) {//全赠
                holder.tvSingleGiftNameMutil.setText(singleBean.getProduct().getUnAllGiftBean().getPromotionsName());
                holder.tvGiftTypeMutil.setText("全赠");
                holder.tvSingleGiftNumMutil.setVisibility(View.VISIBLE);
                holder.tvSingleGiftNumMutil.setText(singleBean.getProduct().getUnAllGiftBean().getMsg());
                holder.tvSingleGiftGoMutil.setVisibility(View.GONE);
                holder.tvGiftTypeMutil.setTextColor(context.getResources().getColor(R.color.global_white));
                holder.tvSingleGiftNameMutil.setTextColor(context.getResources().getColor(R.color
                        .global_black_light));
                holder.tvSingleGiftNumMutil.setTextColor(context.getResources().getColor(R.color
                        .global_black_light));
                holder.tvGiftTypeMutil.setBackgroundResource(R.drawable.bg_btn_cart_small_light_orange);
            } else {//满赠
                holder.tvSingleGiftNameMutil.setText(singleBean.getProduct().getUnGiftBean().getPromotionsName());
                holder.tvGiftTypeMutil.setText("满赠");
                holder.tvSingleGiftNumMutil.setVisibility(View.VISIBLE);
                holder.tvSingleGiftNumMutil.setText(singleBean.getProduct().getUnGiftBean().getMsg());
                holder.tvSingleGiftGoMutil.setVisibility(View.GONE);
                holder.tvGiftTypeMutil.setTextColor(context.getResources().getColor(R.color.global_white));
                holder.tvSingleGiftNameMutil.setTextColor(context.getResources().getColor(R.color
                        .global_black_light));
                holder.tvSingleGiftNumMutil.setTextColor(context.getResources().getColor(R.color
                        .global_black_light));
                holder.tvGiftTypeMutil.setBackgroundResource(R.drawable.bg_btn_cart_small_light_orange);
            }
        }
        // Handlers capture the position from bind time and pass it with the tapped view, so each
        // callback gets the index into mCartSet as it was when the row bound.
        if (mOnCartClickListener != null) {
            holder.ivCartItemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The view passed is the holder's own delete icon.
                    mOnCartClickListener.onMutilItemDelete(holder.ivCartItemDelete, position);
                }
            });
            holder.etCartItemNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnCartClickListener.onMutilItemUpdate(holder.etCartItemNum, position);
                }
            });
            holder.cbCartItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnCartClickListener.onMutilItemChecked(holder.cbCartItem, position);

                }
            });
        }

        // Set on every bind, even while the button is hidden. The click scans the row's hit list
        // for type 1 entries; every match writes the same extra keys, so GiftActivity receives the
        // values of the last type 1 entry.
        holder.tvSingleGiftGoMutil.setOnClickListener(new View.OnClickListener() {//满赠
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GiftActivity.class);
                intent.putExtra("From", "child");
                // mCartSet.get(position) is read again at click time, so the intent reflects the
                // list contents then, at the index fixed at bind time.
                for (int k = 0; k < mCartSet.get(position).getAppHitBaseList().size(); k++) {
                    if (mCartSet.get(position).getAppHitBaseList().get(k).getHitBaseType() == 1) {
                        // SelectGift defaults to 0. When both lists are non-empty it becomes the
                        // sysNo of the first selected product of the first selected promotion.
                        // Numbers go into the extras as strings.
                        int sysNo = 0;
                        if (!ListUtils.isEmpty(mCartSet.get(position).getAppHitBaseList().get(k)
                                .getAppSelectPromotions()) && !ListUtils.isEmpty(mCartSet.get(position)
                                .getAppHitBaseList().get(k).getAppSelectPromotions().get(0).getAppSelectProduct
                                        ())) {
                            sysNo = mCartSet.get(position).getAppHitBaseList().get(k)
                                    .getAppSelectPromotions().get(0).getAppSelectProduct().get(0)
                                    .getSysNo();
                        }
                        intent.putExtra("SelectGift", sysNo + "");
                        // The description list is cast to Serializable for putExtra, so the list
                        // object must be serializable at runtime or the cast throws
                        // ClassCastException.
                        intent.putExtra("AppGiftChild", (Serializable) mCartSet.get(position)
                                .getAppHitBaseList().get(k).getAppHitBaseDescList());
                        intent.putExtra("PromotionSysNo",mCartSet.get(position).getAppHitBaseList().get(k)
                                .getPromotionsSysNo()+"");
                        intent.putExtra("type",mCartSet.get(position).getAppHitBaseList().get(k)
                                .getPromotionType()+"");
                        intent.putExtra("Ceng",mCartSet.get(position).getAppHitBaseList().get(k)
                                .getHitCeng()+"");
                        // ProductSysNo here is the row's product sysNo; the multi-promotion
                        // handlers below send "-1" instead.
                        intent.putExtra("ProductSysNo",mCartSet.get(position).getProduct().getSysNo()+"");
                    }
                }
                context.startActivity(intent);
            }
        });
        // Same scan as the gift handler, but for types 2 or 7; it opens RepurchaseActivity and
        // also adds the AddPriceBuyDesc extra.
        holder.tvSingleRepurchaseGoProMutil.setOnClickListener(new View.OnClickListener() {//换购
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RepurchaseActivity.class);
                intent.putExtra("From", "child");
                for (int k = 0; k < mCartSet.get(position).getAppHitBaseList().size(); k++) {
                    if (mCartSet.get(position).getAppHitBaseList().get(k).getHitBaseType() == 2 || mCartSet
                            .get(position).getAppHitBaseList().get(k).getHitBaseType() == 7) {
                        int sysNo = 0;
                        if (!ListUtils.isEmpty(mCartSet.get(position).getAppHitBaseList().get(k)
                                .getAppSelectPromotions()) && !ListUtils.isEmpty(mCartSet.get(position)
                                .getAppHitBaseList().get(k).getAppSelectPromotions().get(0).getAppSelectProduct
                                        ())) {
                            sysNo = mCartSet.get(position).getAppHitBaseList().get(k)
                                    .getAppSelectPromotions().get(0).getAppSelectProduct().get(0)
                                    .getSysNo();
                        }
                        intent.putExtra("SelectGift", sysNo + "");
                        intent.putExtra("AppGiftChild", (Serializable) mCartSet.get(position)
                                .getAppHitBaseList().get(k).getAppHitBaseDescList());
                        intent.putExtra("PromotionSysNo",mCartSet.get(position).getAppHitBaseList().get(k)
                                .getPromotionsSysNo()+"");
                        intent.putExtra("type",mCartSet.get(position).getAppHitBaseList().get(k)
                                .getPromotionType()+"");
                        intent.putExtra("Ceng",mCartSet.get(position).getAppHitBaseList().get(k)
                                .getHitCeng()+"");
                        intent.putExtra("ProductSysNo",mCartSet.get(position)
                                .getProduct().getSysNo()+"");
                        // Joining with "" turns a null description into the text "null".
                        intent.putExtra("AddPriceBuyDesc",mCartSet.get(position).getAppHitBaseList().get(k)
                                .getAddPriceBuyDesc()+"");

                    }
                }
                context.startActivity(intent);

            }
        });

        //促销SS
        if (singleBean.isFirst()) {
            holder.cartTopLine.setVisibility(View.VISIBLE);
            holder.cartItemLine.setVisibility(View.GONE);
            // Same reset as for the per-product sections: all three are hidden and both dynamic
            // lists emptied, then each hit entry shows what it uses. The divider appears as soon
            // as any handled type is met.
            holder.llSingleCash.setVisibility(View.GONE);
            holder.llSingleGift.setVisibility(View.GONE);
            holder.llSingleGiftPro.setVisibility(View.GONE);
            holder.llSingleGiftList.removeAllViews();
            holder.llSingleGiftListPro.removeAllViews();
            // Entries are applied in order to one shared set of views. When two entries hit the
            // same section, the later one's name and tag replace the earlier ones, while gift rows
            // from each entry are added to the same list. Types without a case are skipped.
            for (CartResponse.AppHitBaseListBean baseListBean : multiBean.getAppHitBaseList()) {
                switch (baseListBean.getHitBaseType()) {
                    // Type 0: tag "满赠", go button hidden, rows built from its selected products.
                    case 0:
                        holder.cartItemLine.setVisibility(View.VISIBLE);
                        holder.llSingleGift.setVisibility(View.VISIBLE);
                        holder.tvSingleGiftName.setText(baseListBean.getHitBaseName());
                        holder.tvGiftType.setText("满赠");
                        holder.tvGiftType.setTextColor(context.getResources().getColor(R.color.global_white));
                        holder.tvSingleGiftName.setTextColor(context.getResources().getColor(R.color
                                .global_black_light));
                        holder.tvSingleGiftNum.setTextColor(context.getResources().getColor(R.color
                                .global_black_light));
                        holder.tvGiftType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
                        holder.tvSingleGiftNum.setVisibility(View.GONE);
                        holder.tvSingleGiftGo.setVisibility(View.GONE);
                        if (baseListBean.getHitBaseType() == 0) {
                            if (ListUtils.isEmpty(baseListBean.getAppSelectPromotions())) {
                                holder.llSingleGiftList.setVisibility(View.GONE);
                            } else {
                                holder.llSingleGiftList.setVisibility(View.VISIBLE);
                                for (int i = 0; i < baseListBean.getAppSelectPromotions().size(); i++) {
                                    if (!ListUtils.isEmpty(baseListBean.getAppSelectPromotions().get(i)
                                            .getAppSelectProduct())) {
                                        for (int j = 0; j < baseListBean.getAppSelectPromotions().get(i)
                                                .getAppSelectProduct().size(); j++) {
                                            // i 区间  j 选中的数据List中的数据
                                            holder.llSingleGiftList.addView(createGiftVIew(baseListBean
                                                            .getAppSelectPromotions().get(i).getAppSelectProduct().get(j)
                                                            .getProductName(),
                                                    baseListBean.getAppSelectPromotions().get(i).getAppSelectProduct().get(j)
                                                            .getQuantity() + ""));
                                        }
                                    }
                                }
                            }
                        } else {
                            if (ListUtils.isEmpty(baseListBean.getAppHitBaseDescList())) {
                                holder.llSingleGiftList.setVisibility(View.GONE);
                            } else {
                                holder.llSingleGiftList.setVisibility(View.VISIBLE);
                                for (int i = 0; i < baseListBean.getAppHitBaseDescList().size(); i++) {
                                    holder.llSingleGiftList.addView(createGiftVIew(baseListBean
                                                    .getAppHitBaseDescList().get(i).getHitBaseName(),
                                            baseListBean.getAppHitBaseDescList().get(i).getQuantity() + ""));
                                }
                            }
                        }
                        break;
                    case 1://满赠
                        // Type 1: go button visible, with a handler that opens GiftActivity; rows
                        // come from its selected products.
                        holder.cartItemLine.setVisibility(View.VISIBLE);
                        holder.llSingleGift.setVisibility(View.VISIBLE);
                        holder.tvSingleGiftName.setText(baseListBean.getHitBaseName());
                        holder.tvGiftType.setText(baseListBean.getHitBaseType() == 0 ? "全赠" : "满赠");
                        holder.tvGiftType.setTextColor(context.getResources().getColor(R.color.global_white));
                        holder.tvSingleGiftName.setTextColor(context.getResources().getColor(R.color
                                .global_black_light));
                        holder.tvSingleGiftNum.setTextColor(context.getResources().getColor(R.color
                                .global_black_light));
                        holder.tvGiftType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
                        holder.tvSingleGiftNum.setVisibility(View.GONE);
                        holder.tvSingleGiftGo.setVisibility(baseListBean.getHitBaseType() == 0 ? View.GONE :
                                View.VISIBLE);
                        if (baseListBean.getHitBaseType() == 1) {//满赠
                            if (ListUtils.isEmpty(baseListBean.getAppSelectPromotions())) {
                                holder.llSingleGiftList.setVisibility(View.GONE);
                            } else {
                                holder.llSingleGiftList.setVisibility(View.VISIBLE);
                                for (int i = 0; i < baseListBean.getAppSelectPromotions().size(); i++) {
                                    if (!ListUtils.isEmpty(baseListBean.getAppSelectPromotions().get(i)
                                            .getAppSelectProduct())) {
                                        for (int j = 0; j < baseListBean.getAppSelectPromotions().get(i)
                                                .getAppSelectProduct().size(); j++) {
                                            // i 区间  j 选中的数据List中的数据
                                            holder.llSingleGiftList.addView(createGiftVIew(baseListBean
                                                            .getAppSelectPromotions().get(i).getAppSelectProduct().get(j)
                                                            .getProductName(),
                                                    baseListBean.getAppSelectPromotions().get(i).getAppSelectProduct().get(j)
                                                            .getQuantity()
                                                            + ""));
                                        }
                                    }
                                }
                            }
                        } else {
                            if (ListUtils.isEmpty(baseListBean.getAppHitBaseDescList())) {
                                holder.llSingleGiftList.setVisibility(View.GONE);
                            } else {
                                holder.llSingleGiftList.setVisibility(View.VISIBLE);
                                for (int i = 0; i < baseListBean.getAppHitBaseDescList().size(); i++) {
                                    holder.llSingleGiftList.addView(createGiftVIew(baseListBean
                                                    .getAppHitBaseDescList().get(i).getHitBaseName(),
                                            baseListBean.getAppHitBaseDescList().get(i).getQuantity()
                                                    + ""));
                                }
                            }
                        }

                        // At click time, looks in the paired multi entry for types 1 or 6. The
                        // last match supplies the extras, and ProductSysNo is "-1".
                        holder.tvSingleGiftGo.setOnClickListener(new View.OnClickListener() {//满赠
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, GiftActivity.class);
                                intent.putExtra("From", "child");
                                for (int k = 0; k < mMutilActivity.get(position).getAppHitBaseList().size(); k++) {
                                    if (mMutilActivity.get(position).getAppHitBaseList().get(k).getHitBaseType() == 1 ||
                                            mMutilActivity.get(position).getAppHitBaseList().get(k).getHitBaseType() == 6) {
                                        int sysNo = 0;
                                        if (!ListUtils.isEmpty(mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                .getAppSelectPromotions()) && !ListUtils.isEmpty(mMutilActivity.get(position)
                                                .getAppHitBaseList().get(k).getAppSelectPromotions().get(0).getAppSelectProduct
                                                        ())) {
                                            sysNo = mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                    .getAppSelectPromotions().get(0).getAppSelectProduct().get(0)
                                                    .getSysNo();
                                        }
                                        intent.putExtra("SelectGift", sysNo + "");
                                        intent.putExtra("AppGiftChild", (Serializable) mMutilActivity.get(position)
                                                .getAppHitBaseList().get(k).getAppHitBaseDescList());
                                        intent.putExtra("PromotionSysNo",mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                .getPromotionsSysNo()+"");
                                        intent.putExtra("type",mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                .getPromotionType()+"");
                                        intent.putExtra("Ceng",mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                .getHitCeng()+"");
                                        intent.putExtra("ProductSysNo","-1");
                                    }
                                }
                                context.startActivity(intent);
                            }
                        });
                        break;
                    // Types 2 and 7 share one branch: the repurchase section with its go button
                    // always visible.
                    case 2:
                    case 7:
                        holder.cartItemLine.setVisibility(View.VISIBLE);
                        // The "Pro"-suffixed repurchase views are separate from the gift views
                        // used by types 0, 1 and 6.
                        holder.llSingleGiftPro.setVisibility(View.VISIBLE);
                        holder.tvSingleGiftNamePro.setText(baseListBean.getHitBaseName());
                        holder.tvSingleGiftTypePro.setText("换购");
                        holder.tvSingleGiftTypePro.setTextColor(context.getResources().getColor(R.color.global_white));
                        holder.tvSingleGiftNamePro.setTextColor(context.getResources().getColor(R.color
                                .global_black_light));
                        holder.tvSingleGiftNumPro.setTextColor(context.getResources().getColor(R.color
                                .global_black_light));
                        holder.tvSingleGiftTypePro.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
                        holder.tvSingleGiftNumPro.setVisibility(View.GONE);
                        holder.tvSingleGiftGoPro.setVisibility(View.VISIBLE);
                        boolean isSelect = false;
                        // The list is shown only when the first promotion has selected products.
                        // If it does, every promotion is still iterated, so rows from later
                        // promotions are added too.
                        if (ListUtils.isEmpty(baseListBean.getAppSelectPromotions())
                                || ListUtils.isEmpty(baseListBean.getAppSelectPromotions().get(0).getAppSelectProduct())) {
                            holder.llSingleGiftListPro.setVisibility(View.GONE);
                        } else {
                            holder.llSingleGiftListPro.setVisibility(View.VISIBLE);

                            for (int i = 0; i < baseListBean.getAppSelectPromotions().size(); i++) {
                                if (!ListUtils.isEmpty(baseListBean.getAppSelectPromotions().get(i)
                                        .getAppSelectProduct())) {
                                    for (int j = 0; j < baseListBean.getAppSelectPromotions().get(i)
                                            .getAppSelectProduct().size(); j++) {
                                        // i 区间  j 选中的数据List中的数据
                                        holder.llSingleGiftListPro.addView(createRepurchaseView(
                                                baseListBean.getAppSelectPromotions().get(i)
                                                        .getAppSelectProduct().get(j).getPrice(),
                                                baseListBean.getAppSelectPromotions().get(i)
                                                        .getAppSelectProduct().get(j).getProductName(),
                                                baseListBean.getAppSelectPromotions().get(i)
                                                        .getAppSelectProduct().get(j).getQuantity() + ""));
                                        // isSelect turns true with the first added row, which
                                        // switches the button text from "去选购" to "重新选购".
                                        isSelect = true;
                                    }
                                }
                            }
                        }
                        if (isSelect) {
                            holder.tvSingleGiftGoPro.setText("重新选购");
                        } else {
                            holder.tvSingleGiftGoPro.setText("去选购");
                        }
                        holder.tvSingleGiftGoPro.setOnClickListener(new View.OnClickListener() {//换购
                            @Override
                            public void onClick(View v) {
                                // Like the per-product repurchase handler, but it reads the paired
                                // multi entry and sends "-1" as ProductSysNo.
                                Intent intent = new Intent(context, RepurchaseActivity.class);
                                intent.putExtra("From", "child");
                                for (int k = 0; k < mMutilActivity.get(position).getAppHitBaseList().size(); k++) {
                                    if (mMutilActivity.get(position).getAppHitBaseList().get(k).getHitBaseType() == 2 ||
                                            mMutilActivity.get(position).getAppHitBaseList().get(k).getHitBaseType() == 7) {
                                        int sysNo = 0;
                                        if (!ListUtils.isEmpty(mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                .getAppSelectPromotions()) && !ListUtils.isEmpty(mMutilActivity.get
                                                (position).getAppHitBaseList().get(k).getAppSelectPromotions().get(0)
                                                .getAppSelectProduct())) {
                                            sysNo = mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                    .getAppSelectPromotions().get(0).getAppSelectProduct().get(0)
                                                    .getSysNo();
                                        }
                                        intent.putExtra("SelectGift", sysNo + "");
                                        intent.putExtra("AppGiftChild", (Serializable) mMutilActivity.get(position)
                                                .getAppHitBaseList().get(k).getAppHitBaseDescList());
                                        intent.putExtra("PromotionSysNo",mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                .getPromotionsSysNo()+"");
                                        intent.putExtra("type",mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                .getPromotionType()+"");
                                        intent.putExtra("Ceng",mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                .getHitCeng()+"");
                                        intent.putExtra("ProductSysNo","-1");
                                        intent.putExtra("AddPriceBuyDesc",mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                .getAddPriceBuyDesc()+"");
                                    }
                                }
                                context.startActivity(intent);
                            }
                        });
                        break;
                    // Types 3 and 8 use the "满减" tag, 4, 9 and 10 use "折扣", and 11 and 12 use
                    // "限抢". Each shows "已参加" with a green tag and renders the name as HTML only
                    // when it holds a closing font tag.
                    case 3://单品满减
                        holder.cartItemLine.setVisibility(View.VISIBLE);
                        holder.llSingleCash.setVisibility(View.VISIBLE);
                        holder.tvCashType.setText("满减");
                        holder.tvSingleCashNum.setText("已参加");
                        holder.tvCashType.setTextColor(context.getResources().getColor(R.color.global_white));
                        holder.tvSingleCashNum.setTextColor(context.getResources().getColor(R.color
                                .global_black_light));
                        holder.tvCashType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
                        // Same HTML rule as the per-product cash section.
                        if (!baseListBean.getHitBaseName().contains("</font>")) {
                            holder.tvSingleCashName.setText(baseListBean.getHitBaseName());
                            holder.tvSingleCashName.setTextColor(context.getResources().getColor(R.color
                                    .global_black_light));
                        } else {
                            holder.tvSingleCashName.setText(Html.fromHtml(String.valueOf(baseListBean.getHitBaseName())));
                        }
                        break;
                    case 4://会员折扣
                        holder.cartItemLine.setVisibility(View.VISIBLE);
                        holder.llSingleCash.setVisibility(View.VISIBLE);
                        holder.tvCashType.setText("折扣");
                        holder.tvSingleCashNum.setText("已参加");
                        holder.tvCashType.setTextColor(context.getResources().getColor(R.color.global_white));
                        holder.tvSingleCashNum.setTextColor(context.getResources().getColor(R.color
                                .global_black_light));
                        holder.tvCashType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
                        if (!baseListBean.getHitBaseName().contains("</font>")) {
                            holder.tvSingleCashName.setText(baseListBean.getHitBaseName());
                            holder.tvSingleCashName.setTextColor(context.getResources().getColor(R.color
                                    .global_black_light));
                        } else {
                            holder.tvSingleCashName.setText(Html.fromHtml(String.valueOf(baseListBean.getHitBaseName())));
                        }
                        break;
                    // Type 6 works like type 1: "满赠" tag, go button wired to GiftActivity, rows
                    // from selected products.
                    case 6://赠品
                        holder.cartItemLine.setVisibility(View.VISIBLE);
                        holder.llSingleGift.setVisibility(View.VISIBLE);
                        holder.tvSingleGiftName.setText(baseListBean.getHitBaseName());
                        holder.tvGiftType.setText("满赠");
                        holder.tvGiftType.setTextColor(context.getResources().getColor(R.color.global_white));
                        holder.tvSingleGiftName.setTextColor(context.getResources().getColor(R.color
                                .global_black_light));
                        holder.tvSingleGiftNum.setTextColor(context.getResources().getColor(R.color
                                .global_black_light));
                        holder.tvGiftType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
                        holder.tvSingleGiftNum.setVisibility(View.GONE);
                        holder.tvSingleGiftGo.setVisibility(View.VISIBLE);
                        if (baseListBean.getHitBaseType() == 6) {//满赠
                            if (ListUtils.isEmpty(baseListBean.getAppSelectPromotions())) {
                                holder.llSingleGiftList.setVisibility(View.GONE);
                            } else {
                                holder.llSingleGiftList.setVisibility(View.VISIBLE);
                                for (int i = 0; i < baseListBean.getAppSelectPromotions().size(); i++) {
                                    if (!ListUtils.isEmpty(baseListBean.getAppSelectPromotions().get(i)
                                            .getAppSelectProduct())) {
                                        for (int j = 0; j < baseListBean.getAppSelectPromotions().get(i)
                                                .getAppSelectProduct().size(); j++) {
                                            // i 区间  j 选中的数据List中的数据
                                            holder.llSingleGiftList.addView(createGiftVIew(baseListBean
                                                            .getAppSelectPromotions().get(i).getAppSelectProduct().get(j)
                                                            .getProductName(),
                                                    baseListBean.getAppSelectPromotions().get(i).getAppSelectProduct().get(j)
                                                            .getQuantity() + ""));
                                        }
                                    }
                                }
                            }
                        } else {
                            if (ListUtils.isEmpty(baseListBean.getAppHitBaseDescList())) {
                                holder.llSingleGiftList.setVisibility(View.GONE);
                            } else {
                                holder.llSingleGiftList.setVisibility(View.VISIBLE);
                                for (int i = 0; i < baseListBean.getAppHitBaseDescList().size(); i++) {
                                    holder.llSingleGiftList.addView(createGiftVIew(baseListBean
                                                    .getAppHitBaseDescList().get(i).getHitBaseName(),
                                            baseListBean.getAppHitBaseDescList().get(i).getQuantity() + ""));
                                }
                            }
                        }
                        holder.tvSingleGiftGo.setOnClickListener(new View.OnClickListener() {//满赠
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, GiftActivity.class);
                                intent.putExtra("From", "child");
                                for (int k = 0; k < mMutilActivity.get(position).getAppHitBaseList().size(); k++) {
                                    if (mMutilActivity.get(position).getAppHitBaseList().get(k).getHitBaseType() == 1 ||
                                            mMutilActivity.get(position).getAppHitBaseList().get(k).getHitBaseType() == 6) {
                                        int sysNo = 0;
                                        if (!ListUtils.isEmpty(mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                .getAppSelectPromotions()) && !ListUtils.isEmpty(mMutilActivity.get(position)
                                                .getAppHitBaseList().get(k).getAppSelectPromotions().get(0).getAppSelectProduct
                                                        ())) {
                                            sysNo = mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                    .getAppSelectPromotions().get(0).getAppSelectProduct().get(0)
                                                    .getSysNo();
                                        }
                                        intent.putExtra("SelectGift", sysNo + "");
                                        intent.putExtra("AppGiftChild", (Serializable) mMutilActivity.get(position)
                                                .getAppHitBaseList().get(k).getAppHitBaseDescList());
                                        intent.putExtra("PromotionSysNo",mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                .getPromotionsSysNo()+"");
                                        intent.putExtra("type",mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                .getPromotionType()+"");
                                        intent.putExtra("Ceng",mMutilActivity.get(position).getAppHitBaseList().get(k)
                                                .getHitCeng()+"");
                                        intent.putExtra("ProductSysNo","-1");

                                    }
                                }
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case 8://单品满折
                        holder.cartItemLine.setVisibility(View.VISIBLE);
                        holder.llSingleCash.setVisibility(View.VISIBLE);
                        holder.tvCashType.setText("满减");
                        holder.tvSingleCashNum.setText("已参加");
                        holder.tvCashType.setTextColor(context.getResources().getColor(R.color.global_white));
                        holder.tvSingleCashNum.setTextColor(context.getResources().getColor(R.color
                                .global_black_light));
                        holder.tvCashType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
                        if (!baseListBean.getHitBaseName().contains("</font>")) {
                            holder.tvSingleCashName.setText(baseListBean.getHitBaseName());
                            holder.tvSingleCashName.setTextColor(context.getResources().getColor(R.color
                                    .global_black_light));
                        } else {
                            holder.tvSingleCashName.setText(Html.fromHtml(String.valueOf(baseListBean.getHitBaseName())));
                        }
                        break;
                    case 9://单品折扣
                        holder.cartItemLine.setVisibility(View.VISIBLE);
                        holder.llSingleCash.setVisibility(View.VISIBLE);
                        holder.tvCashType.setText("折扣");
                        holder.tvSingleCashNum.setText("已参加");
                        holder.tvCashType.setTextColor(context.getResources().getColor(R.color.global_white));
                        holder.tvSingleCashNum.setTextColor(context.getResources().getColor(R.color
                                .global_black_light));
                        holder.tvCashType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
                        if (!baseListBean.getHitBaseName().contains("</font>")) {
                            holder.tvSingleCashName.setText(baseListBean.getHitBaseName());
                            holder.tvSingleCashName.setTextColor(context.getResources().getColor(R.color
                                    .global_black_light));
                        } else {
                            holder.tvSingleCashName.setText(Html.fromHtml(String.valueOf(baseListBean.getHitBaseName())));
                        }
                        break;
                    case 10://品牌折扣
                        holder.cartItemLine.setVisibility(View.VISIBLE);
                        holder.llSingleCash.setVisibility(View.VISIBLE);
                        holder.tvCashType.setText("折扣");
                        holder.tvSingleCashNum.setText("已参加");
                        holder.tvCashType.setTextColor(context.getResources().getColor(R.color.global_white));
                        holder.tvSingleCashNum.setTextColor(context.getResources().getColor(R.color
                                .global_black_light));
                        holder.tvCashType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
                        if (!baseListBean.getHitBaseName().contains("</font>")) {
                            holder.tvSingleCashName.setText(baseListBean.getHitBaseName());
                            holder.tvSingleCashName.setTextColor(context.getResources().getColor(R.color
                                    .global_black_light));
                        } else {
                            holder.tvSingleCashName.setText(Html.fromHtml(String.valueOf(baseListBean.getHitBaseName())));
                        }
                        break;
                    case 11://单品限抢
                        holder.cartItemLine.setVisibility(View.VISIBLE);
                        holder.llSingleCash.setVisibility(View.VISIBLE);
                        holder.tvCashType.setText("限抢");
                        holder.tvSingleCashNum.setText("已参加");
                        holder.tvCashType.setTextColor(context.getResources().getColor(R.color.global_white));
                        holder.tvSingleCashNum.setTextColor(context.getResources().getColor(R.color
                                .global_black_light));
                        holder.tvCashType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
                        if (!baseListBean.getHitBaseName().contains("</font>")) {
                            holder.tvSingleCashName.setText(baseListBean.getHitBaseName());
                            holder.tvSingleCashName.setTextColor(context.getResources().getColor(R.color
                                    .global_black_light));
                        } else {
                            holder.tvSingleCashName.setText(Html.fromHtml(String.valueOf(baseListBean.getHitBaseName())));
                        }
                        break;
                    case 12://品牌限抢
                        holder.cartItemLine.setVisibility(View.VISIBLE);
                        holder.llSingleCash.setVisibility(View.VISIBLE);
                        holder.tvCashType.setText("限抢");
                        holder.tvSingleCashNum.setText("已参加");
                        holder.tvCashType.setTextColor(context.getResources().getColor(R.color.global_white));
                        holder.tvSingleCashNum.setTextColor(context.getResources().getColor(R.color
                                .global_black_light));
                        holder.tvCashType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
                        if (!baseListBean.getHitBaseName().contains("</font>")) {
                            holder.tvSingleCashName.setText(baseListBean.getHitBaseName());
                            holder.tvSingleCashName.setTextColor(context.getResources().getColor(R.color
                                    .global_black_light));
                        } else {
                            holder.tvSingleCashName.setText(Html.fromHtml(String.valueOf(baseListBean.getHitBaseName())));
                        }
                        break;
                }
            }
        } else {
            // Non-first rows hide the top line, the divider and all three multi-promotion
            // sections. Their dynamic lists are not emptied here; the next isFirst bind empties
            // them before adding rows.
            holder.cartTopLine.setVisibility(View.GONE);
            holder.cartItemLine.setVisibility(View.GONE);
            holder.llSingleCash.setVisibility(View.GONE);
            holder.llSingleGift.setVisibility(View.GONE);
            holder.llSingleGiftPro.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // Only mCartSet sets the count; mMutilActivity is indexed by the same positions and must
        // be at least as long.
        return mCartSet.size();
    }


    /**
     * Builds one gift row: a horizontal LinearLayout with the name on the left and "x{num}件" on
     * the right, both 12dp light grey, with 1dp margins above and below. Example: name "Cup" with
     * num "2" gives "\t\t\tCup" and "x2件".
     */
    public View createGiftVIew(String name, String num) {
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);//创建布局参数1
        LinearLayout rootLayout = new LinearLayout(context);//创建线性布局
        // dpToPx converts dp to pixels, because layout margins are set in pixels.
        rootParams.topMargin = ScreenUtils.dpToPx(1);
        rootParams.bottomMargin = ScreenUtils.dpToPx(1);
        rootLayout.setLayoutParams(rootParams);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Width 0 with weight 1 lets the name take all the width the wrapped quantity text leaves,
        // which keeps the quantity at the right edge.
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);//创建布局参数
        leftParams.weight = 1;//保证左右分配
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);//创建布局参数2
        TextView tvLeft = new TextView(context);//创建文本1
        TextView tvRight = new TextView(context);//创建文本2
        tvLeft.setLayoutParams(leftParams);//父部局使用文本1的布局参数，下面同
        tvRight.setLayoutParams(rightParams);
        // Three tab characters indent the name.
        tvLeft.setText("\t\t\t" + name);//文本中写入文字，下面同
        tvLeft.setTextColor(context.getResources().getColor(R.color.light_grey));
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tvRight.setText("x" + num + "件");
        tvRight.setGravity(Gravity.RIGHT);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tvRight.setTextColor(context.getResources().getColor(R.color.light_grey));
        rootLayout.addView(tvLeft);//添加
        rootLayout.addView(tvRight);//添加
        return rootLayout;//返回
    }

    /**
     * Builds one repurchase row. Despite its name, num is shown as the price after "￥", and
     * pingNum is the quantity; callers pass price, product name and quantity in that order.
     */
    public View createRepurchaseView(String num, String name, String pingNum) {
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout rootLayout = new LinearLayout(context);
        rootLayout.setLayoutParams(rootParams);
        // The 2dp bottom padding spaces stacked rows apart.
        rootLayout.setPadding(0, 0, 0, ScreenUtils.dpToPx(2));
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);//创建布局参数
        leftParams.weight = 1;//保证左右分配

        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);//创建布局参数
        // The quantity keeps a 20dp gap from the right edge, which gift rows do not.
        rightParams.rightMargin = ScreenUtils.dpToPx(20);
        TextView tvLeft = new TextView(context);//创建文本1
        TextView tvRight = new TextView(context);//创建文本2
        tvLeft.setLayoutParams(leftParams);//父部局使用文本1的布局参数，下面同
        tvRight.setLayoutParams(rightParams);
        // Price and name sit in one HTML string, separated by a space, each with its own font
        // colour.
        tvLeft.setText(Html.fromHtml(
                "<font color=\"#EBA638\">￥" + num + "</font>" +
                        " " +
                        "<font color=\"#888888\">" + name + "</font>"));
        tvLeft.setGravity(Gravity.LEFT);
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // Example: pingNum "3" gives "x3件" at 14dp.
        tvRight.setText("x" + pingNum + "件");
        tvRight.setGravity(Gravity.RIGHT);
        tvRight.setTextColor(context.getResources().getColor(R.color.light_grey));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        rootLayout.addView(tvLeft);//添加
        rootLayout.addView(tvRight);//添加
        return rootLayout;//返回
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_cart_item_delete)
        ImageView ivCartItemDelete;
        @Bind(R.id.sdv_cat_item)
        SimpleDraweeView sdvCatItem;
        @Bind(R.id.cb_cart_item)
        CheckBox cbCartItem;
        @Bind(R.id.tv_cart_item_title)
        TextView tvCartItemTitle;
        @Bind(R.id.tv_cart_item_price)
        TextView tvCartItemPrice;
        /**
         * Declared as a TextView: the adapter only sets its text, its enabled state and a click
         * handler that reports to onMutilItemUpdate.
         */
        @Bind(R.id.et_cart_item_num)
        TextView etCartItemNum;
        @Bind(R.id.tv_cart_item)
        TextView tvCartItem;
        @Bind(R.id.tv_goods_rebate_mutil)
        TextView tvGoodsRebateMutil;
        @Bind(R.id.ll_cart_rebate_mutil)
        LinearLayout llCartRebateMutil;
        /**
         * The "Mutil"-suffixed views up to llSinglePromotionMutil hold the per-product promotions
         * built from the row's own product.
         */
        @Bind(R.id.tv_single_cash_type_mutil)
        TextView tvCashTypeMutil;
        @Bind(R.id.tv_single_cash_name_mutil)
        TextView tvSingleCashNameMutil;
        @Bind(R.id.tv_single_cash_num_mutil)
        TextView tvSingleCashNumMutil;
        @Bind(R.id.ll_single_cash_mutil)
        LinearLayout llSingleCashMutil;
        @Bind(R.id.tv_single_gift_type_mutil)
        TextView tvGiftTypeMutil;
        @Bind(R.id.tv_single_gift_name_mutil)
        TextView tvSingleGiftNameMutil;
        @Bind(R.id.tv_single_gift_num_mutil)
        TextView tvSingleGiftNumMutil;
        @Bind(R.id.tv_single_gift_go_mutil)
        TextView tvSingleGiftGoMutil;
        @Bind(R.id.ll_single_gift_list_mutil)
        LinearLayout llSingleGiftListMutil;
        @Bind(R.id.ll_single_gift_mutil)
        LinearLayout llSingleGiftMutil;
        @Bind(R.id.tv_single_repurchase_type_pro_mutil)
        TextView tvSingleRepurchaseTypeProMutil;
        @Bind(R.id.tv_single_repurchase_name_pro_mutil)
        TextView tvSingleRepurchaseNameProMutil;
        @Bind(R.id.tv_single_repurchase_num_pro_mutil)
        TextView tvSingleRepurchaseNumProMutil;
        @Bind(R.id.tv_single_repurchase_go_pro_mutil)
        TextView tvSingleRepurchaseGoProMutil;
        @Bind(R.id.ll_single_repurchase_list_pro_mutil)
        LinearLayout llSingleRepurchaseListProMutil;
        @Bind(R.id.ll_single_repurchase_Pro_mutil)
        LinearLayout llSingleRepurchaseProMutil;
        @Bind(R.id.ll_single_promotion_mutil)
        LinearLayout llSinglePromotionMutil;
        @Bind(R.id.cart_item_line_mutil)
        View cartItemLineMutil;
        /**
         * From here to cartItemLine, the views belong to the multi-promotion block shown only on
         * isFirst rows.
         */
        @Bind(R.id.cart_top_line)
        View cartTopLine;
        @Bind(R.id.tv_single_cash_type)
        TextView tvCashType;
        @Bind(R.id.tv_single_cash_name)
        TextView tvSingleCashName;
        @Bind(R.id.tv_single_cash_num)
        TextView tvSingleCashNum;
        @Bind(R.id.ll_single_cash)
        LinearLayout llSingleCash;
        @Bind(R.id.tv_single_gift_type)
        TextView tvGiftType;
        @Bind(R.id.tv_single_gift_name)
        TextView tvSingleGiftName;
        @Bind(R.id.tv_single_gift_num)
        TextView tvSingleGiftNum;
        @Bind(R.id.tv_single_gift_go)
        TextView tvSingleGiftGo;
        @Bind(R.id.ll_single_gift_list)
        LinearLayout llSingleGiftList;
        @Bind(R.id.ll_single_gift)
        LinearLayout llSingleGift;
        @Bind(R.id.tv_single_gift_type_pro)
        TextView tvSingleGiftTypePro;
        @Bind(R.id.tv_single_gift_name_pro)
        TextView tvSingleGiftNamePro;
        @Bind(R.id.tv_single_gift_num_pro)
        TextView tvSingleGiftNumPro;
        @Bind(R.id.tv_single_gift_go_pro)
        TextView tvSingleGiftGoPro;
        @Bind(R.id.ll_single_gift_list_pro)
        LinearLayout llSingleGiftListPro;
        @Bind(R.id.ll_single_gift_Pro)
        LinearLayout llSingleGiftPro;
        @Bind(R.id.cart_item_line)
        View cartItemLine;
        /**
         * Shown whenever the product's isUseCoupon is not 1.
         */
        @Bind(R.id.ll_cart_no_privilege)
        LinearLayout llCartNoPrivilege;


        /**
         * super stores itemView, then ButterKnife assigns the fields, so they are ready before the
         * first bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onBindViewHolder calls the delete, checked and update methods with the tapped view and the
     * position from bind time.
     */
    public interface onCartMutilClickListener {
        /**
         * Called from the delete icon's click handler.
         */
        void onMutilItemDelete(View view, int position);

        /**
         * Called when the checkbox is clicked; by then the CheckBox has already toggled, so the
         * view passed shows its new state.
         */
        void onMutilItemChecked(View view, int position);

        void onItemClick(View view, int position);

        /**
         * Called when the quantity text is tapped; the adapter never changes the quantity itself.
         */
        void onMutilItemUpdate(View view, int position);

    }
}
