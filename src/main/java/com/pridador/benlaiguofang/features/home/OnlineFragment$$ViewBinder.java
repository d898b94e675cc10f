/*
 * Wires the fragment's web view and back image to their views by id and sends clicks on the back
 * image to the fragment's OnClick. The unbind method clears both fields so the fragment keeps no
 * views after release.
 */
package com.pridador.benlaiguofang.features.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.webview.X5WebView;

public class OnlineFragment$$ViewBinder<T extends com.pridador.benlaiguofang.features.home.OnlineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mWebView = (X5WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView_online, "field 'mWebView'"), R.id.webView_online, "field 'mWebView'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.back_webview, "field 'back' and method 'OnClick'");
    target.back = (ImageView) finder.castView(view, R.id.back_webview, "field 'back'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
    target.back = null;
  }
}
