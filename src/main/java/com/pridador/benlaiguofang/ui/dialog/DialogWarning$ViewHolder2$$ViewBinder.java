/*
 * Binds the close icon and the two action views of DialogWarning.ViewHolder2 from a
 * dialog_add_success view, and releases them in unbind.
 */
package com.pridador.benlaiguofang.ui.dialog;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class DialogWarning$ViewHolder2$$ViewBinder<T extends DialogWarning.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  /**
   * ivDialogDelete is cast to ImageView and the two action views to TextView. A view of another
   * type, or a missing id, throws.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivDialogDelete = finder.castView(finder.findRequiredView(source, R.id.iv_dialog_delete, "field 'ivDialogDelete'"), R.id.iv_dialog_delete, "field 'ivDialogDelete'");
    target.btDialogToRandom = finder.castView(finder.findRequiredView(source, R.id.bt_dialog_to_random, "field 'btDialogToRandom'"), R.id.bt_dialog_to_random, "field 'btDialogToRandom'");
    target.btToCart = finder.castView(finder.findRequiredView(source, R.id.bt_to_cart, "field 'btToCart'"), R.id.bt_to_cart, "field 'btToCart'");
  }

  /**
   * Clears the three references set by bind.
   */
  @Override
  public void unbind(T target) {
    target.ivDialogDelete = null;
    target.btDialogToRandom = null;
    target.btToCart = null;
  }
}
