/*
 * Attaches the product-details screen's views to fields of a ProductDetailsActivity, or a
 * subclass, wires their clicks, and later detaches the fields again. bind looks up each view by
 * resource id in source through the supplied finder and stores it in the matching target field.
 * For clickable views it also installs a debouncing listener that passes the clicked View to
 * onClick, showLevelLayout or hideLevelLayout on the target. unbind nulls every field that bind
 * assigned but leaves the listeners on the views. bind needs a source whose layout already
 * contains these ids, and the fields hold views only between bind and unbind.
 */
package com.pridador.benlaiguofang.features.productlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ui.widget.IdeaScroll.IdeaScrollView;
import com.pridador.benlaiguofang.ui.widget.IdeaScroll.IdeaViewPager;
import com.pridador.benlaiguofang.ui.widget.NumberBox;

/**
 * T lets the same binder serve ProductDetailsActivity and any subclass. Every field and handler it
 * touches is read or called directly from this class, so none of them can be private.
 */
public class ProductDetailsActivity$$ViewBinder<T extends ProductDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds in one pass with no rollback. If an id is missing or a view has the wrong type, the
   * exception stops the method: fields already assigned stay set and later ones stay null. source
   * is what finder searches, and the quoted descriptions name the view in those error messages.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused holder for each view that needs both a field and a click listener, so the listener is
    // set on the same object that was stored.
    View view;
    // Pattern for views without handlers: findRequiredView fails, rather than returning null, when
    // tv_product_name is absent, and castView hands the view back typed to match the field.
    target.tvProductName = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'"), R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductSymbol = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_symbol, "field 'tvProductSymbol'"), R.id.tv_product_symbol, "field 'tvProductSymbol'");
    target.tvProductPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_price, "field 'tvProductPrice'"), R.id.tv_product_price, "field 'tvProductPrice'");
    target.tvProductUnit = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_unit, "field 'tvProductUnit'"), R.id.tv_product_unit, "field 'tvProductUnit'");
    target.tvProductAvg = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_avg, "field 'tvProductAvg'"), R.id.tv_product_avg, "field 'tvProductAvg'");
    target.tvProductIsDirect = finder.castView((View) finder.findRequiredView(source, R.id.tv_is_direct, "field 'tvProductIsDirect'"), R.id.tv_is_direct, "field 'tvProductIsDirect'");
    target.llInclude = finder.castView((View) finder.findRequiredView(source, R.id.ll_include, "field 'llInclude'"), R.id.ll_include, "field 'llInclude'");
    target.llRecommend = finder.castView((View) finder.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend'"), R.id.ll_recommend, "field 'llRecommend'");
    // Clickable views are looked up once into view, and that same instance is then stored in the
    // field and given a listener, so the field and the listener refer to one view.
    view = (View) finder.findRequiredView(source, R.id.detail_back, "field 'ivDetailBack' and method 'onClick'");
    target.ivDetailBack = finder.castView(view, R.id.detail_back, "field 'ivDetailBack'");
    // ButterKnife's debouncing wrapper ignores a click that lands before the main thread
    // re-enables clicking after the last accepted one. That enable flag is shared by all such
    // listeners, so a rapid tap on a second button can be dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The views detail_back, detail_back_top, detail_share_top, tv_select_balance,
        // rl_details_to_cart and detail_share all call this same onClick with the clicked view, so
        // any per-button behaviour has to come from p0 itself, such as its id.
        target.onClick(p0);
      }
    });
    // Same field-plus-listener pattern as detail_back. The listener captures target rather than
    // the field, so it still calls onClick after unbind nulls ivDetailBackTop.
    view = (View) finder.findRequiredView(source, R.id.detail_back_top, "field 'ivDetailBackTop' and method 'onClick'");
    target.ivDetailBackTop = finder.castView(view, R.id.detail_back_top, "field 'ivDetailBackTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both detail_share_top and the later detail_share route to onClick, but only this one is also
    // kept in a field.
    view = (View) finder.findRequiredView(source, R.id.detail_share_top, "field 'ivDetailShareTop' and method 'onClick'");
    target.ivDetailShareTop = finder.castView(view, R.id.detail_share_top, "field 'ivDetailShareTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups resume here; btn_cart_count and iv_cart_count are stored but get no listener
    // in this method.
    target.btnCartCount = finder.castView((View) finder.findRequiredView(source, R.id.btn_cart_count, "field 'btnCartCount'"), R.id.btn_cart_count, "field 'btnCartCount'");
    target.ivCartCount = finder.castView((View) finder.findRequiredView(source, R.id.iv_cart_count, "field 'ivCartCount'"), R.id.iv_cart_count, "field 'ivCartCount'");
    view = (View) finder.findRequiredView(source, R.id.tv_select_balance, "field 'tvSelectBalance' and method 'onClick'");
    target.tvSelectBalance = finder.castView(view, R.id.tv_select_balance, "field 'tvSelectBalance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Promotion containers and their name and message views are looked up one by one against fixed
    // ids. Adding a promotion slot therefore means a new id in the layout, a new field, a binding
    // here and the matching null in unbind.
    target.llProductPromotion = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_promotion, "field 'llProductPromotion'"), R.id.ll_product_promotion, "field 'llProductPromotion'");
    target.llProductPromotion1 = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_promotion1, "field 'llProductPromotion1'"), R.id.ll_product_promotion1, "field 'llProductPromotion1'");
    target.llProductPromotion2 = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_promotion2, "field 'llProductPromotion2'"), R.id.ll_product_promotion2, "field 'llProductPromotion2'");
    target.llProductPromotion3 = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_promotion3, "field 'llProductPromotion3'"), R.id.ll_product_promotion3, "field 'llProductPromotion3'");
    target.llProductPromotion4 = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_promotion4, "field 'llProductPromotion4'"), R.id.ll_product_promotion4, "field 'llProductPromotion4'");
    target.llProductPromotion5 = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_promotion5, "field 'llProductPromotion5'"), R.id.ll_product_promotion5, "field 'llProductPromotion5'");
    target.tvPromotion1Name = finder.castView((View) finder.findRequiredView(source, R.id.tv_promotion1_name, "field 'tvPromotion1Name'"), R.id.tv_promotion1_name, "field 'tvPromotion1Name'");
    target.tvPromotion1Msg = finder.castView((View) finder.findRequiredView(source, R.id.tv_promotion1_msg, "field 'tvPromotion1Msg'"), R.id.tv_promotion1_msg, "field 'tvPromotion1Msg'");
    target.tvPromotion4Msg = finder.castView((View) finder.findRequiredView(source, R.id.tv_promotion4_msg, "field 'tvPromotion4Msg'"), R.id.tv_promotion4_msg, "field 'tvPromotion4Msg'");
    target.tvPromotion5Msg = finder.castView((View) finder.findRequiredView(source, R.id.tv_promotion5_msg, "field 'tvPromotion5Msg'"), R.id.tv_promotion5_msg, "field 'tvPromotion5Msg'");
    target.tvPromotion2Name = finder.castView((View) finder.findRequiredView(source, R.id.tv_promotion2_name, "field 'tvPromotion2Name'"), R.id.tv_promotion2_name, "field 'tvPromotion2Name'");
    target.tvPromotion2Msg = finder.castView((View) finder.findRequiredView(source, R.id.tv_promotion2_msg, "field 'tvPromotion2Msg'"), R.id.tv_promotion2_msg, "field 'tvPromotion2Msg'");
    target.tvPromotion3Name = finder.castView((View) finder.findRequiredView(source, R.id.tv_promotion3_name, "field 'tvPromotion3Name'"), R.id.tv_promotion3_name, "field 'tvPromotion3Name'");
    target.tvPromotion4Name = finder.castView((View) finder.findRequiredView(source, R.id.tv_promotion4_name, "field 'tvPromotion4Name'"), R.id.tv_promotion4_name, "field 'tvPromotion4Name'");
    target.tvPromotion5Name = finder.castView((View) finder.findRequiredView(source, R.id.tv_promotion5_name, "field 'tvPromotion5Name'"), R.id.tv_promotion5_name, "field 'tvPromotion5Name'");
    target.llProductPromotion1s = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_promotion1s, "field 'llProductPromotion1s'"), R.id.ll_product_promotion1s, "field 'llProductPromotion1s'");
    target.llProductPromotion2s = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_promotion2s, "field 'llProductPromotion2s'"), R.id.ll_product_promotion2s, "field 'llProductPromotion2s'");
    target.llProductPromotion3s = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_promotion3s, "field 'llProductPromotion3s'"), R.id.ll_product_promotion3s, "field 'llProductPromotion3s'");
    target.llProductPromotion4s = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_promotion4s, "field 'llProductPromotion4s'"), R.id.ll_product_promotion4s, "field 'llProductPromotion4s'");
    target.llProductPromotion5s = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_promotion5s, "field 'llProductPromotion5s'"), R.id.ll_product_promotion5s, "field 'llProductPromotion5s'");
    // The view found for nb_product has to match nbProduct's declared type. A layout that swaps in
    // another widget class fails at this cast rather than later.
    target.nbProduct = finder.castView((View) finder.findRequiredView(source, R.id.nb_product, "field 'nbProduct'"), R.id.nb_product, "field 'nbProduct'");
    // rl_details_to_cart is both stored and clickable, and it forwards to onClick like the header
    // buttons.
    view = (View) finder.findRequiredView(source, R.id.rl_details_to_cart, "field 'rlDetailsToCart' and method 'onClick'");
    target.rlDetailsToCart = finder.castView(view, R.id.rl_details_to_cart, "field 'rlDetailsToCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llProductBottom = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_bottom, "field 'llProductBottom'"), R.id.ll_product_bottom, "field 'llProductBottom'");
    // The ids ll_product_integral and ll_product_privilege feed the fields llIntegral and
    // llPrivilege; because field and id names differ, trace them through this mapping.
    target.llIntegral = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_integral, "field 'llIntegral'"), R.id.ll_product_integral, "field 'llIntegral'");
    target.llPrivilege = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_privilege, "field 'llPrivilege'"), R.id.ll_product_privilege, "field 'llPrivilege'");
    // bind gives rvProductLevel only its view reference, so any adapter or layout manager for it
    // has to be set by the target after bind.
    target.rlProductLevel = finder.castView((View) finder.findRequiredView(source, R.id.rl_product_level, "field 'rlProductLevel'"), R.id.rl_product_level, "field 'rlProductLevel'");
    target.rvProductLevel = finder.castView((View) finder.findRequiredView(source, R.id.rv_product_level, "field 'rvProductLevel'"), R.id.rv_product_level, "field 'rvProductLevel'");
    target.tvVipLevel = finder.castView((View) finder.findRequiredView(source, R.id.tv_vip_level, "field 'tvVipLevel'"), R.id.tv_vip_level, "field 'tvVipLevel'");
    // tv_vip_info is the only view routed to showLevelLayout; its counterpart, hideLevelLayout, is
    // reached from view_transparent and iv_hide_level further down.
    view = (View) finder.findRequiredView(source, R.id.tv_vip_info, "field 'tvVipInfo' and method 'showLevelLayout'");
    target.tvVipInfo = finder.castView(view, R.id.tv_vip_info, "field 'tvVipInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLevelLayout(p0);
      }
    });
    target.llVipLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_vip_layout, "field 'llVipLayout'"), R.id.ll_vip_layout, "field 'llVipLayout'");
    target.tvPromotionWord = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_promotion_word, "field 'tvPromotionWord'"), R.id.tv_product_promotion_word, "field 'tvPromotionWord'");
    target.tvCrossedPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_details_crossed_price, "field 'tvCrossedPrice'"), R.id.tv_product_details_crossed_price, "field 'tvCrossedPrice'");
    // The spike group, made of its start label, title, hour, minute and second views, price and
    // containers, is bound as plain references with no listeners.
    target.tvProductStartSpike = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_start_spike, "field 'tvProductStartSpike'"), R.id.tv_product_start_spike, "field 'tvProductStartSpike'");
    target.llProductSpike = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_spike, "field 'llProductSpike'"), R.id.ll_product_spike, "field 'llProductSpike'");
    target.tvProductSpikeTilte = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_spike_title, "field 'tvProductSpikeTilte'"), R.id.tv_product_spike_title, "field 'tvProductSpikeTilte'");
    target.tvProductHour = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_hour, "field 'tvProductHour'"), R.id.tv_product_hour, "field 'tvProductHour'");
    target.tvProductMinute = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_minute, "field 'tvProductMinute'"), R.id.tv_product_minute, "field 'tvProductMinute'");
    target.tvProductSecond = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_second, "field 'tvProductSecond'"), R.id.tv_product_second, "field 'tvProductSecond'");
    target.llProductSpiking = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_spiking, "field 'llProductSpiking'"), R.id.ll_product_spiking, "field 'llProductSpiking'");
    target.rlProductSpike = finder.castView((View) finder.findRequiredView(source, R.id.rl_product_spike, "field 'rlProductSpike'"), R.id.rl_product_spike, "field 'rlProductSpike'");
    target.tvProductSpikePrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_spike_price, "field 'tvProductSpikePrice'"), R.id.tv_product_spike_price, "field 'tvProductSpikePrice'");
    // ll_detail_tag keeps its underscore name as the field name, so renaming the field means
    // updating this binding and unbind together.
    target.ll_detail_tag = finder.castView((View) finder.findRequiredView(source, R.id.ll_detail_tag, "field 'll_detail_tag'"), R.id.ll_detail_tag, "field 'll_detail_tag'");
    target.llDetailsLimited = finder.castView((View) finder.findRequiredView(source, R.id.ll_details_limited, "field 'llDetailsLimited'"), R.id.ll_details_limited, "field 'llDetailsLimited'");
    // Slot 0 uses its own ids (ll_product_promotion0, tv_promotion1_name0, tv_promotion_msg0,
    // ll_product_promotion0s) and fills fields separate from those of slots 1 to 5.
    target.llProductPromotion0 = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_promotion0, "field 'llProductPromotion0'"), R.id.ll_product_promotion0, "field 'llProductPromotion0'");
    target.tvPromotion1Name0 = finder.castView((View) finder.findRequiredView(source, R.id.tv_promotion1_name0, "field 'tvPromotion1Name0'"), R.id.tv_promotion1_name0, "field 'tvPromotion1Name0'");
    target.tvPromotionMsg0 = finder.castView((View) finder.findRequiredView(source, R.id.tv_promotion_msg0, "field 'tvPromotionMsg0'"), R.id.tv_promotion_msg0, "field 'tvPromotionMsg0'");
    target.llProductPromotion0s = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_promotion0s, "field 'llProductPromotion0s'"), R.id.ll_product_promotion0s, "field 'llProductPromotion0s'");
    target.llMultiLevelPrice = finder.castView((View) finder.findRequiredView(source, R.id.ll_multi_level_price, "field 'llMultiLevelPrice'"), R.id.ll_multi_level_price, "field 'llMultiLevelPrice'");
    target.llMultiTags = finder.castView((View) finder.findRequiredView(source, R.id.ll_multi_tags, "field 'llMultiTags'"), R.id.ll_multi_tags, "field 'llMultiTags'");
    // mViewPager and mLlIndicator come from differently named ids, vp_product_details and
    // ll_product_vp_indicator, so search by id rather than by field name when tracing them to the
    // layout.
    target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.vp_product_details, "field 'mViewPager'"), R.id.vp_product_details, "field 'mViewPager'");
    target.mLlIndicator = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_vp_indicator, "field 'mLlIndicator'"), R.id.ll_product_vp_indicator, "field 'mLlIndicator'");
    // The scroll view, header, radio group, its three buttons and the three detail sections are
    // all required. None of them gets a listener here, so reactions to scrolling or radio
    // selection are not set up by this method.
    target.ideaScrollView = finder.castView((View) finder.findRequiredView(source, R.id.detail_ideaScrollView, "field 'ideaScrollView'"), R.id.detail_ideaScrollView, "field 'ideaScrollView'");
    target.header = finder.castView((View) finder.findRequiredView(source, R.id.detail_header, "field 'header'"), R.id.detail_header, "field 'header'");
    target.radioGroup = finder.castView((View) finder.findRequiredView(source, R.id.detail_radioGroup, "field 'radioGroup'"), R.id.detail_radioGroup, "field 'radioGroup'");
    target.headerParent = finder.castView((View) finder.findRequiredView(source, R.id.detail_headerParent, "field 'headerParent'"), R.id.detail_headerParent, "field 'headerParent'");
    target.detailRbOne = finder.castView((View) finder.findRequiredView(source, R.id.detail_rb_one, "field 'detailRbOne'"), R.id.detail_rb_one, "field 'detailRbOne'");
    target.detailRbTwo = finder.castView((View) finder.findRequiredView(source, R.id.detail_rb_two, "field 'detailRbTwo'"), R.id.detail_rb_two, "field 'detailRbTwo'");
    target.detailRbThree = finder.castView((View) finder.findRequiredView(source, R.id.detail_rb_three, "field 'detailRbThree'"), R.id.detail_rb_three, "field 'detailRbThree'");
    target.detailOne = finder.castView((View) finder.findRequiredView(source, R.id.detail_one, "field 'detailOne'"), R.id.detail_one, "field 'detailOne'");
    target.detailTwo = finder.castView((View) finder.findRequiredView(source, R.id.detail_two, "field 'detailTwo'"), R.id.detail_two, "field 'detailTwo'");
    target.detailThree = finder.castView((View) finder.findRequiredView(source, R.id.detail_three, "field 'detailThree'"), R.id.detail_three, "field 'detailThree'");
    // view_transparent has no field, only a listener. Because nothing stores it, unbind has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.view_transparent, "method 'hideLevelLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideLevelLayout(p0);
      }
    });
    // iv_hide_level shares hideLevelLayout with view_transparent, so that handler receives either
    // view as p0.
    view = (View) finder.findRequiredView(source, R.id.iv_hide_level, "method 'hideLevelLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideLevelLayout(p0);
      }
    });
    // detail_share is the last binding and, like view_transparent, exists only for its listener. A
    // missing detail_share id still aborts bind after every field above has already been set.
    view = (View) finder.findRequiredView(source, R.id.detail_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the target stops referencing the
   * views. The listeners set in bind stay on the views and still point at target, and unbind does
   * not check whether bind ran or completed.
   */
  @Override
  public void unbind(T target) {
    // After this, any target code that reads one of these fields gets null until the next bind,
    // and it throws if it uses that value.
    target.tvProductName = null;
    target.tvProductSymbol = null;
    target.tvProductPrice = null;
    target.tvProductUnit = null;
    target.tvProductAvg = null;
    target.tvProductIsDirect = null;
    target.llInclude = null;
    target.llRecommend = null;
    target.ivDetailBack = null;
    target.ivDetailBackTop = null;
    target.ivDetailShareTop = null;
    target.btnCartCount = null;
    target.ivCartCount = null;
    target.tvSelectBalance = null;
    target.llProductPromotion = null;
    target.llProductPromotion1 = null;
    target.llProductPromotion2 = null;
    target.llProductPromotion3 = null;
    target.llProductPromotion4 = null;
    target.llProductPromotion5 = null;
    target.tvPromotion1Name = null;
    target.tvPromotion1Msg = null;
    target.tvPromotion4Msg = null;
    target.tvPromotion5Msg = null;
    target.tvPromotion2Name = null;
    target.tvPromotion2Msg = null;
    target.tvPromotion3Name = null;
    target.tvPromotion4Name = null;
    target.tvPromotion5Name = null;
    target.llProductPromotion1s = null;
    target.llProductPromotion2s = null;
    target.llProductPromotion3s = null;
    target.llProductPromotion4s = null;
    target.llProductPromotion5s = null;
    target.nbProduct = null;
    target.rlDetailsToCart = null;
    target.llProductBottom = null;
    target.llIntegral = null;
    target.llPrivilege = null;
    target.rlProductLevel = null;
    target.rvProductLevel = null;
    target.tvVipLevel = null;
    target.tvVipInfo = null;
    target.llVipLayout = null;
    target.tvPromotionWord = null;
    target.tvCrossedPrice = null;
    target.tvProductStartSpike = null;
    target.llProductSpike = null;
    target.tvProductSpikeTilte = null;
    target.tvProductHour = null;
    target.tvProductMinute = null;
    target.tvProductSecond = null;
    target.llProductSpiking = null;
    target.rlProductSpike = null;
    target.tvProductSpikePrice = null;
    target.ll_detail_tag = null;
    target.llDetailsLimited = null;
    target.llProductPromotion0 = null;
    target.tvPromotion1Name0 = null;
    target.tvPromotionMsg0 = null;
    target.llProductPromotion0s = null;
    target.llMultiLevelPrice = null;
    target.llMultiTags = null;
    target.mViewPager = null;
    target.mLlIndicator = null;
    target.ideaScrollView = null;
    target.header = null;
    target.radioGroup = null;
    target.headerParent = null;
    target.detailRbOne = null;
    target.detailRbTwo = null;
    target.detailRbThree = null;
    target.detailOne = null;
    target.detailTwo = null;
    // Views bound only for clicks, namely view_transparent, iv_hide_level and detail_share, have
    // no field, which is why none of them appears in this list.
    target.detailThree = null;
  }
}
