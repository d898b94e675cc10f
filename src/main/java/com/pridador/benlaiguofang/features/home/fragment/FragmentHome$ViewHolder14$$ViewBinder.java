/*
 * Binds the single image of FragmentHome.ViewHolder14 by the sdv_home_type_default id, which the
 * ViewHolderDefault binder also uses. Each binder finds it in its own layout.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class FragmentHome$ViewHolder14$$ViewBinder<T extends FragmentHome.ViewHolder14> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.sdvHomeTypeDefault = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_default, "field 'sdvHomeTypeDefault'"), R.id.sdv_home_type_default, "field 'sdvHomeTypeDefault'");
  }

  @Override
  public void unbind(T target) {
    target.sdvHomeTypeDefault = null;
  }
}
