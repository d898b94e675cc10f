/*
 * Binds a SwipeRefreshLayout and a LoadMoreListView to one client listener that receives both
 * pull-to-refresh and load-more requests. Either view may be null, and each method then skips the
 * parts for the missing view. Callers report the outcome of a load through onLoadFinish or
 * onLoadFailed, and drive the spinner through setRefreshing.
 */
package com.pridador.benlaiguofang.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ui.widget.LoadMoreListView;

public class RefreshAndLoadMoreHandler {

    public static final int SHOW_DELAY_MILLS = 150;

    public static final int DISMISS_DELAY_MILLS = 150;


    private SwipeRefreshLayout srl;

    private LoadMoreListView lmlv;


    private OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener;

    public interface OnRefreshAndLoadMoreListener {

        public void onRefresh();

        public void onLoadMore();

    }


    public RefreshAndLoadMoreHandler(SwipeRefreshLayout srl, LoadMoreListView lmlv) {

        this.srl = srl;
        this.lmlv = lmlv;

        if (srl != null) {
            // The handler's own listeners are installed now, while the client listener is set
            // later, so pulls or load-more events before setOnRefreshAndLoadMoreListener are
            // dropped.
            srl.setColorSchemeResources(R.color.global_orange);
            srl.setOnRefreshListener(mOnRefreshListener);
        }

        if (lmlv != null) {
            lmlv.setOnLoadMoreListener(mOnLoadMoreListener);
            // The list receives the refresh layout even when that layout is null.
            lmlv.setSwipeRefreshLayout(srl);
        }
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener onRefreshAndLoadMoreListener) {
        mOnRefreshAndLoadMoreListener = onRefreshAndLoadMoreListener;
    }


    public void setRefreshing(final boolean refreshing) {
        if (srl != null) {
            // A show request while already spinning is dropped, but a hide is always posted. Each
            // change runs SHOW_DELAY_MILLS (150 ms) later in posting order, so calling
            // setRefreshing(true) and then setRefreshing(false) at once ends hidden.
            if (refreshing && srl.isRefreshing()) {
                return;
            }
            srl.postDelayed(new Runnable() {
                @Override
                public void run() {
                    srl.setRefreshing(refreshing);
                }
            }, SHOW_DELAY_MILLS);
        }
    }

    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull is ignored unless a listener exists. Load-more is reset, when the list
            // exists, before the listener reloads page one.
            if (mOnRefreshAndLoadMoreListener != null) {

                if (lmlv != null) {
                    lmlv.resetLoadMore();
                }
                mOnRefreshAndLoadMoreListener.onRefresh();
            }
        }
    };

    private LoadMoreListView.OnLoadMoreListener mOnLoadMoreListener = new LoadMoreListView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Load-more is forwarded only when a client listener has been set, and is dropped
            // otherwise.
            if (mOnRefreshAndLoadMoreListener != null) {
                mOnRefreshAndLoadMoreListener.onLoadMore();
            }
        }
    };

    public void onLoadFinish(boolean hasMore) {
        if (lmlv != null) {
            lmlv.onLoadFinish(hasMore);
        }
    }

    public void onLoadFailed() {
        if (lmlv != null) {
            lmlv.onLoadFailed();
        }
    }

    public SwipeRefreshLayout getSrl() {
        return srl;
    }

    public LoadMoreListView getLmlv() {
        return lmlv;
    }

}
