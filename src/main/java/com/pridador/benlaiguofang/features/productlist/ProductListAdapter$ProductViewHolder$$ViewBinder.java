/*
 * Binds the 34 views of one product list row into a ProductListAdapter.ProductViewHolder and
 * releases them again. bind looks up each required view by resource id inside the row's root view,
 * casts it to the type of the matching holder field and stores it there. unbind sets the same 34
 * fields back to null. ButterKnife.bind, called from the ProductViewHolder constructor, finds this
 * binder by its class name and runs bind. As a result every annotated field is filled before the
 * adapter's onBindViewHolder reads it.
 */
package com.pridador.benlaiguofang.features.productlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The type parameter lets the binder assign the package-private fields of ProductViewHolder or any
 * subclass of it. The binder itself keeps no state, so one instance can serve every row.
 */
public class ProductListAdapter$ProductViewHolder$$ViewBinder<T extends ProductListAdapter.ProductViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines works the same way. findRequiredView searches source for the id and fails,
   * with the quoted description in the message, when the layout lacks that id. castView then
   * converts the view to the field's declared type and fails the same way on a type mismatch. The
   * local view variable is reused for every pair, so it only ever holds the latest lookup.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_store_success, "field 'rlStoreSuccess'");
    target.rlStoreSuccess = finder.castView(view, R.id.rl_store_success, "field 'rlStoreSuccess'");
    view = finder.findRequiredView(source, R.id.rl_store_item, "field 'rlStoreItem'");
    target.rlStoreItem = finder.castView(view, R.id.rl_store_item, "field 'rlStoreItem'");
    view = finder.findRequiredView(source, R.id.sdv_ware_image, "field 'sdvWareImage'");
    target.sdvWareImage = finder.castView(view, R.id.sdv_ware_image, "field 'sdvWareImage'");
    view = finder.findRequiredView(source, R.id.tv_ware_title, "field 'tvWareTitle'");
    target.tvWareTitle = finder.castView(view, R.id.tv_ware_title, "field 'tvWareTitle'");
    // The layout id and the field name differ here. The description string carries the field name,
    // so an error for this id reports tvWarePromotionWord.
    view = finder.findRequiredView(source, R.id.tv_ware_amount, "field 'tvWarePromotionWord'");
    target.tvWarePromotionWord = finder.castView(view, R.id.tv_ware_amount, "field 'tvWarePromotionWord'");
    view = finder.findRequiredView(source, R.id.tv_ware_price, "field 'tvWarePrice'");
    target.tvWarePrice = finder.castView(view, R.id.tv_ware_price, "field 'tvWarePrice'");
    view = finder.findRequiredView(source, R.id.tv_price_units, "field 'tvPriceUnits'");
    target.tvPriceUnits = finder.castView(view, R.id.tv_price_units, "field 'tvPriceUnits'");
    view = finder.findRequiredView(source, R.id.tv_ware_about_price, "field 'tvWareAboutPrice'");
    target.tvWareAboutPrice = finder.castView(view, R.id.tv_ware_about_price, "field 'tvWareAboutPrice'");
    // The id suggests an edit box, but the target field is declared as TextView. castView infers
    // that type from the assignment, so any TextView subclass in the layout is accepted.
    view = finder.findRequiredView(source, R.id.et_ware_number, "field 'etWareNumber'");
    target.etWareNumber = finder.castView(view, R.id.et_ware_number, "field 'etWareNumber'");
    view = finder.findRequiredView(source, R.id.tv_ware_unit, "field 'tvWareUnit'");
    target.tvWareUnit = finder.castView(view, R.id.tv_ware_unit, "field 'tvWareUnit'");
    view = finder.findRequiredView(source, R.id.iv_ware_cart, "field 'ivWareCart'");
    target.ivWareCart = finder.castView(view, R.id.iv_ware_cart, "field 'ivWareCart'");
    view = finder.findRequiredView(source, R.id.tv_store_tip, "field 'tvStoreTip'");
    target.tvStoreTip = finder.castView(view, R.id.tv_store_tip, "field 'tvStoreTip'");
    view = finder.findRequiredView(source, R.id.iv_store_delete, "field 'ivStoreDelete'");
    target.ivStoreDelete = finder.castView(view, R.id.iv_store_delete, "field 'ivStoreDelete'");
    view = finder.findRequiredView(source, R.id.btn_to_cart, "field 'btnToCart'");
    target.btnToCart = finder.castView(view, R.id.btn_to_cart, "field 'btnToCart'");
    view = finder.findRequiredView(source, R.id.btn_to_random, "field 'btnToRandom'");
    target.btnToRandom = finder.castView(view, R.id.btn_to_random, "field 'btnToRandom'");
    view = finder.findRequiredView(source, R.id.btn_store_gift, "field 'btnStoreGift'");
    target.btnStoreGift = finder.castView(view, R.id.btn_store_gift, "field 'btnStoreGift'");
    view = finder.findRequiredView(source, R.id.btn_store_reduce, "field 'btnStoreReduce'");
    target.btnStoreReduce = finder.castView(view, R.id.btn_store_reduce, "field 'btnStoreReduce'");
    view = finder.findRequiredView(source, R.id.btn_store_repurchase, "field 'btnStoreRepurchase'");
    target.btnStoreRepurchase = finder.castView(view, R.id.btn_store_repurchase, "field 'btnStoreRepurchase'");
    view = finder.findRequiredView(source, R.id.iv_vip_info, "field 'ivVipInfo'");
    target.ivVipInfo = finder.castView(view, R.id.iv_vip_info, "field 'ivVipInfo'");
    view = finder.findRequiredView(source, R.id.rl_vip_info, "field 'rlVipInfo'");
    target.rlVipInfo = finder.castView(view, R.id.rl_vip_info, "field 'rlVipInfo'");
    view = finder.findRequiredView(source, R.id.iv_vip_close, "field 'ivVipClose'");
    target.ivVipClose = finder.castView(view, R.id.iv_vip_close, "field 'ivVipClose'");
    view = finder.findRequiredView(source, R.id.tv_store_item_title1, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_store_item_title1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_store_item_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_store_item_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tv_store_item_title3, "field 'tvTitle3'");
    target.tvTitle3 = finder.castView(view, R.id.tv_store_item_title3, "field 'tvTitle3'");
    view = finder.findRequiredView(source, R.id.tv_store_item_title4, "field 'tvTitle4'");
    target.tvTitle4 = finder.castView(view, R.id.tv_store_item_title4, "field 'tvTitle4'");
    view = finder.findRequiredView(source, R.id.tv_store_item_title5, "field 'tvTitle5'");
    target.tvTitle5 = finder.castView(view, R.id.tv_store_item_title5, "field 'tvTitle5'");
    view = finder.findRequiredView(source, R.id.tv_store_item_value1, "field 'tvValue1'");
    target.tvValue1 = finder.castView(view, R.id.tv_store_item_value1, "field 'tvValue1'");
    view = finder.findRequiredView(source, R.id.tv_store_item_value2, "field 'tvValue2'");
    target.tvValue2 = finder.castView(view, R.id.tv_store_item_value2, "field 'tvValue2'");
    view = finder.findRequiredView(source, R.id.tv_store_item_value3, "field 'tvValue3'");
    target.tvValue3 = finder.castView(view, R.id.tv_store_item_value3, "field 'tvValue3'");
    view = finder.findRequiredView(source, R.id.tv_store_item_value4, "field 'tvValue4'");
    target.tvValue4 = finder.castView(view, R.id.tv_store_item_value4, "field 'tvValue4'");
    view = finder.findRequiredView(source, R.id.tv_store_item_value5, "field 'tvValue5'");
    target.tvValue5 = finder.castView(view, R.id.tv_store_item_value5, "field 'tvValue5'");
    view = finder.findRequiredView(source, R.id.tv_product_list_crossed_price, "field 'tvCrossedPrice'");
    target.tvCrossedPrice = finder.castView(view, R.id.tv_product_list_crossed_price, "field 'tvCrossedPrice'");
    // The tag container is cast to LinearLayout, which the adapter relies on when it adds tag
    // images with LinearLayout.LayoutParams.
    view = finder.findRequiredView(source, R.id.ll_prd_list_tag, "field 'll_list_tag'");
    target.ll_list_tag = finder.castView(view, R.id.ll_prd_list_tag, "field 'll_list_tag'");
    view = finder.findRequiredView(source, R.id.iv_store_business, "field 'ivStoreBusiness'");
    target.ivStoreBusiness = finder.castView(view, R.id.iv_store_business, "field 'ivStoreBusiness'");
  }

  /**
   * Clears every reference that bind set, in a different order but covering the same 34 fields.
   * After this the holder must not be used until bind runs again, because each field access would
   * then be null.
   */
  @Override
  public void unbind(T target) {
    target.rlStoreSuccess = null;
    target.rlStoreItem = null;
    target.sdvWareImage = null;
    target.tvWareTitle = null;
    target.tvWarePromotionWord = null;
    target.tvWarePrice = null;
    target.tvPriceUnits = null;
    target.tvWareAboutPrice = null;
    target.etWareNumber = null;
    target.tvWareUnit = null;
    target.ivWareCart = null;
    target.tvStoreTip = null;
    target.ivStoreDelete = null;
    target.btnToCart = null;
    target.btnToRandom = null;
    target.btnStoreGift = null;
    target.btnStoreReduce = null;
    target.btnStoreRepurchase = null;
    target.ivVipInfo = null;
    target.rlVipInfo = null;
    target.ivVipClose = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.tvTitle5 = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.tvCrossedPrice = null;
    target.ll_list_tag = null;
    target.ivStoreBusiness = null;
  }
}
