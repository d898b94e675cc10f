package com.pridador.benlaiguofang.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a coloured line between the items of a RecyclerView: under each item for a vertical list
 * (HORIZONTAL_LINE) or right of each item for a horizontal one (VERTICAL_LINE).
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /** 横向的分割线, 用于纵向列表 */
    public static final int HORIZONTAL_LINE = 0;
    /** 纵向的分割线, 用于横向列表 */
    public static final int VERTICAL_LINE = 1;

    private int mOrientation;
    private int mDividerSize;
    private int mPaddingStart;
    private int mPaddingEnd;
    private Paint mPaint;

    /**
     * @param orientation  HORIZONTAL_LINE or VERTICAL_LINE
     * @param dividerColor 分割线颜色
     * @param dividerSize  分割线粗细(px)
     * @param paddingStart 分割线起点的留白(px): left for a horizontal line, top for a vertical one
     * @param paddingEnd   分割线终点的留白(px)
     */
    public RecycleViewDivider(int orientation, int dividerColor, int dividerSize, int paddingStart, int paddingEnd) {
        mOrientation = orientation;
        mDividerSize = dividerSize;
        mPaddingStart = paddingStart;
        mPaddingEnd = paddingEnd;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == HORIZONTAL_LINE) {
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == HORIZONTAL_LINE) {
            drawHorizontalLines(c, parent);
        } else {
            drawVerticalLines(c, parent);
        }
    }

    private void drawHorizontalLines(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft() + mPaddingStart;
        int right = parent.getWidth() - parent.getPaddingRight() - mPaddingEnd;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin;
            canvas.drawRect(left, top, right, top + mDividerSize, mPaint);
        }
    }

    private void drawVerticalLines(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop() + mPaddingStart;
        int bottom = parent.getHeight() - parent.getPaddingBottom() - mPaddingEnd;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + lp.rightMargin;
            canvas.drawRect(left, top, left + mDividerSize, bottom, mPaint);
        }
    }
}
