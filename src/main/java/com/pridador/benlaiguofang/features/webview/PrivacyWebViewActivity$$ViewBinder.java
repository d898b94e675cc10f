/*
 * Binds PrivacyWebViewActivity's mWebView for ButterKnife. bind looks up R.id.webView in the
 * source and reports the field description if the view is missing, and unbind sets the field back
 * to null.
 */
package com.pridador.benlaiguofang.features.webview;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class PrivacyWebViewActivity$$ViewBinder<T extends PrivacyWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mWebView = finder.castView((View)finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
  }

  @Override
  public void unbind(T target) {
    target.mWebView = null;
  }
}
