/*
 * Fills a HelpActivity.ViewHolder with the row container and the name label found in an inflated
 * help item view, and nulls both fields on unbind.
 */
package com.pridador.benlaiguofang.features.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class HelpActivity$ViewHolder$$ViewBinder<T extends com.pridador.benlaiguofang.features.setting.HelpActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups are required, so the view inflated from item_help must contain help_item_layout
    // and help_item_name, or binding fails.
    view = finder.findRequiredView(source, R.id.help_item_layout, "field 'helpItemLayout'");
    target.helpItemLayout = finder.castView(view, R.id.help_item_layout, "field 'helpItemLayout'");
    view = finder.findRequiredView(source, R.id.help_item_name, "field 'helpItemName'");
    target.helpItemName = finder.castView(view, R.id.help_item_name, "field 'helpItemName'");
  }

  @Override public void unbind(T target) {
    target.helpItemLayout = null;
    target.helpItemName = null;
  }
}
