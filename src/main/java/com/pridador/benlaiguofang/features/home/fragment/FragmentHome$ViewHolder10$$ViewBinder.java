/*
 * Binds the text flipper and its clickable container for FragmentHome.ViewHolder10 from the block
 * layout it is given. Each lookup fails with an error naming the field when its id is absent, and
 * unbind drops both references.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class FragmentHome$ViewHolder10$$ViewBinder<T extends FragmentHome.ViewHolder10> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.sdvHomeType10Vf = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_10_vf, "field 'sdvHomeType10Vf'"), R.id.sdv_home_type_10_vf, "field 'sdvHomeType10Vf'");
    target.sdvHomeType10 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_10, "field 'sdvHomeType10'"), R.id.sdv_home_type_10, "field 'sdvHomeType10'");
  }

  @Override
  public void unbind(T target) {
    target.sdvHomeType10Vf = null;
    target.sdvHomeType10 = null;
  }
}
