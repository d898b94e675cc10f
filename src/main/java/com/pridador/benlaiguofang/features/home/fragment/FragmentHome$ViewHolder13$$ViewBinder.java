/*
 * Binds the image and its container for FragmentHome.ViewHolder13. Both ids must exist in the
 * block layout given to bind, and unbind nulls both fields.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class FragmentHome$ViewHolder13$$ViewBinder<T extends FragmentHome.ViewHolder13> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.sdvHomeType13 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_13, "field 'sdvHomeType13'"), R.id.sdv_home_type_13, "field 'sdvHomeType13'");
    target.llHomeType13 = finder.castView(finder.findRequiredView(source, R.id.ll_home_type13, "field 'llHomeType13'"), R.id.ll_home_type13, "field 'llHomeType13'");
  }

  @Override
  public void unbind(T target) {
    target.sdvHomeType13 = null;
    target.llHomeType13 = null;
  }
}
