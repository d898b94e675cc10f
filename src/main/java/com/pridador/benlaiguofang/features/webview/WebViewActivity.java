/*
 * Shows a web page inside the app and turns requests from that page into native navigation and
 * cart actions. initData reads the URL from the launching intent, creates the cookie helper and
 * calls initWebView. initWebView enables JavaScript and DOM storage, copies cookies for that URL
 * into the WebView, installs both clients, loads the page and registers a JSInterface under the
 * name "android". The WebViewJs methods start other screens and mostly finish this one. Cart
 * requests and home-tab jumps are posted through mHandler, and a WebAddCartEvent is answered with
 * a success, login or error dialog.
 */
package com.pridador.benlaiguofang.features.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.MemoryData;
import com.pridador.benlaiguofang.features.app.CookieLogic;
import com.pridador.benlaiguofang.features.authentication.LoginActivity;
import com.pridador.benlaiguofang.features.cart.CartActivity;
import com.pridador.benlaiguofang.features.cart.model.PositionEvent;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.order.MyOrderActivity;
import com.pridador.benlaiguofang.features.order.MyOrderDetailsActivity;
import com.pridador.benlaiguofang.features.order.model.MyOrderExtra;
import com.pridador.benlaiguofang.features.personal.activity.MessageActivity;
import com.pridador.benlaiguofang.features.personal.activity.RegisterActivity;
import com.pridador.benlaiguofang.features.personal.activity.SOStatisticsActivity;
import com.pridador.benlaiguofang.features.personal.cashcoupon.view.NewCouponActivity;
import com.pridador.benlaiguofang.features.productlist.ProductDetailsActivity;
import com.pridador.benlaiguofang.features.productlist.ProductListActivity;
import com.pridador.benlaiguofang.features.productlist.model.ProductListExtra;
import com.pridador.benlaiguofang.features.setting.OnlineActivity;
import com.pridador.benlaiguofang.features.timetobuy.SpikeExtra;
import com.pridador.benlaiguofang.features.timetobuy.SpikeListActivity;
import com.pridador.benlaiguofang.features.voucher.VoucherActivity;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.util.ComponentUtils;
import com.pridador.benlaiguofang.util.FormatUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebViewActivity extends BaseActivity implements WebViewJs {
    public static final String IMAGE_SHOW_KEY = "imageShow";
    public static final int IMAGE_SHOW_VALUE = 1;
    /**
     * Created along with the activity, so it posts to the main thread's looper; cart requests and
     * home-tab jumps are queued through it to run there.
     */
    private Handler mHandler = new Handler();
    /**
     * 链接
     */
    public static final String INTENT_URL = "intent_url";
    /**
     * 标题
     */
    public static final String INTENT_TITLE = "intent_title";
    /**
     * webView初始化
     */
    @Bind(R.id.webView)
    WebView mWebView;
    @Bind(R.id.iv_webview_back)
    ImageView ivWebviewBack;
    /**
     * Read once from INTENT_URL in initData; the same value feeds both the cookie sync and
     * loadUrl.
     */
    private String url;
    private String title;
    private MyWebViewClient myWebViewClient;
    //cookie
    private CookieLogic mCookieLogic;

    @Override
    protected void initData() {
        super.initData();
        // url must be read and mCookieLogic created before initWebView runs, because initWebView
        // uses both.
        url = getIntent().getStringExtra(INTENT_URL);
        mCookieLogic = new CookieLogic(this);
        StatusBarUtils.setTransparent(this);
        initWebView();
    }

    /**
     * 初始化 webview
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initWebView() {
        //处理js代码
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.removeJavascriptInterface("searchBoxBredge_");

        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0指滚动条不占用空间，直接覆盖在网页上

        mWebView.getSettings().setDomStorageEnabled(true);
        // Together these honour the page's viewport meta tag and zoom out so the page fits the
        // screen width.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Cookies are synced before loadUrl so that the first request for url already carries
        // them.
        mCookieLogic.syncCookiesToWebView(url);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(createMyWebViewClient());
        mWebView.loadUrl(url);
        // Page scripts reach the JSInterface object as window.android.
        mWebView.addJavascriptInterface(new JSInterface(this), "android");
    }

    /**
     * Keeps the client in myWebViewClient as well as returning it; when a load fails, its delegate
     * hides the whole WebView.
     */
    private MyWebViewClient createMyWebViewClient() {
        myWebViewClient = new MyWebViewClient(this, new MyWebViewClient.WebDelegate() {
            @Override
            public void onError() {
                mWebView.setVisibility(View.GONE);
            }
        });
        return myWebViewClient;
    }

    /**
     * 重写返回键 判断webview是否能否回退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first walks the WebView's history; only when there is no earlier page does
        // it fall through to the normal back handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_webview;
    }

    @OnClick(R.id.iv_webview_back)
    public void webviewBack() {
        // The header back icon goes straight to onBackPressed and leaves the activity without
        // consulting the WebView history, unlike the hardware back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void addToCart(final String message) {
        // The add-to-cart work is posted so that WebCartLogic runs on the main thread, whatever
        // thread the caller is on.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                new WebCartLogic(WebViewActivity.this).addCartNew(message);
            }
        });
    }

    public void toProductDetail(String productSysNo) {
        // Builds the same product-detail intent as goToProductDetail, but this page stays open
        // afterwards.
        Intent intent_detail = new Intent(WebViewActivity.this, ProductDetailsActivity.class);
        intent_detail.putExtra("productSysNo",
                FormatUtils.strToInt(productSysNo, 0));
        startActivity(intent_detail);
    }

    /**
     * Holds the most recent failure message that was shown in a dialog.
     */
    private String errorInfo;

    public void webviewBack(String message) {
        Logger.d("WebViewActivity", "webview back=" + message);
        onBackPressed();
    }

    /**
     * Three outcomes: on success a two-button dialog, on failure with no error info a fixed
     * message, and on failure with error info either a login prompt or the server's message.
     */
    @Subscribe
    public void onEventMainThread(WebAddCartEvent event) {
        if (event.isSuccess()) {
            DialogWarning.getInstance().showAddSuccessDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogWarning.getInstance().dismissDialog();
                }
            }, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The second button of the success dialog opens the cart and then backs out of
                    // this page.
                    DialogWarning.getInstance().dismissDialog();
                    Intent cartIntent = new Intent(WebViewActivity.this, CartActivity.class);
                    startActivity(cartIntent);
                    onBackPressed();
                }
            });
        } else {
            if (event.getErrorInfo() == null) {
                errorInfo = "加入购物车错误";
                DialogWarning.getInstance().showOneButtonWarnDialog(this, String.valueOf(errorInfo));
            } else {
                // getErrorCode is compared as a string; a null code fails equals and falls to the
                // plain warning.
                errorInfo = event.getErrorInfo().getErrorMsg();
                // 100: user is not logged in
                if (String.valueOf(100).equals(event.getErrorInfo().getErrorCode())) {
                    // Its confirm listener closes the dialog and opens login without finishing
                    // this page, so the user comes back here after logging in.
                    DialogWarning.getInstance().showTwoButtonWarnDialog(this, null, "用户未登录,请点击确定登录!",
                            null, getString(R.string.dialog_define), null, new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    DialogWarning.getInstance().dismissDialog();
                                    Intent cartIntent = new Intent(WebViewActivity.this, LoginActivity.class);
                                    startActivity(cartIntent);
                                }
                            });
                } else {
                    DialogWarning.getInstance().showOneButtonWarnDialog(this, String.valueOf(errorInfo));
                }
            }
        }
    }

    @Override
    @JavascriptInterface
    public void goToProductDetail(String productSysNo) {
        Logger.d("去到商品详情", productSysNo);
        // Unlike toProductDetail, this one finishes the web page after starting the detail screen.
        Intent intent_detail = new Intent(WebViewActivity.this, ProductDetailsActivity.class);
        intent_detail.putExtra("productSysNo",
                FormatUtils.strToInt(productSysNo, 0));
        startActivity(intent_detail);
        finish();
    }

    @Override
    public void goToCategoryProductList(String pcategorysysno, String scategorysysno, String thcategorysysno) {
        Logger.d("去到商品列表");

        // The three category levels are converted to ints; an empty string, -1 and the page title
        // fill the remaining ProductListExtra arguments.
        ProductListExtra extra = new ProductListExtra(
                FormatUtils.strToInt(pcategorysysno),
                FormatUtils.strToInt(scategorysysno),
                FormatUtils.strToInt(thcategorysysno),
                "", -1, "商品列表");
        ComponentUtils.simpleStartActivity(ProductListActivity.class, extra);

        finish();
    }

    @Override
    public void goToSpecialProductList(String sysNo, String appSpecificPageId) {
        Logger.d("去到专题列表");

        Intent intent = new Intent(WebViewActivity.this, ProductListActivity.class);
        // A topic list is told apart from a category list by where=true, together with the page ID
        // and SysNo extras.
        intent.putExtra("where", true);
        intent.putExtra("AppSpecificPageID",
                FormatUtils.strToInt(appSpecificPageId));
        intent.putExtra("SysNo", FormatUtils.strToInt(sysNo));
        intent.putExtra("page_name", "专题列表");
        startActivity(intent);
        finish();
    }

    @Override
    public void goToSearchProductList(String searchKey) {
        Logger.d("去到搜索列表");
        // Passes the raw search key straight through, with no conversion.
        simpleStartActivity(ProductListActivity.class, new ProductListExtra(searchKey, "搜索列表"), true);
        finish();
    }

    @Override
    public void goToHomeVC() {
        Logger.d("去到首页");
        // Positions 0 to 3 select the home, category, personal-centre and cart tabs for these four
        // methods; none of them finishes this page.
        toHomePage(0);
    }

    @Override
    public void goToCategoryVC() {
        Logger.d("去到商城");
        toHomePage(1);
    }

    @Override
    public void goToPersonalCenterVC() {
        Logger.d("去到个人中心");
        toHomePage(2);
    }

    @Override
    public void goToProductCartVC() {
        Logger.d("去到购物车");
        toHomePage(3);
    }

    @Override
    public void goToPromotionList(String spikeId) {
        Logger.d("去到限时抢购列表");
        // Starts the flash-sale list but keeps this page open.
        simpleStartActivity(SpikeListActivity.class, new SpikeExtra((FormatUtils.strToInt(spikeId))));
    }

    @Override
    public void goToOrderList(String tab) {
        Logger.d("去到订单列表");
        // tab is converted with strToInt, with 2 passed as its second argument; the same orderTab
        // goes either to the order list or, when logged out, into the login bundle.
        int orderTab = FormatUtils.strToInt(tab, 2);

        if (MemoryData.isLogin()) {
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("myorder_type", orderTab);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            Bundle bundle = new Bundle();
            // The "from" marker and myorder_type travel with the login intent; the login, coupon
            // and SOStatistics branches below use the same pattern with their own markers.
            bundle.putString("from", "order_list");

            bundle.putInt("myorder_type", orderTab);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void goToOrderDetail(String soId) {
        Logger.d("去到订单详情");

        if (MemoryData.isLogin()) {
            MyOrderExtra extra = new MyOrderExtra();
            extra.setSoid(soId);
            // setExtraName is called on the class, so the key "ordersoid" is set statically before
            // the detail screen starts.
            MyOrderExtra.setExtraName("ordersoid");
            ComponentUtils.simpleStartActivity(MyOrderDetailsActivity.class, extra);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("from", "order_detail");
            bundle.putString("ordersoid", soId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void goToReceiveCoupon() {
        Logger.d("去到领劵页面");
        simpleStartActivity(VoucherActivity.class);
        finish();
    }

    @Override
    public void goToAddToCart(final String productSysNo, final String salesQuantity) {
        Logger.d("去到加入购物车");
        // Posted to the main thread like addToCart; both the product number and the quantity are
        // passed on unconverted.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                new WebCartLogic(WebViewActivity.this).addCartNew(productSysNo, salesQuantity);
            }
        });

    }

    @Override
    public void goToClosePage() {
        Logger.d("关闭当前页面");
        finish();
    }

    @Override
    public void goToCustomerService() {
        Logger.d("去在线客服页面");
        startActivity(new Intent(mActivity, OnlineActivity.class));
        finish();

    }

    @Override
    public void goToMessageCenter() {
        Logger.d("消息中心");
        startActivity(new Intent(mActivity, MessageActivity.class));
        finish();
    }

    @Override
    public void goToCouponList() {
        Logger.d("优惠券页面");
        // Logged-out users are sent to login with a "from" marker instead of the coupon list; the
        // page finishes in both cases.
        if (MemoryData.isLogin()) {
            simpleStartActivity(NewCouponActivity.class);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("from", "coupon_list");
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void goToCustomerSOStatistics() {
        Logger.d("订单汇总页面");
        if (MemoryData.isLogin()) {
            startActivity(new Intent(mActivity, SOStatisticsActivity.class));
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("from", "SOStatistics");
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void goToLoginVC() {
        Logger.d("去登录页面");
        simpleStartActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void goToRegisterVC() {
        Logger.d("去注册页面");
        simpleStartActivity(RegisterActivity.class);
        finish();
    }

    /**
     * Shared by the four tab methods; the work is posted so it runs on the main thread.
     */
    private void toHomePage(final int pos) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The PositionEvent is posted before HomeActivity starts, and a plain post is not
                // sticky, so only subscribers registered at that moment receive the tab position.
                EventBus.getDefault().post(
                        new PositionEvent(pos));
                Intent intent1 = new Intent(mActivity, HomeActivity.class);
                startActivity(intent1);
            }
        });
    }
}
