/*
 * Binds the single image of FragmentHome.ViewHolderDefault by id. The ViewHolder14 binder looks up
 * the same id, each in its own layout, and unbind drops the reference.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class FragmentHome$ViewHolderDefault$$ViewBinder<T extends FragmentHome.ViewHolderDefault> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.sdvHomeTypeDefault = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_default, "field 'sdvHomeTypeDefault'"), R.id.sdv_home_type_default, "field 'sdvHomeTypeDefault'");
  }

  @Override
  public void unbind(T target) {
    target.sdvHomeTypeDefault = null;
  }
}
