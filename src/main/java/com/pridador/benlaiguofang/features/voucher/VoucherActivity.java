/*
 * Shows a pageable list of claimable coupons, lets the user claim one, and offers a title-bar link
 * to the user's own coupons. List pages are requested from VoucherLogic with mPageNo. List and
 * claim results are handled when VoucherEvent objects are received: rows are replaced or appended,
 * the empty-state text is toggled, and the pull-to-refresh animation is ended. mList is the same
 * object the adapter displays, so changes to it are followed by notifyDataSetChanged.
 * Pull-to-refresh, login changes and city changes restart at page 1, while reaching the end of the
 * list advances mPageNo.
 */
package com.pridador.benlaiguofang.features.voucher;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.app.model.ChangeCityEvent;
import com.pridador.benlaiguofang.features.authentication.model.LoginRefreshEvent;
import com.pridador.benlaiguofang.features.personal.cashcoupon.view.NewCouponActivity;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.ui.widget.HeaderAndFooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.pridador.benlaiguofang.ui.widget.TitleBar;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.Toaster;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoucherActivity extends TitleBarActivity {

    @Bind(R.id.pf_ptr_frame)
    PtrClassicFrameLayout pfPtrFrame;
    @Bind(R.id.list_rv_commodity)
    RecyclerView listRvCommodity;
    @Bind(R.id.tv_no_coupon)
    TextView tvNoCoupon;
    /**
     * Set from the list response's dataComplement, where 1 means logged in. It gates the
     * my-coupons link and picks the toast shown when a coupon cannot be claimed.
     */
    private boolean isLogin;

    public void setCouponVisible(boolean isCouponVisible) {
        tvNoCoupon.setVisibility(isCouponVisible ? View.VISIBLE : View.GONE);
    }

    private VoucherAdapter mAdapter;

    private List<VoucherResponse.DataBean> mList;

    private int mPageNo = 1;

    private LinearLayoutManager mLayoutManager;

    private VoucherLogic logic;

    /**
     * Size of the most recently received page. Zero, which is also its value before any response,
     * stops the end-of-list listener from asking for more.
     */
    private int mCurrentCounter;

    /**
     * Row of the last claim attempt. createVoucher stores it, and it is read when the claim result
     * arrives so that row can be updated.
     */
    private int position;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_voucher;
    }

    @Override
    protected void initData() {
        super.initData();

        logic = new VoucherLogic(this);
        mList = new ArrayList<>();

        requestVoucherList(false);
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("优惠券领取");
        mTitleBar.setTitleColorByResId(R.color.white);
        mTitleBar.setMode(TitleBar.Mode.NaviBack_Title_RightText);
        mTitleBar.setRightTextColorByResId(R.color.white);
        mTitleBar.setRightText("我的优惠券");
    }

    @Override
    protected void onTitleBarRightClick() {
        super.onTitleBarRightClick();
        // isLogin stays false until a list response reports a logged-in user, so a tap before the
        // first response shows the login prompt.
        if (isLogin) {
            simpleStartActivity(NewCouponActivity.class);
        } else {
            Toaster.showShortToast("请您登录之后再查看我的优惠券");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        mLayoutManager = new LinearLayoutManager(VoucherActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new VoucherAdapter(VoucherActivity.this, mList);

        listRvCommodity.setHasFixedSize(true);
        listRvCommodity.setLayoutManager(mLayoutManager);
        listRvCommodity.setAdapter(mAdapter);
        listRvCommodity.addOnScrollListener(mOnScrollListener);

        // pull to refresh reloads the first page
        pfPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Rows are cleared at once and page 1 is requested. The refresh animation ends
                // when the result or the failure arrives and calls refreshComplete.
                clearVoucherListData();
                mPageNo = 1;
                requestVoucherList(false);
            }
        });
    }

    /**
     * request the current page of the voucher list
     */
    private void requestVoucherList(final boolean isLoadMore) {
        this.logic.getVoucherList(mPageNo, isLoadMore);
        // Every request hides the empty-state text; getVoucherList shows it again if the list is
        // still empty after the response.
        setCouponVisible(false);
    }

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // Example: page 1 returns 10 rows, so reaching the end asks for page 2. If page 2
            // returns 0 rows, the counter drops to 0 and no more pages are requested until a
            // replacing load brings rows back.
            if (mCurrentCounter != 0) {
                Logger.d("Loading", "the state is Loading, just wait..");
                loadMoreVoucherList();
            }
        }
    };

    /**
     * when load more, request the next page.
     */
    public void loadMoreVoucherList() {
        // The page number advances before the request is sent; onGetLoadMoreFailure takes it back
        // if the request fails.
        mPageNo++;
        requestVoucherList(true);
    }

    public void getVoucherList(List<VoucherResponse.DataBean> voucherResponse, boolean isLoadMore) {
        // A replacing load (first page, refresh, login or city change) discards the old rows,
        // while a load-more appends to them.
        if (!isLoadMore) {
            this.mList.clear();
        }

        mCurrentCounter = voucherResponse.size();
        mList.addAll(voucherResponse);
        // The empty-state text shows only when no rows remain after merging, so an empty later
        // page keeps the earlier rows visible.
        if (mList.size() == 0) {
            setCouponVisible(true);
        } else {
            setCouponVisible(false);
        }
        mAdapter.notifyDataSetChanged();
        pfPtrFrame.refreshComplete();
    }

    public void clearVoucherListData() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
    }

    public void onGetLoadMoreFailure() {
        pfPtrFrame.refreshComplete();
        // Example: page 3 fails, so mPageNo returns to 2, and the next end-of-list trigger asks
        // for page 3 again.
        mPageNo--;

        Toaster.showShortToast("加载更多失败");
    }

    public void onGetListFailure(String errorCode, String errorMsg) {
        pfPtrFrame.refreshComplete();

        // Error code "1" shows the server's own message; any other code shows a fixed failure
        // text.
        if (errorCode.equals("1")) {
            Toaster.showShortToast(errorMsg);
        } else {
            Toaster.showShortToast("数据加载失败");
        }
    }

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        // Pulling down is allowed only when the content is already at its top. The frame and
        // header are not consulted.
        return !canChildScrollUp(content);
    }

    /**
     * Use this method to check whether a {@link View} can scroll up or not.
     */
    public static boolean canChildScrollUp(View view) {
        boolean ret = false;
        // canScrollVertically exists only from API 14. Before that, a list counts as scrolled if
        // its first visible item is not item 0 or its first child's top sits above the top
        // padding; other views use their scroll offset.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                ret = absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                ret = view.getScrollY() > 0;
            }
        } else {
            ret = view.canScrollVertically(-1);
        }
        return ret;
    }

    /**
     * use EventBus to get the response message(annotation as a subscriber)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoucherEvent event) {
        switch (event.getTypeVoucher()) {

            // list voucher
            case VoucherEvent.VOUCHER_LIST:
                if (event.isSuccess()) {
                    if (event.getVoucherResponse().getDataComplement().getIsLogin() == 1) {
                        isLogin = true;
                    } else {
                        isLogin = false;
                    }
                    getVoucherList(event.getVoucherResponse().getData(), event.isLoadMore());
                } else {
                    // init fail
                    if (!event.isLoadMore()) {
                        // A failed replacing load reports the error code and message, while a
                        // failed load-more also rolls back the page number.
                        onGetListFailure(event.getErrorInfo().getErrorCode(), event.getErrorInfo().getErrorMsg());
                    } else {
                        // loadMore fail
                        onGetLoadMoreFailure();
                    }
                }
                break;

            // get create voucher
            case VoucherEvent.VOUCHER_CREATE:
                if(event.isSuccess()){
                    Toaster.showShortToast("领取优惠券成功");
                    // The row saved by createVoucher is updated in place from the claim response.
                    // The adapter can then redraw its new counts and button state without
                    // reloading the list.
                    if(event.getVoucherGetResponse().getData() != null){
                        mList.get(position).setIsLogin(event.getVoucherGetResponse().getData().getIsLogin());
                        mList.get(position).setCustomerAvailableNum(event.getVoucherGetResponse().getData().getCustomerAvailableNum());
                        mList.get(position).setCashCouponAmt(event.getVoucherGetResponse().getData().getCashCouponAmt());
                        mList.get(position).setAPPCashCouponName(event.getVoucherGetResponse().getData().getAPPCashCouponName());
                        mList.get(position).setActAvailableNum(event.getVoucherGetResponse().getData().getActAvailableNum());
                        mList.get(position).setMeetAmt(event.getVoucherGetResponse().getData().getMeetAmt());
                        mList.get(position).setRemindWords(event.getVoucherGetResponse().getData().getRemindWords());
                        mList.get(position).setReveiveCouponSysNo(event.getVoucherGetResponse().getData().getReveiveCouponSysNo());
                        mList.get(position).setValidDateDesc(event.getVoucherGetResponse().getData().getValidDateDesc());
                        mAdapter.notifyDataSetChanged();
                    }
                }else{
                    // The server message is used when it is present and non-empty; otherwise a
                    // fixed claim-failure text is shown.
                    if (event.getErrorInfo() != null && event.getErrorInfo().getErrorMsg() != null
                            && !"".equals(event.getErrorInfo().getErrorMsg())) {
                        Toaster.showShortToast(event.getErrorInfo().getErrorMsg());
                    } else {
                        Toaster.showShortToast("领取优惠券失败");
                    }
                }
                break;
        }
    }

    public void createVoucher(int position, boolean isCanGet) {
        // Stored before any request, so the VOUCHER_CREATE handler knows which row to update.
        this.position = position;
        // isCanGet comes from the button state chosen at bind time. When it is false, no request
        // is sent and the toast depends on isLogin.
        if (isCanGet) {
            logic.getMyVoucher(String.valueOf(mList.get(position).getReveiveCouponSysNo()));
        } else {
            if (!isLogin) {
                Toaster.showShortToast("请先登录再领取优惠券");
            } else {
                Toaster.showShortToast("该优惠券您已领取完毕");
            }
        }
    }

    /**
     * 登录登出刷新数据请求
     */
    @Subscribe
    public void onEventMainThread(LoginRefreshEvent event) {
        // Only a successful login or logout restarts at page 1, and the reply replaces the rows
        // instead of appending to them.
        if (event.isSuccess()) {
            mPageNo = 1;
            requestVoucherList(false);
        }
    }

    /**
     * Subscribed without a thread mode, so EventBus delivers it on the posting thread. A city
     * change always reloads page 1 as a replacing load.
     */
    @Subscribe
    public void onEventMainThread(ChangeCityEvent event) {
        mPageNo = 1;
        requestVoucherList(false);
    }
}
