/*
 * Drives the app's web screens against the test server. The online tab and the feedback entry must
 * load the customer-service page for the logged-in customer, with session cookies set, and the
 * tab's privacy prompt must return after a refusal. Robolectric's WebView runs no page scripts, so
 * the notice page's buttons are replayed: its HTML is fetched, each button's onclick call is
 * matched, and the same method is invoked on the object the view registered as android. The last
 * test calls the WebViewClient directly with hand-built requests and errors.
 */
package com.pridador.benlaiguofang.setting;

import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioButton;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.authentication.LoginActivity;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.home.OnlineFragment;
import com.pridador.benlaiguofang.features.productlist.ProductDetailsActivity;
import com.pridador.benlaiguofang.features.productlist.ProductListActivity;
import com.pridador.benlaiguofang.features.setting.OnlineActivity;
import com.pridador.benlaiguofang.features.setting.SettingActivity;
import com.pridador.benlaiguofang.features.webview.JSInterface;
import com.pridador.benlaiguofang.features.webview.WebViewActivity;
import com.pridador.benlaiguofang.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer-service page and the H5 pages with the app's JS bridge.
 */
public class SettingWebTest extends SettingTestBase {

    /**
     * The whole URL is compared, so the customer and city parameters must equal what the app
     * builds from the session and the chosen site.
     */
    private static final String SERVICE = "https://api.shop.example/h5/service.html?customer=80001&city=120";

    @Test
    public void theOnlineTabAndSuggestionsLoadTheServersServicePageWithTheSession() {
        login();
        HomeActivity home = home();
        tab(home, R.id.rb_online);
        // The fragment loads after login and its own requests, so the test polls the web view's
        // last loaded URL instead of checking it once.
        await(() -> SERVICE.equals(shadowOf(
                (WebView) OnlineFragment.getFragmentOnline().getView().findViewById(R.id.webView_online)).getLastLoadedUrl()));
        String cookies = CookieManager.getInstance().getCookie("https://api.shop.example/");
        // The cookie string is the assertion message, so a failure shows what was actually set.
        // The values are quoted as the app writes them.
        assertTrue(cookies, cookies.contains("IsLogin=\"1\"") && cookies.contains("CustomerSysNo=\"80001\""));

        SettingActivity setting = start(SettingActivity.class);
        tapText(setting, "意见反馈");
        // Robolectric only records the intent SettingActivity fires; awaitOpen waits for it and
        // launches OnlineActivity with that intent.
        OnlineActivity online = awaitOpen(OnlineActivity.class);
        WebView view = online.findViewById(R.id.webView_online);
        await(() -> SERVICE.equals(shadowOf(view).getLastLoadedUrl()));
    }

    @Test
    public void theOnlineTabDeclinedAtItsPrivacyGateAsksAgainOnTheNextVisit() {
        // The base setup agreed to privacy; this undoes it, so the online tab shows its own gate.
        SPUtils.setAgreePrivacyFalse(RuntimeEnvironment.getApplication());
        login();
        HomeActivity home = home();
        tab(home, R.id.rb_online);
        assertTrue(tap(awaitDialog("暂不同意"), "暂不同意"));
        // Refusing at the gate moves the bar back to the home tab. The next visit must therefore
        // ask again and load the page once agreed.
        await(() -> ((RadioButton) home.findViewById(R.id.rb_home)).isChecked());

        tab(home, R.id.rb_online);
        assertTrue(tap(awaitDialog("同意并继续"), "同意并继续"));
        await(() -> SERVICE.equals(shadowOf(
                (WebView) OnlineFragment.getFragmentOnline().getView().findViewById(R.id.webView_online)).getLastLoadedUrl()));
    }

    /** The page as the server serves it (the client trusts the stand-in's own key). */
    private static String fetch(String url) throws Exception {
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, new TrustManager[]{new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setSSLSocketFactory(ssl.getSocketFactory());
        // The whole body is read and decoded as UTF-8, and try-with-resources closes the stream
        // even if reading fails.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Does what the page's button with that label does: calls the `android` object with its arguments. */
    private static void press(String page, String label, Object android) throws Exception {
        // For a button written as onclick="android.foo('a','b')">Label<, group 1 is foo and group
        // 2 is 'a','b'. The label must be followed directly by a tag.
        Matcher button = Pattern.compile("onclick=\"android\\.(\\w+)\\(([^)]*)\\)\">" + label + "<").matcher(page);
        assertTrue("no button " + label, button.find());
        List<Object> args = new ArrayList<>();
        // Only single-quoted arguments are taken, so every argument is passed as a String.
        Matcher arg = Pattern.compile("'([^']*)'").matcher(button.group(2));
        while (arg.find()) {
            args.add(arg.group(1));
        }
        // getMethods also lists inherited public methods. The first one with the right name and
        // argument count is invoked, and overloads of equal arity are not told apart.
        for (Method m : JSInterface.class.getMethods()) {
            if (m.getName().equals(button.group(1)) && m.getParameterCount() == args.size()) {
                m.invoke(android, args.toArray());
                return;
            }
        }
        throw new AssertionError("JSInterface has no " + button.group(1));
    }

    /** Opens the H5 page of Home's notice, as a tap on the notice does. */
    private static WebViewActivity noticePage() {
        HomeActivity home = home();
        // Home's sections come from the server, so the notice view exists only after they arrive.
        await(() -> home.findViewById(R.id.sdv_home_type_10) != null);
        home.findViewById(R.id.sdv_home_type_10).performClick();
        return awaitOpen(WebViewActivity.class);
    }

    @Test
    public void theNoticesPageCallsTheAppThroughItsJsInterface() throws Exception {
        WebViewActivity web = noticePage();
        WebView view = web.findViewById(R.id.webView);
        String url = shadowOf(view).getLastLoadedUrl();
        assertEquals("https://api.shop.example/h5/notice.html", url);
        // The shadow records what the activity passed to addJavascriptInterface under this name;
        // that object is what the page would call.
        Object android = shadowOf(view).getJavascriptInterface("android");
        String page = fetch(url);

        press(page, "加入购物车", android);
        awaitDialog("去购物车");
        press(page, "查看详情", android);
        // started() discards every intent it passes over, so these checks must follow the order in
        // which the presses start activities. A missing extra reads as 0 and fails the comparison.
        assertEquals(1001, started(ProductDetailsActivity.class).getIntExtra("productSysNo", 0));
        assertTrue(web.isFinishing());
        press(page, "搜索芒果", android);
        assertNotNull(started(ProductListActivity.class));
        press(page, "我的订单", android);
        // The test never logs in, so opening orders leads to login, tagged with where to return.
        assertEquals("order_list", started(LoginActivity.class).getStringExtra("from"));
        press(page, "登录", android);
        assertNotNull(started(LoginActivity.class));
    }

    /** A request as the web view hands it to its client. */
    private static WebResourceRequest request(String url) {
        // A fixed main-frame GET with a gesture and no headers is all the client is handed here.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }

    @Test
    public void aProductNoLongerSoldIsRefusedAndOtherLinksAndFailedPagesGoTheirWays() throws Exception {
        // The activity is started directly with the page URL, not through Home, so no notice tap
        // is involved.
        WebViewActivity web = start(WebViewActivity.class,
                new Intent().putExtra(WebViewActivity.INTENT_URL, "https://api.shop.example/h5/notice.html"));
        WebView view = web.findViewById(R.id.webView);
        ((JSInterface) shadowOf(view).getJavascriptInterface("android")).goToAddToCart("999999", "1");
        // The server does not sell this product id, so adding it must end in the dialog saying the
        // product is off sale.
        awaitDialog("该商品已下架");

        WebViewClient client = shadowOf(view).getWebViewClient();
        // False leaves the load to the web view itself, which is how an https link on the site
        // stays in the page.
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://api.shop.example/protocol/about.html")));
        // True means the app handled the link itself; the intent it started is the next one
        // recorded, and its data is the dialled number.
        assertTrue(client.shouldOverrideUrlLoading(view, request("tel:4008001234")));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:4008001234", dial.getDataString());
        // A host-lookup failure on a page must hide the web view.
        client.onReceivedError(view, request("https://api.shop.example/h5/gone.html"), new WebResourceError() {
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        assertEquals(android.view.View.GONE, view.getVisibility());
    }
}
