/*
 * Connects the seven view fields of VoucherAdapter.ViewHolder to one inflated list row. bind finds
 * each id inside the row, casts the view to the field's type and stores it, and unbind sets the
 * same fields back to null. The ViewHolder constructor reaches this binding through
 * ButterKnife.bind.
 */
package com.pridador.benlaiguofang.features.voucher;

import android.view.View;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class VoucherAdapter$ViewHolder$$ViewBinder<T extends com.pridador.benlaiguofang.features.voucher.VoucherAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a row layout that lacks one of these ids fails binding. The
    // quoted name appears only in that error.
    view = finder.findRequiredView(source, R.id.voucher_item_name, "field 'voucherItemName'");
    target.voucherItemName = finder.castView(view, R.id.voucher_item_name, "field 'voucherItemName'");
    view = finder.findRequiredView(source, R.id.voucher_iv, "field 'voucherIv'");
    target.voucherIv = finder.castView(view, R.id.voucher_iv, "field 'voucherIv'");
    view = finder.findRequiredView(source, R.id.voucher_money, "field 'voucherMoney'");
    target.voucherMoney = finder.castView(view, R.id.voucher_money, "field 'voucherMoney'");
    view = finder.findRequiredView(source, R.id.voucher_condition, "field 'voucherCondition'");
    target.voucherCondition = finder.castView(view, R.id.voucher_condition, "field 'voucherCondition'");
    view = finder.findRequiredView(source, R.id.voucher_text, "field 'voucherText'");
    target.voucherText = finder.castView(view, R.id.voucher_text, "field 'voucherText'");
    view = finder.findRequiredView(source, R.id.voucher_time, "field 'voucherTime'");
    target.voucherTime = finder.castView(view, R.id.voucher_time, "field 'voucherTime'");
    // voucherButton is declared as a TextView in the holder, so castView must yield a TextView for
    // this id.
    view = finder.findRequiredView(source, R.id.voucher_button, "field 'voucherButton'");
    target.voucherButton = finder.castView(view, R.id.voucher_button, "field 'voucherButton'");
  }

  @Override
  public void unbind(T target) {
    target.voucherItemName = null;
    target.voucherIv = null;
    target.voucherMoney = null;
    target.voucherCondition = null;
    target.voucherText = null;
    target.voucherTime = null;
    target.voucherButton = null;
  }
}
