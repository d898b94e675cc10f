/*
 * Reserves the status bar's height as a blank view. Each size change reapplies the height from
 * `ScreenUtils.getStatusBarHeight`, or zero when `SystemUtils.isInStatusBarBlackList` is true.
 */
package com.pridador.benlaiguofang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pridador.benlaiguofang.util.ScreenUtils;
import com.pridador.benlaiguofang.util.SystemUtils;

public class FakeStatusBar extends View {

    public FakeStatusBar(Context context) {
        super(context);
    }

    public FakeStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FakeStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Runs the height logic again on every size change, including the first layout.
        super.onSizeChanged(w, h, oldw, oldh);

        initHeight();
    }

    /**
     * @Description: setting status bar height
     */
    private void initHeight() {
        try{
            // Creates layout params when the view has none yet, starting at match-parent width.
            int statusBarHeight = ScreenUtils.getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            }
            // When `SystemUtils.isInStatusBarBlackList` is true, the height becomes 0 and the view
            // takes no space.
            if (!SystemUtils.isInStatusBarBlackList()) {
                layoutParams.height = statusBarHeight;
            } else {
                layoutParams.height = 0;
            }
            // Reassigns the params so the new height takes effect on the next layout pass; any
            // exception is swallowed and the view keeps its current params.
            setLayoutParams(layoutParams);
        }catch (Exception exception){

        }

    }

}
