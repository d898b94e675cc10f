/*
 * Binds the activity's rvSiteCity list from the rv_site_city view in bind and sets the field back
 * to null in unbind, so the activity holds no view reference after unbinding.
 */
package com.pridador.benlaiguofang.features.siteselection;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class SiteSelectionActivity$$ViewBinder<T extends SiteSelectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_site_city, "field 'rvSiteCity'");
    target.rvSiteCity = finder.castView(view, R.id.rv_site_city, "field 'rvSiteCity'");
  }

  @Override public void unbind(T target) {
    target.rvSiteCity = null;
  }
}
