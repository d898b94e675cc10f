/*
 * Finds the advertise image view in the given source and stores it in the fragment's iv_Advertise
 * field, and unbind clears that field again.
 */
package com.pridador.benlaiguofang.features.launch;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class AdvertiseFragment$$ViewBinder<T extends AdvertiseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error reported when this id is absent.
    view = finder.findRequiredView(source, R.id.iv_advertise, "field 'iv_Advertise'");
    target.iv_Advertise = finder.castView(view, R.id.iv_advertise, "field 'iv_Advertise'");
  }

  @Override public void unbind(T target) {
    target.iv_Advertise = null;
  }
}
