/*
 * Looks up each child view a cart-list view holder uses and stores it in the holder's fields, then
 * clears those fields again when asked. ButterKnife calls bind with a Finder and a source object,
 * and the Finder searches that source for each resource id in turn. Every lookup is required, so
 * the layout given as source must contain all the ids listed here. The unbind method assigns null
 * to the same set of fields that bind fills, so the holder's fields are meant to be read only
 * between a bind and the matching unbind.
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
 * The type parameter lets this binder serve CartMutilAdapter.ViewHolder or any subclass of it,
 * because every assignment writes only fields declared on that holder type.
 */
public class CartMutilAdapter$ViewHolder$$ViewBinder<T extends CartMutilAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in the written order and assigns each result at once, so an exception partway
   * through leaves the earlier fields set and the later ones still holding their previous values.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails if the id is missing from source, and castView fails if the found
    // view is not the expected class. The quoted text "field 'cbCartItem'" only labels the error
    // message, so a broken layout is reported by field name rather than by the raw id number.
    target.cbCartItem = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_cart_item, "field 'cbCartItem'"), R.id.cb_cart_item, "field 'cbCartItem'");
    target.sdvCatItem = (SimpleDraweeView)finder.castView((View)finder.findRequiredView(source, R.id.sdv_cat_item, "field 'sdvCatItem'"), R.id.sdv_cat_item, "field 'sdvCatItem'");
    target.tvCartItem = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_cart_item, "field 'tvCartItem'"), R.id.tv_cart_item, "field 'tvCartItem'");
    target.tvCartItemTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_cart_item_title, "field 'tvCartItemTitle'"), R.id.tv_cart_item_title, "field 'tvCartItemTitle'");
    target.tvCartItemPrice = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_cart_item_price, "field 'tvCartItemPrice'"), R.id.tv_cart_item_price, "field 'tvCartItemPrice'");
    target.ivCartItemDelete = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_cart_item_delete, "field 'ivCartItemDelete'"), R.id.iv_cart_item_delete, "field 'ivCartItemDelete'");
    // The cast is to TextView, so any view of that class or a subclass under this id satisfies the
    // check. Code that reads etCartItemNum sees only the TextView interface unless it casts again.
    target.etCartItemNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.et_cart_item_num, "field 'etCartItemNum'"), R.id.et_cart_item_num, "field 'etCartItemNum'");
    // The field is a plain View, so this assignment needs only the required-view lookup and no
    // castView step. Whatever view type sits under this id is accepted.
    target.cartItemLineMutil = (View)finder.findRequiredView(source, R.id.cart_item_line_mutil, "field 'cartItemLineMutil'");
    target.tvSingleCashNameMutil = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_cash_name_mutil, "field 'tvSingleCashNameMutil'"), R.id.tv_single_cash_name_mutil, "field 'tvSingleCashNameMutil'");
    target.tvSingleCashNumMutil = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_cash_num_mutil, "field 'tvSingleCashNumMutil'"), R.id.tv_single_cash_num_mutil, "field 'tvSingleCashNumMutil'");
    target.llSingleCashMutil = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_single_cash_mutil, "field 'llSingleCashMutil'"), R.id.ll_single_cash_mutil, "field 'llSingleCashMutil'");
    target.tvSingleGiftNameMutil = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_gift_name_mutil, "field 'tvSingleGiftNameMutil'"), R.id.tv_single_gift_name_mutil, "field 'tvSingleGiftNameMutil'");
    target.tvSingleGiftNumMutil = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_gift_num_mutil, "field 'tvSingleGiftNumMutil'"), R.id.tv_single_gift_num_mutil, "field 'tvSingleGiftNumMutil'");
    target.tvSingleGiftGoMutil = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_gift_go_mutil, "field 'tvSingleGiftGoMutil'"), R.id.tv_single_gift_go_mutil, "field 'tvSingleGiftGoMutil'");
    target.llSingleGiftListMutil = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_single_gift_list_mutil, "field 'llSingleGiftListMutil'"), R.id.ll_single_gift_list_mutil, "field 'llSingleGiftListMutil'");
    target.llSingleGiftMutil = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_single_gift_mutil, "field 'llSingleGiftMutil'"), R.id.ll_single_gift_mutil, "field 'llSingleGiftMutil'");
    target.llSinglePromotionMutil = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_single_promotion_mutil, "field 'llSinglePromotionMutil'"), R.id.ll_single_promotion_mutil, "field 'llSinglePromotionMutil'");
    // The field name and the id name differ here, so the link between them lives only in this
    // line. Renaming either one means editing this assignment, because nothing else matches them.
    target.tvCashTypeMutil = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_cash_type_mutil, "field 'tvCashTypeMutil'"), R.id.tv_single_cash_type_mutil, "field 'tvCashTypeMutil'");
    target.tvGiftTypeMutil = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_gift_type_mutil, "field 'tvGiftTypeMutil'"), R.id.tv_single_gift_type_mutil, "field 'tvGiftTypeMutil'");
    target.tvGoodsRebateMutil = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_goods_rebate_mutil, "field 'tvGoodsRebateMutil'"), R.id.tv_goods_rebate_mutil, "field 'tvGoodsRebateMutil'");
    target.llCartRebateMutil = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_cart_rebate_mutil, "field 'llCartRebateMutil'"), R.id.ll_cart_rebate_mutil, "field 'llCartRebateMutil'");
    target.llCartNoPrivilege = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_cart_no_privilege, "field 'llCartNoPrivilege'"), R.id.ll_cart_no_privilege, "field 'llCartNoPrivilege'");
    // Like cartItemLineMutil, cartTopLine and cartItemLine are bound as bare Views, so they are
    // checked for presence but not for type.
    target.cartTopLine = (View)finder.findRequiredView(source, R.id.cart_top_line, "field 'cartTopLine'");
    target.cartItemLine = (View)finder.findRequiredView(source, R.id.cart_item_line, "field 'cartItemLine'");
    // From here the suffix-free ids are bound, such as tv_single_cash_name. They are separate ids
    // from their Mutil counterparts, so the layout must define both sets for bind to finish.
    target.tvSingleCashName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_cash_name, "field 'tvSingleCashName'"), R.id.tv_single_cash_name, "field 'tvSingleCashName'");
    target.tvSingleCashNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_cash_num, "field 'tvSingleCashNum'"), R.id.tv_single_cash_num, "field 'tvSingleCashNum'");
    target.llSingleCash = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_single_cash, "field 'llSingleCash'"), R.id.ll_single_cash, "field 'llSingleCash'");
    target.tvSingleGiftName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_gift_name, "field 'tvSingleGiftName'"), R.id.tv_single_gift_name, "field 'tvSingleGiftName'");
    target.tvSingleGiftNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_gift_num, "field 'tvSingleGiftNum'"), R.id.tv_single_gift_num, "field 'tvSingleGiftNum'");
    target.tvSingleGiftGo = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_gift_go, "field 'tvSingleGiftGo'"), R.id.tv_single_gift_go, "field 'tvSingleGiftGo'");
    target.llSingleGiftList = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_single_gift_list, "field 'llSingleGiftList'"), R.id.ll_single_gift_list, "field 'llSingleGiftList'");
    target.llSingleGift = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_single_gift, "field 'llSingleGift'"), R.id.ll_single_gift, "field 'llSingleGift'");
    // As with the Mutil pair above, tvCashType and tvGiftType read ids whose names include
    // "single", so the field names do not match the id names.
    target.tvCashType = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_cash_type, "field 'tvCashType'"), R.id.tv_single_cash_type, "field 'tvCashType'");
    target.tvGiftType = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_gift_type, "field 'tvGiftType'"), R.id.tv_single_gift_type, "field 'tvGiftType'");
    // This group binds ids that end in _pro. The container id on the last line of the group uses a
    // capital "Pro" while the other ids in it use lowercase "pro".
    target.tvSingleGiftTypePro = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_gift_type_pro, "field 'tvSingleGiftTypePro'"), R.id.tv_single_gift_type_pro, "field 'tvSingleGiftTypePro'");
    target.tvSingleGiftNamePro = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_gift_name_pro, "field 'tvSingleGiftNamePro'"), R.id.tv_single_gift_name_pro, "field 'tvSingleGiftNamePro'");
    target.tvSingleGiftNumPro = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_gift_num_pro, "field 'tvSingleGiftNumPro'"), R.id.tv_single_gift_num_pro, "field 'tvSingleGiftNumPro'");
    target.tvSingleGiftGoPro = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_gift_go_pro, "field 'tvSingleGiftGoPro'"), R.id.tv_single_gift_go_pro, "field 'tvSingleGiftGoPro'");
    target.llSingleGiftListPro = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_single_gift_list_pro, "field 'llSingleGiftListPro'"), R.id.ll_single_gift_list_pro, "field 'llSingleGiftListPro'");
    // Resource id names are case-sensitive, so R.id.ll_single_gift_Pro must match the layout's id
    // exactly with the capital P. A lowercase id in the layout would not compile against this
    // reference.
    target.llSingleGiftPro = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_single_gift_Pro, "field 'llSingleGiftPro'"), R.id.ll_single_gift_Pro, "field 'llSingleGiftPro'");
    // The repurchase ids end in _pro_mutil, one more suffix group that the layout must also
    // provide.
    target.tvSingleRepurchaseTypeProMutil = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_repurchase_type_pro_mutil, "field 'tvSingleRepurchaseTypeProMutil'"), R.id.tv_single_repurchase_type_pro_mutil, "field 'tvSingleRepurchaseTypeProMutil'");
    target.tvSingleRepurchaseNameProMutil = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_repurchase_name_pro_mutil, "field 'tvSingleRepurchaseNameProMutil'"), R.id.tv_single_repurchase_name_pro_mutil, "field 'tvSingleRepurchaseNameProMutil'");
    target.tvSingleRepurchaseNumProMutil = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_repurchase_num_pro_mutil, "field 'tvSingleRepurchaseNumProMutil'"), R.id.tv_single_repurchase_num_pro_mutil, "field 'tvSingleRepurchaseNumProMutil'");
    target.tvSingleRepurchaseGoProMutil = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_single_repurchase_go_pro_mutil, "field 'tvSingleRepurchaseGoProMutil'"), R.id.tv_single_repurchase_go_pro_mutil, "field 'tvSingleRepurchaseGoProMutil'");
    target.llSingleRepurchaseListProMutil = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_single_repurchase_list_pro_mutil, "field 'llSingleRepurchaseListProMutil'"), R.id.ll_single_repurchase_list_pro_mutil, "field 'llSingleRepurchaseListProMutil'");
    // This is the last lookup, so only when it succeeds does every one of the holder's bound
    // fields point at a view from the current source.
    target.llSingleRepurchaseProMutil = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_single_repurchase_Pro_mutil, "field 'llSingleRepurchaseProMutil'"), R.id.ll_single_repurchase_Pro_mutil, "field 'llSingleRepurchaseProMutil'");
  }

  /**
   * Drops the holder's references by writing null to each field and leaves the views themselves
   * untouched. Any later read of these fields before another bind throws a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    // The nulling runs in the same order as the lookups in bind, which makes it easy to check that
    // the two lists stay in step when a field is added or removed.
    target.cbCartItem = null;
    target.sdvCatItem = null;
    target.tvCartItem = null;
    target.tvCartItemTitle = null;
    target.tvCartItemPrice = null;
    target.ivCartItemDelete = null;
    target.etCartItemNum = null;
    target.cartItemLineMutil = null;
    target.tvSingleCashNameMutil = null;
    target.tvSingleCashNumMutil = null;
    target.llSingleCashMutil = null;
    target.tvSingleGiftNameMutil = null;
    target.tvSingleGiftNumMutil = null;
    target.tvSingleGiftGoMutil = null;
    target.llSingleGiftListMutil = null;
    target.llSingleGiftMutil = null;
    target.llSinglePromotionMutil = null;
    target.tvCashTypeMutil = null;
    target.tvGiftTypeMutil = null;
    target.tvGoodsRebateMutil = null;
    target.llCartRebateMutil = null;
    target.llCartNoPrivilege = null;
    target.cartTopLine = null;
    target.cartItemLine = null;
    target.tvSingleCashName = null;
    target.tvSingleCashNum = null;
    target.llSingleCash = null;
    target.tvSingleGiftName = null;
    target.tvSingleGiftNum = null;
    target.tvSingleGiftGo = null;
    target.llSingleGiftList = null;
    target.llSingleGift = null;
    target.tvCashType = null;
    target.tvGiftType = null;
    target.tvSingleGiftTypePro = null;
    target.tvSingleGiftNamePro = null;
    target.tvSingleGiftNumPro = null;
    target.tvSingleGiftGoPro = null;
    target.llSingleGiftListPro = null;
    target.llSingleGiftPro = null;
    target.tvSingleRepurchaseTypeProMutil = null;
    target.tvSingleRepurchaseNameProMutil = null;
    target.tvSingleRepurchaseNumProMutil = null;
    target.tvSingleRepurchaseGoProMutil = null;
    target.llSingleRepurchaseListProMutil = null;
    // A field bound in bind but left out here would keep its view reference after unbind.
    target.llSingleRepurchaseProMutil = null;
  }
}
