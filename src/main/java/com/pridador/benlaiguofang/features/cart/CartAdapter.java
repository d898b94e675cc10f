/*
 * Binds a list of cart line items to RecyclerView rows, each row showing one product with its
 * image, title, price, quantity, selection checkbox and up to three promotion blocks.
 * onBindViewHolder reads the item at a position, sets coupon, rebate and stock states, then fills
 * a cash block, a repurchase block and a gift block. Each block comes from an unmet-promotion bean
 * on the product when one exists, or else from the last matching entry in the item's hit list.
 * Delete, quantity and checkbox taps go out through an optional listener, while image and
 * go-button taps start activities with extras read from the backing list. The two builder methods
 * make the child rows added to the gift lists, which each bind empties first because rows are
 * reused.
 */
package com.pridador.benlaiguofang.features.cart;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.pridador.benlaiguofang.features.GrowingIOStatistics;
import com.pridador.benlaiguofang.features.cart.model.CartResponse;
import com.pridador.benlaiguofang.features.order.GiftActivity;
import com.pridador.benlaiguofang.features.productlist.ProductDetailsActivity;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.ScreenUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    /**
     * Used both to resolve colors and other resources and to start the detail, gift and repurchase
     * activities from click handlers.
     */
    private Context context;
    /**
     * Held by reference, not copied: getItemCount and the go-button handlers read it live. A
     * caller that changes it must notify the adapter so that the rows and the size agree.
     */
    private List<CartResponse.DataBean.AppSingleProductListBean> mCartSet;
    /**
     * Optional; when it is null, onBindViewHolder sets no handlers on the delete icon, the
     * quantity view or the checkbox.
     */
    private onCartClickListener mOnCartClickListener;

    /**
     * Only rows bound after this call get handlers for this listener, so it should be set before
     * the list is first shown or followed by a refresh.
     */
    public void setOnCartClickListener(onCartClickListener onCartClickListener) {
        this.mOnCartClickListener = onCartClickListener;
    }

    public CartAdapter(Context context, List<CartResponse.DataBean.AppSingleProductListBean> cartSet) {
        this.context = context;
        this.mCartSet = cartSet;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row view itself; the parent
     * is passed so the layout's root layout params are resolved.
     */
    @Override
    public CartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Runs on every bind, including for recycled rows, so every visibility, text, color and child
     * list that a previous item could have changed is set again here. The position is final
     * because the click listeners below capture it and use the value from the time of binding.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CartResponse.DataBean.AppSingleProductListBean cartInfo = mCartSet.get(position);

        // Only IsUseCoupon equal to 1 hides the no-privilege strip; any other value, including 0,
        // shows it.
        if (cartInfo.getProduct().getIsUseCoupon() == 1) {
            holder.llCartNoPrivilege.setVisibility(View.GONE);
        } else {
            holder.llCartNoPrivilege.setVisibility(View.VISIBLE);
        }

        // With IsRebate 1 and a RebatePointValue of 25, the text becomes 预计约返25积分. The else branch
        // clears the text as well as hiding the block, so a reused row shows no stale value.
        if (cartInfo.getProduct().getIsRebate() == 1) {
            holder.llCartRebate.setVisibility(View.VISIBLE);
            holder.tvGoodsRebate.setText("预计约返" + cartInfo.getProduct().getRebatePointValue() + "积分");
        } else {
            holder.llCartRebate.setVisibility(View.GONE);
            holder.tvGoodsRebate.setText("");
        }

        // IsInvertory 0 disables the checkbox and quantity view, draws the checkbox with cb_enable
        // and shows tvCartItem. Any other value re-enables both and restores the selector, since a
        // reused row may come from the disabled case.
        if (cartInfo.getProduct().getIsInvertory() == 0) {
            holder.cbCartItem.setEnabled(false);
            holder.etCartItemNum.setEnabled(false);
            holder.cbCartItem.setButtonDrawable(R.mipmap.cb_enable);
            holder.tvCartItem.setVisibility(View.VISIBLE);
        } else {
            holder.etCartItemNum.setEnabled(true);
            holder.tvCartItem.setVisibility(View.GONE);
            holder.cbCartItem.setEnabled(true);
            holder.cbCartItem.setButtonDrawable(R.drawable.sl_cart_check);
            // The checked state is written only in this enabled branch, taken from IsSelected,
            // where only a value of 1 checks the box.
            if (cartInfo.getProduct().getIsSelected() == 1)
                holder.cbCartItem.setChecked(true);
            else
                holder.cbCartItem.setChecked(false);
        }
        // The image URI comes from ProductBigSrc; the drawee view loads it asynchronously, and a
        // new bind replaces any earlier request on the reused view.
        holder.sdvCatItem.setImageURI(Uri.parse(cartInfo.getProduct().getProductBigSrc()));
        holder.sdvCatItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrapped in a try/catch so that any failure while reporting the statistics event
                // still lets the detail page open below.
                try {
                    // The second argument is 是 when IsInvertory is 0 and 否 otherwise; SysNo is
                    // turned into a String and the last argument labels the source list.
                    GrowingIOStatistics.growingIOProduct(
                            "",
                            cartInfo.getProduct().getIsInvertory() == 0 ? "是" : "否",
                            cartInfo.getProduct().getIC1Name(),
                            String.valueOf(cartInfo.getProduct().getSysNo()), "购物车列表");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                // The extra is put with SysNo's own type, not turned into a String, so the detail
                // activity must read it back with the matching getter.
                intent.putExtra("productSysNo", cartInfo.getProduct().getSysNo());
                context.startActivity(intent);
            }
        });
        holder.tvCartItemTitle.setText(cartInfo.getProduct().getProductName());
        // With a price of 12.5 the text is ¥12.5; the span added next covers index 0 to 1, which
        // is only the leading currency character.
        holder.tvCartItemPrice.setText("¥" + cartInfo.getProduct().getPrice());
        // The text is copied into a SpannableString because spans can only be added to a
        // Spannable, then set back onto the view.
        Spannable wordtoSpan = new SpannableString(holder.tvCartItemPrice.getText());
        // AbsoluteSizeSpan takes a size in pixels, so 13dp is converted first; only the currency
        // character gets that size, while the digits keep the TextView's own size.
        wordtoSpan.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(13)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvCartItemPrice.setText(wordtoSpan);
        // Concatenating with an empty string makes a String, so setText shows the number as text
        // whatever numeric type getQuantity returns.
        holder.etCartItemNum.setText(cartInfo.getProduct().getQuantity() + "");

        // The outer promotion area shows when any unmet bean exists or the hit list has entries. A
        // non-empty hit list with no entry of a handled type still shows the line and the
        // container, while all three inner blocks end up GONE.
        if (cartInfo.getProduct().getUnCashBean() != null || cartInfo.getProduct().getUnDiscountBean() != null ||
                cartInfo.getProduct().getUnGiftBean() != null || cartInfo.getProduct().getUnAllGiftBean() != null
                || !ListUtils.isEmpty(cartInfo.getAppHitBaseList()) || cartInfo.getProduct().getUnHuanGouBean() != null) {
            holder.cartItemLine.setVisibility(View.VISIBLE);
            holder.llSinglePromotion.setVisibility(View.VISIBLE);
        } else {
            holder.cartItemLine.setVisibility(View.GONE);
            holder.llSinglePromotion.setVisibility(View.GONE);
        }
        // Reset before the branches below; every branch that follows sets these blocks again, and
        // the repurchase block likewise gets a value on every path.
        holder.llSingleCash.setVisibility(View.GONE);
        holder.llSingleGift.setVisibility(View.GONE);

        // Both child lists are emptied on every bind; without this a recycled row would keep the
        // previous item's gift rows and add the new ones after them.
        holder.llSingleGiftList.removeAllViews();
        holder.llSingleGiftListPro.removeAllViews();

        // Holds the last hit-list entry whose type is 3, 4, 9, 10, 11 or 12; it stays null when
        // the unmet branch runs.
        CartResponse.AppHitBaseListBean hitCashBase = null;
        // Unmet beans take precedence over the hit list. When both UnCashBean and UnDiscountBean
        // exist, the UnCashBean branch runs because the discount branch needs UnCashBean to be
        // null.
        if (cartInfo.getProduct().getUnCashBean() != null || cartInfo.getProduct().getUnDiscountBean() != null) {
            holder.llSingleCash.setVisibility(View.VISIBLE);
            if (cartInfo.getProduct().getUnCashBean() == null) {//未满足的折扣促销
                holder.tvCashType.setText("折扣");
                holder.tvSingleCashNum.setText(cartInfo.getProduct().getUnDiscountBean().getMsg());
                holder.tvCashType.setTextColor(context.getResources().getColor(R.color.global_white));
                holder.tvSingleCashNum.setTextColor(context.getResources().getColor(R.color.global_black_light));
                // A promotion name containing a closing font tag is rendered as HTML, so its
                // inline font colors apply. A plain name is set as text and given the black-light
                // color.
                if (!cartInfo.getProduct().getUnDiscountBean().getPromotionsName().contains("</font>")) {
                    holder.tvSingleCashName.setText(cartInfo.getProduct().getUnDiscountBean().getPromotionsName());
                    holder.tvSingleCashName.setTextColor(context.getResources().getColor(R.color.global_black_light));
                } else {
                    holder.tvSingleCashName.setText(Html.fromHtml(String.valueOf(cartInfo.getProduct().getUnDiscountBean().getPromotionsName())));
                }
                // Unmet promotions use the orange tag background, while entries from the hit list
                // use the green one set further down.
                holder.tvCashType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_orange);
            } else {  //此单品符合条件商品会有满减的标签
                holder.tvCashType.setText("满减");
                holder.tvSingleCashNum.setText(cartInfo.getProduct().getUnCashBean().getMsg());
                holder.tvCashType.setTextColor(context.getResources().getColor(R.color.global_white));
                holder.tvSingleCashNum.setTextColor(context.getResources().getColor(R.color.global_black_light));
                if (!cartInfo.getProduct().getUnCashBean().getPromotionsName().contains("</font>")) {
                    holder.tvSingleCashName.setText(cartInfo.getProduct().getUnCashBean().getPromotionsName());
                    holder.tvSingleCashName.setTextColor(context.getResources().getColor(R.color.global_black_light));
                } else {
                    holder.tvSingleCashName.setText(Html.fromHtml(String.valueOf(cartInfo.getProduct().getUnCashBean().getPromotionsName())));
                }
                holder.tvCashType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_orange);
            }
        } else {
            // The loop does not stop on a match, so the last qualifying entry wins. For entry
            // types [3, 0, 9] the loop keeps the type-9 entry, and the label below becomes 折扣.
            if (!ListUtils.isEmpty(cartInfo.getAppHitBaseList())) {//取最后一个命中的折扣、限抢或满减促销
                for (CartResponse.AppHitBaseListBean hitBase : cartInfo.getAppHitBaseList()) {
                    if (hitBase.getHitBaseType() == 9 || hitBase.getHitBaseType() == 4 || hitBase.getHitBaseType() == 11 || hitBase.getHitBaseType() == 12 || hitBase.getHitBaseType() == 10
                            || hitBase.getHitBaseType() == 3) {
                        hitCashBase = hitBase;
                    }
                }
            }

            if (hitCashBase != null) {
                holder.llSingleCash.setVisibility(View.VISIBLE);
                if (!hitCashBase.getHitBaseName().contains("</font>")) {
                    holder.tvSingleCashName.setText(hitCashBase.getHitBaseName());
                    holder.tvSingleCashName.setTextColor(context.getResources().getColor(R.color.global_black_light));
                } else {
                    holder.tvSingleCashName.setText(Html.fromHtml(String.valueOf(hitCashBase.getHitBaseName())));
                }

                // Types 4, 9 and 10 map to 折扣, types 11 and 12 to 限抢, and type 3 to 满减; the loop
                // above only lets these six types through, so a label is always set.
                if (hitCashBase.getHitBaseType() == 4) {
                    holder.tvCashType.setText("折扣");
                } else if (hitCashBase.getHitBaseType() == 9) {
                    holder.tvCashType.setText("折扣");
                } else if (hitCashBase.getHitBaseType() == 11) {
                    holder.tvCashType.setText("限抢");
                } else if (hitCashBase.getHitBaseType() == 12) {
                    holder.tvCashType.setText("限抢");
                } else if (hitCashBase.getHitBaseType() == 10) {
                    holder.tvCashType.setText("折扣");
                } else if (hitCashBase.getHitBaseType() == 3) {
                    holder.tvCashType.setText("满减");
                }

                // A hit entry always shows the fixed text 已参加 in place of a message, since entries
                // in the hit list have no msg shown here.
                holder.tvSingleCashNum.setText("已参加");
                holder.tvCashType.setTextColor(context.getResources().getColor(R.color.global_white));
                holder.tvSingleCashNum.setTextColor(context.getResources().getColor(R.color.global_black_light));
                holder.tvCashType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
            } else {
                holder.llSingleCash.setVisibility(View.GONE);
            }
        }
        // Holds the last hit-list entry of type 2. It is checked only when the product has no
        // unmet repurchase bean.
        CartResponse.AppHitBaseListBean hitHuanGouBase = null;
        // An unmet repurchase bean shows its message and hides the go button, so no selection page
        // can be opened from this state.
        if (cartInfo.getProduct().getUnHuanGouBean() != null) {//未满足的换购促销
            holder.llSingleGiftPro.setVisibility(View.VISIBLE);
            holder.tvSingleGiftNamePro.setText(cartInfo.getProduct().getUnHuanGouBean().getPromotionsName());
            holder.tvSingleGiftTypePro.setText("换购");
            holder.tvSingleGiftNumPro.setVisibility(View.VISIBLE);
            holder.tvSingleGiftNumPro.setText(cartInfo.getProduct().getUnHuanGouBean().getMsg());
            holder.tvSingleGiftGoPro.setVisibility(View.GONE);
            holder.tvSingleGiftTypePro.setTextColor(context.getResources().getColor(R.color.global_white));
            holder.tvSingleGiftNamePro.setTextColor(context.getResources().getColor(R.color.global_black_light));
            holder.tvSingleGiftNumPro.setTextColor(context.getResources().getColor(R.color.global_black_light));
            holder.tvSingleGiftTypePro.setBackgroundResource(R.drawable.bg_btn_cart_small_light_orange);
        } else {
            // As with the cash block, the last type-2 entry in the list wins.
            if (!ListUtils.isEmpty(cartInfo.getAppHitBaseList())) {//取最后一个命中的换购促销
                for (CartResponse.AppHitBaseListBean hitBase : cartInfo.getAppHitBaseList()) {
                    if (hitBase.getHitBaseType() == 2) {
                        hitHuanGouBase = hitBase;
                    }
                }
            }

            if (hitHuanGouBase != null) {
                holder.llSingleGiftPro.setVisibility(View.VISIBLE);
                holder.tvSingleGiftNamePro.setText(hitHuanGouBase.getHitBaseName());
                holder.tvSingleGiftTypePro.setText("换购");
                holder.tvSingleGiftTypePro.setTextColor(context.getResources().getColor(R.color.global_white));
                holder.tvSingleGiftNamePro.setTextColor(context.getResources().getColor(R.color.global_black_light));
                holder.tvSingleGiftNumPro.setTextColor(context.getResources().getColor(R.color.global_black_light));
                holder.tvSingleGiftTypePro.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
                // A matched entry swaps the message for the go button; its label depends on
                // whether any product has already been chosen.
                holder.tvSingleGiftNumPro.setVisibility(View.GONE);
                holder.tvSingleGiftGoPro.setVisibility(View.VISIBLE);
                // With no selection groups the child list stays hidden and the button reads 去选购.
                if (ListUtils.isEmpty(hitHuanGouBase.getAppSelectPromotions())) {
                    holder.llSingleGiftListPro.setVisibility(View.GONE);
                    holder.tvSingleGiftGoPro.setText("去选购");
                } else {
                    holder.llSingleGiftListPro.setVisibility(View.VISIBLE);
                    // Becomes true only when at least one group holds a product. If groups exist
                    // but all are empty, the list is shown with no rows and the label stays 去选购.
                    boolean showHuanGou = false;
                    for (int i = 0; i < hitHuanGouBase.getAppSelectPromotions().size(); i++) {
                        if (!ListUtils.isEmpty(hitHuanGouBase.getAppSelectPromotions().get(i).getAppSelectProduct())) {
                            for (int j = 0; j < hitHuanGouBase.getAppSelectPromotions().get(i).getAppSelectProduct().size(); j++) {
                                showHuanGou = true;
                                // Each chosen product adds one row built from its price, name and
                                // quantity; the quantity is concatenated into a String for the
                                // builder.
                                holder.llSingleGiftListPro.addView(createRepurchaseView(
                                        hitHuanGouBase.getAppSelectPromotions().get(i).getAppSelectProduct().get(j).getPrice(),
                                        hitHuanGouBase.getAppSelectPromotions().get(i).getAppSelectProduct().get(j).getProductName(),
                                        hitHuanGouBase.getAppSelectPromotions().get(i).getAppSelectProduct().get(j).getQuantity() + ""));
                            }
                        }
                    }
                    if (showHuanGou) {
                        holder.tvSingleGiftGoPro.setText("重新选购");
                    } else {
                        holder.tvSingleGiftGoPro.setText("去选购");
                    }
                }
            } else {
                holder.llSingleGiftPro.setVisibility(View.GONE);
            }
        }
        // UnGiftBean wins over UnAllGiftBean when both exist, because the 全赠 branch needs
        // UnGiftBean to be null.
        if (cartInfo.getProduct().getUnGiftBean() != null || cartInfo.getProduct().getUnAllGiftBean() != null) {//未满足的满赠或全赠促销
            holder.llSingleGift.setVisibility(View.VISIBLE);
            if (cartInfo.getProduct().getUnGiftBean() == null) {
                holder.tvSingleGiftName.setText(cartInfo.getProduct().getUnAllGiftBean().getPromotionsName());
                holder.tvSingleGiftType.setText("全赠");
                holder.tvSingleGiftNum.setVisibility(View.VISIBLE);
                holder.tvSingleGiftNum.setText(cartInfo.getProduct().getUnAllGiftBean().getMsg());
                holder.tvSingleGiftGo.setVisibility(View.GONE);
                holder.tvSingleGiftType.setTextColor(context.getResources().getColor(R.color.global_white));
                holder.tvSingleGiftName.setTextColor(context.getResources().getColor(R.color.global_black_light));
                holder.tvSingleGiftNum.setTextColor(context.getResources().getColor(R.color.global_black_light));
                holder.tvSingleGiftType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_orange);
            } else {
                holder.tvSingleGiftName.setText(cartInfo.getProduct().getUnGiftBean().getPromotionsName());
                holder.tvSingleGiftType.setText("满赠");
                holder.tvSingleGiftNum.setVisibility(View.VISIBLE);
                holder.tvSingleGiftNum.setText(cartInfo.getProduct().getUnGiftBean().getMsg());
                holder.tvSingleGiftGo.setVisibility(View.GONE);
                holder.tvSingleGiftType.setTextColor(context.getResources().getColor(R.color.global_white));
                holder.tvSingleGiftName.setTextColor(context.getResources().getColor(R.color.global_black_light));
                holder.tvSingleGiftNum.setTextColor(context.getResources().getColor(R.color.global_black_light));
                holder.tvSingleGiftType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_orange);
            }
        } else {
            // Holds the last hit-list entry of type 1 or 0. Type 1 is labeled 满赠 and type 0 is
            // labeled 全赠.
            CartResponse.AppHitBaseListBean hitGiftBase = null;
            if (!ListUtils.isEmpty(cartInfo.getAppHitBaseList())) {//取最后一个命中的满赠或全赠促销
                for (CartResponse.AppHitBaseListBean hitBase : cartInfo.getAppHitBaseList()) {
                    if (hitBase.getHitBaseType() == 1 || hitBase.getHitBaseType() == 0) {
                        hitGiftBase = hitBase;
                    }
                }
            }
            if (hitGiftBase != null) {
                holder.llSingleGift.setVisibility(View.VISIBLE);
                holder.tvSingleGiftName.setText(hitGiftBase.getHitBaseName());
                holder.tvSingleGiftType.setText(hitGiftBase.getHitBaseType() == 1 ? "满赠" : "全赠");
                holder.tvSingleGiftType.setTextColor(context.getResources().getColor(R.color.global_white));
                holder.tvSingleGiftName.setTextColor(context.getResources().getColor(R.color.global_black_light));
                holder.tvSingleGiftNum.setTextColor(context.getResources().getColor(R.color.global_black_light));
                holder.tvSingleGiftType.setBackgroundResource(R.drawable.bg_btn_cart_small_light_green);
                holder.tvSingleGiftNum.setVisibility(View.GONE);
                // Only type 1 shows the go button, which opens the gift selection page.
                holder.tvSingleGiftGo.setVisibility(hitGiftBase.getHitBaseType() == 1 ? View.VISIBLE : View.GONE);
                // Type 1 lists the products already chosen in AppSelectPromotions; type 0 lists
                // each AppHitBaseDescList entry, using its name and quantity.
                if (hitGiftBase.getHitBaseType() == 1) {
                    if (ListUtils.isEmpty(hitGiftBase.getAppSelectPromotions())) {
                        holder.llSingleGiftList.setVisibility(View.GONE);
                    } else {
                        holder.llSingleGiftList.setVisibility(View.VISIBLE);
                        for (int i = 0; i < hitGiftBase.getAppSelectPromotions().size(); i++) {
                            if (!ListUtils.isEmpty(hitGiftBase.getAppSelectPromotions().get(i).getAppSelectProduct())) {
                                for (int j = 0; j < hitGiftBase.getAppSelectPromotions().get(i).getAppSelectProduct().size(); j++) {
                                    holder.llSingleGiftList.addView(createGiftVIew(hitGiftBase.getAppSelectPromotions().get(i).getAppSelectProduct().get(j).getProductName(), hitGiftBase.getAppSelectPromotions().get(i).getAppSelectProduct().get(j).getQuantity() + ""));
                                }
                            }
                        }
                    }
                } else {
                    if (ListUtils.isEmpty(hitGiftBase.getAppHitBaseDescList())) {
                        holder.llSingleGiftList.setVisibility(View.GONE);
                    } else {
                        holder.llSingleGiftList.setVisibility(View.VISIBLE);
                        for (int i = 0; i < hitGiftBase.getAppHitBaseDescList().size(); i++) {
                            holder.llSingleGiftList.addView(createGiftVIew(hitGiftBase.getAppHitBaseDescList().get(i).getHitBaseName(), hitGiftBase.getAppHitBaseDescList().get(i).getQuantity() + ""));
                        }
                    }
                }
            } else {
                holder.llSingleGift.setVisibility(View.GONE);
            }
        }


        // The three handlers are attached only when a listener exists. Each passes the tapped view
        // and the position captured at bind time.
        if (null != mOnCartClickListener) {
            holder.ivCartItemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnCartClickListener.onItemDelete(holder.ivCartItemDelete, position);
                }
            });
            holder.etCartItemNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnCartClickListener.onItemUpdate(holder.etCartItemNum, position);
                }
            });
            holder.cbCartItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnCartClickListener.onItemChecked(holder.cbCartItem, position);
                }
            });
        }
        // Attached on every bind, whether or not the button is visible. The handler reads the item
        // from mCartSet at click time, using the bind-time position.
        holder.tvSingleGiftGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GiftActivity.class);
                intent.putExtra("From", "child");
                // Extras are put once per type-1 entry, and putExtra replaces earlier values under
                // the same key, so the last type-1 entry's values are the ones sent.
                for (CartResponse.AppHitBaseListBean hitBase : mCartSet.get(position).getAppHitBaseList()) {
                    if (hitBase.getHitBaseType() == 1) {
                        // SelectGift is the SysNo of the first product in the first selection
                        // group, as a String. It becomes 0 when there are no groups or the first
                        // group has no products.
                        intent.putExtra("SelectGift", "" + (ListUtils.isEmpty(hitBase.getAppSelectPromotions()) || ListUtils.isEmpty(hitBase.getAppSelectPromotions().get(0).getAppSelectProduct()) ? 0 : hitBase.getAppSelectPromotions().get(0).getAppSelectProduct().get(0).getSysNo()));
                        // The cast needs the runtime list to be Serializable so the list can
                        // travel in the Intent; a null list passes the cast unchanged.
                        intent.putExtra("AppGiftChild", (Serializable) hitBase.getAppHitBaseDescList());
                        intent.putExtra("PromotionSysNo", hitBase.getPromotionsSysNo() + "");
                        intent.putExtra("type", hitBase.getPromotionType() + "");
                        intent.putExtra("Ceng", hitBase.getHitCeng() + "");
                        intent.putExtra("ProductSysNo", mCartSet.get(position).getProduct().getSysNo() + "");
                    }
                }
                // Starts the activity even when no type-1 entry was found, in which case only the
                // From extra is set.
                context.startActivity(intent);
            }
        });
        holder.tvSingleGiftGoPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the gift handler's pattern for type-2 entries, opening the repurchase
                // page and adding AddPriceBuyDesc.
                Intent intent = new Intent(context, RepurchaseActivity.class);
                intent.putExtra("From", "child");
                for (CartResponse.AppHitBaseListBean hitBase : mCartSet.get(position).getAppHitBaseList()) {
                    if (hitBase.getHitBaseType() == 2) {
                        intent.putExtra("SelectGift", "" + (ListUtils.isEmpty(hitBase.getAppSelectPromotions()) || ListUtils.isEmpty(hitBase.getAppSelectPromotions().get(0).getAppSelectProduct()) ? 0 : hitBase.getAppSelectPromotions().get(0).getAppSelectProduct().get(0).getSysNo()));
                        intent.putExtra("AppGiftChild", (Serializable) hitBase.getAppHitBaseDescList());
                        intent.putExtra("PromotionSysNo", hitBase.getPromotionsSysNo() + "");
                        intent.putExtra("type", hitBase.getPromotionType() + "");
                        intent.putExtra("Ceng", hitBase.getHitCeng() + "");
                        intent.putExtra("ProductSysNo", mCartSet.get(position).getProduct().getSysNo() + "");
                        // String concatenation turns a null description into the text null rather
                        // than leaving the extra absent.
                        intent.putExtra("AddPriceBuyDesc", hitBase.getAddPriceBuyDesc() + "");
                    }
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the live list size on each call, so the count follows changes to the caller's
        // list.
        return mCartSet.size();
    }

    /**
     * The fields are package-private rather than private because the binder assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cb_cart_item)
        CheckBox cbCartItem;
        @Bind(R.id.sdv_cat_item)
        SimpleDraweeView sdvCatItem;
        @Bind(R.id.tv_cart_item)
        TextView tvCartItem;
        @Bind(R.id.tv_cart_item_title)
        TextView tvCartItemTitle;
        @Bind(R.id.tv_cart_item_price)
        TextView tvCartItemPrice;
        @Bind(R.id.iv_cart_item_delete)
        ImageView ivCartItemDelete;
        @Bind(R.id.et_cart_item_num)
        TextView etCartItemNum;
        @Bind(R.id.cart_item_line)
        View cartItemLine;
        @Bind(R.id.tv_single_cash_name)
        TextView tvSingleCashName;
        @Bind(R.id.tv_single_cash_num)
        TextView tvSingleCashNum;
        @Bind(R.id.ll_single_cash)
        LinearLayout llSingleCash;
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
        @Bind(R.id.ll_single_promotion)
        LinearLayout llSinglePromotion;
        @Bind(R.id.tv_single_cash_type)
        TextView tvCashType;
        @Bind(R.id.tv_single_gift_type)
        TextView tvSingleGiftType;
        @Bind(R.id.ll_cart_no_privilege)
        LinearLayout llCartNoPrivilege;
        @Bind(R.id.tv_goods_rebate)
        TextView tvGoodsRebate;
        @Bind(R.id.ll_cart_rebate)
        LinearLayout llCartRebate;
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

        /**
         * Binding here fills every annotated field from the row view once, when the holder is
         * created, so onBindViewHolder can use them on every later bind.
         */
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Callbacks receive the tapped view and the bind-time position of the row. The adapter itself
     * calls onItemDelete, onItemUpdate and onItemChecked.
     */
    public interface onCartClickListener {
        void onItemDelete(View view, int position);

        void onItemUpdate(View view, int position);

        void onItemChecked(View view, int position);

        void onItemClick(View view, int position);
    }

    /**
     * Builds one gift row: the name takes the width left over, and the count is right-aligned
     * beside it. For ProName A and Qty 2, the texts are three tabs then A, and x2件.
     */
    public View createGiftVIew(String ProName, String Qty) {
        LinearLayout.LayoutParams LayoutParamsLLStand = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout llFlow;
        llFlow = new LinearLayout(context);
        // The margins are converted from dp to pixels because layout params take pixel values.
        LayoutParamsLLStand.topMargin = ScreenUtils.dpToPx(1);
        LayoutParamsLLStand.bottomMargin = ScreenUtils.dpToPx(1);
        llFlow.setLayoutParams(LayoutParamsLLStand);
        llFlow.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvProductName, tvProductNum;
        // A width of 0 with weight 1 makes the name fill whatever width the count does not use, so
        // a long name wraps instead of pushing the count off the row.
        LinearLayout.LayoutParams LayoutParamsTV = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutParamsTV.weight = 1;

        LinearLayout.LayoutParams LayoutParamsTVNum = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        tvProductName = new TextView(context);
        tvProductNum = new TextView(context);
        tvProductName.setLayoutParams(LayoutParamsTV);
        tvProductNum.setLayoutParams(LayoutParamsTVNum);
        // The leading tab characters indent the name within the row.
        tvProductName.setText("\t\t\t" + ProName);
        tvProductName.setTextColor(context.getResources().getColor(R.color.light_grey));
        tvProductName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tvProductNum.setText("x" + Qty + "件");
        tvProductNum.setGravity(Gravity.RIGHT);
        tvProductNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tvProductNum.setTextColor(context.getResources().getColor(R.color.light_grey));
        llFlow.addView(tvProductName);
        llFlow.addView(tvProductNum);
        return llFlow;
    }

    /**
     * Builds one repurchase row, laid out like the gift row but with 14dp text, a 2dp bottom
     * padding and a 20dp right margin on the count.
     */
    public View createRepurchaseView(String Price, String ProName, String Qty) {
        LinearLayout.LayoutParams LayoutParamsLLStand = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout llFlow;
        llFlow = new LinearLayout(context);
        llFlow.setLayoutParams(LayoutParamsLLStand);
        llFlow.setPadding(0, 0, 0, ScreenUtils.dpToPx(2));
        llFlow.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvProductName, tvProductNum;
        LinearLayout.LayoutParams LayoutParamsTV = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutParamsTV.weight = 1;

        LinearLayout.LayoutParams LayoutParamsTVNum = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin is converted to pixels, like every other dimension set in code here.
        LayoutParamsTVNum.rightMargin = ScreenUtils.dpToPx(20);

        tvProductName = new TextView(context);
        tvProductNum = new TextView(context);
        tvProductName.setLayoutParams(LayoutParamsTV);
        tvProductNum.setLayoutParams(LayoutParamsTVNum);
        // One TextView shows the price and the name in two colors by rendering both as HTML font
        // runs. With Price 9.9 and ProName B, the price run comes first, followed by a space and
        // the name.
        tvProductName.setText(Html.fromHtml("<font color=\"#EBA638\">\uffe5" + Price + "</font> <font color=\"#888888\">" + ProName + "</font>"));
        tvProductName.setGravity(Gravity.LEFT);
        tvProductName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // With Qty 1 the count reads x1件.
        tvProductNum.setText("x" + Qty + "件");
        tvProductNum.setGravity(Gravity.RIGHT);
        tvProductNum.setTextColor(context.getResources().getColor(R.color.light_grey));
        tvProductNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        llFlow.addView(tvProductName);
        llFlow.addView(tvProductNum);
        return llFlow;
    }
}
