/*
 * Connects each view field of a StoreListAdapter.StoreViewHolder to its view in a row layout, and
 * later releases those references. bind resolves every resource id under the given source with the
 * ButterKnife Finder. It casts the result to the field's declared type and assigns it to the
 * target. unbind sets the same fields back to null. The holder's constructor calls
 * ButterKnife.bind(this, itemView), which is the usual way ButterKnife reaches a ViewBinder like
 * this one.
 */
package com.pridador.benlaiguofang.features.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class StoreListAdapter$StoreViewHolder$$ViewBinder<T extends StoreListAdapter.StoreViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Does one lookup per field, in declaration order. findRequiredView fails when the id is
     * missing from the source. castView fails when the view's class does not match the field. The
     * quoted description such as "field 'rlStoreSuccess'" goes into the error message, which names
     * the field that broke. Every id here must exist in the layout passed as source, or binding
     * stops at the first missing one.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The success panel and the normal item panel are both bound here. The adapter toggles
        // between them on every bind, so both must be present in the same layout.
        target.rlStoreSuccess = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_store_success, "field 'rlStoreSuccess'"), R.id.rl_store_success, "field 'rlStoreSuccess'");
        target.rlStoreItem = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_store_item, "field 'rlStoreItem'"), R.id.rl_store_item, "field 'rlStoreItem'");
        target.sdvWareImage = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.sdv_ware_image, "field 'sdvWareImage'"), R.id.sdv_ware_image, "field 'sdvWareImage'");
        target.tvWareTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ware_title, "field 'tvWareTitle'"), R.id.tv_ware_title, "field 'tvWareTitle'");
        // The field name and the id differ here. tvWarePromotionWord is filled from the view with
        // id tv_ware_amount, so renaming either side means editing this line as well as the
        // holder's @Bind annotation.
        target.tvWarePromotionWord = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ware_amount, "field 'tvWarePromotionWord'"), R.id.tv_ware_amount, "field 'tvWarePromotionWord'");
        target.tvWarePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ware_price, "field 'tvWarePrice'"), R.id.tv_ware_price, "field 'tvWarePrice'");
        target.tvPriceUnits = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price_units, "field 'tvPriceUnits'"), R.id.tv_price_units, "field 'tvPriceUnits'");
        target.tvWareAboutPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ware_about_price, "field 'tvWareAboutPrice'"), R.id.tv_ware_about_price, "field 'tvWareAboutPrice'");
        // The quantity view is cast as a TextView even though its id starts with et_. Any view
        // class extending TextView passes the cast, an EditText included.
        target.etWareNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_ware_number, "field 'etWareNumber'"), R.id.et_ware_number, "field 'etWareNumber'");
        target.tvWareUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ware_unit, "field 'tvWareUnit'"), R.id.tv_ware_unit, "field 'tvWareUnit'");
        target.ivWareCart = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_ware_cart, "field 'ivWareCart'"), R.id.iv_ware_cart, "field 'ivWareCart'");
        target.tvStoreTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_tip, "field 'tvStoreTip'"), R.id.tv_store_tip, "field 'tvStoreTip'");
        target.ivStoreDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_store_delete, "field 'ivStoreDelete'"), R.id.iv_store_delete, "field 'ivStoreDelete'");
        // btnToCart and btnToRandom are bound as TextView, and so are the three promotion badges
        // below. The layout may therefore use any TextView subclass for them, including Button.
        target.btnToCart = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_to_cart, "field 'btnToCart'"), R.id.btn_to_cart, "field 'btnToCart'");
        target.btnToRandom = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_to_random, "field 'btnToRandom'"), R.id.btn_to_random, "field 'btnToRandom'");
        target.btnStoreGift = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_store_gift, "field 'btnStoreGift'"), R.id.btn_store_gift, "field 'btnStoreGift'");
        target.btnStoreReduce = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_store_reduce, "field 'btnStoreReduce'"), R.id.btn_store_reduce, "field 'btnStoreReduce'");
        target.btnStoreRepurchase = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_store_repurchase, "field 'btnStoreRepurchase'"), R.id.btn_store_repurchase, "field 'btnStoreRepurchase'");
        target.ivVipInfo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_vip_info, "field 'ivVipInfo'"), R.id.iv_vip_info, "field 'ivVipInfo'");
        target.rlVipInfo = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_vip_info, "field 'rlVipInfo'"), R.id.rl_vip_info, "field 'rlVipInfo'");
        target.ivVipClose = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_vip_close, "field 'ivVipClose'"), R.id.iv_vip_close, "field 'ivVipClose'");
        // The five title/value pairs are looked up by numbered ids. The holder's setData fills
        // them from the first five rebate entries.
        target.tvTitle1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_item_title1, "field 'tvTitle1'"), R.id.tv_store_item_title1, "field 'tvTitle1'");
        target.tvTitle2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_item_title2, "field 'tvTitle2'"), R.id.tv_store_item_title2, "field 'tvTitle2'");
        target.tvTitle3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_item_title3, "field 'tvTitle3'"), R.id.tv_store_item_title3, "field 'tvTitle3'");
        target.tvTitle4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_item_title4, "field 'tvTitle4'"), R.id.tv_store_item_title4, "field 'tvTitle4'");
        target.tvTitle5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_item_title5, "field 'tvTitle5'"), R.id.tv_store_item_title5, "field 'tvTitle5'");
        target.tvValue1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_item_value1, "field 'tvValue1'"), R.id.tv_store_item_value1, "field 'tvValue1'");
        target.tvValue2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_item_value2, "field 'tvValue2'"), R.id.tv_store_item_value2, "field 'tvValue2'");
        target.tvValue3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_item_value3, "field 'tvValue3'"), R.id.tv_store_item_value3, "field 'tvValue3'");
        target.tvValue4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_item_value4, "field 'tvValue4'"), R.id.tv_store_item_value4, "field 'tvValue4'");
        target.tvValue5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_item_value5, "field 'tvValue5'"), R.id.tv_store_item_value5, "field 'tvValue5'");
        target.tvCrossedPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ware_crossed_price, "field 'tvCrossedPrice'"), R.id.tv_ware_crossed_price, "field 'tvCrossedPrice'");
        target.tvAboutCrossedPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ware_about_crossed_price, "field 'tvAboutCrossedPrice'"), R.id.tv_ware_about_crossed_price, "field 'tvAboutCrossedPrice'");
        target.tvAboutCrossedUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_about_price_units, "field 'tvAboutCrossedUnit'"), R.id.tv_about_price_units, "field 'tvAboutCrossedUnit'");
        target.tvWareAboutTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ware_about_title, "field 'tvWareAboutTitle'"), R.id.tv_ware_about_title, "field 'tvWareAboutTitle'");
        // The field keeps its underscore name ll_list_tag, which must match the holder's field
        // exactly for this assignment to compile.
        target.ll_list_tag = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_list_tag, "field 'll_list_tag'"), R.id.ll_list_tag, "field 'll_list_tag'");
        target.ivStoreBusiness = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_store_business, "field 'ivStoreBusiness'"), R.id.iv_store_business, "field 'ivStoreBusiness'");
    }

    /**
     * Clears every field assigned in bind so that the holder no longer refers to the row's views.
     * Once this runs, holder code that touches these fields gets null.
     */
    @Override
    public void unbind(T target) {
        // The order matches bind, which makes it easy to check that every bound field is also
        // cleared.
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
        target.tvAboutCrossedPrice = null;
        target.tvAboutCrossedUnit = null;
        target.tvWareAboutTitle = null;
        target.ll_list_tag = null;
        target.ivStoreBusiness = null;
    }
}
