/*
 * Extends `ListView` with a footer that asks for more data when the user scrolls to the last item.
 * `onScroll` checks the loading, refreshing, end and failure flags before it adds the footer once
 * and calls `doLoading`. `doLoading` disables the linked `SwipeRefreshLayout` and calls
 * `OnLoadMoreListener`. The caller must then report back with `onLoadFinish` or `onLoadFailed`,
 * which set the footer's mode and re-enable refreshing. `resetLoadMore` clears the flags for a
 * fresh list.
 */
package com.pridador.benlaiguofang.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.util.LayoutUtils;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private ImageView ivLoading;
    private TextView tvLoadMore;
    /**
     * Footer with a loading animation and a status text; it is added to the list only on the first
     * load, then kept.
     */
    private View footView;
    private boolean isLoading;
    /**
     * Tracks whether the footer has already been added, so it is added only once.
     */
    private boolean isFootViewVisible;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean isFailure;
    /**
     * Set when the caller reports no more data; further loads are blocked until `resetLoadMore`.
     */
    private boolean isEnd;

    public LoadMoreListView(Context context) {
        super(context);
        initSelf(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSelf(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSelf(context);
    }

    private void initSelf(Context context) {
        initFooter(context);
        setOnScrollListener(this);
    }

    private void initFooter(Context context) {
        footView = View.inflate(context, R.layout.widget_load_more_listview_footer, null);
        ivLoading = (ImageView) ButterKnife.findById(footView, R.id.iv_loading);
        tvLoadMore = (TextView) ButterKnife.findById(footView, R.id.tv_load_more);
        mLoadingAnimationDrawable = (AnimationDrawable) ivLoading.getBackground();
        changeUIByMode(Mode.NORMAL);
    }

    private SwipeRefreshLayout srl;
    private AnimationDrawable mLoadingAnimationDrawable;

    /**
     * Optional refresh layout; `onScroll` pauses while it refreshes, and loading disables it.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.srl = swipeRefreshLayout;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    /**
     * state of view scroll
     */
    private int mScrollState;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Stored so that a retry after failure happens only while the list is idle.
        this.mScrollState = scrollState;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (isLoading) {
            return;
        }
        if (srl != null && srl.isRefreshing()) {
            return;
        }
        if (isEnd) {
            return;
        }
        if (isFailure && mScrollState != SCROLL_STATE_IDLE) {
            return;
        }
        if (firstVisibleItem > 0 && LayoutUtils.isLastItemVisible(this)) {
            if (!isFootViewVisible) {
                addFooterView(footView);
                isFootViewVisible = true;
            }
            doLoading();
        }
    }

    /**
     * status of load more view
     */
    private enum Mode {
        NORMAL,
        LOADING,
        FAILURE,
        END
    }

    /**
     * Each mode maps to a number whose divisors pick the visible parts: 2 hides both, 3 shows the
     * animated icon, and 5 shows the text, which is then set to the failure or end message.
     */
    public void changeUIByMode(Mode mode) {
        switch (mode) {
            case NORMAL:
                changeUIByIndex(2);
                break;
            case LOADING:
                changeUIByIndex(3);
                break;
            case FAILURE:
                changeUIByIndex(5);
                tvLoadMore.setText(R.string.toast_load_more_failure);
                break;
            case END:
                changeUIByIndex(5);
                tvLoadMore.setText(R.string.toast_load_more_no_more_data);
                break;
        }
    }

    /**
     * An even number hides everything and returns. Otherwise, a multiple of 3 shows and starts the
     * animation and others stop it, and a multiple of 5 shows the text. For example, 3 gives icon
     * only and 5 gives text only.
     */
    private void changeUIByIndex(int number) {
        if (number % 2 == 0) {
            ivLoading.setVisibility(View.GONE);
            mLoadingAnimationDrawable.stop();
            tvLoadMore.setVisibility(View.GONE);
            return;
        } else if (number % 3 == 0) {
            ivLoading.setVisibility(View.VISIBLE);
            mLoadingAnimationDrawable.start();
        } else {
            mLoadingAnimationDrawable.stop();
            ivLoading.setVisibility(View.GONE);

        }
        if (number % 5 == 0) {
            tvLoadMore.setVisibility(View.VISIBLE);
        } else {
            tvLoadMore.setVisibility(View.GONE);
        }
    }

    private synchronized void doLoading() {
        // The flag guard prevents a second request while one is in flight, since `onScroll` fires
        // repeatedly at the bottom.
        if (isLoading) {
            return;
        }
        isLoading = true;
        isFailure = false;
        // Refresh is disabled for the duration of the load and re-enabled by `onLoadFinish` or
        // `onLoadFailed`.
        srl.setEnabled(false);
        changeUIByMode(Mode.LOADING);
        mOnLoadMoreListener.onLoadMore();
    }

    /**
     * A `flag` of true means more data may follow and hides the footer contents; false marks the
     * end and shows the no-more-data text. The call is ignored unless a load is in progress.
     */
    public synchronized void onLoadFinish(boolean flag) {
        if (!isLoading) {
            return;
        }
        if (flag) {
            changeUIByMode(Mode.NORMAL);
        }
        else {
            isEnd = true;
            changeUIByMode(Mode.END);
        }
        isFailure = false;
        stopLoading();
        srl.setEnabled(true);
    }

    /**
     * Shows the failure text and sets `isFailure`, so the next idle scroll retries the load.
     */
    public synchronized void onLoadFailed() {
        if (!isLoading) {
            return;
        }
        changeUIByMode(Mode.FAILURE);
        isFailure = true;
        stopLoading();
        srl.setEnabled(true);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void resetLoadMore() {
        // Integer.MIN_VALUE matches no scroll state, so it stays until the next real scroll-state
        // change.
        mScrollState = Integer.MIN_VALUE;
        isLoading = false;
        isEnd = false;
        isFailure = false;
    }

    /**
     * clears isLoading after the pending UI messages have run
     */
    private void stopLoading() {
        // Scroll callbacks already queued still see `isLoading` as true and don't start another
        // load right away.
        post(new Runnable() {
            @Override
            public void run() {
                isLoading = false;
            }
        });
    }
}
