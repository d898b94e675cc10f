/*
 * Wires the foreground advertise screen. It finds the advertise image and timer text views in the
 * source and stores them in the activity. Clicks on the image go to jumpToDesPage and clicks on
 * the start text go to startApp. unbind clears the two fields but leaves the click listeners in
 * place.
 */
package com.pridador.benlaiguofang.features.launch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

public class ForegroundAdvertiseActivity$$ViewBinder<T extends ForegroundAdvertiseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_advertise, "field 'iv_Advertise' and method 'jumpToDesPage'");
    target.iv_Advertise = finder.castView(view, R.id.iv_advertise, "field 'iv_Advertise'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap starts one
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.jumpToDesPage();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_timer, "field 'tv_Timer'");
    target.tv_Timer = finder.castView(view, R.id.tv_timer, "field 'tv_Timer'");
    // This view is needed only for its listener, so it is not kept in a field.
    view = finder.findRequiredView(source, R.id.tv_start_app, "method 'startApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startApp();
      }
    });
  }

  @Override public void unbind(T target) {
    target.iv_Advertise = null;
    target.tv_Timer = null;
  }
}
