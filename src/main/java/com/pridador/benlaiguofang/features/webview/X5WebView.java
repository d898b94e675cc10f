/*
 * WebView that applies one set of settings from both constructors, so views inflated from layouts
 * and views created in code behave alike. JavaScript and DOM storage are on, pages are laid out on
 * a wide viewport and zoomed out to fit the width, and user zoom is off. The installed client
 * loads every navigated link into this same view.
 */
package com.pridador.benlaiguofang.features.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView of the online service pages, set up ready to use: JavaScript, DOM storage, pages fitted
 * to the screen, and links opened in this same view.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, overview mode zooms out until the page's full width
        // fits the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // This client replaces any client set earlier, so a caller that sets its own client later
        // loses this link handling.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading the URL here and returning true keeps navigation inside this view
                // instead of handing it to another app.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
    }
}
