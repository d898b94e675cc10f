/*
 * Shows a horizontally paging, auto-advancing image banner with one indicator dot per item.
 * `createViewpager` resets the previous state, fills `mImageSrc` and builds the dots. It then
 * tells the adapter to report ten times as many pages as there are items and starts a
 * `BannerTimerTask` that steps the pager forward. Each selected page, whether swiped or set by the
 * timer, passes through `setIndicator`, which pulls the pager back from the first and last fake
 * pages and moves the lit dot. A confirmed single tap opens the current item through
 * `JumpToUtils`.
 */
package com.pridador.benlaiguofang.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.home.JumpToUtils;
import com.pridador.benlaiguofang.features.home.model.HomeBeanResponse;
import com.pridador.benlaiguofang.util.BannerTimerTask;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class BannerViewpager extends RelativeLayout {

    /**
     * Banner items, cleared and refilled by `createViewpager`; the adapter reads images from it
     * and the tap listener reads the tapped item from it.
     */
    private List<HomeBeanResponse.DataBean.ListBean> mImageSrc = new ArrayList<>();

    private NestingViewPager viewPager;
    private LinearLayout llIndicator;
    private BannerTimerTask mBannerTask;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Index of the dot that is currently enabled, so `setIndicator` can disable it before lighting
     * the next one.
     */
    private int previousDot = 0;
    /**
     * Page count reported to the pager, equal to `DEFAULT_BANNER_SIZE` times `MULTIPLE`; the extra
     * pages let the banner wrap without reaching an end.
     */
    private int FAKE_BANNER_SIZE;
    private int DEFAULT_BANNER_SIZE;
    private final int MULTIPLE = 10;
    /**
     * Pager page index (0 to `FAKE_BANNER_SIZE` - 1) that the timer advances from; `setIndicator`
     * updates it after swipes so the timer continues from the page the user left.
     */
    private int mBannerPosition = 0;
    /**
     * Real item index (0 to `DEFAULT_BANNER_SIZE` - 1) of the shown page, used when a tap opens an
     * item.
     */
    private int mCurrentPosition = 0;
    /**
     * Initial delay and tick period handed to `BannerTimerTask`; `period` is replaced by
     * `intervalSecond` * 1000 when a nonzero interval is passed in.
     */
    private int delay = 2000;
    private int period = 5000;

    /**
     * Inflates the layout and attaches the adapter and page listener once; no pages exist until
     * `createViewpager` supplies items.
     */
    public BannerViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d("devtag", "BannerView");
        LayoutInflater.from(context).inflate(R.layout.include_banner, this);
        viewPager = (NestingViewPager) findViewById(R.id.fg_home_viewpager);
        llIndicator = (LinearLayout) findViewById(R.id.ll_home_vp_indicator);
        viewPagerAdapter = new ViewPagerAdapter(getContext());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new VpChangeListener());
    }

    public void stopBannerTask() {
        if (mBannerTask == null)
            return;
        mBannerTask.cancel();
    }

    /**
     * Cancels the old timer so two timers never drive the pager, and removes the old dots so they
     * don't pile up across calls.
     */
    private void statusReset() {
        if (mBannerTask != null)
            mBannerTask.cancel();
        previousDot = 0;
        mBannerPosition = 0;
        FAKE_BANNER_SIZE = 0;
        DEFAULT_BANNER_SIZE = 0;
        mImageSrc.clear();
        llIndicator.removeAllViews();
    }

    public void createViewpager(List<HomeBeanResponse.DataBean.ListBean> imageSrc, int intervalSecond) {
        statusReset();
        mImageSrc.addAll(imageSrc);
        // One 20x20 dot with a 10 left margin per item, created disabled so that only the selected
        // dot is drawn as enabled.
        for (int i = 0; i < mImageSrc.size(); i++) {
            View view = new View(getContext());
            view.setBackgroundResource(R.drawable.sl_home_vp_dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(20, 20);
            lp.leftMargin = 10;
            view.setLayoutParams(lp);
            view.setEnabled(false);
            llIndicator.addView(view);
        }
        DEFAULT_BANNER_SIZE = mImageSrc.size();
        // For example, 3 items give 30 pages.
        FAKE_BANNER_SIZE = DEFAULT_BANNER_SIZE * MULTIPLE;
        // `getItemPosition` returns `POSITION_NONE`, so this rebuilds every page with the new
        // items.
        viewPagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(mBannerPosition);
        if (llIndicator.getChildCount() > 0)
            llIndicator.getChildAt(0).setEnabled(true);
        //如果图片数量为1，隐藏下方小圆点。
        if (mImageSrc.size() <= 1)
            llIndicator.setVisibility(GONE);
        else
            llIndicator.setVisibility(VISIBLE);
        // The listener returns false, so the pager still gets every event for swiping; the
        // detector only watches for confirmed single taps.
        final GestureDetector tapGestureDetector = new GestureDetector(getContext(), new TapGestureListener());
        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tapGestureDetector.onTouchEvent(event);
                return false;
            }
        });

        // A zero interval keeps the current `period`, which is 5000 or the value from an earlier
        // call.
        if (intervalSecond != 0)
            period = intervalSecond * 1000;
        mBannerTask = new BannerTimerTask(delay, period) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onTick() {
                // Steps one page forward, wrapping at `FAKE_BANNER_SIZE`; with 3 items, a step
                // from 28 lands on 29, the last page, so the pager jumps without animation to page
                // 2 instead, which shows the same item.
                mBannerPosition = (mBannerPosition + 1) % (FAKE_BANNER_SIZE);

                if (mBannerPosition == FAKE_BANNER_SIZE - 1) {
                    viewPager.setCurrentItem(DEFAULT_BANNER_SIZE - 1, false);
                } else {
                    viewPager.setCurrentItem(mBannerPosition);
                }
            }
        };
        mBannerTask.start();

    }

    private class VpChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // Every selection, from the user or from code, goes through `setIndicator`.
            setIndicator(position);
        }

    }

    /**
     * Keeps the pager away from both ends. With 3 items, page 0 jumps to page 3 and page 29 jumps
     * to page 2, and each jump shows the same item. Page 14 lights dot 14 % 3 = 2.
     */
    private void setIndicator(int position) {
        if (position == 0) {
            position = DEFAULT_BANNER_SIZE;
            viewPager.setCurrentItem(position, false);
        } else if (position == FAKE_BANNER_SIZE - 1) {
            position = DEFAULT_BANNER_SIZE - 1;
            viewPager.setCurrentItem(position, false);
        }
        mBannerPosition = position;
        position = position % DEFAULT_BANNER_SIZE;
        mCurrentPosition = position;
        // Turns the previous dot off and the new one on, then remembers the new one for the next
        // call.
        llIndicator.getChildAt(previousDot).setEnabled(false);
        llIndicator.getChildAt(position).setEnabled(true);
        previousDot = position;
    }

    /***
     * 适配器类
     */
    public class ViewPagerAdapter extends PagerAdapter {
        /**
         * Inflater for the page layout, taken from the context given at construction.
         */
        private LayoutInflater mInflater;

        public ViewPagerAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that `instantiateItem` added and returned as its key object.
            container.removeView((View) object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
        }


        @Override
        public int getCount() {
            // Reports the enlarged count so pages can be swiped in either direction from the
            // middle.
            return FAKE_BANNER_SIZE;
        }


        @Override
        public Object instantiateItem(ViewGroup containerView, int position) {
            // Maps the fake page to a real item; for example, page 14 with 3 items shows item 2.
            position = position % DEFAULT_BANNER_SIZE;
            View itemView = mInflater.inflate(R.layout.include_home_type_banner, containerView, false);
            SimpleDraweeView draweeView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_home_type_banner);
            // Skips loading an image when the list is empty, leaving the page view blank.
            if (!ListUtils.isEmpty(mImageSrc))
                draweeView.setImageURI(Uri.parse(mImageSrc.get(position).getImg()));
            containerView.addView(itemView);
            return itemView;
        }


        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is its view itself, as returned by `instantiateItem`.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every existing page as changed, so `notifyDataSetChanged` recreates pages
            // instead of keeping images from the old list.
            return POSITION_NONE;
        }
    }

    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            // Opens the item under `mCurrentPosition`, choosing the target page from the item's
            // `getTypeApp` value.
            HomeBeanResponse.DataBean.ListBean listBean = mImageSrc.get(mCurrentPosition);
            Logger.d("XXX",listBean.getSysNo());
            JumpToUtils.JUMP_TO jumpTo = JumpToUtils.JUMP_TO.getJumpTo(listBean.getTypeApp());
            JumpToUtils.getInstance(getContext()).goNextPage(jumpTo, listBean);
            return false;
        }
    }
}
