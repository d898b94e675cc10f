/*
 * Fills the three image fields of FragmentHome.ViewHolder1 by id from the block layout it is
 * given. It fails with an error naming the field if an id is missing or the view has another type,
 * and unbind nulls the same three fields.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class FragmentHome$ViewHolder1$$ViewBinder<T extends FragmentHome.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.sdvHomeType0101 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_01_01, "field 'sdvHomeType0101'"), R.id.sdv_home_type_01_01, "field 'sdvHomeType0101'");
    target.sdvHomeType0102 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_01_02, "field 'sdvHomeType0102'"), R.id.sdv_home_type_01_02, "field 'sdvHomeType0102'");
    target.sdvHomeType0103 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_01_03, "field 'sdvHomeType0103'"), R.id.sdv_home_type_01_03, "field 'sdvHomeType0103'");
  }

  /**
   * The views themselves are left as they are; only the holder's references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.sdvHomeType0101 = null;
    target.sdvHomeType0102 = null;
    target.sdvHomeType0103 = null;
  }
}
