/*
 * Connects HelpActivity's helpLayout field to the help_layout view found in the source, and fails
 * if that view is absent. On unbind it clears the field again, so the activity no longer holds the
 * view.
 */
package com.pridador.benlaiguofang.features.setting;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class HelpActivity$$ViewBinder<T extends com.pridador.benlaiguofang.features.setting.HelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.help_layout, "field 'helpLayout'");
    target.helpLayout = finder.castView(view, R.id.help_layout, "field 'helpLayout'");
  }

  @Override public void unbind(T target) {
    target.helpLayout = null;
  }
}
