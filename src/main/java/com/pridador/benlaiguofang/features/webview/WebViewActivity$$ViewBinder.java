/*
 * Wires WebViewActivity's views: bind looks up the required WebView and back ImageView in source
 * and stores them in the target's fields, then attaches a debounced click listener to the back
 * icon that calls webviewBack(). unbind clears both fields so the activity stops holding those
 * views.
 */
package com.pridador.benlaiguofang.features.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.mWebView = ((WebView)finder.castView((View)finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'"));
    View view = (View)finder.findRequiredView(source, R.id.iv_webview_back, "field 'ivWebviewBack' and method 'webviewBack'");
    target.ivWebviewBack = ((ImageView)finder.castView(view, R.id.iv_webview_back, "field 'ivWebviewBack'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.webviewBack();
      }
    });
  }
  
  public void unbind(T target)
  {
    target.mWebView = null;
    target.ivWebviewBack = null;
  }
}
