/*
 * Binds the views of the coupon dialog into a DialogWarning.BindCouponViewHolder and releases them
 * again. The holder's constructor calls ButterKnife.bind with the inflated bind_coupon view as
 * source. bind fills all seven fields, and unbind clears the same seven.
 */
package com.pridador.benlaiguofang.ui.dialog;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class DialogWarning$BindCouponViewHolder$$ViewBinder<T extends DialogWarning.BindCouponViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in source and cast to the field's type. findRequiredView throws if
   * bind_coupon lacks any of these ids, and castView throws if a view is not a TextView or Button
   * as declared.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvCouponAmt = finder.castView(finder.findRequiredView(source, R.id.tv_coupon_amt, "field 'tvCouponAmt'"), R.id.tv_coupon_amt, "field 'tvCouponAmt'");
    target.tvUseCondition = finder.castView(finder.findRequiredView(source, R.id.tv_use_condition, "field 'tvUseCondition'"), R.id.tv_use_condition, "field 'tvUseCondition'");
    target.tvBatchNo = finder.castView(finder.findRequiredView(source, R.id.tv_batch_no, "field 'tvBatchNo'"), R.id.tv_batch_no, "field 'tvBatchNo'");
    target.tvValidTime = finder.castView(finder.findRequiredView(source, R.id.tv_valid_time, "field 'tvValidTime'"), R.id.tv_valid_time, "field 'tvValidTime'");
    target.tvSuit = finder.castView(finder.findRequiredView(source, R.id.tv_suit, "field 'tvSuit'"), R.id.tv_suit, "field 'tvSuit'");
    target.btDialogCancel = finder.castView(finder.findRequiredView(source, R.id.bt_dialog_cancel, "field 'btDialogCancel'"), R.id.bt_dialog_cancel, "field 'btDialogCancel'");
    target.btDialogConfirm = finder.castView(finder.findRequiredView(source, R.id.bt_dialog_confirm, "field 'btDialogConfirm'"), R.id.bt_dialog_confirm, "field 'btDialogConfirm'");
  }

  /**
   * Drops the holder's view references, so any later read of these fields gives null.
   */
  @Override
  public void unbind(T target) {
    target.tvCouponAmt = null;
    target.tvUseCondition = null;
    target.tvBatchNo = null;
    target.tvValidTime = null;
    target.tvSuit = null;
    target.btDialogCancel = null;
    target.btDialogConfirm = null;
  }
}
