/*
 * Binds the title, message and confirm button of DialogWarning.ViewHolder3 from a
 * dialog_check_order view, and clears them in unbind.
 */
package com.pridador.benlaiguofang.ui.dialog;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class DialogWarning$ViewHolder3$$ViewBinder<T extends DialogWarning.ViewHolder3> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required. checkOrderTitle is bound even though checkOrderWarnDialog leaves the
   * title text from the layout unchanged.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.checkOrderTitle = finder.castView(finder.findRequiredView(source, R.id.check_order_title, "field 'checkOrderTitle'"), R.id.check_order_title, "field 'checkOrderTitle'");
    target.checkOrderMsg = finder.castView(finder.findRequiredView(source, R.id.check_order_msg, "field 'checkOrderMsg'"), R.id.check_order_msg, "field 'checkOrderMsg'");
    target.checkOrderConfirm = finder.castView(finder.findRequiredView(source, R.id.check_order_confirm, "field 'checkOrderConfirm'"), R.id.check_order_confirm, "field 'checkOrderConfirm'");
  }

  /**
   * Nulls the three fields after use.
   */
  @Override
  public void unbind(T target) {
    target.checkOrderTitle = null;
    target.checkOrderMsg = null;
    target.checkOrderConfirm = null;
  }
}
