/*
 * Binds and releases the seven view fields of a coupon list row. bind looks up each required view
 * by its resource ID in the source, casts it to the field's type and assigns it to the holder;
 * unbind sets the same fields back to null so the holder no longer references the views. bind must
 * run before the fields are read.
 */
package com.pridador.benlaiguofang.features.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class CouponAdapter$ViewHolder$$ViewBinder<T extends CouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a field description so that ButterKnife can name the field if a required
   * view is missing. castView then turns the found view into the TextView or LinearLayout the
   * field expects.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    target.tvCouponPrice = (TextView) finder.castView(view, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    view = finder.findRequiredView(source, R.id.tv_coupon_validity, "field 'tvCouponValidity'");
    target.tvCouponValidity = (TextView) finder.castView(view, R.id.tv_coupon_validity, "field 'tvCouponValidity'");
    view = finder.findRequiredView(source, R.id.tv_coupon_rule_type, "field 'tvCouponRuleType'");
    target.tvCouponRuleType = (TextView) finder.castView(view, R.id.tv_coupon_rule_type, "field 'tvCouponRuleType'");
    view = finder.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType'");
    target.tvCouponType = (TextView) finder.castView(view, R.id.tv_coupon_type, "field 'tvCouponType'");
    view = finder.findRequiredView(source, R.id.tv_coupon_discount, "field 'tvCouponDiscount'");
    target.tvCouponDiscount = (TextView) finder.castView(view, R.id.tv_coupon_discount, "field 'tvCouponDiscount'");
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon'");
    target.llCoupon = (LinearLayout) finder.castView(view, R.id.ll_coupon, "field 'llCoupon'");
    view = finder.findRequiredView(source, R.id.ll_coupon_color, "field 'llCouponColor'");
    target.llCouponColor = (LinearLayout) finder.castView(view, R.id.ll_coupon_color, "field 'llCouponColor'");
  }

  /**
   * Clears exactly the fields that bind sets, so a field added to bind should also be cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.tvCouponPrice = null;
    target.tvCouponValidity = null;
    target.tvCouponRuleType = null;
    target.tvCouponType = null;
    target.tvCouponDiscount = null;
    target.llCoupon = null;
    target.llCouponColor = null;
  }
}
