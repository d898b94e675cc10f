/*
 * Shows the flash-sale products of one promotion, with either a single session header or a row of
 * session tabs, and countdowns to each session's start or end. A first-page request (offset 0,
 * size argument 30) refills mProductList and rebuilds the header or tabs; the endless scroll
 * listener requests the next batch at an offset equal to the list size and appends it.
 * Pull-to-refresh, choosing another tab, a finished countdown, a login refresh and each resume
 * after the first all clear the list and repeat the first-page request. Timers are kept in
 * mSpikeTImerList so that rebuilds and onStop can cancel them, and a number-keyboard popup writes
 * an edited quantity into the adapter.
 */
package com.pridador.benlaiguofang.features.timetobuy;

import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.GrowingIOStatistics;
import com.pridador.benlaiguofang.features.authentication.model.LoginRefreshEvent;
import com.pridador.benlaiguofang.features.cart.model.AddCartEvent;
import com.pridador.benlaiguofang.features.productlist.network.ProductTimer;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.ui.widget.HeaderAndFooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.pridador.benlaiguofang.ui.widget.NumberKeyboardPopupWindow;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.TimeUtils;
import com.pridador.benlaiguofang.util.Toaster;
import com.google.android.material.tabs.TabLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 限时秒杀列表
 */

public class SpikeListActivity extends TitleBarActivity implements SaledownAdapter.onStoreClickListener {

    @Bind(R.id.tl_spike_title)
    TabLayout tlSpikeTitle;
    @Bind(R.id.tv_spike_list_title)
    TextView tvSpikeListTitle;
    @Bind(R.id.tv_spike_list_time)
    TextView tvSpikeListTime;
    @Bind(R.id.tv_spike_list_hour)
    TextView tvSpikeListHour;
    @Bind(R.id.tv_spike_list_minute)
    TextView tvSpikeListMinute;
    @Bind(R.id.tv_spike_list_second)
    TextView tvSpikeListSecond;
    @Bind(R.id.tv_spike_list_tip)
    TextView tvSpikeListTip;
    @Bind(R.id.ll_spike_list_title)
    LinearLayout llSpikeListTitle;
    @Bind(R.id.rl_spike_list_top)
    RelativeLayout rlSpikeListTop;
    @Bind(R.id.rcv_spike_list)
    RecyclerView rcvSpikeList;
    @Bind(R.id.ptr_spike_list)
    PtrClassicFrameLayout ptrSpikeList;
    @Bind(R.id.ll_spike_list)
    LinearLayout llSpikeList;
    @Bind(R.id.ll_prompot)
    LinearLayout llPrompot;
    private SaledownAdapter mAdapter;
    private List<SaledownProduct> mProductList;
    private List<SaledownTitle> mTitleList;
    /**
     * Promotion number being listed: read from the launch extra, sent with every list request, and
     * replaced when a tab for another promotion is selected.
     */
    private int sysno;
    private SpikeLogic mLogic;
    private EndlessRecyclerOnScrollListener mOnScrollListener;
    /**
     * Offset argument for the next request: 0 for a first page, otherwise the number of products
     * already held, e.g. 30 after one full first page.
     */
    private int mPageNo = 0;
    /**
     * Size of the last batch received. The scroll listener asks for more only while it is
     * non-zero, so an empty batch stops paging until the list is reloaded.
     */
    private int mCurrentCounter;
    private NumberKeyboardPopupWindow keyboardPopup;
    /**
     * Quantity the row had when the keyboard opened; a typed value equal to it is not written
     * back.
     */
    private int curQuantity;
    private String curSysNo;
    /**
     * 180dp converted to pixels (e.g. 360 px at density 2), used to lift the keyboard popup by
     * that amount from its normal drop-down position.
     */
    private float popupwindowHeight;
    /**
     * Row index of the last quantity click; the keyboard's dismiss listener writes the new value
     * to this row.
     */
    private int mPosition;
    /**
     * Countdowns started for the current header or tabs; they are cleared only through
     * cancelAllTimer.
     */
    private List<ProductTimer> mSpikeTImerList = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_spike_list;
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("限时秒杀");
    }

    @Override
    protected void initData() {
        super.initData();
        // mProductList, created here, is the list that initViews passes to the adapter.
        SpikeExtra mSpikeExtra =
            (SpikeExtra) getExtraFromJumpIntent(SpikeExtra.getExtraName());
        sysno = mSpikeExtra.getSysno();
        initKeyboardPopup();
        mProductList = new ArrayList<>();
        mTitleList = new ArrayList<>();
    }

    /**
     * Builds the quantity keyboard once. Any click reported by the popup only dismisses it, and
     * the dismiss listener then applies the typed value.
     */
    private void initKeyboardPopup() {
        // 为弹出窗口实现监听类
        itemsOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyboardPopup.dismiss();
            }
        };
        keyboardPopup = new NumberKeyboardPopupWindow(this, itemsOnClick);
        keyboardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // The typed value is applied only when it is non-empty, differs from curQuantity
                // and is not 0; otherwise the row keeps its quantity. Values above 9999 are capped
                // with a warning, e.g. 12000 is stored as "9999".
                if (StringUtils.isNotEmpty(keyboardPopup.getTextValue())) {
                    if (Integer.parseInt(keyboardPopup.getTextValue())
                        != curQuantity && Integer.parseInt(keyboardPopup.getTextValue()) != 0) {
                        int temp = Integer.parseInt(keyboardPopup.getTextValue());

                        if (temp > 9999) {
                            Toaster.showShortToast(R.string.warn_cart_limit_no);
                            temp = 9999;
                        }
                        // The value goes into the adapter's per-position edit map, and only that
                        // row is redrawn, at the mPosition set by onWareClick.
                        HashMap<Integer, String> tempEditMap = mAdapter.getmEditMap();
                        tempEditMap.put(mPosition, String.valueOf(temp));
                        mAdapter.setmEditMap(tempEditMap);
                        mAdapter.notifyItemChanged(mPosition);
                    }
                }
            }
        });
    }

    /**
     * 为弹出窗口实现监听类
     */
    private View.OnClickListener itemsOnClick;

    @Override
    protected void initViews() {
        super.initViews();
        // The adapter is built over mProductList, and every later change to that list is followed
        // by a notify call.
        mAdapter = new SaledownAdapter(mActivity, mProductList, sysno + "");
        rcvSpikeList.setHasFixedSize(true);
        rcvSpikeList.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvSpikeList.setAdapter(mAdapter);
        mOnScrollListener = new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // mCurrentCounter is 0 before the first reply and after an empty batch, which
                // stops further paging.
                if (mCurrentCounter != 0) {
                    Logger.d("Loading", "the state is Loading, just wait..");
                    loadMoreProductList();
                }
            }
        };
        rcvSpikeList.addOnScrollListener(mOnScrollListener);

        ptrSpikeList.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the content can be pulled down, judged by the
                // library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull clears the list and the adapter's row state, then requests the first page
                // again.
                clearStoreListData();
                requestProductList(false);
            }
        });

        mAdapter.setOnStoreClickListener(this);
        popupwindowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180,
            getResources().getDisplayMetrics());
        tlSpikeTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab carries its SaledownTitle as tag. Selecting the promotion already
                // shown, including a tab added as selected during a rebuild, returns without
                // reloading; any other promotion becomes sysno, and the list restarts from offset
                // 0.
                if (sysno == ((SaledownTitle) tab.getTag()).getPromotionSysNo()) {
                    return;
                }
                sysno = ((SaledownTitle) tab.getTag()).getPromotionSysNo();
                clearStoreListData();
                requestProductList(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Resets paging to offset 0 and drops the products together with the adapter's runnable, edit,
     * boolean and VIP-show state, then redraws the adapter empty.
     */
    public void clearStoreListData() {
        mPageNo = 0;
        mAdapter.clearRunnable();
        mAdapter.clearEditState();
        mAdapter.clearBoolState();
        mAdapter.clearVipShowState();
        mProductList.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // SpikeLogic is created here, so no list request can be made before this point. The first
        // request is a first page, so handling its reply also builds the session header or tabs.
        mLogic = new SpikeLogic(mActivity);
        requestProductList(false);
    }

    /**
     * The promotion number, offset mPageNo and size argument 30 are sent; isLoadMore decides which
     * path handles the reply.
     */
    private void requestProductList(boolean isLoadMore) {
        mLogic.getSaledownProductList(sysno, mPageNo, 30, isLoadMore);
    }

    public void loadMoreProductList() {
        // The next offset is the number of products already shown, e.g. 60 after two batches of
        // 30.
        mPageNo = mProductList.size();
        requestProductList(true);
    }

    public void onGetLoadMoreStoreListFailure() {

        // Setting the offset to the list size again leaves it unchanged, so the next scroll
        // retries the same batch.
        mPageNo = mProductList.size();
        Toaster.showShortToast("加载更多失败");
    }

    public void onGetStoreListFailure() {
        // Stops the pull-to-refresh indicator, which otherwise would be stopped only by
        // getProductListData.
        ptrSpikeList.refreshComplete();
        Toaster.showShortToast("加载数据失败");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProductList(SaledownEvent event) {
        // Runs on the main thread. A successful first page rebuilds the session header or tabs
        // before it refills the list; a load-more reply only appends. On failure, the server
        // message is shown when there is one, or a no-network message otherwise, and then the
        // failure handler for that kind of request runs.
        if (event.isSuccess()) {
            if (!event.isLoadMore()) {
                handleSaledownTitle(event.getSaledownBean().getData().getTitle());
                getProductListData(
                    event.getSaledownBean().getData().getProductList(), event.isLoadMore());
                if (event.getSaledownBean().getData().getProductList().size() == 0) {
                    Toaster.showShortToast("暂无商品信息");
                }
            } else {
                getLoadMoreProductListData(event.getSaledownBean().getData().getProductList());
            }
        } else {
            if (event.getErrorInfo() == null) {
                Toast.makeText(mActivity, getString(R.string.request_no_network), Toast.LENGTH_SHORT)
                    .show();
            } else {
                Toast.makeText(mActivity, event.getErrorInfo().getErrorMsg(), Toast.LENGTH_SHORT)
                    .show();
            }
            if (!event.isLoadMore()) {
                onGetStoreListFailure();
            } else {
                onGetLoadMoreStoreListFailure();
            }
        }
    }

    private void handleSaledownTitle(List<SaledownTitle> saledownTitleList) {
        mTitleList.clear();
        mTitleList.addAll(saledownTitleList);
        showSaledownTitle(mTitleList.size());
    }

    /**
     * Chooses the header from the session count: more than 3 gives scrollable tabs, 2 or 3 give
     * fixed tabs, and 1 gives the single header with its own countdown. A count of 0 matches no
     * branch, so the header is left as it was.
     */
    private void showSaledownTitle(int count) {
        if (count > 3) {
            tlSpikeTitle.setVisibility(View.VISIBLE);
            llSpikeListTitle.setVisibility(View.GONE);
            tlSpikeTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
            createTabItem(mTitleList);
        } else if (count <= 3 && count > 1) {
            tlSpikeTitle.setVisibility(View.VISIBLE);
            llSpikeListTitle.setVisibility(View.GONE);
            tlSpikeTitle.setTabMode(TabLayout.MODE_FIXED);
            createTabItem(mTitleList);
        } else if (count == 1) {
            tlSpikeTitle.setVisibility(View.GONE);
            llSpikeListTitle.setVisibility(View.VISIBLE);
            createSingleTab(mTitleList.get(0));
        }
    }


    /**
     * Fills the single header after cancelling earlier timers, so that only one countdown writes
     * to the fields. Status 1 or 2 counts down getPromotionLastTimeSecond into the hour, minute
     * and second fields, labelled "后开始" or "后结束". Status 3 or 4 shows values that TimeUtils
     * derives from the start time instead.
     */
    private void createSingleTab(SaledownTitle saledownTitle) {
        cancelAllTimer();
        tvSpikeListTitle.setText(saledownTitle.getPromotionName());
        tvSpikeListTime.setText(saledownTitle.getPromotionTitle() + "场");
        if (saledownTitle.getPromotionStatus() == 1) {
            tvSpikeListTip.setText("后开始");
            // The 1000L factor makes the product a long; e.g. 90 seconds becomes 90000 ms, with a
            // tick each second.
            SingleTimer singleTimer = new SingleTimer(saledownTitle.getPromotionLastTimeSecond() * 1000L, 1000L);
            singleTimer.start();
            mSpikeTImerList.add(singleTimer);
        } else if (saledownTitle.getPromotionStatus() == 2) {
            tvSpikeListTip.setText("后结束");
            SingleTimer singleTimer = new SingleTimer(saledownTitle.getPromotionLastTimeSecond() * 1000L, 1000L);
            singleTimer.start();
            mSpikeTImerList.add(singleTimer);
        } else if (saledownTitle.getPromotionStatus() == 3 || saledownTitle.getPromotionStatus() == 4) {
            tvSpikeListTip.setText("已结束");
            tvSpikeListHour.setText(TimeUtils.getHour(TimeUtils.getMillis(saledownTitle.getPromotionStartTime(), true)) + "");
            tvSpikeListMinute.setText(TimeUtils.getMinute(TimeUtils.getMillis(saledownTitle.getPromotionStartTime(), true)) + "");
            tvSpikeListSecond.setText(TimeUtils.getSecond(TimeUtils.getMillis(saledownTitle.getPromotionStartTime(), true)) + "");
        }
    }

    /**
     * Called from onStop and before the session header or tabs are rebuilt. The reload in onResume
     * recreates the timers when its first-page reply arrives.
     */
    private void cancelAllTimer() {
        for (ProductTimer pt : mSpikeTImerList) {
            pt.cancel();
        }
        mSpikeTImerList.clear();
    }

    /**
     * Countdown for the single header; it writes directly to the activity's bound hour, minute and
     * second fields.
     */
    private class SingleTimer extends ProductTimer {
        private TextView tvSaledown;

        public SingleTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long hours = TimeUtils.getSpikeHours(millisUntilFinished);
            long minutes = TimeUtils.getSpikeMinutes(millisUntilFinished);
            long seconds = TimeUtils.getSpikeSeconds(millisUntilFinished);
            String hr = "";
            String min = "";
            String sc = "";
            // Each part is padded to two digits, e.g. 7 becomes "07" while 12 stays "12".
            if (hours < 10) {
                hr = "0" + hours;
            } else {
                hr = hours + "";
            }

            if (minutes < 10) {
                min = "0" + minutes;
            } else {
                min = minutes + "";
            }

            if (seconds < 10) {
                sc = "0" + seconds;
            } else {
                sc = seconds + "";
            }
            try {
                tvSpikeListHour.setText(hr);
                tvSpikeListMinute.setText(min);
                tvSpikeListSecond.setText(sc);
            } catch (NullPointerException npe) {
                // 视图已解绑时忽略
            }
        }

        /**
         * When the countdown ends, the list is cleared and the first page requested again, so the
         * reply rebuilds the header and starts new timers.
         */
        @Override
        public void onFinish() {
            clearStoreListData();
            requestProductList(false);
        }
    }

    /**
     * Rebuilds every tab from the titles after cancelling earlier timers. Each tab gets a custom
     * view with a session label and a status line, and it carries its SaledownTitle as tag for the
     * selection listener.
     */
    private void createTabItem(List<SaledownTitle> saledownTitleList) {
        cancelAllTimer();
        tlSpikeTitle.removeAllTabs();
        for (int i = 0; i < saledownTitleList.size(); i++) {
            TabLayout.Tab tab = tlSpikeTitle.newTab();
            SaledownTitle title = saledownTitleList.get(i);
            tab.setTag(title);
            View view = getLayoutInflater().inflate(R.layout.item_tab, null, false);
            TextView tvTabText1 = (TextView) view.findViewById(R.id.item_tab_text1);
            TextView tvTabText2 = (TextView) view.findViewById(R.id.item_tab_text2);


            // Only the month and the day of month of the start and current times are compared. In
            // the same month, a difference of 0, 1, 2 or -1 days gives today, 明天, 后天 or 昨天 (e.g. a
            // start on the 16th with a current day of 14 gives 后天). Any other case, including a
            // different month, shows the month and day.
            Calendar startCalendar = TimeUtils.getCalendar(TimeUtils.getMillis(title.getPromotionStartTime(), false));
            int promotionMonth = startCalendar.get(Calendar.MONTH) + 1;
            int promotionDay = startCalendar.get(Calendar.DAY_OF_MONTH);

            Calendar currentCalendar = TimeUtils.getCalendar(TimeUtils.getMillis(title.getCurrentTime(), false));
            int currentMonth = currentCalendar.get(Calendar.MONTH) + 1;
            int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);

            if (promotionMonth == currentMonth) {        //当前在同一个月
                if (promotionDay == currentDay) {      //当前在同一天
                    tvTabText1.setText(String.format(Locale.US, "%s场", title.getPromotionTitle()));
                } else if ((promotionDay - currentDay) == 1) { //下一天
                    tvTabText1.setText(String.format(Locale.US, "明天%s场", title.getPromotionTitle()));
                } else if ((promotionDay - currentDay) == 2) { //第三天
                    tvTabText1.setText(String.format(Locale.US, "后天%s场", title.getPromotionTitle()));
                } else if ((promotionDay - currentDay) == -1) { //前一天
                    tvTabText1.setText(String.format(Locale.US, "昨天%s场", title.getPromotionTitle()));
                } else {
                    tvTabText1.setText(String.format(Locale.US, "%s月%s日%s场", String.valueOf(promotionMonth), String.valueOf(promotionDay), title.getPromotionTitle()));
                }
            } else {
                tvTabText1.setText(String.format(Locale.US, "%s月%s日%s场", String.valueOf(promotionMonth), String.valueOf(promotionDay), title.getPromotionTitle()));
            }
            // Status 1 shows "未开始" and starts a type-1 timer, which leaves the label as it is and
            // only reloads the list when the start time arrives.
            if (title.getPromotionStatus() == 1) {
                tvTabText2.setText("未开始");
                SpikeTimer spikeTimer =
                    new SpikeTimer((title.getPromotionLastTimeSecond()) * 1000L, 1000L, tvTabText2, 1);
                spikeTimer.start();
                mSpikeTImerList.add(spikeTimer);
            } else if (title.getPromotionStatus() == 2) {

                // Status 2 writes the remaining time at once, so the tab is not blank before the
                // first tick; a timer then keeps the label updated.
                String hr = "";
                String min = "";
                String sc = "";
                long ho = TimeUtils.getSpikeHours(title.getPromotionLastTimeSecond() * 1000L);
                long minu = TimeUtils.getSpikeMinutes(title.getPromotionLastTimeSecond() * 1000L);
                long sec = TimeUtils.getSpikeSeconds(title.getPromotionLastTimeSecond() * 1000L);
                if (ho < 10) {
                    hr = "0" + ho;
                } else {
                    hr = ho + "";
                }

                if (minu < 10) {
                    min = "0" + minu;
                } else {
                    min = minu + "";
                }

                if (sec < 10) {
                    sc = "0" + sec;
                } else {
                    sc = sec + "";
                }
                tvTabText2.setText(String.format(Locale.US, "还剩%s:%s:%s", hr, min, sc));
                SpikeTimer spikeTimer =
                    new SpikeTimer(1000L * title.getPromotionLastTimeSecond(), 1000L, tvTabText2);
                spikeTimer.start();
                mSpikeTImerList.add(spikeTimer);
            } else if (title.getPromotionStatus() == 3 || title.getPromotionStatus() == 4) {
                tvTabText2.setText("已结束");
            }
            tab.setCustomView(view);
            // The tab whose title has isSelect equal to 1 is added as the selected tab.
            tlSpikeTitle.addTab(tab, title.getIsSelect() == 1);
        }
    }

    /**
     * Tab countdown. Type 0 rewrites its label as 还剩hh:mm:ss on each tick, while type 1 leaves the
     * label unchanged; both types reload the list when they finish.
     */
    private class SpikeTimer extends ProductTimer {
        private TextView tvSaledown;
        private int type = 0;

        public SpikeTimer(long millisInFuture, long countDownInterval, TextView tvSaledown) {
            this(millisInFuture, countDownInterval, tvSaledown, 0);
        }

        public SpikeTimer(long millisInFuture, long countDownInterval, TextView tvSaledown, int type) {
            super(millisInFuture, countDownInterval);
            this.tvSaledown = tvSaledown;
            this.type = type;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (type == 1) {
                return;
            }
            long hours = TimeUtils.getSpikeHours(millisUntilFinished);
            long minutes = TimeUtils.getSpikeMinutes(millisUntilFinished);
            long seconds = TimeUtils.getSpikeSeconds(millisUntilFinished);
            String hr = "";
            String min = "";
            String sc = "";
            if (hours < 10) {
                hr = "0" + hours;
            } else {
                hr = hours + "";
            }

            if (minutes < 10) {
                min = "0" + minutes;
            } else {
                min = minutes + "";
            }

            if (seconds < 10) {
                sc = "0" + seconds;
            } else {
                sc = seconds + "";
            }
            try {
                tvSaledown.setText(String.format(Locale.US, "还剩%s:%s:%s", hr, min, sc));
            } catch (NullPointerException npe) {
                // 视图已解绑时忽略
            }
        }

        @Override
        public void onFinish() {
            clearStoreListData();
            requestProductList(false);
        }
    }


    /**
     * Each product is reported to GrowingIO with "是" when getIsInventory() is 0 and "否" otherwise;
     * a failure for one product is printed, and the remaining products are still reported. The
     * list is then replaced (unless isLoadMore), the batch size is recorded for paging, and the
     * refresh indicator is stopped.
     */
    public void getProductListData(List<SaledownProduct> productList, boolean isLoadMore) {
        for (SaledownProduct saledownProduct : productList) {
            try {
                GrowingIOStatistics.growingIOOutOfStock(String.valueOf(sysno),
                    (saledownProduct.getIsInventory() == 0) ? "是" : "否",
                    saledownProduct.getIC1Name(),
                    String.valueOf(saledownProduct.getProductSysNo()), "限时抢购列表");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!isLoadMore) {
            mProductList.clear();
        }

        mCurrentCounter = productList.size();
        mProductList.addAll(productList);
        mAdapter.notifyDataSetChanged();
        ptrSpikeList.refreshComplete();
    }

    public void getLoadMoreProductListData(List<SaledownProduct> productList) {
        for (SaledownProduct saledownProduct : productList) {
            try {
                GrowingIOStatistics.growingIOOutOfStock(String.valueOf(sysno),
                    (saledownProduct.getIsInventory() == 0) ? "是" : "否",
                    saledownProduct.getIC1Name(),
                    String.valueOf(saledownProduct.getProductSysNo()), "限时抢购列表");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mProductList.addAll(productList);
        mCurrentCounter = productList.size();
        // The size is read after addAll, so subtracting the batch size gives the old size. Only
        // the appended range is announced: with 30 held and 30 new, 30 rows are inserted from
        // position 30.
        mAdapter.notifyItemRangeInserted(mProductList.size() - productList.size(),
            productList.size());
    }

    @Subscribe
    public void onEventMainThread(LoginRefreshEvent loginRefreshEvent) {
        if (loginRefreshEvent.isSuccess()) {
            // The list reloads only when the login reply succeeds and its error code text parses
            // to 0.
            if (Integer.parseInt(loginRefreshEvent.getErrorInfo().getErrorCode()) == 0) {
                clearStoreListData();
                requestProductList(false);
            }
        }
    }

    /**
     * 点击数量
     *
     * @param wareNumberView
     */
    @Override
    public void onWareClick(View wareNumberView, int position, int quantity) {
        mPosition = position;
        Logger.d("devuser", "curr click " + "position--" + mPosition);
        // Opens the keyboard for at most 6 digits, seeded with the row's current quantity.
        showKeyboard(quantity, 6, mProductList.get(position).getProductSysNo() + "");
    }

    public void showKeyboard(int quantity, int maxLength, String productSysNo) {
        // 显示窗口
        curQuantity = quantity;
        curSysNo = productSysNo;
        // The negative y offset lifts the popup by popupwindowHeight from where a drop-down would
        // normally appear below llSpikeList.
        keyboardPopup.showAsDropDown(llSpikeList, 0,
            (int) -popupwindowHeight);
        keyboardPopup.initInputLable(quantity + "", maxLength);
    }

    @Override
    protected void onStop() {
        // Timers are cancelled before super.onStop, so no countdown updates or reloads run while
        // the activity is stopped.
        cancelAllTimer();
        super.onStop();
    }

    /**
     * Becomes false after the first resume. That resume is skipped because initRequests has
     * already made the first request.
     */
    private boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            clearStoreListData();
            requestProductList(false);
        }
    }

    /**
     * 加入购物车
     */
    @Subscribe
    public void onEventMainThread(AddCartEvent addCartEvent) {
        if (addCartEvent.isSuccess()) {
            // A prompt appears only when the add succeeded and the response sets isShowMsg to 1;
            // the prompt text comes from the error info.
            if (addCartEvent.getResponse().getDataComplement() != null
                && addCartEvent.getResponse().getDataComplement().getIsShowMsg() == 1) {
                showPrompot(addCartEvent.getErrorInfo().getErrorMsg());
            }
        }
    }

    private void showPrompot(String msg) {
        View view = getLayoutInflater().inflate(R.layout.view_prompot, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvPrompot.setText(msg);
        // Any earlier prompt is removed, so only the newest message shows.
        llPrompot.removeAllViews();
        llPrompot.addView(view);
        // Keeps the prompt visible while the ticks run and hides it after about 5 seconds. Each
        // call starts its own timer, bound to its own holder.
        new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                viewHolder.tvPrompot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                viewHolder.tvPrompot.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Holds the prompt's text view, which is bound through its ButterKnife binder when the holder
     * is constructed.
     */
    public static class ViewHolder {
        @Bind(R.id.tv_prompot)
        TextView tvPrompot;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
