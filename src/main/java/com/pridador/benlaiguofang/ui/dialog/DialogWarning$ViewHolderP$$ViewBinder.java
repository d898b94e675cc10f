/*
 * Binds the five views of DialogWarning.ViewHolderP from a dialog_warn_privacy view. The three
 * privacy dialogs fill these views, and unbind clears them again.
 */
package com.pridador.benlaiguofang.ui.dialog;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class DialogWarning$ViewHolderP$$ViewBinder<T extends DialogWarning.ViewHolderP> implements ButterKnife.ViewBinder<T> {
  /**
   * tvDialogNoDraw takes the view with id tv_dialog_title_no_drawable. All five ids must be
   * present in the privacy layout, or binding throws.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvDialogTitle = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_title, "field 'tvDialogTitle'"), R.id.tv_dialog_title, "field 'tvDialogTitle'");
    target.tvDialogDesc = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_desc, "field 'tvDialogDesc'"), R.id.tv_dialog_desc, "field 'tvDialogDesc'");
    target.btDialogCancel = finder.castView(finder.findRequiredView(source, R.id.bt_dialog_cancel, "field 'btDialogCancel'"), R.id.bt_dialog_cancel, "field 'btDialogCancel'");
    target.btDialogConfirm = finder.castView(finder.findRequiredView(source, R.id.bt_dialog_confirm, "field 'btDialogConfirm'"), R.id.bt_dialog_confirm, "field 'btDialogConfirm'");
    target.tvDialogNoDraw = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_title_no_drawable, "field 'tvDialogNoDraw'"), R.id.tv_dialog_title_no_drawable, "field 'tvDialogNoDraw'");
  }

  /**
   * Releases all five view references.
   */
  @Override
  public void unbind(T target) {
    target.tvDialogTitle = null;
    target.tvDialogDesc = null;
    target.btDialogCancel = null;
    target.btDialogConfirm = null;
    target.tvDialogNoDraw = null;
  }
}
