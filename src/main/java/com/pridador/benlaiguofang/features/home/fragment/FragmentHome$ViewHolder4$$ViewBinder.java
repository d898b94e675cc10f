/*
 * Binds the two side-by-side images of FragmentHome.ViewHolder4 by id. bind fails naming the field
 * if either is missing, and unbind nulls both.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class FragmentHome$ViewHolder4$$ViewBinder<T extends FragmentHome.ViewHolder4> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.sdvHomeType0401 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_04_01, "field 'sdvHomeType0401'"), R.id.sdv_home_type_04_01, "field 'sdvHomeType0401'");
    target.sdvHomeType0402 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_04_02, "field 'sdvHomeType0402'"), R.id.sdv_home_type_04_02, "field 'sdvHomeType0402'");
  }

  @Override
  public void unbind(T target) {
    target.sdvHomeType0401 = null;
    target.sdvHomeType0402 = null;
  }
}
