package com.pridador.benlaiguofang.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pridador.benlaiguofang.app.MainApp;

/**
 * 全局 Toast 工具类. Shows toasts through BLToast with the application context, from any thread,
 * and replaces a toast still on screen with the new one. init() must run first.
 */
public class Toaster {

    private static Context sContext;
    private static Handler sMainHandler;
    private static BLToast sToast;

    public static void init() {
        sContext = MainApp.getInstance().getApplicationContext();
        sMainHandler = new Handler(Looper.getMainLooper());
    }

    public static void showShortToast(String text) {
        show(text, BLToast.LENGTH_SHORT);
    }

    public static void showShortToast(int strResId) {
        show(sContext.getString(strResId), BLToast.LENGTH_SHORT);
    }

    public static void showLongToast(String text) {
        show(text, BLToast.LENGTH_LONG);
    }

    /**
     * Toasts must be made on the main thread, so calls from other threads are posted there.
     */
    private static void show(final String text, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showOnMainThread(text, duration);
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showOnMainThread(text, duration);
                }
            });
        }
    }

    private static void showOnMainThread(String text, int duration) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = BLToast.makeText(sContext, text, duration);
        sToast.show();
    }
}
