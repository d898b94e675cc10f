/*
 * Connects each widget field of a CartAdapter.ViewHolder to the view with the matching id inside a
 * cart row, and later clears those fields. bind walks a fixed list of ids in order, looks each one
 * up in the source view, casts it to the field's declared type and stores it on the target holder.
 * unbind sets the same fields back to null, so the holder no longer keeps the row's views. Adding
 * a field to the holder needs a matching look-up and cast here and a matching null in unbind, with
 * the id, cast type and field name kept in step.
 */
package com.pridador.benlaiguofang.features.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The type parameter accepts the holder or any subclass of it, so a subclass gets the same fields
 * filled. The Finder passed to bind decides how each id is searched for within the source object.
 */
public class CartAdapter$ViewHolder$$ViewBinder<T extends CartAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every look-up; each found view is written to its field before the
    // next look-up replaces it, so the order of the pairs below does not matter.
    View view;
    // findRequiredView fails with an error carrying this description when the id is absent from
    // the source, so every id here must exist in the inflated row layout. The quoted field name
    // only feeds that message and has no effect on the look-up.
    view = finder.findRequiredView(source, R.id.cb_cart_item, "field 'cbCartItem'");
    // castView checks the found view against the field's type; a view of another class fails with
    // a described error naming the field rather than a bare ClassCastException, so the layout
    // widget type and the holder field type must agree.
    target.cbCartItem = (CheckBox) finder.castView(view, R.id.cb_cart_item, "field 'cbCartItem'");
    view = finder.findRequiredView(source, R.id.sdv_cat_item, "field 'sdvCatItem'");
    target.sdvCatItem = (SimpleDraweeView) finder.castView(view, R.id.sdv_cat_item, "field 'sdvCatItem'");
    view = finder.findRequiredView(source, R.id.tv_cart_item, "field 'tvCartItem'");
    target.tvCartItem = (TextView) finder.castView(view, R.id.tv_cart_item, "field 'tvCartItem'");
    view = finder.findRequiredView(source, R.id.tv_cart_item_title, "field 'tvCartItemTitle'");
    target.tvCartItemTitle = (TextView) finder.castView(view, R.id.tv_cart_item_title, "field 'tvCartItemTitle'");
    view = finder.findRequiredView(source, R.id.tv_cart_item_price, "field 'tvCartItemPrice'");
    target.tvCartItemPrice = (TextView) finder.castView(view, R.id.tv_cart_item_price, "field 'tvCartItemPrice'");
    view = finder.findRequiredView(source, R.id.iv_cart_item_delete, "field 'ivCartItemDelete'");
    target.ivCartItemDelete = (ImageView) finder.castView(view, R.id.iv_cart_item_delete, "field 'ivCartItemDelete'");
    view = finder.findRequiredView(source, R.id.et_cart_item_num, "field 'etCartItemNum'");
    target.etCartItemNum = (TextView) finder.castView(view, R.id.et_cart_item_num, "field 'etCartItemNum'");
    view = finder.findRequiredView(source, R.id.cart_item_line, "field 'cartItemLine'");
    // No cast is needed here because the field is declared as a plain View, so any widget class at
    // this id is accepted.
    target.cartItemLine = view;
    view = finder.findRequiredView(source, R.id.tv_single_cash_name, "field 'tvSingleCashName'");
    target.tvSingleCashName = (TextView) finder.castView(view, R.id.tv_single_cash_name, "field 'tvSingleCashName'");
    view = finder.findRequiredView(source, R.id.tv_single_cash_num, "field 'tvSingleCashNum'");
    target.tvSingleCashNum = (TextView) finder.castView(view, R.id.tv_single_cash_num, "field 'tvSingleCashNum'");
    view = finder.findRequiredView(source, R.id.ll_single_cash, "field 'llSingleCash'");
    target.llSingleCash = (LinearLayout) finder.castView(view, R.id.ll_single_cash, "field 'llSingleCash'");
    view = finder.findRequiredView(source, R.id.tv_single_gift_name, "field 'tvSingleGiftName'");
    target.tvSingleGiftName = (TextView) finder.castView(view, R.id.tv_single_gift_name, "field 'tvSingleGiftName'");
    view = finder.findRequiredView(source, R.id.tv_single_gift_num, "field 'tvSingleGiftNum'");
    target.tvSingleGiftNum = (TextView) finder.castView(view, R.id.tv_single_gift_num, "field 'tvSingleGiftNum'");
    view = finder.findRequiredView(source, R.id.tv_single_gift_go, "field 'tvSingleGiftGo'");
    target.tvSingleGiftGo = (TextView) finder.castView(view, R.id.tv_single_gift_go, "field 'tvSingleGiftGo'");
    view = finder.findRequiredView(source, R.id.ll_single_gift_list, "field 'llSingleGiftList'");
    target.llSingleGiftList = (LinearLayout) finder.castView(view, R.id.ll_single_gift_list, "field 'llSingleGiftList'");
    view = finder.findRequiredView(source, R.id.ll_single_gift, "field 'llSingleGift'");
    target.llSingleGift = (LinearLayout) finder.castView(view, R.id.ll_single_gift, "field 'llSingleGift'");
    view = finder.findRequiredView(source, R.id.ll_single_promotion, "field 'llSinglePromotion'");
    target.llSinglePromotion = (LinearLayout) finder.castView(view, R.id.ll_single_promotion, "field 'llSinglePromotion'");
    // The field name's wording differs from the id's; the description string names the field,
    // which is what any error message reports.
    view = finder.findRequiredView(source, R.id.tv_single_cash_type, "field 'tvCashType'");
    target.tvCashType = (TextView) finder.castView(view, R.id.tv_single_cash_type, "field 'tvCashType'");
    view = finder.findRequiredView(source, R.id.tv_single_gift_type, "field 'tvSingleGiftType'");
    target.tvSingleGiftType = (TextView) finder.castView(view, R.id.tv_single_gift_type, "field 'tvSingleGiftType'");
    view = finder.findRequiredView(source, R.id.ll_cart_no_privilege, "field 'llCartNoPrivilege'");
    target.llCartNoPrivilege = (LinearLayout) finder.castView(view, R.id.ll_cart_no_privilege, "field 'llCartNoPrivilege'");
    view = finder.findRequiredView(source, R.id.tv_goods_rebate, "field 'tvGoodsRebate'");
    target.tvGoodsRebate = (TextView) finder.castView(view, R.id.tv_goods_rebate, "field 'tvGoodsRebate'");
    view = finder.findRequiredView(source, R.id.ll_cart_rebate, "field 'llCartRebate'");
    target.llCartRebate = (LinearLayout) finder.castView(view, R.id.ll_cart_rebate, "field 'llCartRebate'");
    // The _pro ids fill a second, parallel set of gift fields, which the adapter uses for its
    // type-2 (repurchase) promotion block.
    view = finder.findRequiredView(source, R.id.tv_single_gift_type_pro, "field 'tvSingleGiftTypePro'");
    target.tvSingleGiftTypePro = (TextView) finder.castView(view, R.id.tv_single_gift_type_pro, "field 'tvSingleGiftTypePro'");
    view = finder.findRequiredView(source, R.id.tv_single_gift_name_pro, "field 'tvSingleGiftNamePro'");
    target.tvSingleGiftNamePro = (TextView) finder.castView(view, R.id.tv_single_gift_name_pro, "field 'tvSingleGiftNamePro'");
    view = finder.findRequiredView(source, R.id.tv_single_gift_num_pro, "field 'tvSingleGiftNumPro'");
    target.tvSingleGiftNumPro = (TextView) finder.castView(view, R.id.tv_single_gift_num_pro, "field 'tvSingleGiftNumPro'");
    view = finder.findRequiredView(source, R.id.tv_single_gift_go_pro, "field 'tvSingleGiftGoPro'");
    target.tvSingleGiftGoPro = (TextView) finder.castView(view, R.id.tv_single_gift_go_pro, "field 'tvSingleGiftGoPro'");
    view = finder.findRequiredView(source, R.id.ll_single_gift_list_pro, "field 'llSingleGiftListPro'");
    target.llSingleGiftListPro = (LinearLayout) finder.castView(view, R.id.ll_single_gift_list_pro, "field 'llSingleGiftListPro'");
    // Resource id names are case-sensitive, so this one keeps its capital P to match the layout id
    // exactly.
    view = finder.findRequiredView(source, R.id.ll_single_gift_Pro, "field 'llSingleGiftPro'");
    target.llSingleGiftPro = (LinearLayout) finder.castView(view, R.id.ll_single_gift_Pro, "field 'llSingleGiftPro'");
  }

  /**
   * Nulls all 28 fields that bind assigns, in the same order. After this the holder's widget
   * fields throw on use until bind runs again, so nothing may touch them between the two calls.
   */
  @Override
  public void unbind(T target) {
    target.cbCartItem = null;
    target.sdvCatItem = null;
    target.tvCartItem = null;
    target.tvCartItemTitle = null;
    target.tvCartItemPrice = null;
    target.ivCartItemDelete = null;
    target.etCartItemNum = null;
    target.cartItemLine = null;
    target.tvSingleCashName = null;
    target.tvSingleCashNum = null;
    target.llSingleCash = null;
    target.tvSingleGiftName = null;
    target.tvSingleGiftNum = null;
    target.tvSingleGiftGo = null;
    target.llSingleGiftList = null;
    target.llSingleGift = null;
    target.llSinglePromotion = null;
    target.tvCashType = null;
    target.tvSingleGiftType = null;
    target.llCartNoPrivilege = null;
    target.tvGoodsRebate = null;
    target.llCartRebate = null;
    target.tvSingleGiftTypePro = null;
    target.tvSingleGiftNamePro = null;
    target.tvSingleGiftNumPro = null;
    target.tvSingleGiftGoPro = null;
    target.llSingleGiftListPro = null;
    target.llSingleGiftPro = null;
  }
}
