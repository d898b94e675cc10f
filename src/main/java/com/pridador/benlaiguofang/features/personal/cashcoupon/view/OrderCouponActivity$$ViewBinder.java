/*
 * Binds the coupon screen's views to the activity's fields. bind looks up each view by its
 * resource ID through the finder, casts it and stores it on the target. It also gives the
 * bind-coupon text a click listener that calls target.bindCoupon(). unbind clears the same nine
 * fields, so bind has to run before the fields are used and unbind after the views are finished
 * with.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

/**
 * Generic over T so that subclasses of OrderCouponActivity can reuse the same bindings.
 */
public class OrderCouponActivity$$ViewBinder<T extends OrderCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method being bound, and ButterKnife puts it in
    // the error it raises when a required view is absent from the layout.
    view = finder.findRequiredView(source, R.id.rv_new_coupon, "field 'rvNewCoupon'");
    target.rvNewCoupon = finder.castView(view, R.id.rv_new_coupon, "field 'rvNewCoupon'");
    view = finder.findRequiredView(source, R.id.tv_bind_coupon, "field 'bindCoupon' and method 'bindCoupon'");
    target.bindCoupon = finder.castView(view, R.id.tv_bind_coupon, "field 'bindCoupon'");
    // The debouncing listener stops a rapid double tap from starting two bind-coupon requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindCoupon();
      }
    });
    view = finder.findRequiredView(source, R.id.rb_coupon_unused, "field 'rbCouponUnused'");
    target.rbCouponUnused = finder.castView(view, R.id.rb_coupon_unused, "field 'rbCouponUnused'");
    view = finder.findRequiredView(source, R.id.rb_coupon_used, "field 'rbCouponUsed'");
    target.rbCouponUsed = finder.castView(view, R.id.rb_coupon_used, "field 'rbCouponUsed'");
    view = finder.findRequiredView(source, R.id.rb_coupon_overdue, "field 'rbCouponOverdue'");
    target.rbCouponOverdue = finder.castView(view, R.id.rb_coupon_overdue, "field 'rbCouponOverdue'");
    view = finder.findRequiredView(source, R.id.coupon_radio_group, "field 'couponRadioGroup'");
    target.couponRadioGroup = finder.castView(view, R.id.coupon_radio_group, "field 'couponRadioGroup'");
    view = finder.findRequiredView(source, R.id.coupon_list_tab_ll_bar, "field 'couponListTabLlBar'");
    target.couponListTabLlBar = finder.castView(view, R.id.coupon_list_tab_ll_bar, "field 'couponListTabLlBar'");
    view = finder.findRequiredView(source, R.id.tv_no_coupon, "field 'tvNoCoupon'");
    target.tvNoCoupon = finder.castView(view, R.id.tv_no_coupon, "field 'tvNoCoupon'");
    view = finder.findRequiredView(source, R.id.ll_coupon_add, "field 'llCouponAdd'");
    target.llCouponAdd = finder.castView(view, R.id.ll_coupon_add, "field 'llCouponAdd'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field stops the target from holding views after unbind.
    target.rvNewCoupon = null;
    target.bindCoupon = null;
    target.rbCouponUnused = null;
    target.rbCouponUsed = null;
    target.rbCouponOverdue = null;
    target.couponRadioGroup = null;
    target.couponListTabLlBar = null;
    target.tvNoCoupon = null;
    target.llCouponAdd = null;
  }
}
