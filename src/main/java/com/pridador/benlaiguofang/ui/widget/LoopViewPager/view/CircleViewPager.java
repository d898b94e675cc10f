package com.pridador.benlaiguofang.ui.widget.LoopViewPager.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pridador.benlaiguofang.ui.widget.LoopViewPager.holder.HolderCreator;
import com.pridador.benlaiguofang.ui.widget.LoopViewPager.holder.ViewHolder;
import com.pridador.benlaiguofang.ui.widget.LoopViewPager.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: a ViewPager with a row of DotView indicators at the bottom. When looping, the pager
 * holds one extra page at each end (a copy of the last item before the first, and of the first
 * after the last), and settling on a copy jumps to the real page, so swiping wraps around. With
 * auto play on, it moves one page forward every interval while it is not being touched.
 */
public class CircleViewPager extends RelativeLayout {

    public static final int CENTER = 0;
    public static final int START = 1;
    public static final int END = 2;

    private ViewPager mViewPager;
    private LinearLayout mLlIndicator;
    private final List<DotView> mDotList = new ArrayList<>();
    private final List<Object> mList = new ArrayList<>();
    private HolderCreator mHolderCreator;
    private OnPageClickListener mOnPageClickListener;

    /** 当前的页面(含首尾的复制页) */
    private int currentPosition;
    /** 上一个选中的指示器 */
    private int prePosition;
    private int interval = 3000;
    private int indicatorRadius;
    private int indicatorNormalColor = Color.parseColor("#88FFFFFF");
    private int indicatorCheckedColor = Color.WHITE;
    private int gravity = CENTER;
    private boolean showIndicator = true;
    private boolean isAutoPlay;
    private boolean isCanLoop = true;
    /** setCanLoop 的值, applied by the next setPages */
    private boolean pendingCanLoop = true;
    private boolean isLooping;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mList.size() > 1) {
                // Without the copy pages the last page is followed by the first.
                currentPosition = isLoopActive() ? currentPosition + 1 : (currentPosition + 1) % mList.size();
                mViewPager.setCurrentItem(currentPosition, true);
                mHandler.postDelayed(this, interval);
            } else {
                isLooping = false;
            }
        }
    };

    public CircleViewPager(Context context) {
        this(context, null);
    }

    public CircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorRadius = DensityUtils.dp2px(context, 4);

        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mLlIndicator = new LinearLayout(context);
        mLlIndicator.setOrientation(LinearLayout.HORIZONTAL);
        int padding = DensityUtils.dp2px(context, 10);
        mLlIndicator.setPadding(padding, padding, padding, padding);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mLlIndicator, indicatorParams);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once a swipe onto a copy page settles, jump without animation to the real page.
                if (state == ViewPager.SCROLL_STATE_IDLE && isCanLoop && mList.size() > 1) {
                    mViewPager.setCurrentItem(currentPosition, false);
                }
            }
        });
    }

    /**
     * 设置页面数据, then shows the first item and starts auto play if it is on
     *
     * @param list    页面数据
     * @param creator 为每个页面创建ViewHolder
     */
    public <T> void setPages(List<T> list, HolderCreator<ViewHolder> creator) {
        stopLoop();
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mHolderCreator = creator;
        isCanLoop = pendingCanLoop;
        prePosition = 0;
        currentPosition = isLoopActive() ? 1 : 0;
        setIndicator();
        mViewPager.setAdapter(new CirclePagerAdapter());
        mViewPager.setCurrentItem(currentPosition, false);
        startLoop();
    }

    /**
     * 开始自动轮播; only with auto play on and more than one item
     */
    public void startLoop() {
        if (isAutoPlay && !isLooping && mList.size() > 1) {
            isLooping = true;
            mHandler.postDelayed(mRunnable, interval);
        }
    }

    /**
     * 停止自动轮播
     */
    public void stopLoop() {
        if (isLooping) {
            mHandler.removeCallbacks(mRunnable);
            isLooping = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // No page change while the user holds the banner.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                stopLoop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startLoop();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /**
     * 指示器位置: CENTER, START or END
     */
    public void setIndicatorGravity(int gravity) {
        this.gravity = gravity;
        applyIndicatorGravity();
    }

    /**
     * 是否显示指示器
     */
    public void isShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        mLlIndicator.setVisibility(showIndicator ? VISIBLE : GONE);
    }

    /**
     * 自动轮播的间隔(毫秒)
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * 指示器圆点的半径(dp)
     */
    public void setIndicatorRadius(int radiusDp) {
        indicatorRadius = DensityUtils.dp2px(getContext(), radiusDp);
    }

    public void setIndicatorColor(int normalColor, int checkedColor) {
        indicatorNormalColor = normalColor;
        indicatorCheckedColor = checkedColor;
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
    }

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    /**
     * 是否可以循环滑动; takes effect with the next setPages
     */
    public void setCanLoop(boolean canLoop) {
        pendingCanLoop = canLoop;
    }

    private boolean isLoopActive() {
        return isCanLoop && mList.size() > 1;
    }

    /**
     * Turns a pager position into an item index. With 3 items (pages 0 to 4): page 0 is item 2,
     * page 4 is item 0, page p is item p - 1 otherwise.
     */
    private int toRealPosition(int position) {
        if (!isLoopActive()) {
            return position;
        }
        if (position == 0) {
            return mList.size() - 1;
        } else if (position == mList.size() + 1) {
            return 0;
        }
        return position - 1;
    }

    private void pageSelected(int position) {
        int dotPosition = toRealPosition(position);
        if (isLoopActive()) {
            // A copy page stands for its real page, where the idle jump will land.
            currentPosition = dotPosition + 1;
        } else {
            currentPosition = position;
        }
        if (mDotList.size() > 1) {
            mDotList.get(prePosition).setChecked(false);
            mDotList.get(dotPosition).setChecked(true);
        }
        prePosition = dotPosition;
    }

    private void setIndicator() {
        mLlIndicator.removeAllViews();
        mDotList.clear();
        if (mList.size() > 1) {
            for (int i = 0; i < mList.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorRadius * 2, indicatorRadius * 2);
                params.rightMargin = (int) (indicatorRadius * 2 / 1.5);
                DotView dotView = new DotView(getContext());
                dotView.setLayoutParams(params);
                dotView.setNormalColor(indicatorNormalColor);
                dotView.setCheckedColor(indicatorCheckedColor);
                dotView.setChecked(i == 0);
                mLlIndicator.addView(dotView);
                mDotList.add(dotView);
            }
        }
        mLlIndicator.setVisibility(showIndicator ? VISIBLE : GONE);
        applyIndicatorGravity();
    }

    private void applyIndicatorGravity() {
        switch (gravity) {
            case START:
                mLlIndicator.setGravity(Gravity.START);
                break;
            case END:
                mLlIndicator.setGravity(Gravity.END);
                break;
            case CENTER:
            default:
                mLlIndicator.setGravity(Gravity.CENTER);
                break;
        }
    }

    /**
     * Makes each page's view with a new ViewHolder from the HolderCreator.
     */
    private class CirclePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return isLoopActive() ? mList.size() + 2 : mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            final int realPosition = toRealPosition(position);
            ViewHolder holder = mHolderCreator.createViewHolder();
            View view = holder.createView(container.getContext(), realPosition);
            holder.onBind(container.getContext(), mList.get(realPosition), realPosition, mList.size());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPageClickListener != null) {
                        mOnPageClickListener.onPageClick(realPosition);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 页面点击
     */
    public interface OnPageClickListener {
        /**
         * @param position 页面数据的下标
         */
        void onPageClick(int position);
    }
}
