/*
 * Converts a dp length to whole pixels using the screen density of the context's display metrics.
 */
package com.pridador.benlaiguofang.ui.widget.LoopViewPager.utils;

import android.content.Context;

/**
 * dp与px的换算
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 3 dp at
        // density 2.625 gives 7.875, then 8.
        return (int) (dpValue * density + 0.5f);
    }
}
