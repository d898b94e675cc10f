/*
 * Connects VoucherActivity's pull-to-refresh frame, list and empty-state text to the inflated
 * layout through bind, and sets those same fields back to null in unbind.
 */
package com.pridador.benlaiguofang.features.voucher;

import android.view.View;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class VoucherActivity$$ViewBinder<T extends com.pridador.benlaiguofang.features.voucher.VoucherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name is used only in that
    // error text; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.pf_ptr_frame, "field 'pfPtrFrame'");
    target.pfPtrFrame = finder.castView(view, R.id.pf_ptr_frame, "field 'pfPtrFrame'");
    view = finder.findRequiredView(source, R.id.list_rv_commodity, "field 'listRvCommodity'");
    target.listRvCommodity = finder.castView(view, R.id.list_rv_commodity, "field 'listRvCommodity'");
    view = finder.findRequiredView(source, R.id.tv_no_coupon, "field 'tvNoCoupon'");
    target.tvNoCoupon = finder.castView(view, R.id.tv_no_coupon, "field 'tvNoCoupon'");
  }

  @Override
  public void unbind(T target) {
    target.pfPtrFrame = null;
    target.listRvCommodity = null;
    target.tvNoCoupon = null;
  }
}
