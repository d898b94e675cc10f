/*
 * Connects a SettingActivity to its layout. bind finds each required view by ID, casts it into the
 * matching field, and gives the clickable ones a debounced listener that forwards to the
 * activity's onClick, which switches on the view ID. setting_permission gets a listener but no
 * field, and setting_rc gets a field but no listener. unbind nulls the six fields so the activity
 * drops its view references.
 */
package com.pridador.benlaiguofang.features.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each listener extends DebouncingOnClickListener, which ignores further clicks until the main
    // thread has handled the first, so a quick double tap does not run onClick twice.
    view = finder.findRequiredView(source, R.id.setting_recommend, "field 'settingRecommend' and method 'onClick'");
    target.settingRecommend = finder.castView(view, R.id.setting_recommend, "field 'settingRecommend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.setting_help, "field 'settingHelp' and method 'onClick'");
    target.settingHelp = finder.castView(view, R.id.setting_help, "field 'settingHelp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.setting_suggest, "field 'settingSuggest' and method 'onClick'");
    target.settingSuggest = finder.castView(view, R.id.setting_suggest, "field 'settingSuggest'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.setting_rating, "field 'settingRating' and method 'onClick'");
    target.settingRating = finder.castView(view, R.id.setting_rating, "field 'settingRating'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The logout row forwards to the same onClick as the others; the activity tells rows apart
    // only by view ID.
    view = finder.findRequiredView(source, R.id.setting_logout_, "field 'logout' and method 'onClick'");
    target.logout = finder.castView(view, R.id.setting_logout_, "field 'logout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The RecyclerView is only stored; its rows get their clicks from the adapter listener set in
    // initViews.
    view = finder.findRequiredView(source, R.id.setting_rc, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.setting_rc, "field 'recyclerView'");
    // Click-only binding: the view is looked up to attach a listener and is not kept in a field.
    view = finder.findRequiredView(source, R.id.setting_permission, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Listeners set in bind stay on their views; only the activity's references are cleared.
   */
  @Override public void unbind(T target) {
    target.settingRecommend = null;
    target.settingHelp = null;
    target.settingSuggest = null;
    target.settingRating = null;
    target.logout = null;
    target.recyclerView = null;
  }
}
