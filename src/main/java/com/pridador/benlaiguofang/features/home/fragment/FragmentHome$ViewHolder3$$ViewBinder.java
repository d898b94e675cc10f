/*
 * Binds FragmentHome.ViewHolder3's container and three images from the block layout it is given.
 * Each lookup fails with an error naming the field when its id is absent, and unbind nulls all
 * four fields.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class FragmentHome$ViewHolder3$$ViewBinder<T extends FragmentHome.ViewHolder3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The container is bound along with the images because createOtherView sets its width to what
    // is left beside the large image, and its height to match.
    target.llSdvHomeType03 = finder.castView(finder.findRequiredView(source, R.id.ll_sdv_home_type_03, "field 'llSdvHomeType03'"), R.id.ll_sdv_home_type_03, "field 'llSdvHomeType03'");
    target.sdvHomeType0301 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_03_01, "field 'sdvHomeType0301'"), R.id.sdv_home_type_03_01, "field 'sdvHomeType0301'");
    target.sdvHomeType0302 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_03_02, "field 'sdvHomeType0302'"), R.id.sdv_home_type_03_02, "field 'sdvHomeType0302'");
    target.sdvHomeType0303 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_03_03, "field 'sdvHomeType0303'"), R.id.sdv_home_type_03_03, "field 'sdvHomeType0303'");
  }

  @Override
  public void unbind(T target) {
    target.llSdvHomeType03 = null;
    target.sdvHomeType0301 = null;
    target.sdvHomeType0302 = null;
    target.sdvHomeType0303 = null;
  }
}
