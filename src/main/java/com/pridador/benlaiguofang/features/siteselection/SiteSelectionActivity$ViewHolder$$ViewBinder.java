/*
 * Fills the five view fields of SiteSelectionActivity.ViewHolder from a root view and clears them
 * on unbind. ButterKnife.bind in the ViewHolder constructor drives it, and the activity passes the
 * city list's header view as the root.
 */
package com.pridador.benlaiguofang.features.siteselection;

import android.view.View;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class SiteSelectionActivity$ViewHolder$$ViewBinder<T extends SiteSelectionActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so if the header layout lacks any of these ids, bind
    // throws instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_hot_city, "field 'tvHotCity'");
    target.tvHotCity = finder.castView(view, R.id.tv_hot_city, "field 'tvHotCity'");
    view = finder.findRequiredView(source, R.id.tv_suggest, "field 'tvSuggest'");
    target.tvSuggest = finder.castView(view, R.id.tv_suggest, "field 'tvSuggest'");
    view = finder.findRequiredView(source, R.id.ll_suggest_city, "field 'llSuggestCity'");
    target.llSuggestCity = finder.castView(view, R.id.ll_suggest_city, "field 'llSuggestCity'");
    view = finder.findRequiredView(source, R.id.tv_suggest_city, "field 'tvSuggestCity'");
    target.tvSuggestCity = finder.castView(view, R.id.tv_suggest_city, "field 'tvSuggestCity'");
    view = finder.findRequiredView(source, R.id.rv_hot_city, "field 'rvHotCity'");
    target.rvHotCity = finder.castView(view, R.id.rv_hot_city, "field 'rvHotCity'");
  }

  /**
   * Clears every field bound above, so the holder keeps no reference to the header's views.
   */
  @Override public void unbind(T target) {
    target.tvHotCity = null;
    target.tvSuggest = null;
    target.llSuggestCity = null;
    target.tvSuggestCity = null;
    target.rvHotCity = null;
  }
}
