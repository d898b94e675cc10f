/*
 * Binds the ViewHolder's tvPrompot to R.id.tv_prompot in the inflated prompt view, failing through
 * the Finder when that view is missing or has another type, and clears the field again in unbind.
 */
package com.pridador.benlaiguofang.features.timetobuy;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class SpikeListActivity$ViewHolder$$ViewBinder<T extends com.pridador.benlaiguofang.features.timetobuy.SpikeListActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_prompot, "field 'tvPrompot'");
    target.tvPrompot = (TextView) finder.castView(view, R.id.tv_prompot, "field 'tvPrompot'");
  }

  @Override
  public void unbind(T target) {
    target.tvPrompot = null;
  }
}
