package com.pridador.benlaiguofang.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.pridador.benlaiguofang.BuildConfig;

/**
 * 通用工具类: 设备标识, 网络类型, 页面跳转参数名
 */
public class CommonUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * The device's ANDROID_ID, a 64-bit hex string that stays the same for this app on this
     * device until a factory reset. Null if the system has none.
     */
    public static String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The single extra key under which pages pass their BaseExtra. It is derived from the
     * application ID, so it is the same in every process, also after the process is restarted.
     */
    public static String autoCreateExtraName() {
        return BuildConfig.APPLICATION_ID + ".EXTRA_DATA";
    }

    /**
     * True when any network is connected.
     */
    public static boolean isNetworkOn(Context context) {
        return NetworkUtils.isNetworkOn(context);
    }

    /**
     * True when a WiFi network is connected, whether or not it is the active one.
     */
    public static boolean isWifiOn(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiInfo != null && wifiInfo.isConnected();
    }

    /**
     * True when the active, connected network is WiFi, so data costs the user nothing.
     */
    public static boolean isWiFi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
