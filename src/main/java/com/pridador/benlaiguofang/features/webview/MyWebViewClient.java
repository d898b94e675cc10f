package com.pridador.benlaiguofang.features.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pridador.benlaiguofang.util.Logger;

/**
 * WebViewClient of the H5 pages: http and https links stay in the WebView, other schemes (tel:,
 * market:, ...) go to the app that handles them, and a failed page load is reported to the
 * WebDelegate.
 */
public class MyWebViewClient extends WebViewClient {

    private Context mContext;
    private WebDelegate mDelegate;

    public MyWebViewClient(Context context, WebDelegate delegate) {
        mContext = context;
        mDelegate = delegate;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Logger.e("MyWebViewClient", "no app for " + uri);
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only the page itself counts; a missing image or script leaves the page usable.
        if (request.isForMainFrame()) {
            mDelegate.onError();
        }
    }

    /**
     * 页面加载失败的回调
     */
    public interface WebDelegate {
        void onError();
    }
}
