/*
 * Moves cookies between the HTTP client's persistent store and the WebView cookie manager, and
 * uses them to track login state. Only cookies on the fixed API domain take part. They are written
 * into WebView under the host of the page being opened. Cookies read back from WebView are stored
 * under that API domain. verifyLoginStatus compares the "IsLogin" cookie with the in-memory flag;
 * when the two differ it updates preferences and memory and posts a LoginChangeEvent.
 * verifyWebViewDurationChanges runs the read-back and then that check.
 */
package com.pridador.benlaiguofang.features.app;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.pridador.benlaiguofang.app.MemoryData;
import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.util.ArrayUtils;
import com.pridador.benlaiguofang.util.CookieUtils;
import com.pridador.benlaiguofang.util.FormatUtils;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.StringUtils;
import com.loopj.android.http.PersistentCookieStore;

import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作Cookie的的逻辑
 */
public class CookieLogic extends BaseLogic {
    /**
     * Name of the cookie whose value gives the current login state; read in verifyLoginStatus.
     */
    private static final String COOKIE_NAME_IS_LOGIN = "IsLogin";

    public CookieLogic(Context context) {
        super(context);
    }

    /**
     * 获得本地保存的Cookies
     *
     * @return 本地保存的Cookies
     */
    public List<Cookie> getLocalCookies() {
        // Reads every persisted cookie and keeps only those whose domain equals the API domain;
        // other domains are ignored.
        List<Cookie> cookies = new PersistentCookieStore(mContext).getCookies();
        List<Cookie> cData = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if ("api.shop.example".equals(cookie.getDomain())) {
                cData.add(cookie);
            }
        }
        return cData;
    }

    /**
     * 把本地的Cookies同步至Webview
     */
    public void syncCookiesToWebView(String url) {
        List<Cookie> cookies = getLocalCookies();
        // With no local cookies the method returns before clearing anything, so WebView keeps
        // whatever cookies it already had.
        if (ListUtils.isEmpty(cookies)) {
            return;
        }
        CookieSyncManager.createInstance(mContext);
        CookieManager cookieManager = CookieManager.getInstance();
        // Every WebView cookie is removed before the copy. A null url returns after this point,
        // which leaves WebView with no cookies at all.
        cookieManager.removeAllCookie();
        cookieManager.setAcceptCookie(true);

        if (url == null) {
            return;
        }
        url = url.toLowerCase();
        if (url.contains(".shop.example")) {
            String siteName;
            if (url.startsWith("https://")) {
                siteName = url.substring(8);
                int index = siteName.indexOf("/");
                siteName = index >= 0 ? siteName.substring(0, index) : siteName;
            } else {
                siteName = url.substring(7);
                int index = siteName.indexOf("/");
                siteName = index >= 0 ? siteName.substring(0, index) : siteName;
            }
            for (Cookie item : cookies) {
                if ("api.shop.example".equals(item.getDomain())) {
                    // value 要加上双引号
                    String cookieItem = item.getName() + "=" + "\"" + item.getValue() + "\"; domain=" + siteName + "; path=/";
                    cookieManager.setCookie(siteName, cookieItem);
                }
            }
            // Sync flushes the manager's cookies through the legacy CookieSyncManager created
            // above.
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * 把Webview的Cookies同步至本地
     */
    public void syncCookiesToLocal(String siteUrl) {
        if (StringUtils.isEmpty(siteUrl)) {
            return;
        }
        // WebView returns all the cookies for the URL as a single "a=1; b=2" string, which is
        // split on semicolons below.
        String cookieStr = CookieManager.getInstance().getCookie(siteUrl);
        if (StringUtils.isEmpty(cookieStr)) {
            return;
        }

        PersistentCookieStore myCookieStore = new PersistentCookieStore(mContext);
        String cookie[] = cookieStr.split(";");
        // Any exception thrown inside the loop ends it without a message; cookies already added
        // before the exception stay stored.
        try {
            if (!ArrayUtils.isEmpty(cookie)) {
                for (String s : cookie) {
                    if (s != null) {
                        // A limit of 2 keeps any '=' inside the value: "k=a=b" gives the name "k"
                        // and the value "a=b".
                        String[] kw = s.split("=", 2);
                        if (!ArrayUtils.isEmpty(kw) && kw.length > 1) {
                            // Stripping the quotes reverses the quoting that syncCookiesToWebView
                            // adds.
                            String name = kw[0].trim().replace("\"", "");
                            String value = kw[1].trim().replace("\"", "");

                            // Skips cookies with an empty name or value, the two named session
                            // ids, and any name starting with either listed prefix.
                            if ((StringUtils.isEmpty(name)) || (StringUtils.isEmpty(value)) || (name.equals("CSESSIONID")) || (name.equals("JSESSIONID")) || (name.startsWith("Hm_lvt")) || (name.startsWith("Hm_lpvt"))) {
                                continue;
                            }
                            BasicClientCookie clientCookie = new BasicClientCookie(name, value);
                            // Stored under the API domain so that getLocalCookies, which filters
                            // by that domain, returns them.
                            clientCookie.setDomain("api.shop.example");
                            clientCookie.setPath("/");
                            myCookieStore.addCookie(clientCookie);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 新老登录状态改变
     */
    public void verifyLoginStatus() {
        // Locks on this instance, so a check cannot overlap another check on the same object.
        synchronized (this) {
            // 老登录状态
            boolean memoryIsLogin = MemoryData.isLogin();
            // Saves the text "WebSiteSysNo=<value>", built from CookieUtils, on every call,
            // whether or not the login state changes.
            PreferencesUtils.putString("WebSiteSysNo", "WebSiteSysNo" + "=" + CookieUtils.getWebSiteSysNo(mContext));
            //增加对Cookies状态的监测 当前登录状态
            boolean latestIsLogin = memoryIsLogin;
            List<Cookie> cookies = this.getLocalCookies();
            for (Cookie cookie : cookies) {
                if (cookie.getName().equals(COOKIE_NAME_IS_LOGIN)) {
                    latestIsLogin = FormatUtils.strToBoolean(cookie.getValue());
                }
            }
            // 是否还具备发送Event的条件
            Logger.d("CCC", "========memoryIsLogin: " + memoryIsLogin + " latestIsLogin: " + latestIsLogin);
            // Only a real change of state updates storage and posts an event; repeated calls with
            // an unchanged cookie do nothing more.
            if (memoryIsLogin != latestIsLogin) {
                LoginChangeEvent.Status lc_status;
                if (latestIsLogin) {
                    lc_status = LoginChangeEvent.Status.Login;
                } else {
                    lc_status = LoginChangeEvent.Status.Logout;
                }
                // Cookie状态 CustomerId
                if (LoginChangeEvent.Status.Login == lc_status) {
                    PreferencesUtils.putBoolean("isLogin", true);
                } else {
                    PreferencesUtils.putBoolean("isLogin", false);
                    // On logout the stored customer id is reset to a fixed placeholder value.
                    PreferencesUtils.putString("CustomerID", "-999999");
                }
                Logger.d("CCC", "========LoginChangeEvent.Status: " + lc_status.name());
                // Memory is updated before the event is posted, so event handlers already see the
                // new state in MemoryData.
                MemoryData.setIsLogin(latestIsLogin);
                // 发布登录状态改变的消息
                this.postEvent(new LoginChangeEvent(lc_status));
            }
        }
    }

    /**
     * 验证WebView页面停留期间 Cookies有没有变更
     */
    public synchronized void verifyWebViewDurationChanges(String siteUrl) {
        // 同步Cookie至本地.
        this.syncCookiesToLocal(siteUrl);
        // 根据WebView带回来的Cookies验证一次登录状态
        this.verifyLoginStatus();
    }

}
