/*
 * Binds the two buttons and the message view of DialogWarning.ViewHolderUnPay from a dialog_unpay
 * view, and nulls them in unbind.
 */
package com.pridador.benlaiguofang.ui.dialog;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class DialogWarning$ViewHolderUnPay$$ViewBinder<T extends DialogWarning.ViewHolderUnPay> implements ButterKnife.ViewBinder<T> {
  /**
   * The three ids are required and cast to Button, Button and TextView. A mismatch in dialog_unpay
   * throws during binding.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.btDialogCancel = finder.castView(finder.findRequiredView(source, R.id.bt_dialog_cancel, "field 'btDialogCancel'"), R.id.bt_dialog_cancel, "field 'btDialogCancel'");
    target.btDialogConfirm = finder.castView(finder.findRequiredView(source, R.id.bt_dialog_confirm, "field 'btDialogConfirm'"), R.id.bt_dialog_confirm, "field 'btDialogConfirm'");
    target.tvDialogDesc = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_desc, "field 'tvDialogDesc'"), R.id.tv_dialog_desc, "field 'tvDialogDesc'");
  }

  /**
   * Clears the three references.
   */
  @Override
  public void unbind(T target) {
    target.btDialogCancel = null;
    target.btDialogConfirm = null;
    target.tvDialogDesc = null;
  }
}
