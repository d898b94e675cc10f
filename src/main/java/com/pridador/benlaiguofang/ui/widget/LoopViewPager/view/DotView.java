package com.pridador.benlaiguofang.ui.widget.LoopViewPager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * One indicator dot: a filled circle in the normal colour, or the checked colour for the current
 * page. Its size comes from its layout params.
 */
public class DotView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNormalColor;
    private int mCheckedColor;
    private boolean isChecked;

    public DotView(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        invalidate();
    }

    public void setCheckedColor(int checkedColor) {
        mCheckedColor = checkedColor;
        invalidate();
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(isChecked ? mCheckedColor : mNormalColor);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
    }
}
