package com.pridador.benlaiguofang.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 隐私政策同意状态与版本的本地存储, kept in a preference file of its own.
 */
public class SPUtils {

    private static final String PREFERENCE_NAME = "privacy";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";
    private static final String KEY_PRIVACY_VERSION = "privacy_version";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * False until the user has agreed.
     */
    public static boolean isAgreePrivacy(Context context) {
        return getPreferences(context).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setAgreePrivacy(Context context) {
        getPreferences(context).edit().putBoolean(KEY_AGREE_PRIVACY, true).commit();
    }

    public static void setAgreePrivacyFalse(Context context) {
        getPreferences(context).edit().putBoolean(KEY_AGREE_PRIVACY, false).commit();
    }

    /**
     * The policy version the user last saw; "" when none has been stored.
     */
    public static String getPrivacyVersion(Context context) {
        return getPreferences(context).getString(KEY_PRIVACY_VERSION, "");
    }

    public static void setPrivacyVersion(Context context, String version) {
        getPreferences(context).edit().putString(KEY_PRIVACY_VERSION, version).commit();
    }
}
