/*
 * Wires an OnlineActivity to its layout: bind finds the web view and back icon by ID, stores them
 * in the activity's fields and sends back-icon clicks to OnClick. unbind clears both fields so the
 * activity stops holding the views.
 */
package com.pridador.benlaiguofang.features.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class OnlineActivity$$ViewBinder<T extends OnlineActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView_online, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView_online, "field 'mWebView'");
    // A required lookup, so a layout without back_webview stops binding here instead of leaving
    // back unset with no listener.
    view = finder.findRequiredView(source, R.id.back_webview, "field 'back' and method 'OnClick'");
    target.back = finder.castView(view, R.id.back_webview, "field 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
    target.back = null;
  }
}
