package com.pridador.benlaiguofang.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Toast 的替代品, used by BLToast where the system Toast stays hidden because the app's
 * notifications are turned off. It puts its own toast window on the WindowManager and takes it
 * away again after the toast duration.
 */
public class PridaDorToast {

    /**
     * The system Toast's display times for LENGTH_SHORT (0) and LENGTH_LONG (1).
     */
    private static final long SHORT_DURATION_MILLIS = 2000;
    private static final long LONG_DURATION_MILLIS = 3500;

    private final WindowManager mWindowManager;
    private final TextView mView;
    private final WindowManager.LayoutParams mParams;
    private final long mDurationMillis;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mShowing;

    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideToast();
        }
    };

    private PridaDorToast(Context context, CharSequence text, int duration) {
        Context appContext = context.getApplicationContext();
        mWindowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        mDurationMillis = duration == BLToast.LENGTH_LONG ? LONG_DURATION_MILLIS : SHORT_DURATION_MILLIS;

        float density = appContext.getResources().getDisplayMetrics().density;
        // A light text on a dark rounded box, like the system toast.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        mView = new TextView(appContext);
        mView.setText(text);
        mView.setTextColor(Color.WHITE);
        mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mView.setGravity(Gravity.CENTER);
        mView.setBackground(background);
        int horizontalPadding = (int) (16 * density);
        int verticalPadding = (int) (10 * density);
        mView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        mParams = new WindowManager.LayoutParams();
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.windowAnimations = android.R.style.Animation_Toast;
        mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        mParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        mParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mParams.y = (int) (64 * density);
    }

    public static PridaDorToast makeText(Context context, String text, int duration) {
        return new PridaDorToast(context, text, duration);
    }

    public static PridaDorToast makeText(Context context, int resId, int duration) {
        return new PridaDorToast(context, context.getText(resId), duration);
    }

    /**
     * Shows the toast and schedules its removal. A second call while it is showing does nothing.
     */
    public void show() {
        if (mShowing) {
            return;
        }
        mWindowManager.addView(mView, mParams);
        mShowing = true;
        mHandler.postDelayed(mHideRunnable, mDurationMillis);
    }

    /**
     * Removes the toast at once if it is showing.
     */
    public void hideToast() {
        mHandler.removeCallbacks(mHideRunnable);
        if (mShowing) {
            mWindowManager.removeView(mView);
            mShowing = false;
        }
    }
}
