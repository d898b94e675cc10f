/*
 * A vertical wheel view keeps a pixel scroll offset clamped to the item range. Touches move it,
 * and on release a Scroller is advanced by a runnable posted every 16 ms until the offset rests on
 * a multiple of the item height. Only then is the selected position stored and reported to the
 * listeners.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the WheelPicker library, written for this project: a vertical wheel of items (shown
 * with String.valueOf) that is dragged or flung and always comes to rest with one item in the
 * middle band, drawn over the curtain colour. When it rests it reports that item to the
 * OnItemSelectedListener; the OnWheelChangeListener follows the scroll offset, the resting position
 * and the scroll state.
 */
public class WheelPicker extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curtainPaint = new Paint();
    private final Scroller scroller;
    private final int itemHeight;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;

    private List data = new ArrayList();
    private int selectedPosition;
    /**
     * Pixels scrolled from item 0 being centred; selectedPosition * itemHeight when at rest.
     */
    private int scrollOffset;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastY;
    private float downY;

    private OnItemSelectedListener onItemSelectedListener;
    private OnWheelChangeListener onWheelChangeListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (textPaint.getTextSize() * 2.4f);
        curtainPaint.setColor(0);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Replaces the items; the wheel keeps its position if the new list is long enough, else goes
     * back to the first item. No selection is reported for this.
     */
    public void setData(List data) {
        // A null list gives an empty wheel in this stub, unlike the library, which throws a
        // NullPointerException.
        this.data = data == null ? new ArrayList() : data;
        scroller.forceFinished(true);
        if (selectedPosition >= this.data.size()) {
            selectedPosition = 0;
        }
        scrollOffset = selectedPosition * itemHeight;
        setScrollState(SCROLL_STATE_IDLE);
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        onWheelChangeListener = listener;
    }

    public void setCurtainColor(int color) {
        curtainPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, textPaint.measureText(String.valueOf(item)));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, curtainPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        int first = Math.max(0, (scrollOffset - (int) centerY) / itemHeight - 1);
        int last = Math.min(data.size() - 1, (scrollOffset + (int) centerY) / itemHeight + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - scrollOffset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            boolean centred = Math.abs(y - centerY) < itemHeight / 2f;
            textPaint.setColor(centred ? 0xFF333333 : 0xFF999999);
            textPaint.setAlpha((int) (255 * (1 - 0.7f * distance)));
            canvas.drawText(String.valueOf(data.get(i)), centerX, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty() || !isEnabled()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (scrollState == SCROLL_STATE_SCROLLING) {
                    // Caught while moving: it stops where it is and follows the finger.
                    scroller.forceFinished(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                lastY = event.getY();
                downY = lastY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(event.getY() - downY) < touchSlop) {
                    break;
                }
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollTo(scrollOffset + (int) (lastY - event.getY()));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    // A tap moves the tapped item to the middle.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    settleAt(scrollOffset + Math.round((event.getY() - centerY) / itemHeight) * itemHeight);
                } else if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, maxOffset());
                    int end = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                    scroller.setFinalY(Math.max(0, Math.min(maxOffset(), end)));
                    setScrollState(SCROLL_STATE_SCROLLING);
                    post(scrolling);
                } else {
                    settleAt(Math.round(scrollOffset / (float) itemHeight) * itemHeight);
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                settleAt(Math.round(scrollOffset / (float) itemHeight) * itemHeight);
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int maxOffset() {
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private void scrollTo(int offset) {
        scrollOffset = Math.max(0, Math.min(maxOffset(), offset));
        if (onWheelChangeListener != null) {
            onWheelChangeListener.onWheelScrolled(scrollOffset);
        }
        invalidate();
    }

    private void settleAt(int offset) {
        offset = Math.max(0, Math.min(maxOffset(), offset));
        scroller.startScroll(0, scrollOffset, 0, offset - scrollOffset, 250);
        setScrollState(SCROLL_STATE_SCROLLING);
        post(scrolling);
    }

    /** The wheel moves on a frame each 16 ms until it rests, by its own timer rather than by drawing. */
    private final Runnable scrolling = this::scrollStep;

    private void scrollStep() {
        if (scrollState != SCROLL_STATE_SCROLLING) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrY());
            postDelayed(scrolling, 16);
            return;
        }
        scrollTo(scroller.getFinalY());
        selectedPosition = Math.round(scrollOffset / (float) itemHeight);
        setScrollState(SCROLL_STATE_IDLE);
        if (onWheelChangeListener != null) {
            onWheelChangeListener.onWheelSelected(selectedPosition);
        }
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(selectedPosition), selectedPosition);
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        if (onWheelChangeListener != null) {
            onWheelChangeListener.onWheelScrollStateChanged(state);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }
}
