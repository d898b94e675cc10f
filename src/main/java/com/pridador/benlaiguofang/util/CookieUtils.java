/*
 * Reads values from the persisted cookie store. Each call creates a new PersistentCookieStore and
 * scans all its cookies. Each getter returns the value of one named cookie for a single fixed
 * domain, or an empty string when none matches. If several cookies match, the loop keeps going and
 * the last one wins. getCookieText instead joins every cookie that has a non-empty name and value,
 * whatever its domain.
 */
package com.pridador.benlaiguofang.util;

import android.content.Context;

import com.loopj.android.http.PersistentCookieStore;

import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.util.TextUtils;

import java.net.URLDecoder;
import java.util.List;

public class CookieUtils {
	private final static String TAG = "Cookies";

	public static String getWebSiteSysNo(Context context) {

		// A new store is built on every call, so the result reflects whatever is persisted at that
		// moment.
		PersistentCookieStore myCookieStore = new PersistentCookieStore(context);
		List<Cookie> cookies = myCookieStore.getCookies();

		String WebSiteSysNo = "";

		for (Cookie c : cookies) {
			if ("api.shop.example".equals(c.getDomain()) && "WebSiteSysNo".equals(c.getName())) {
				WebSiteSysNo = c.getValue();
			}
		}

		return WebSiteSysNo;
	}

	public static String getUser(Context context) {

		PersistentCookieStore myCookieStore = new PersistentCookieStore(context);
		List<Cookie> cookies = myCookieStore.getCookies();
		String result = "";

		for (Cookie c : cookies) {
			if ("api.shop.example".equals(c.getDomain()) && "CustomerSysNo".equals(c.getName())) {
				result = c.getValue();
			}
		}

		return result;
	}

	/**
	 * 获取用户设备guid号
	 */
	public static String getGuid(Context context) {

		PersistentCookieStore myCookieStore = new PersistentCookieStore(context);
		List<Cookie> cookies = myCookieStore.getCookies();
		String result = "";

		for (Cookie c : cookies) {
			if ("api.shop.example".equals(c.getDomain()) && "userGuid".equals(c.getName())) {
				result = c.getValue();
			}
		}

		return result;
	}

	public static String getCity(Context context) {

		PersistentCookieStore myCookieStore = new PersistentCookieStore(context);
		List<Cookie> cookies = myCookieStore.getCookies();
		String result = "";

		for (Cookie c : cookies) {
			if ("api.shop.example".equals(c.getDomain()) && "city".equals(c.getName())) {
				result = c.getValue();
			}
		}

		// city 的值以 * 代替 % 编码，还原后再解码
		result = URLDecoder.decode(result.replace("*", "%"));
		// With no city cookie, the empty string passes through the decode unchanged.
		return result;
	}

	public static String getCityCode(Context context) {

		PersistentCookieStore myCookieStore = new PersistentCookieStore(context);
		List<Cookie> cookies = myCookieStore.getCookies();
		String result = "";

		for (Cookie c : cookies) {
			if ("api.shop.example".equals(c.getDomain()) && "DeliverySysNo".equals(c.getName())) {
				result = c.getValue();
			}
		}

		return result;
	}

	/**
	 * 把 Cookie 格式化成 "name=value;" 形式的字符串
	 */
	public static String getCookieText(Context context) {

		PersistentCookieStore myCookieStore = new PersistentCookieStore(context);
		List<Cookie> cookies = myCookieStore.getCookies();
		// The size is read once, and the index loop below stops at that count.
		int count = cookies.size();
		Logger.d(TAG, "cookies.size() = " + cookies.size());
		for (Cookie c : cookies) {
			Logger.d(TAG, c.getName());
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < count; i++) {
			Cookie cookie = cookies.get(i);
			String name = cookie.getName();
			String value = cookie.getValue();
			// Cookies with an empty name or value are skipped entirely rather than written as
			// "name=".
			if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
				continue;
			}
			// Example: cookies a=1, b with an empty value, and c=3 give "a=1;c=3;", with a
			// trailing semicolon and no spaces.
			sb.append(name + "=");
			sb.append(value + ";");
		}
		// Only the length is logged, not the cookie text itself.
		Logger.e("cookie", "cookie text length = " + sb.length());
		return sb.toString();
	}
}
