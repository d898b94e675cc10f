/*
 * Binds the left and right TextViews of a LevelAdapter row from its inflated view, and clears them
 * on unbind.
 */
package com.pridador.benlaiguofang.features.productlist.model;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class LevelAdapter$ViewHolder$$ViewBinder<T extends LevelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required, so a row layout missing either id fails when the holder is
    // constructed, with an error naming the field.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
  }

  @Override public void unbind(T target) {
    target.tvLeft = null;
    target.tvRight = null;
  }
}
