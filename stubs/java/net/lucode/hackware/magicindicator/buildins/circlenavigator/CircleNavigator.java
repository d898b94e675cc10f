/*
 * Draws one outlined ring per page in a row centred in the view, and a filled dot at position,
 * which page events set to the page plus the drag offset and which is capped at the last ring;
 * measuring fits the rings, gaps, stroke and padding.
 */
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

/**
 * Stand-in for the MagicIndicator library, written for this project: draws one ring a page in a
 * centred row, and a filled dot over the current page that slides along while the pager is
 * dragged.
 */
public class CircleNavigator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private final float strokeWidth;
    private int circleCount;
    private int circleColor = 0xFFFFFFFF;
    /**
     * Current page plus the drag offset towards the next page.
     */
    private float position;

    public CircleNavigator(Context context) {
        super(context);
        radius = dp(3);
        spacing = dp(8);
        strokeWidth = dp(1);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        requestLayout();
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void onPageScrolled(int page, float offset) {
        position = page + offset;
        invalidate();
    }

    public void onPageSelected(int page) {
        position = page;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (circleCount * 2 * radius + Math.max(0, circleCount - 1) * spacing + 2 * strokeWidth)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius + 2 * strokeWidth) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (circleCount <= 0) {
            return;
        }
        float rowWidth = circleCount * 2 * radius + (circleCount - 1) * spacing;
        float firstX = (getWidth() - rowWidth) / 2 + radius;
        float y = getHeight() / 2f;
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        for (int i = 0; i < circleCount; i++) {
            canvas.drawCircle(firstX + i * (2 * radius + spacing), y, radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        float current = Math.min(position, circleCount - 1);
        canvas.drawCircle(firstX + current * (2 * radius + spacing), y, radius, paint);
    }
}
