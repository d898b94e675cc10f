package com.pridador.benlaiguofang.util;

import androidx.core.content.ContextCompat;

import com.pridador.benlaiguofang.app.MainApp;

/**
 * 读取应用资源的工具类, through the application context.
 */
public class ResourcesUtils {

    public static int getColor(int colorResId) {
        return ContextCompat.getColor(MainApp.getInstance(), colorResId);
    }

    public static String getString(int strResId) {
        return MainApp.getInstance().getString(strResId);
    }

    /**
     * The dimension in pixels for the current display metrics, unrounded.
     */
    public static float getDimension(int dimenResId) {
        return MainApp.getInstance().getResources().getDimension(dimenResId);
    }
}
