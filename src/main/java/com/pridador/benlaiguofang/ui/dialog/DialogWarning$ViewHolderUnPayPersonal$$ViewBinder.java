/*
 * Binds the cancel button, message and pay-type list of DialogWarning.ViewHolderUnPayPersonal from
 * a dialog_unpay_personal view, and releases them in unbind.
 */
package com.pridador.benlaiguofang.ui.dialog;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class DialogWarning$ViewHolderUnPayPersonal$$ViewBinder<T extends DialogWarning.ViewHolderUnPayPersonal> implements ButterKnife.ViewBinder<T> {
  /**
   * recyclerView takes id rc_dialog_pay_type. A missing id, or a view there that is not a
   * RecyclerView, throws.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.btDialogCancel = finder.castView(finder.findRequiredView(source, R.id.bt_dialog_cancel, "field 'btDialogCancel'"), R.id.bt_dialog_cancel, "field 'btDialogCancel'");
    target.tvDialogDesc = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_desc, "field 'tvDialogDesc'"), R.id.tv_dialog_desc, "field 'tvDialogDesc'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.rc_dialog_pay_type, "field 'recyclerView'"), R.id.rc_dialog_pay_type, "field 'recyclerView'");
  }

  /**
   * Nulls the three fields after use.
   */
  @Override
  public void unbind(T target) {
    target.btDialogCancel = null;
    target.tvDialogDesc = null;
    target.recyclerView = null;
  }
}
