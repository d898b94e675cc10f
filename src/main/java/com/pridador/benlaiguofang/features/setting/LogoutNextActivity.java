/*
 * The second cancellation step. It shows the cancellation notice page in a web view and needs the
 * user to tick an agreement box before confirm submits. Intent extras from the reason screen
 * supply the page, the agreement URL, the joined reason keys and an optional comment. Confirm
 * calls LogoutLogic.logout with the keys and comment; a successful LogoutEvent shows a toast and
 * closes the screen.
 */
package com.pridador.benlaiguofang.features.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.webview.PrivacyWebViewActivity;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivityNew;

import org.greenrobot.eventbus.Subscribe;

public class LogoutNextActivity extends TitleBarActivityNew implements View.OnClickListener {

    @Bind(R.id.act_logout_next_web)
    WebView mWebView ;

    @Bind(R.id.act_logout_next_check)
    CheckBox checkBox ;



    @Bind(R.id.act_logout_next_url)
    TextView textView ;

    @Bind(R.id.act_logout_next_sure)
    Button sure ;

    /**
     * nextpage is loaded into the web view, and url opens in the separate agreement screen. key
     * and comment are sent as the logout reason type and the reason description.
     */
    private String nextpage ;
    private String url ;
    private String key ;
    private String comment ;

    private LogoutLogic logic ;

    /**
     * Mirrors the checkbox state. onClick also checks it, so confirm does nothing while the box is
     * unchecked, even if the button receives a click.
     */
    private boolean isAgree = false ;
    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("注销原因");

    }

    @Override
    protected void initData() {
        super.initData();

        url = getIntent().getStringExtra("url") ;
        nextpage = getIntent().getStringExtra("nextpage");
        key = getIntent().getStringExtra("key");
        // comment is null when the reason screen did not add it, which happens unless reason key
        // "9" was selected.
        comment = getIntent().getStringExtra("comment");
    }

    @Override
    protected void initViews() {
        super.initViews();
        logic = new LogoutLogic(this);
        // The button stays unclickable until the checkbox listener below sees the box ticked.
        sure.setClickable(false);
        initWebView();
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){

                    isAgree = true ;
                    sure.setClickable(true);
                }else {
                    isAgree = false ;
                    sure.setClickable(false);
                }
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true); // 激活脚本功能
        mWebView.removeJavascriptInterface("searchBoxBredge_"); // 移除SearchBox这个JS接口
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        // Loads the nextpage extra with scripts enabled and the page scaled to fit the view width.
        mWebView.loadUrl(nextpage);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_logout_next;
    }

    @Override
    @OnClick({R.id.act_logout_next_sure,R.id.act_logout_next_url})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.act_logout_next_sure:
                if (isAgree)
                logic.logout(key,comment);

                break;
            case R.id.act_logout_next_url:

                // Opens the agreement URL in the shared web page screen under a fixed title.
                Intent intent = new Intent(LogoutNextActivity.this, PrivacyWebViewActivity.class);
                intent.putExtra("webview_url", url);
                intent.putExtra("webview_title","注销协议");
                startActivity(intent);
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(LogoutEvent event) {

        // Only success is handled. LogoutLogic's failure path posts no event, so on failure the
        // only feedback is the loading dialog closing.
        if (event.isSuccess()){
            Toast.makeText(this,"注销账号申请成功",Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
