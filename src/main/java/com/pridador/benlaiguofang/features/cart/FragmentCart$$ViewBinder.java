/*
 * Wires FragmentCart's view fields to its inflated layout and sends taps on its clickable views to
 * the fragment's onClick. bind finds each view by resource ID under source through the ButterKnife
 * Finder, casts it to the field's type and stores it on the target. Six of the views also get a
 * debouncing click listener that passes the clicked View on. unbind clears every field that bind
 * set. bind must run once the layout exists, because each lookup is required and fails with an
 * exception when a view is missing or has the wrong type.
 */
package com.pridador.benlaiguofang.features.cart;

import android.view.View;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

/**
 * Typed on T so one binder serves FragmentCart and any subclass of it; it keeps no state, so the
 * same instance can bind and unbind again and again.
 */
public class FragmentCart$$ViewBinder<T extends FragmentCart> implements ButterKnife.ViewBinder<T> {


  /**
   * Fills the fields in one pass. source is the root the Finder searches, so it may differ from
   * target, as with a fragment and its inflated view. The description string given with each
   * lookup names the field, plus onClick for clickable views, and goes into the error raised when
   * that view is absent.
   */
  @Override
  final public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // cartTitleLinePro and cartTitleLine are taken as plain Views without castView, so those
    // fields need no narrower type; every other field goes through castView, which checks the
    // found View against the field's declared type.
    target.cartTitleLinePro = finder.findRequiredView(source, R.id.cart_title_line_pro,"field 'cartTitleLinePro'");
    // The Pro-suffixed gift-promotion views and their unsuffixed twins further down use separate
    // IDs, so both sets must exist in the layout for bind to succeed.
    target.tvFullGiftPromotionPro = finder.castView(finder.findRequiredView(source, R.id.tv_full_gift_promotion_pro, "field 'tvFullGiftPromotionPro'"), R.id.tv_full_gift_promotion_pro, "field 'tvFullGiftPromotionPro'");
    target.btnFullGiftPromotionPro = finder.castView(finder.findRequiredView(source, R.id.btn_full_gift_promotion_pro, "field 'btnFullGiftPromotionPro'"), R.id.btn_full_gift_promotion_pro, "field 'btnFullGiftPromotionPro'");
    target.llGiftListPro = finder.castView(finder.findRequiredView(source, R.id.ll_gift_list_pro, "field 'llGiftListPro'"), R.id.ll_gift_list_pro, "field 'llGiftListPro'");
    target.llCartFullGiftPromotionPro = finder.castView(finder.findRequiredView(source, R.id.ll_cart_full_gift_promotion_pro, "field 'llCartFullGiftPromotionPro'"), R.id.ll_cart_full_gift_promotion_pro, "field 'llCartFullGiftPromotionPro'");
    target.rvCartList = finder.castView(finder.findRequiredView(source, R.id.rv_cart_list, "field 'rvCartList'"), R.id.rv_cart_list, "field 'rvCartList'");
    target.rvCartListMutil = finder.castView(finder.findRequiredView(source, R.id.rv_cart_list_mutil, "field 'rvCartListMutil'"), R.id.rv_cart_list_mutil, "field 'rvCartListMutil'");
    target.cbCheckAll = finder.castView(finder.findRequiredView(source, R.id.cb_check_all, "field 'cbCheckAll'"), R.id.cb_check_all, "field 'cbCheckAll'");
    target.tvTotalAmt = finder.castView(finder.findRequiredView(source, R.id.tv_totalAmt, "field 'tvTotalAmt'"), R.id.tv_totalAmt, "field 'tvTotalAmt'");
    target.tvDiscountAmt = finder.castView(finder.findRequiredView(source, R.id.tv_discountAmt, "field 'tvDiscountAmt'"), R.id.tv_discountAmt, "field 'tvDiscountAmt'");
    target.tvSelectAmt = finder.castView(finder.findRequiredView(source, R.id.tv_selectAmt, "field 'tvSelectAmt'"), R.id.tv_selectAmt, "field 'tvSelectAmt'");
    // view is reused for each clickable widget, so the same instance that is cast into the field
    // is the one that gets the listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_select_balance, "field 'tvSelectBalance' and method 'onClick'");
    target.tvSelectBalance = finder.castView(view, R.id.tv_select_balance, "field 'tvSelectBalance'");
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a fast double tap calls onClick once. Passing p0 lets a single onClick on the
    // fragment serve all six widgets, which it can tell apart only through the View it receives.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_cart_title, "field 'ivCartTitle' and method 'onClick'");
    target.ivCartTitle = finder.castView(view, R.id.iv_cart_title, "field 'ivCartTitle'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvCartTitle = finder.castView(finder.findRequiredView(source, R.id.tv_cart_title, "field 'tvCartTitle'"), R.id.tv_cart_title, "field 'tvCartTitle'");
    target.rlPop = finder.castView(finder.findRequiredView(source, R.id.rl_pop, "field 'rlPop'"), R.id.rl_pop, "field 'rlPop'");
    target.rlCartBottom = finder.castView(finder.findRequiredView(source, R.id.rl_cart_bottom, "field 'rlCartBottom'"), R.id.rl_cart_bottom, "field 'rlCartBottom'");
    target.tvCartCount = finder.castView(finder.findRequiredView(source, R.id.tv_cart_count, "field 'tvCartCount'"), R.id.tv_cart_count, "field 'tvCartCount'");
    target.rlCartFullPromotion = finder.castView(finder.findRequiredView(source, R.id.rl_cart_full_promotion, "field 'rlCartFullPromotion'"), R.id.rl_cart_full_promotion, "field 'rlCartFullPromotion'");
    target.tvFullCashPromotion = finder.castView(finder.findRequiredView(source, R.id.tv_full_cash_promotion, "field 'tvFullCashPromotion'"), R.id.tv_full_cash_promotion, "field 'tvFullCashPromotion'");
    // btnFullCashPromotion is clickable here, but btnFullGiftPromotion and btnFullGiftPromotionPro
    // get no listener, so taps on those buttons do not reach onClick through this binder.
    view = finder.findRequiredView(source, R.id.btn_full_cash_promotion, "field 'btnFullCashPromotion' and method 'onClick'");
    target.btnFullCashPromotion = finder.castView(view, R.id.btn_full_cash_promotion, "field 'btnFullCashPromotion'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.llCartFullGiftPromotion = finder.castView(finder.findRequiredView(source, R.id.ll_cart_full_gift_promotion, "field 'llCartFullGiftPromotion'"), R.id.ll_cart_full_gift_promotion, "field 'llCartFullGiftPromotion'");
    target.tvFullGiftPromotion = finder.castView(finder.findRequiredView(source, R.id.tv_full_gift_promotion, "field 'tvFullGiftPromotion'"), R.id.tv_full_gift_promotion, "field 'tvFullGiftPromotion'");
    target.btnFullGiftPromotion = finder.castView(finder.findRequiredView(source, R.id.btn_full_gift_promotion, "field 'btnFullGiftPromotion'"), R.id.btn_full_gift_promotion, "field 'btnFullGiftPromotion'");
    target.llGiftList = finder.castView(finder.findRequiredView(source, R.id.ll_gift_list, "field 'llGiftList'"), R.id.ll_gift_list, "field 'llGiftList'");
    target.cartTitleLine = finder.findRequiredView(source, R.id.cart_title_line,"field 'cartTitleLine'");
    target.rlContent = finder.castView(finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    target.rlUnContent = finder.castView(finder.findRequiredView(source, R.id.rl_unContent, "field 'rlUnContent'"), R.id.rl_unContent, "field 'rlUnContent'");
    target.llCartBottom = finder.castView(finder.findRequiredView(source, R.id.ll_cart_bottom, "field 'llCartBottom'"), R.id.ll_cart_bottom, "field 'llCartBottom'");
    view = finder.findRequiredView(source, R.id.btn_cart_random, "field 'btnCartRandom' and method 'onClick'");
    target.btnCartRandom = finder.castView(view, R.id.btn_cart_random, "field 'btnCartRandom'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_cart_discount, "field 'btnCartDiscount' and method 'onClick'");
    target.btnCartDiscount = finder.castView(view, R.id.btn_cart_discount, "field 'btnCartDiscount'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.llBottomDiscount = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_discount, "field 'llBottomDiscount'"), R.id.ll_bottom_discount, "field 'llBottomDiscount'");
    target.rlBottomUnDiscount = finder.castView(finder.findRequiredView(source, R.id.rl_bottom_undiscount, "field 'rlBottomUnDiscount'"), R.id.rl_bottom_undiscount, "field 'rlBottomUnDiscount'");
    target.tvSinglePrice = finder.castView(finder.findRequiredView(source, R.id.tv_single_price, "field 'tvSinglePrice'"), R.id.tv_single_price, "field 'tvSinglePrice'");
    target.rlTotalRebate = finder.castView(finder.findRequiredView(source, R.id.rl_total_rebate, "field 'rlTotalRebate'"), R.id.rl_total_rebate, "field 'rlTotalRebate'");
    target.tvTotalRebate = finder.castView(finder.findRequiredView(source, R.id.tv_total_rebate, "field 'tvTotalRebate'"), R.id.tv_total_rebate, "field 'tvTotalRebate'");
    target.tvCartPrompot = finder.castView(finder.findRequiredView(source, R.id.tv_cart_prompot, "field 'tvCartPrompot'"), R.id.tv_cart_prompot, "field 'tvCartPrompot'");
    target.pfProductPtrFrame = finder.castView(finder.findRequiredView(source, R.id.pf_product_ptr_frame, "field 'pfProductPtrFrame'"), R.id.pf_product_ptr_frame, "field 'pfProductPtrFrame'");
    view = finder.findRequiredView(source, R.id.recommend_close, "field 'recommendClose' and method 'onClick'");
    target.recommendClose = finder.castView(view, R.id.recommend_close, "field 'recommendClose'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Here the field name does not match its resource ID: nestedScrollView is bound from
    // tlsv_include, so renaming either side means editing this line.
    target.nestedScrollView = finder.castView(finder.findRequiredView(source, R.id.tlsv_include, "field 'nestedScrollView'"), R.id.tlsv_include, "field 'nestedScrollView'");
    target.llRecommond = finder.castView(finder.findRequiredView(source, R.id.ll_recommond, "field 'llRecommond'"), R.id.ll_recommond, "field 'llRecommond'");
    target.recommendTitle = finder.castView(finder.findRequiredView(source, R.id.recommend_title, "field 'recommendTitle'"), R.id.recommend_title, "field 'recommendTitle'");
    target.rvRecommend = finder.castView(finder.findRequiredView(source, R.id.rv_recommend, "field 'rvRecommend'"), R.id.rv_recommend, "field 'rvRecommend'");
  }

  /**
   * Nulls the same 42 fields that bind assigned, in the same order, so the fragment no longer
   * holds the old views. The click listeners stay on the views themselves. Any field added to bind
   * needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.cartTitleLinePro = null;
    target.tvFullGiftPromotionPro = null;
    target.btnFullGiftPromotionPro = null;
    target.llGiftListPro = null;
    target.llCartFullGiftPromotionPro = null;
    target.rvCartList = null;
    target.rvCartListMutil = null;
    target.cbCheckAll = null;
    target.tvTotalAmt = null;
    target.tvDiscountAmt = null;
    target.tvSelectAmt = null;
    target.tvSelectBalance = null;
    target.ivCartTitle = null;
    target.tvCartTitle = null;
    target.rlPop = null;
    target.rlCartBottom = null;
    target.tvCartCount = null;
    target.rlCartFullPromotion = null;
    target.tvFullCashPromotion = null;
    target.btnFullCashPromotion = null;
    target.llCartFullGiftPromotion = null;
    target.tvFullGiftPromotion = null;
    target.btnFullGiftPromotion = null;
    target.llGiftList = null;
    target.cartTitleLine = null;
    target.rlContent = null;
    target.rlUnContent = null;
    target.llCartBottom = null;
    target.btnCartRandom = null;
    target.btnCartDiscount = null;
    target.llBottomDiscount = null;
    target.rlBottomUnDiscount = null;
    target.tvSinglePrice = null;
    target.rlTotalRebate = null;
    target.tvTotalRebate = null;
    target.tvCartPrompot = null;
    target.pfProductPtrFrame = null;
    target.recommendClose = null;
    target.nestedScrollView = null;
    target.llRecommond = null;
    target.recommendTitle = null;
    target.rvRecommend = null;
  }
}
