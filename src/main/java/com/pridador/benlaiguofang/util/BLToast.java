package com.pridador.benlaiguofang.util;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

/**
 * Toast 处理工具类，主要处理部分手机不展示Notification情况
 */

public class BLToast {

    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    private static int checkNotification = 0;

    private Object mToast;

    public BLToast(Context context, String text, int duration) {
        // This field is static, so each new BLToast overwrites it for every instance. 1 means
        // notifications count as off, and the PridaDorToast fallback is used instead of the system
        // Toast.
        checkNotification = isNotificationEnabled(context) ? 0 : 1;
        if (checkNotification == 1) {
            mToast = PridaDorToast.makeText(context, text, duration);
        } else {
            mToast = Toast.makeText(context, text, duration);
        }
    }

    private BLToast(Context context, int resId, int duration) {
        checkNotification = isNotificationEnabled(context) ? 0 : 1;
        if (checkNotification == 1) {
            mToast = PridaDorToast.makeText(context, resId, duration);
        } else {
            mToast = Toast.makeText(context, resId, duration);
        }
    }

    public static BLToast makeText(Context context, String text, int duration) {
        return new BLToast(context, text, duration);
    }

    public static BLToast makeText(Context context, int resId, int duration) {
        return new BLToast(context, resId, duration);
    }

    /**
     * mToast holds exactly one of the two types, and show and cancel dispatch on its actual class.
     */
    public void show() {
        if (mToast instanceof PridaDorToast)
            ((PridaDorToast) mToast).show();
        else if (mToast instanceof Toast)
            ((Toast) mToast).show();
    }

    public void cancel() {
        if (mToast instanceof PridaDorToast)
            ((PridaDorToast) mToast).hideToast();
        else if (mToast instanceof Toast)
            ((Toast) mToast).cancel();
    }


    /**
     * Below KITKAT this always returns false, so PridaDorToast is used. From N_MR1 on it always
     * returns true, so the system Toast is used. Only in between does the user's notification
     * setting decide.
     */
    private static boolean isNotificationEnabled(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }
}
