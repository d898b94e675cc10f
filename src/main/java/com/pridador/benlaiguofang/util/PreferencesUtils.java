package com.pridador.benlaiguofang.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pridador.benlaiguofang.app.MainApp;

/**
 * SharedPreferences 读写工具类. The two-argument methods use the app's common preference file;
 * putBoolean(name, key, value) writes into the file called name.
 */
public class PreferencesUtils {

    public static final String PREFERENCE_NAME = "benlaiguofang";

    private static SharedPreferences getPreferences(String name) {
        return MainApp.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return getPreferences(PREFERENCE_NAME).getString(key, defaultValue);
    }

    /**
     * Written with commit, so the value is on disk when the call returns.
     */
    public static void putString(String key, String value) {
        getPreferences(PREFERENCE_NAME).edit().putString(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences(PREFERENCE_NAME).getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean(PREFERENCE_NAME, key, value);
    }

    public static void putBoolean(String preferenceName, String key, boolean value) {
        getPreferences(preferenceName).edit().putBoolean(key, value).commit();
    }
}
