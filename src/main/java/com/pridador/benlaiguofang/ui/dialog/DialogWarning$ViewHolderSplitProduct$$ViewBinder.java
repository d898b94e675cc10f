/*
 * Binds the cancel button and product list of DialogWarning.ViewHolderSplitProduct from a
 * dialog_is_splie_product view, and clears them in unbind.
 */
package com.pridador.benlaiguofang.ui.dialog;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class DialogWarning$ViewHolderSplitProduct$$ViewBinder<T extends DialogWarning.ViewHolderSplitProduct> implements ButterKnife.ViewBinder<T> {
  /**
   * recyclerView comes from id rc_dialog_splite_product and must be a RecyclerView, or castView
   * throws.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.btDialogCancel = finder.castView(finder.findRequiredView(source, R.id.bt_dialog_cancel, "field 'btDialogCancel'"), R.id.bt_dialog_cancel, "field 'btDialogCancel'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.rc_dialog_splite_product, "field 'recyclerView'"), R.id.rc_dialog_splite_product, "field 'recyclerView'");
  }

  /**
   * Nulls both fields.
   */
  @Override
  public void unbind(T target) {
    target.btDialogCancel = null;
    target.recyclerView = null;
  }
}
