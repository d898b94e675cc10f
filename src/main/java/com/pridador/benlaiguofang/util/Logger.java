package com.pridador.benlaiguofang.util;

import android.util.Log;

/**
 * 日志工具类, 经 android.util.Log 输出
 */
public class Logger {

    /**
     * Tag of the calls that pass only a message.
     */
    private static final String DEFAULT_TAG = "benlaiguofang";

    /**
     * android.util.Log refuses a null message on a device, so messages go through
     * String.valueOf and a null one prints as "null".
     */
    public static void d(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, String.valueOf(msg), tr);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Logs the message under the default tag, followed by the throwable's stack trace.
     */
    public static void e(String msg, Throwable tr) {
        Log.e(DEFAULT_TAG, String.valueOf(msg), tr);
    }
}
