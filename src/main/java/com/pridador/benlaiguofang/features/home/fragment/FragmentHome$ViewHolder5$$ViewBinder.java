/*
 * Binds the four images of FragmentHome.ViewHolder5 by id from the block layout it is given. bind
 * fails naming the first field whose id is absent, and unbind nulls all four.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class FragmentHome$ViewHolder5$$ViewBinder<T extends FragmentHome.ViewHolder5> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // All four fields are required because createOtherView sizes each one and loads items 0 to 3
    // into them.
    target.sdvHomeType0501 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_05_01, "field 'sdvHomeType0501'"), R.id.sdv_home_type_05_01, "field 'sdvHomeType0501'");
    target.sdvHomeType0502 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_05_02, "field 'sdvHomeType0502'"), R.id.sdv_home_type_05_02, "field 'sdvHomeType0502'");
    target.sdvHomeType0503 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_05_03, "field 'sdvHomeType0503'"), R.id.sdv_home_type_05_03, "field 'sdvHomeType0503'");
    target.sdvHomeType0504 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_05_04, "field 'sdvHomeType0504'"), R.id.sdv_home_type_05_04, "field 'sdvHomeType0504'");
  }

  @Override
  public void unbind(T target) {
    target.sdvHomeType0501 = null;
    target.sdvHomeType0502 = null;
    target.sdvHomeType0503 = null;
    target.sdvHomeType0504 = null;
  }
}
