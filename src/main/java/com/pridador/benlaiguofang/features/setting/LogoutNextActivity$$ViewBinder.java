/*
 * Binds LogoutNextActivity's web view, agreement checkbox, agreement link text and confirm button.
 * It routes clicks on the link and on the confirm button to the activity's onClick. unbind clears
 * the four fields but leaves the listeners attached to the views.
 */
package com.pridador.benlaiguofang.features.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

public class LogoutNextActivity$$ViewBinder<T extends com.pridador.benlaiguofang.features.setting.LogoutNextActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_logout_next_web, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.act_logout_next_web, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.act_logout_next_check, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.act_logout_next_check, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.act_logout_next_url, "field 'textView' and method 'onClick'");
    target.textView = finder.castView(view, R.id.act_logout_next_url, "field 'textView'");
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a rapid
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button shares the same onClick method, which tells the two views apart by id.
    view = finder.findRequiredView(source, R.id.act_logout_next_sure, "field 'sure' and method 'onClick'");
    target.sure = finder.castView(view, R.id.act_logout_next_sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
    target.checkBox = null;
    target.textView = null;
    target.sure = null;
  }
}
