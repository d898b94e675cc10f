package com.pridador.benlaiguofang.util;

import android.os.Build;
import android.os.Process;

import com.pridador.benlaiguofang.BuildConfig;

/**
 * 系统与应用信息工具类
 */
public class SystemUtils {

    /**
     * The app's version name, e.g. "3.8.2".
     */
    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * The Android release, e.g. "14".
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The device model, e.g. "Pixel 7".
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * True on systems whose status bar cannot be made transparent (before Lollipop).
     * StatusBarUtils leaves the status bar alone there, and FakeStatusBar takes no height.
     */
    public static boolean isInStatusBarBlackList() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Ends this app's process at once.
     */
    public static void killProcess() {
        Process.killProcess(Process.myPid());
    }
}
