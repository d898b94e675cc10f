/*
 * Connects RepurchaseActivity's four view fields to its layout and sends taps on tv_select_balance
 * to the activity's onClick, which takes no argument; unbind nulls the same four fields.
 */
package com.pridador.benlaiguofang.features.cart;

import android.view.View;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class RepurchaseActivity$$ViewBinder<T extends RepurchaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvPrompot = finder.castView((View) finder.findRequiredView(source, R.id.tv_prompot, "field 'tvPrompot'"), R.id.tv_prompot, "field 'tvPrompot'");
    target.rvRepurchase = finder.castView((View) finder.findRequiredView(source, R.id.rv_repurchase, "field 'rvRepurchase'"), R.id.rv_repurchase, "field 'rvRepurchase'");
    target.tvChoseNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_chose_num, "field 'tvChoseNum'"), R.id.tv_chose_num, "field 'tvChoseNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_select_balance, "field 'tvSelectBalance' and method 'onClick'");
    target.tvSelectBalance = finder.castView(view, R.id.tv_select_balance, "field 'tvSelectBalance'");
    // The activity's onClick has no View parameter, so the clicked view p0 is dropped; the
    // debouncing base class still folds rapid repeat taps into one call.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvPrompot = null;
    target.rvRepurchase = null;
    target.tvChoseNum = null;
    target.tvSelectBalance = null;
  }
}
