/*
 * Shows payment records as a paged list with pull-to-refresh and load-more. Each request goes
 * through PaymentListLogic, and its result returns as a PaymentListEvent to onEventMainThread,
 * which appends the rows or steps the page back. PageIndex and mListBeen are shared state: a
 * refresh resets both, load-more advances the page, and the adapter reads mListBeen directly.
 */
package com.pridador.benlaiguofang.features.payment;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.ui.widget.HeaderAndFooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.Toaster;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentListActivity extends TitleBarActivity {

    private List<PaymentListBean.DataBean> mListBeen;

    private PaymentAdapter mAdapter;

    /**
     * Number of the last page requested, starting at 1. Load-more raises it before asking, and a
     * failed response lowers it again.
     */
    int PageIndex = 1;

    @Bind(R.id.pf_payment_ptr_frame)
    PtrClassicFrameLayout pfPtrFrame;
    @Bind(R.id.payment_rv_commodity)
    RecyclerView mRecyclerView;

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("支付流水");
    }

    @Override
    protected void initData() {
        super.initData();
        mListBeen = new ArrayList<>();
        requestList(PageIndex);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The adapter is built on mListBeen itself, so the list must exist here. Later addAll and
        // clear calls on it, followed by notifyDataSetChanged, update the rows.
        mAdapter = new PaymentAdapter(this,R.layout.item_payment,mListBeen);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(mOnScrollListener);

        pfPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing first resets the page to 1 and empties the rows, so the fresh first
                // page is not appended after stale entries.
                clearListData();
                requestList(PageIndex);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !canChildScrollUp(content);
    }

    public static boolean canChildScrollUp(View view) {
        // Before API 14, which added canScrollVertically, a list counts as scrolled when its first
        // visible item is past position 0 or its first child's top lies above the top padding.
        // Other views check for a positive scrollY.
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            return view.canScrollVertically(-1);
        }
    }

    private void requestList(int PageIndex) {
        // A new logic object is made for each page. The result arrives later through
        // onEventMainThread, not as a return value.
        PaymentListLogic logic = new PaymentListLogic(mActivity);
        logic.getPaymentList(PageIndex);
    }

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            Logger.d("Loading", "the state is Loading, just wait..");
            loadMoreList();
        }
    };

    public void loadMoreList() {
        // The counter moves before the request, so with the list at page 2 the next scroll asks
        // for page 3.
        PageIndex++;
        requestList(PageIndex);
    }

    public void clearListData() {
        PageIndex = 1;
        mListBeen.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaymentListEvent event) {
        // The refresh indicator stops on success and on failure alike, including results of
        // load-more.
        pfPtrFrame.refreshComplete();
        if (event.isSuccess()) {
            mListBeen.addAll(event.getResponse().getData());
            mAdapter.notifyDataSetChanged();
        } else {
            // A failed load-more steps the page back so the same page is requested again.
            if (PageIndex > 1) {
                PageIndex--;
            }
            Toaster.showShortToast("加载数据失败，请尝试下拉刷新数据。");
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_payment;
    }

}
