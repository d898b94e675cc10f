/*
 * Binds the title, message and single confirm button of DialogWarning.ViewHolder1 from a
 * dialog_warn_one view, and nulls them again in unbind.
 */
package com.pridador.benlaiguofang.ui.dialog;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class DialogWarning$ViewHolder1$$ViewBinder<T extends DialogWarning.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  /**
   * All three ids are required. A layout without tv_dialog_title, tv_dialog_one_desc or
   * bt_dialog_one_confirm throws here.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvDialogTitle = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_title, "field 'tvDialogTitle'"), R.id.tv_dialog_title, "field 'tvDialogTitle'");
    target.tvDialogOneDesc = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_one_desc, "field 'tvDialogOneDesc'"), R.id.tv_dialog_one_desc, "field 'tvDialogOneDesc'");
    target.btDialogOneConfirm = finder.castView(finder.findRequiredView(source, R.id.bt_dialog_one_confirm, "field 'btDialogOneConfirm'"), R.id.bt_dialog_one_confirm, "field 'btDialogOneConfirm'");
  }

  /**
   * After this, the three fields are null and must not be used.
   */
  @Override
  public void unbind(T target) {
    target.tvDialogTitle = null;
    target.tvDialogOneDesc = null;
    target.btDialogOneConfirm = null;
  }
}
