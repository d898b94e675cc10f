/*
 * Badge view: a bold white label on a rounded, coloured background, sized in dip and sp. Given a
 * target view that has a parent, the constructor swaps the target for a FrameLayout in the same
 * slot and stacks the target and the badge inside it. The badge starts hidden, and show and hide
 * only toggle its visibility. Changing the colour rebuilds the background, and changing the
 * position rebuilds the frame layout params.
 */
package com.pridador.benlaiguofang.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 角标: a small rounded count shown over a corner of a target view. The constructor wraps the
 * target in a FrameLayout that takes its place in the parent, and adds the badge to it, hidden
 * until show().
 */
public class BadgeView extends AppCompatTextView {

    /**
     * Values for setBadgePosition; createLayoutParams maps each to a gravity and margins.
     */
    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;

    private static final int DEFAULT_MARGIN_DIP = 5;
    private static final int DEFAULT_CORNER_RADIUS_DIP = 8;
    private static final int DEFAULT_BADGE_COLOR = Color.RED;

    /**
     * Top right is the default both here and for unknown values in createLayoutParams.
     */
    private int mBadgePosition = POSITION_TOP_RIGHT;
    private int mBadgeColor = DEFAULT_BADGE_COLOR;

    public BadgeView(Context context, View target) {
        super(context);
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int paddingH = dipToPixels(5);
        setPadding(paddingH, 0, paddingH, 0);
        setGravity(Gravity.CENTER);
        // The minimum width equals the corner diameter (2 × 8 = 16 dip), so a one-digit badge is
        // at least as wide as its rounded ends.
        setMinWidth(dipToPixels(2 * DEFAULT_CORNER_RADIUS_DIP));
        updateBackground();
        setVisibility(GONE);
        // With a null target the badge is not attached anywhere, and the caller must add it to a
        // layout.
        if (target != null) {
            applyTo(target);
        }
    }

    /**
     * Puts a FrameLayout where the target was, with the target's layout params and id, so sibling
     * rules still hold, and places the target and the badge in it.
     */
    private void applyTo(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        // A target without a parent is left alone and the badge stays unattached.
        if (parent == null) {
            return;
        }
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        // The index is read before removal so that the container takes exactly the target's old
        // slot.
        int index = parent.indexOfChild(target);
        parent.removeView(target);

        FrameLayout container = new FrameLayout(getContext());
        // Layout rules that refer to this id, such as RelativeLayout siblings, now resolve to the
        // container.
        container.setId(target.getId());
        parent.addView(container, index, lp);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The badge is added after the target, so it is drawn on top.
        container.addView(this, createLayoutParams());
    }

    /**
     * 角标的背景颜色
     */
    public void setBadgeBackgroundColor(int color) {
        mBadgeColor = color;
        updateBackground();
    }

    /**
     * 角标的位置, one of the POSITION_ constants
     */
    public void setBadgePosition(int position) {
        mBadgePosition = position;
        // When the badge is unattached the position is only stored, because these params are built
        // only in applyTo or here.
        if (getParent() != null) {
            setLayoutParams(createLayoutParams());
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // For example, 5 dip at density 2.0 gives a 10 px margin on the two sides that touch the
        // chosen corner.
        int margin = dipToPixels(DEFAULT_MARGIN_DIP);
        switch (mBadgePosition) {
            case POSITION_TOP_LEFT:
                lp.gravity = Gravity.LEFT | Gravity.TOP;
                lp.setMargins(margin, margin, 0, 0);
                break;
            case POSITION_BOTTOM_LEFT:
                lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
                lp.setMargins(margin, 0, 0, margin);
                break;
            case POSITION_BOTTOM_RIGHT:
                lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                lp.setMargins(0, 0, margin, margin);
                break;
            // Centre gets no margins.
            case POSITION_CENTER:
                lp.gravity = Gravity.CENTER;
                break;
            case POSITION_TOP_RIGHT:
            default:
                lp.gravity = Gravity.RIGHT | Gravity.TOP;
                lp.setMargins(0, margin, margin, 0);
                break;
        }
        return lp;
    }

    private void updateBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dipToPixels(DEFAULT_CORNER_RADIUS_DIP));
        drawable.setColor(mBadgeColor);
        setBackground(drawable);
    }

    private int dipToPixels(int dip) {
        // The cast truncates: 5 dip at density 1.5 is 7.5, which gives 7 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                getResources().getDisplayMetrics());
    }
}
