package com.pridador.benlaiguofang.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One row of a vertical time line: a marker in the middle, a line from the top edge down to the
 * marker (begin line) and one from the marker to the bottom edge (end line). Rows stacked in a
 * list join into one line; the first row drops its begin line and the last its end line.
 */
public class TimeLineView extends View {

    private static final int DEFAULT_LINE_COLOR = Color.parseColor("#DDDDDD");

    private Drawable mMarker;
    private Drawable mBeginLine;
    private Drawable mEndLine;
    /** 标记的宽度 */
    private int mMarkerWidth;
    /** 标记的高度 */
    private int mMarkerHeight;
    private int mLineSize;

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLineSize = dpToPx(1);
        mMarkerWidth = dpToPx(8);
        mMarkerHeight = dpToPx(8);
        mBeginLine = new ColorDrawable(DEFAULT_LINE_COLOR);
        mEndLine = new ColorDrawable(DEFAULT_LINE_COLOR);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + Math.max(mMarkerWidth, mLineSize);
        int height = getPaddingTop() + getPaddingBottom() + mMarkerHeight;
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0),
                resolveSizeAndState(height, heightMeasureSpec, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        int markerLeft = centerX - mMarkerWidth / 2;
        int markerTop = centerY - mMarkerHeight / 2;
        int markerBottom = markerTop + mMarkerHeight;
        int lineLeft = centerX - mLineSize / 2;

        if (mBeginLine != null) {
            mBeginLine.setBounds(lineLeft, 0, lineLeft + mLineSize, markerTop);
            mBeginLine.draw(canvas);
        }
        if (mEndLine != null) {
            mEndLine.setBounds(lineLeft, markerBottom, lineLeft + mLineSize, getHeight());
            mEndLine.draw(canvas);
        }
        if (mMarker != null) {
            mMarker.setBounds(markerLeft, markerTop, markerLeft + mMarkerWidth, markerBottom);
            mMarker.draw(canvas);
        }
    }

    public void setTimeLineMarker(Drawable marker) {
        mMarker = marker;
        invalidate();
    }

    /**
     * 标记的宽度(px)
     */
    public void setTimeLineMarkerWidth(int markerWidth) {
        mMarkerWidth = markerWidth;
        requestLayout();
        invalidate();
    }

    /**
     * 标记的高度(px)
     */
    public void setTimeLineMarkerHeight(int markerHeight) {
        mMarkerHeight = markerHeight;
        requestLayout();
        invalidate();
    }

    /**
     * 标记上方的线, null for none
     */
    public void setBeginLine(Drawable beginLine) {
        mBeginLine = beginLine;
        invalidate();
    }

    /**
     * 标记下方的线, null for none
     */
    public void setEndLine(Drawable endLine) {
        mEndLine = endLine;
        invalidate();
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
}
