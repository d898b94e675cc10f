package com.pridador.benlaiguofang.util;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

/**
 * 颜色相关的工具类
 */
public class ColorUtils {

    /**
     * Blends two color resources channel by channel, alpha included: fraction 0 gives the start
     * color, 1 the end color and 0.5 the midpoint.
     */
    public static int getNewColorByStartEndColor(Context context, float fraction, int startColorResId, int endColorResId) {
        int startColor = ContextCompat.getColor(context, startColorResId);
        int endColor = ContextCompat.getColor(context, endColorResId);
        int alpha = blend(Color.alpha(startColor), Color.alpha(endColor), fraction);
        int red = blend(Color.red(startColor), Color.red(endColor), fraction);
        int green = blend(Color.green(startColor), Color.green(endColor), fraction);
        int blue = blend(Color.blue(startColor), Color.blue(endColor), fraction);
        return Color.argb(alpha, red, green, blue);
    }

    private static int blend(int start, int end, float fraction) {
        return (int) (start + (end - start) * fraction);
    }
}
