/*
 * Binds the launcher screen's views once its layout exists. bind looks up each required view by id
 * and casts it into the matching field of the target. It also wires the skip and start-app text
 * views to the target's skip and startApp through debouncing click listeners. unbind clears the
 * same four fields.
 */
package com.pridador.benlaiguofang.features.launch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

public class LauncherActivity$$ViewBinder<T extends LauncherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so each of these
    // ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.ll_indicator, "field 'll_Indicator'");
    target.ll_Indicator = finder.castView(view, R.id.ll_indicator, "field 'll_Indicator'");
    view = finder.findRequiredView(source, R.id.vp_content, "field 'vp_Content'");
    target.vp_Content = finder.castView(view, R.id.vp_content, "field 'vp_Content'");
    // One lookup serves both the field and the click listener, so the description names both
    // bindings.
    view = finder.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'skip'");
    target.tvSkip = finder.castView(view, R.id.tv_skip, "field 'tvSkip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_app, "field 'tvStartApp' and method 'startApp'");
    target.tvStartApp = finder.castView(view, R.id.tv_start_app, "field 'tvStartApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startApp();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views; they must be rebound
    // before use.
    target.ll_Indicator = null;
    target.vp_Content = null;
    target.tvSkip = null;
    target.tvStartApp = null;
  }
}
