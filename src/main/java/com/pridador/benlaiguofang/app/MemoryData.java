/*
 * Keeps process-wide state in static fields with plain getters and setters: coordinates, a login
 * flag, background and lock-screen flags, and an ad to show on return from background. Nothing
 * here is saved, so each value falls back to its default whenever the process restarts.
 */
package com.pridador.benlaiguofang.app;

import com.pridador.benlaiguofang.features.launch.model.AdMessage;

/**
 * app内存的数据
 */
public class MemoryData {

    private static boolean alwaysShowAdvertiseWhileFromBackground;

    /**
     * 记录程序在后台的标示位
     */
    private static boolean wasInBackground;
    /**
     * 记录手机锁屏的标示位
     */
    private static boolean wasLockedScreen;
    /**
     * Null until a setter stores an AdMessage, so code that reads it must handle null.
     */
    private static AdMessage advertiseWhileFromBackgroundUrl;

    public static String getLat() {
        return lat;
    }

    public static void setLat(String lat) {
        MemoryData.lat = lat;
    }

    public static String getLng() {
        return lng;
    }

    public static void setLng(String lng) {
        MemoryData.lng = lng;
    }

    /**
     * Declared after their accessors, which Java allows because static fields are visible across
     * the whole class body; both start as null.
     */
    private static String lat;
    private static String lng;
    /**
     * Starts true, unlike the other flags, so isLogin() reports logged in until setIsLogin(false)
     * is called.
     */
    private static boolean isLogin = true;

    public static boolean isLogin() {
        return isLogin;
    }

    public static void setIsLogin(boolean isLogin) {
        MemoryData.isLogin = isLogin;
    }

    public static boolean wasInBackground() {
        return wasInBackground;
    }

    public static void setWasInBackground(boolean wasInBackground) {
        MemoryData.wasInBackground = wasInBackground;
    }

    public static boolean wasLockedScreen() {
        return wasLockedScreen;
    }

    public static void setWasLockedScreen(boolean wasLockedScreen) {
        MemoryData.wasLockedScreen = wasLockedScreen;
    }

    public static boolean isAlwaysShowAdvertiseWhileFromBackground() {
        return alwaysShowAdvertiseWhileFromBackground;
    }

    public static void setAlwaysShowAdvertiseWhileFromBackground(boolean alwaysShowAdvertiseWhileFromBackground) {
        MemoryData.alwaysShowAdvertiseWhileFromBackground = alwaysShowAdvertiseWhileFromBackground;
    }

    public static AdMessage getAdvertiseWhileFromBackgroundUrl() {
        return advertiseWhileFromBackgroundUrl;
    }

    public static void setAdvertiseWhileFromBackgroundUrl(AdMessage advertiseWhileFromBackgroundUrl) {
        MemoryData.advertiseWhileFromBackgroundUrl = advertiseWhileFromBackgroundUrl;
    }
}
