package com.pridador.benlaiguofang.ui.widget.IdeaScroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll view of the product details page. While the picture pager at its top scrolls away it
 * moves the pager at half speed and reports how far (0 to 1) the pager has gone, so the page can
 * fade in its header; and it reports which section (product, details, qualifications) is on
 * screen, from the section start offsets it is given. setPosition scrolls to a section.
 */
public class IdeaScrollView extends ScrollView {

    private ViewPager mViewPager;
    /** 顶部标题栏遮住的高度: the fade is complete when the pager bottom reaches it */
    private int mHeaderHeight;
    /** 各个区域开始的滚动距离 */
    private List<Integer> mArrayDistance = new ArrayList<>();
    private int mCurrentPosition = -1;
    private OnScrollChangedColorListener mOnScrollChangedColorListener;
    private OnSelectedIndicateChangedListener mOnSelectedIndicateChangedListener;

    public IdeaScrollView(Context context) {
        super(context);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdeaScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param viewPager    顶部的图片ViewPager
     * @param headerHeight 悬浮在顶部的标题栏的高度
     */
    public void setViewPager(ViewPager viewPager, int headerHeight) {
        mViewPager = viewPager;
        mHeaderHeight = headerHeight;
    }

    /**
     * 各个区域开始的滚动距离, in tab order
     */
    public void setArrayDistance(List<Integer> arrayDistance) {
        mArrayDistance = arrayDistance;
        mCurrentPosition = -1;
    }

    /**
     * 滚动到第position个区域
     */
    public void setPosition(int position) {
        if (position < mArrayDistance.size()) {
            smoothScrollTo(0, mArrayDistance.get(position));
        }
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        mOnScrollChangedColorListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        mOnSelectedIndicateChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mViewPager != null) {
            int pagerHeight = mViewPager.getHeight();
            if (t <= pagerHeight) {
                // Parallax: the pictures move up at half the scroll speed.
                mViewPager.setTranslationY(t / 2f);
            }
            if (mOnScrollChangedColorListener != null) {
                int range = Math.max(1, pagerHeight - mHeaderHeight);
                float percentage = Math.max(0f, Math.min(1f, (float) t / range));
                mOnScrollChangedColorListener.onChanged(percentage);
                mOnScrollChangedColorListener.onChangedFirstColor(Math.min(1f, percentage * 2));
                mOnScrollChangedColorListener.onChangedSecondColor(Math.max(0f, percentage * 2 - 1));
            }
        }
        updateSelectedPosition(t);
    }

    private void updateSelectedPosition(int scrollY) {
        if (mArrayDistance.isEmpty()) {
            return;
        }
        int position = 0;
        for (int i = 0; i < mArrayDistance.size(); i++) {
            if (scrollY >= mArrayDistance.get(i)) {
                position = i;
            }
        }
        // At the very bottom the last section is the one being read, even if it is short.
        if (!canScrollVertically(1)) {
            position = mArrayDistance.size() - 1;
        }
        if (position != mCurrentPosition) {
            mCurrentPosition = position;
            if (mOnSelectedIndicateChangedListener != null) {
                mOnSelectedIndicateChangedListener.onSelectedChanged(position);
            }
        }
    }

    /**
     * 顶部图片滚出时的渐变进度, each 0 to 1
     */
    public interface OnScrollChangedColorListener {
        /** 整体的进度 */
        void onChanged(float percentage);

        /** 前半段的进度 */
        void onChangedFirstColor(float percentage);

        /** 后半段的进度 */
        void onChangedSecondColor(float percentage);
    }

    /**
     * 当前所在区域的变化
     */
    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int position);
    }
}
