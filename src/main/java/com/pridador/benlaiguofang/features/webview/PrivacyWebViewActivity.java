/*
 * Shows a privacy page in a WebView whose address and title come from the launching Intent extras
 * INTENT_WEB_URL and INTENT_WEB_TITLE. initData reads both, sets the title bar and then configures
 * and loads the WebView. mWebView is filled by the ButterKnife binder. A load error reported
 * through MyWebViewClient hides the WebView. The back key steps through page history before
 * falling through to the activity.
 */
package com.pridador.benlaiguofang.features.webview;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivityNew;
import com.pridador.benlaiguofang.util.Logger;

/**
 * 隐私权限页面
 */

public class PrivacyWebViewActivity extends TitleBarActivityNew {

    public static final String INTENT_WEB_TITLE = "webview_title";
    public static final String INTENT_WEB_URL = "webview_url";

    @Bind(R.id.webView)
    WebView mWebView;

    /**
     * Kept in a field as well as being installed on the WebView, so the same instance stays
     * reachable from the activity.
     */
    private MyWebViewClient myWebViewClient;

    private String title;
    private String url;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_webview_privacy;
    }

    @Override
    protected void initTitleBar() {
    }

    @Override
    protected void initData() {
        super.initData();
        title = getIntent().getStringExtra(INTENT_WEB_TITLE);
        // A missing extra gives null here, and that null is what loadUrl receives at the end of
        // initWebView.
        url = getIntent().getStringExtra(INTENT_WEB_URL);
        Logger.e("ssss", url);
        mTitleBar.setTitle(title);
        initWebView();
    }

    /**
     * 初始化WebView
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.removeJavascriptInterface("searchBoxBredge_"); //去除软件中的隐藏接口
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 设置滚动条的样式为覆盖模式
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true); // 设置是否支持viewport,标签属性...

        mWebView.getSettings().setLoadWithOverviewMode(true);// 加载完后进行缩放

        mWebView.setWebChromeClient(new WebChromeClient());

        mWebView.setWebViewClient(createMyWebViewClient());

        // setMixedContentMode exists only from API 21. With the compatibility setting, the WebView
        // decides for each resource whether to load insecure content inside a secure page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The page is loaded only after all settings and clients are in place, so the first load
        // already uses them.
        mWebView.loadUrl(url);

    }

    private MyWebViewClient createMyWebViewClient() {
        myWebViewClient = new MyWebViewClient(this, new MyWebViewClient.WebDelegate() {
            @Override
            public void onError() {
                // Hiding the view is the only error handling, and nothing in this class shows it
                // again.
                mWebView.setVisibility(View.GONE);
            }
        });
        return myWebViewClient;
    }

    /**
     * 捕获WebView的返回事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)
                && mWebView.canGoBack()) {
            mWebView.goBack();
            // Returning true consumes the key, so one press moves back one page instead of
            // finishing the activity.
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to
        // the default system behavior
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Only defers to the parent. History navigation is already handled in onKeyDown.
        super.onBackPressed();
    }
}
