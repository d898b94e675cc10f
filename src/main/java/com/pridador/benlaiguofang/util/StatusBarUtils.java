package com.pridador.benlaiguofang.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏设置工具类. Systems on SystemUtils' status bar black list are left unchanged.
 */
public class StatusBarUtils {

    /**
     * Makes the status bar transparent and lays the page out beneath it, so the page's own top
     * (or a FakeStatusBar in its layout) shows through.
     */
    public static void setTransparent(Activity activity) {
        if (SystemUtils.isInStatusBarBlackList()) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Colors the status bar with a color resource.
     */
    public static void setColorResource(Activity activity, int colorResId) {
        if (SystemUtils.isInStatusBarBlackList()) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }
}
