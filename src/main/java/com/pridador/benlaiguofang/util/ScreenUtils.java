package com.pridador.benlaiguofang.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.pridador.benlaiguofang.app.MainApp;

/**
 * 屏幕尺寸与单位换算工具类
 */
public class ScreenUtils {

    private static DisplayMetrics getDisplayMetrics() {
        return MainApp.getInstance().getResources().getDisplayMetrics();
    }

    /**
     * Rounded to the nearest pixel, e.g. 10dp at density 2.75 gives 28px.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    /**
     * The system's status_bar_height dimension; 0 if the system does not define it.
     */
    public static int getStatusBarHeight() {
        Resources resources = MainApp.getInstance().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
