/*
 * Binds the one full-width image of FragmentHome.ViewHolder2 by id. bind fails naming the field if
 * the id is missing, and unbind nulls it.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class FragmentHome$ViewHolder2$$ViewBinder<T extends FragmentHome.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.sdvHomeType0201 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_02_01, "field 'sdvHomeType0201'"), R.id.sdv_home_type_02_01, "field 'sdvHomeType0201'");
  }

  @Override
  public void unbind(T target) {
    target.sdvHomeType0201 = null;
  }
}
