/*
 * Shows a list of orders split into status tabs, with paging, pull-to-refresh, count badges and
 * per-order actions. Picking a tab sets STATUS, empties the list and asks MyOrderLogic for offset
 * 0. The MyOrderEvent subscriber fills mOrderSet, notifies the adapter and refreshes the badges.
 * Pull-to-refresh and the pay, cancel and sign events reload from offset 0, while endless
 * scrolling raises mPageNo by 20 and appends. A one-tab-wide bar slides from the previous tab
 * index (currIndex) to the chosen one.
 */
package com.pridador.benlaiguofang.features.order;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.cart.CartActivity;
import com.pridador.benlaiguofang.features.cart.CartLogic;
import com.pridador.benlaiguofang.features.cart.model.AddCartAgainEvent;
import com.pridador.benlaiguofang.features.cart.model.PositionEvent;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.order.model.CancelSuccessEvent;
import com.pridador.benlaiguofang.features.order.model.CheckAndSignEvent;
import com.pridador.benlaiguofang.features.order.model.MyOrderEvent;
import com.pridador.benlaiguofang.features.order.model.MyOrderExtra;
import com.pridador.benlaiguofang.features.order.model.MyOrderResponse;
import com.pridador.benlaiguofang.features.payment.pay.PayActivity;
import com.pridador.benlaiguofang.features.payment.pay.PaySuccessEvent;
import com.pridador.benlaiguofang.features.personal.activity.SOStatisticsActivity;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.ui.widget.BadgeView;
import com.pridador.benlaiguofang.ui.widget.HeaderAndFooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.Toaster;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the adapter's order-click listener and the tab group's change listener. Both
 * roles share STATUS, mOrderSet and the paging counters with the EventBus handlers below.
 */
public class MyOrderActivity extends TitleBarActivity implements MyOrderAdapter.onOrderClickListener, RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.rv_order)
    RecyclerView rvOrder;
    @Bind(R.id.order_list_rb_waitpay)
    RadioButton orderListRbWaitpay;
    @Bind(R.id.order_list_rb_unpay)
    RadioButton orderListRbUnpay;
    @Bind(R.id.order_list_rb_distribution)
    RadioButton orderListRbDistribution;
    @Bind(R.id.order_list_rb_completed)
    RadioButton orderListRbCompleted;
    @Bind(R.id.order_list_rb_cancel)
    RadioButton orderListRbCancel;
    @Bind(R.id.order_list_radio_group)
    RadioGroup orderListRadioGroup;
    @Bind(R.id.order_list_tab_ll_bar)
    LinearLayout orderListTabLlBar;
    @Bind(R.id.rv_order_none)
    RelativeLayout rvOrderNone;
    @Bind(R.id.pf_order_ptr_frame)
    PtrClassicFrameLayout pfOrderPtrFrame;
    /**
     * Anchor buttons for the count badges; initViews wraps each one in a BadgeView. The unsuffixed
     * set includes a wait-pay badge, while the set suffixed with 1 has none.
     */
    @Bind(R.id.btn_waitpay_badge)
    Button waitPayBadge;
    @Bind(R.id.btn_unpay_badge)
    Button unPayBadge;
    @Bind(R.id.btn_delivery_badge)
    Button deliveryBadge;
    @Bind(R.id.btn_outofstock_badge)
    Button outOfStockBadge;

    @Bind(R.id.btn_unpay_badge1)
    Button unPayBadge1;

    @Bind(R.id.btn_delivery_badge1)
    Button deliveryBadge1;

    @Bind(R.id.btn_outofstock_badge1)
    Button outOfStockBadge1;
    /**
     * These two top rows are alternatives. initData shows llTopZhanwei and hides llTopZhanwei1
     * when the wait-pay tab is enabled, and does the reverse otherwise, so exactly one of them is
     * visible.
     */
    @Bind(R.id.ll_top_zhanwei)
    LinearLayout llTopZhanwei;
    @Bind(R.id.ll_top_zhanwei1)
    LinearLayout llTopZhanwei1;
    /**
     * The MyOrderEvent handler shows this hint at most once per activity instance and hides it
     * again after five seconds. Tapping it opens SOStatisticsActivity and closes this screen.
     */
    @Bind(R.id.tv_prompot)
    TextView tvPrompot;

    private MyOrderAdapter mAdapter;

    private MyOrderLogic mLogic;
    private CartLogic mCartLogic;

    /**
     * Handed to the adapter at construction. Every change made to it below is followed by a notify
     * call on mAdapter.
     */
    private List<MyOrderResponse.DataBean.WapListBean> mOrderSet;
    /**
     * Status code sent with each list request. onCheckedChanged sets 4 for wait-pay, 1 for unpay,
     * 2 for distribution, 3 for completed and 0 for cancel. It starts at 1, the unpay tab. A value
     * of 4 also flags every loaded order with setWeChatPay(true).
     */
    public int STATUS = 1;

    /**
     * Values of the myorder_type intent extra, which initRequests maps to the first tab to check.
     * They differ from STATUS codes: UN_PAID 4 matches STATUS 4, but UN_AUDIT 2 selects the unpay
     * tab, which is STATUS 1.
     */
    public static final int CHU_KU = 0, CANCEL = 1, UN_AUDIT = 2, AUDITED = 3, UN_PAID = 4;

    /**
     * Extra name under which an order's soid is passed to MyOrderDetailsActivity.
     */
    public static final String ORDERSOID = "ordersoid";
    /**
     * Size of the most recently received batch. The scroll listener asks for another page only
     * while this is at least 20, the page size.
     */
    private int mCurrentCounter;

    private MyOrderResponse mResponse;

    private BadgeView waitPayView, unPayView, deliveryView, outOfStockView, unPayView1, deliveryView1, outOfStockView1;
    private int one;// 单个水平动画位移
    /**
     * Multiples of one, giving the bar's x offsets for tab indices 2, 3 and 4; all are computed in
     * initViews.
     */
    private int two;
    private int three;
    private int four;

    /**
     * Slide time of the tab bar, in milliseconds.
     */
    private long duration = 300L;
    /**
     * Number of visible tabs: 5 when the wait-pay tab is shown, otherwise 4. The screen width is
     * divided by this to get one tab's width.
     */
    private int COUNT = 4;
    //标记当前TAB位置
    private int currIndex = 0;
    /**
     * Offset for tab index 0. It also fills the y coordinates of every TranslateAnimation, so the
     * bar moves only horizontally.
     */
    private int zero = 0;
    //标记滑动TAB位置
    private int tabIndex = 0;

    /**
     * Start offset passed to MyOrderLogic rather than a page number: 0 for the first page, then 20
     * more for each page loaded after it.
     */
    private int mPageNo = 0;
    /**
     * Set once the hint has been shown, so later list replies do not show it again.
     */
    boolean isShow = false;

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("我的订单");
    }

    /**
     * Read from the issupportpay extra. It decides whether the wait-pay tab exists, and with it
     * the tab count and every tab index.
     */
    private boolean isWechatPay;

    /**
     * Creates the list, adapter and logic objects, and applies the issupportpay flag. initViews
     * reads isWechatPay to choose COUNT, so this must run before it; if it has not, COUNT stays at
     * 4.
     */
    @Override
    protected void initData() {
        super.initData();
        mOrderSet = new ArrayList<>();

        mAdapter = new MyOrderAdapter(this, mOrderSet);
        mAdapter.setOnOrderClickListener(this);
        mLogic = new MyOrderLogic(this);
        mCartLogic=new CartLogic(this);
        // Missing extra means false, which hides the wait-pay tab.
        isWechatPay = getIntent().getBooleanExtra("issupportpay", false);
        if (isWechatPay) {
            orderListRbWaitpay.setVisibility(View.VISIBLE);
            llTopZhanwei1.setVisibility(View.GONE);
            llTopZhanwei.setVisibility(View.VISIBLE);
        } else {
            orderListRbWaitpay.setVisibility(View.GONE);
            llTopZhanwei.setVisibility(View.GONE);
            llTopZhanwei1.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // With no extra, the default UN_AUDIT checks the unpay tab.
        int myorderType = getIntent().getIntExtra("myorder_type", UN_AUDIT);
        int checkType = 0;
        switch (myorderType) {
            case CHU_KU:
                orderListRbCompleted.setChecked(true);
                checkType = R.id.order_list_rb_completed;
                break;
            case CANCEL:
                orderListRbCancel.setChecked(true);
                checkType = R.id.order_list_rb_cancel;
                break;
            case UN_AUDIT:
                orderListRbUnpay.setChecked(true);
                checkType = R.id.order_list_rb_unpay;
                break;
            case AUDITED:
                orderListRbDistribution.setChecked(true);
                checkType = R.id.order_list_rb_distribution;
                break;
            case UN_PAID:
                orderListRbWaitpay.setChecked(true);
                checkType = R.id.order_list_rb_waitpay;
                STATUS = 4;
                break;
        }
        // onCheckedChanged is called directly so that the list request and the bar slide run for
        // the chosen tab. A type outside 0 to 4 leaves checkType at 0, which matches no tab there.
        onCheckedChanged(orderListRadioGroup, checkType);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvPrompot.setVisibility(View.GONE);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.setHasFixedSize(true);
        rvOrder.setAdapter(mAdapter);
        // This endless-scroll listener drives load-more paging; see mOnScrollListener.
        rvOrder.addOnScrollListener(mOnScrollListener);

        orderListRadioGroup.setOnCheckedChangeListener(this);
        waitPayView = new BadgeView(this, waitPayBadge);
        unPayView = new BadgeView(this, unPayBadge);
        deliveryView = new BadgeView(this, deliveryBadge);
        outOfStockView = new BadgeView(this, outOfStockBadge);

        unPayView1 = new BadgeView(this, unPayBadge1);
        deliveryView1 = new BadgeView(this, deliveryBadge1);
        outOfStockView1 = new BadgeView(this, outOfStockBadge1);

        // The tab count must be known before the widths below are computed.
        if (isWechatPay) {
            COUNT = 5;
        } else {
            COUNT = 4;
        }
        // Each tab's width in pixels. For example, a 1080-pixel display with 5 tabs gives one =
        // 216, two = 432, three = 648 and four = 864. The bar is then resized to 216 wide.
        one = getWindowManager().getDefaultDisplay().getWidth() / COUNT;
        two = one * 2;
        three = one * 3;
        four = one * 4;
        ViewGroup.LayoutParams layoutParams = orderListTabLlBar.getLayoutParams();
        layoutParams.width = one;
        orderListTabLlBar.setLayoutParams(layoutParams);

        // Pull-to-refresh is allowed only when the list is at its top. A refresh reloads from
        // offset 0. getProductListData or onGetStoreListFailure stops the spinner when the reply
        // arrives.
        pfOrderPtrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPageNo = 0;
                requestOrderList(false);
            }
        });
        tvPrompot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simpleStartActivity(SOStatisticsActivity.class);
                finish();
            }
        });
    }

    /**
     * A cancelled order changes this list, so it reloads from the first page.
     */
    @Subscribe
    public void onEventMainThread(CancelSuccessEvent event) {
        mPageNo = 0;
        requestOrderList(false);
    }

    /**
     * Pull-to-refresh guard: returns true when the content view cannot scroll any further up, that
     * is, when it shows its top. frame and header are ignored.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !canChildScrollUp(content);
    }

    /**
     * Reports whether the view can still scroll toward its top. On API 14 and later this is
     * canScrollVertically(-1), where the negative direction means upward.
     */
    public static boolean canChildScrollUp(View view) {
        if (Build.VERSION.SDK_INT < 14) {
            // On older APIs, a list counts as scrolled if its first visible item is past position
            // 0 or its first child's top sits above the top padding. An empty list counts as not
            // scrolled.
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                // Other view types fall back to a positive scrollY.
                return view.getScrollY() > 0;
            }
        } else {
            return view.canScrollVertically(-1);
        }
    }

    /**
     * 查询订单
     */
    private void requestOrderList(boolean isLoadMore) {
        // A request that is not a load-more always starts at offset 0, so callers need not reset
        // mPageNo themselves.
        if (!isLoadMore) {
            mPageNo = 0;
        }
        // Requests 20 orders of the current STATUS. The MyOrderEvent subscriber below handles the
        // replies and branches on the event's isLoadMore.
        mLogic.getMyOrderInfo(STATUS, mPageNo, 20, isLoadMore);
    }

    private EndlessRecyclerOnScrollListener mOnScrollListener =
            new EndlessRecyclerOnScrollListener() {
                @Override
                public void onLoadNextPage(View view) {
                    super.onLoadNextPage(view);

                    // A full last batch of 20 means more orders may exist. A shorter batch, such
                    // as 13, stops paging until a refresh or tab switch reloads the list.
                    if (mCurrentCounter >= 20) {
                        Logger.d("Loading", "the state is Loading, just wait..");
                        loadMoreProductList();
                    }

                }
            };

    /**
     * Advances the offset by one page before requesting, for example from 0 to 20 for the second
     * page. onGetLoadMoreStoreListFailure undoes this step if the request fails.
     */
    public void loadMoreProductList() {

        mPageNo += 20;
        requestOrderList(true);

    }

    /**
     * Moves mPageNo back one page, for example from 40 to 20, so the next scroll retries the same
     * offset.
     */
    public void onGetLoadMoreStoreListFailure() {
        mPageNo -= 20;
    }


    /**
     * Only stops the refresh spinner; the caller decides whether to clear the list.
     */
    public void onGetStoreListFailure() {

        pfOrderPtrFrame.refreshComplete();

    }


    /**
     * Only taps on the order's image strip are handled. The soid is wrapped in MyOrderExtra and
     * MyOrderDetailsActivity is opened; other view ids are ignored.
     */
    @Override
    public void onItemClick(View v, int position, String soid) {
        switch (v.getId()) {
            case R.id.ll_order_img_list:
                MyOrderExtra orderExtra = new MyOrderExtra();
                // setExtraName is static, so the extra name is set on the class before the
                // instance receives its soid.
                MyOrderExtra.setExtraName(ORDERSOID);
                orderExtra.setSoid(soid);
                simpleStartActivity(MyOrderDetailsActivity.class, orderExtra);
                break;
        }
    }

    @Override
    public void onBuyAgain(View v, int position) {
        // Builds one "sysNo,quantity_" entry per non-gift product. For example, products 101 x2
        // and 205 x1 plus a gift give "101,2_205,1_".
        StringBuffer products = new StringBuffer();
        for (MyOrderResponse.DataBean.WapListBean.ProductListBean info : mOrderSet.get(position).getProductList()) {
            if (info.getIsGift() == 0)
                products.append(info.getProductSysNo() + "," + info.getQuantity() + "_");
        }
        // If every product is a gift, the string stays empty and a toast replaces the cart call.
        if (StringUtils.isEmpty(products)) {
            Toaster.showShortToast("无法再次购买");
        } else {
            // The order's SysNo is sent along with the product string. The outcome arrives as an
            // AddCartAgainEvent.
            mCartLogic.addCartAgain(products.toString(), String.valueOf(mOrderSet.get(position).getSysNo()));
        }
    }

    @Override
    public void onSign(View v, final int position) {
        // Two-button confirmation. The first button only closes the dialog. The second closes it
        // and asks MyOrderLogic to sign for the order's SysNo, and a successful CheckAndSignEvent
        // then reloads the list.
        DialogWarning.getInstance().showTwoButtonWarnDialog(mActivity, "确认签收", "您是否已经收到本次订购的商品？", "不，还没", "是的", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
                mLogic.checkAndSign(mOrderSet.get(position).getSysNo());
            }
        });
    }

    @Override
    public void onPay(View v, int position) {
        // PayActivity receives the order's SOID as a string under pay_soid. A later
        // PaySuccessEvent reloads the first page.
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("pay_soid", String.valueOf(mOrderSet.get(position).getSOID()));
        startActivity(intent);
    }

    /**
     * Runs on the main thread and reloads from offset 0 after a payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent event) {
        requestOrderList(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckAndSignEvent event) {
        // A failed sign leaves the list unchanged.
        if (event.isSuccess()) {

            requestOrderList(false);
        }

    }

    /**
     * Applies a list reply. On success with error code 0, the list is shown, its contents are
     * replaced for a first page or appended for load-more, and the badges take the response
     * counts. On failure, the badges take the event's own counts and a load-more rolls its offset
     * back. A first-page failure stops the spinner and, for error code 1, empties the list. The
     * empty view appears if nothing is left.
     */
    @Subscribe
    public void onEventMainThread(MyOrderEvent event) {
        if (event.isSuccess()) {

            // The error code is a string parsed as an int, so a non-numeric code throws
            // NumberFormatException here.
            if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                pfOrderPtrFrame.setVisibility(View.VISIBLE);
                rvOrder.setVisibility(View.VISIBLE);
                rvOrderNone.setVisibility(View.GONE);
                // A first-page reply replaces the list, while a load-more reply appends to it.
                if (!event.isLoadMore()) {
                    getProductListData(event.getResponse().getData().getWapList(),
                            event.isLoadMore());
                } else {
                    getLoadMoreProductListData(event.getResponse().getData().getWapList());
                }
                    /*角标的显示*/
                setOrderBadge(event.getResponse().getData().getUnOrderCount(),
                        event.getResponse().getData().getIngOrderCount(),
                        event.getResponse().getData().getOutedOrderCount(),
                        event.getResponse().getData().getWaitPayOrderCount());
            }
            /*配送点标准显示*/
            if (!isShow && event.getResponse().getData().getLessLessDeliverableCount() > 0) {

                // Reached for any successful reply, including one with a nonzero error code, but
                // only the first time the count is positive.
                tvPrompot.setVisibility(View.VISIBLE);

                isShow = true;
                String prompot = "还有" + event.getResponse().getData().getLessLessDeliverableCount() + "个地址未" +
                        "满足起送标准，请至个人中心查看:)";
                tvPrompot.setText(prompot);
                // Hides the hint after 5000 ms. onTick is empty because only the end of the
                // countdown matters.
                new CountDownTimer(5000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        tvPrompot.setVisibility(View.GONE);
                    }
                }.start();
            }

        } else {

            Logger.d("xiezhen", event.getUnCount() + "---" + event.getIngCount());
            // Failure replies still carry counts, so the badges are refreshed on both paths.
            setOrderBadge(event.getUnCount(), event.getIngCount(), event.getOutedCount(), event.getWaitPayCount());

            // A failed load-more keeps the list and only undoes the offset step.
            if (event.isLoadMore()) {
                onGetLoadMoreStoreListFailure();
            } else {
                onGetStoreListFailure();
                // Only error code 1 clears the list; other first-page failures keep the orders
                // already shown.
                if (event.getErrorInfo() != null && StringUtils.isEquals(event.getErrorInfo().getErrorCode(), "1"))
                    clearOrderList();
            }

            // The empty view and the list are toggled so that exactly one of them is visible.
            if (ListUtils.isEmpty(mOrderSet)) {
                pfOrderPtrFrame.setVisibility(View.GONE);
                rvOrder.setVisibility(View.GONE);
                rvOrderNone.setVisibility(View.VISIBLE);
            } else {
                pfOrderPtrFrame.setVisibility(View.VISIBLE);
                rvOrder.setVisibility(View.VISIBLE);
                rvOrderNone.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Callers pass, in order, getUnOrderCount, getIngOrderCount, getOutedOrderCount and
     * getWaitPayOrderCount. Each badge is first filled and shown. It is then hidden when its count
     * is 0, or relabelled "99+" above 99; for example, 150 shows "99+".
     */
    public void setOrderBadge(int unPayCount, int deliveryCount, int noStockCount, int waitPayCount) {
        unPayView.setText(unPayCount + "");
        unPayView.setTextSize(10);
        unPayView.setBadgeBackgroundColor(getResources().getColor(R.color.global_orange));
        unPayView.setBadgePosition(2);
        unPayView.show();
        waitPayView.setText(waitPayCount + "");
        waitPayView.setTextSize(10);
        waitPayView.setBadgeBackgroundColor(getResources().getColor(R.color.global_orange));
        waitPayView.setBadgePosition(2);
        waitPayView.show();
        deliveryView.setText(deliveryCount + "");
        deliveryView.setTextSize(10);
        deliveryView.setBadgeBackgroundColor(getResources().getColor(R.color.global_orange));
        deliveryView.setBadgePosition(2);
        deliveryView.show();
        outOfStockView.setText(noStockCount + "");
        outOfStockView.setTextSize(10);
        outOfStockView.setBadgeBackgroundColor(getResources().getColor(R.color.global_orange));
        outOfStockView.setBadgePosition(2);
        outOfStockView.show();

        // The hide and cap checks run after show so that they override it. Moving them earlier
        // would let show undo a hide.
        if (unPayCount == 0) {
            unPayView.hide();
        }
        if (unPayCount > 99) {
            unPayView.setText("99+");
        }
        if (waitPayCount == 0) {
            waitPayView.hide();
        }
        if (waitPayCount > 99) {
            waitPayView.setText("99+");
        }

        if (deliveryCount == 0) {
            deliveryView.hide();
        }
        if (deliveryCount > 99) {
            deliveryView.setText("99+");
        }

        if (noStockCount == 0) {
            outOfStockView.hide();
        }
        if (noStockCount > 99) {
            outOfStockView.setText("99+");
        }


        // The suffixed badges repeat the same rules for three of the counts, with no wait-pay
        // badge.
        unPayView1.setText(unPayCount + "");
        unPayView1.setTextSize(10);
        unPayView1.setBadgeBackgroundColor(getResources().getColor(R.color.global_orange));
        unPayView1.setBadgePosition(2);
        unPayView1.show();

        deliveryView1.setText(deliveryCount + "");
        deliveryView1.setTextSize(10);
        deliveryView1.setBadgeBackgroundColor(getResources().getColor(R.color.global_orange));
        deliveryView1.setBadgePosition(2);
        deliveryView1.show();

        outOfStockView1.setText(noStockCount + "");
        outOfStockView1.setTextSize(10);
        outOfStockView1.setBadgeBackgroundColor(getResources().getColor(R.color.global_orange));
        outOfStockView1.setBadgePosition(2);
        outOfStockView1.show();
        if (unPayCount == 0) {
            unPayView1.hide();
        }
        if (unPayCount > 99) {
            unPayView1.setText("99+");
        }

        if (deliveryCount == 0) {
            deliveryView1.hide();
        }
        if (deliveryCount > 99) {
            deliveryView1.setText("99+");
        }

        if (noStockCount == 0) {
            outOfStockView1.hide();
        }
        if (noStockCount > 99) {
            outOfStockView1.setText("99+");
        }
    }

    /**
     * Refreshes the cart count whatever the outcome, then on success with code 0 offers two
     * choices. The first posts PositionEvent(1), opens HomeActivity and closes this screen. The
     * second opens CartActivity and leaves this screen open. A failure that carries error info
     * shows its message in a one-button dialog.
     */
    @Subscribe
    public void onEventMainThread(AddCartAgainEvent event) {
        mCartLogic.getCartCount();
        if (event.isSuccess()) {

            if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                // Built before the dialog so that the listener can start it.
                final Intent intentCart = new Intent(this, HomeActivity.class);
                DialogWarning.getInstance().showBuyAgainDialog(this, null, "添加购物车成功!", "继续逛逛", "去购物车", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        DialogWarning.getInstance().dismissDialog();
                        EventBus.getDefault().post(new PositionEvent(1));
                        startActivity(intentCart);
                        finish();

                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        DialogWarning.getInstance().dismissDialog();

                        final Intent intent = new Intent(MyOrderActivity.this, CartActivity.class);

                        startActivity(intent);
                    }
                });
            }

        } else {
            if (event.getErrorInfo() != null) {
                DialogWarning.getInstance().showOneButtonWarnDialog(this, event.getErrorInfo().getErrorMsg() + "");
            }

        }


    }

    /**
     * Loads a page into the list, clearing it first unless isLoadMore is set, and records the
     * batch size in mCurrentCounter for the scroll listener.
     */
    public void getProductListData(List<MyOrderResponse.DataBean.WapListBean> data, boolean isLoadMore) {
        if (!isLoadMore) {
            mOrderSet.clear();
        }
        mCurrentCounter = data.size();
        mOrderSet.addAll(data);
        // For STATUS 4, every order in the list is flagged with setWeChatPay(true); other statuses
        // leave the flag as received.
        if (mOrderSet != null && STATUS == 4) {
            for (MyOrderResponse.DataBean.WapListBean info : mOrderSet) {
                info.setWeChatPay(true);
            }
        }
        mAdapter.notifyDataSetChanged();
        // Stops the pull-to-refresh spinner, whether this load came from a pull or a tab switch.
        pfOrderPtrFrame.refreshComplete();
        if (ListUtils.isEmpty(mOrderSet)) {
            pfOrderPtrFrame.setVisibility(View.GONE);
            rvOrder.setVisibility(View.GONE);
            rvOrderNone.setVisibility(View.VISIBLE);
        } else {
            pfOrderPtrFrame.setVisibility(View.VISIBLE);
            rvOrder.setVisibility(View.VISIBLE);
            rvOrderNone.setVisibility(View.GONE);
        }
    }

    /**
     * positionStart is read before addAll so that the inserted range begins at the old end. For
     * example, 20 shown orders plus 20 new ones report 20 items inserted from position 20. For
     * STATUS 4 only the new batch is flagged, because earlier entries were flagged when they
     * arrived.
     */
    public void getLoadMoreProductListData(List<MyOrderResponse.DataBean.WapListBean> data) {
        int positionStart = mAdapter.getItemCount();
        mOrderSet.addAll(data);
        mCurrentCounter = data.size();
        if (STATUS == 4) {
            for (MyOrderResponse.DataBean.WapListBean info : data) {
                info.setWeChatPay(true);
            }
        }
        mAdapter.notifyItemRangeInserted(positionStart, data.size());
    }


    /**
     * Empties the list at once, so a tab switch does not show the previous status's orders while
     * the new request is pending.
     */
    private void clearOrderList() {
        mOrderSet.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Layout that the views above are bound from.
     */
    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_order;
    }

    /**
     * Each tab branch clears the list, sets STATUS, requests offset 0 and sets tabIndex, then
     * builds a slide from currIndex's offset to tabIndex's. With the wait-pay tab, the indices are
     * 0 wait-pay, 1 unpay, 2 distribution, 3 completed and 4 cancel. Without it, each of the other
     * tabs moves down one index. For example, going from index 1 to 3 with one = 216 slides the
     * bar from x 216 to 648.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Animation animation = null;
        switch (checkedId) {
            case R.id.order_list_rb_waitpay:
                clearOrderList();
                STATUS = 4;
                requestOrderList(false);
                tabIndex = 0;
                if (currIndex == 0) {
                    animation = new TranslateAnimation(zero, zero, zero, zero);
                } else if (currIndex == 1) {
                    animation = new TranslateAnimation(one, zero, zero, zero);
                } else if (currIndex == 2) {
                    animation = new TranslateAnimation(two, zero, zero, zero);
                } else if (currIndex == 3) {
                    animation = new TranslateAnimation(three, zero, zero, zero);
                } else if (currIndex == 4) {
                    animation = new TranslateAnimation(four, zero, zero, zero);
                }
                break;
            case R.id.order_list_rb_unpay:
                clearOrderList();
                STATUS = 1;
                requestOrderList(false);

                if (isWechatPay) {
                    tabIndex = 1;
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(zero, one, zero, zero);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, one, zero, zero);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, zero, zero);
                    } else if (currIndex == 3) {
                        animation = new TranslateAnimation(three, one, zero, zero);
                    } else if (currIndex == 4) {
                        animation = new TranslateAnimation(four, one, zero, zero);
                    }
                } else {
                    // Without the wait-pay tab, unpay is the leftmost tab at index 0, and only
                    // indices 0 to 3 exist.
                    tabIndex = 0;
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(zero, zero, zero, zero);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, zero, zero, zero);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, zero, zero, zero);
                    } else if (currIndex == 3) {
                        animation = new TranslateAnimation(three, zero, zero, zero);
                    }
                }
                break;
            case R.id.order_list_rb_distribution:
                clearOrderList();
                STATUS = 2;
                requestOrderList(false);
                if (isWechatPay) {
                    tabIndex = 2;
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(zero, two, zero, zero);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, two, zero, zero);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, two, zero, zero);
                    } else if (currIndex == 3) {
                        animation = new TranslateAnimation(three, two, zero, zero);
                    } else if (currIndex == 4) {
                        animation = new TranslateAnimation(four, two, zero, zero);
                    }
                } else {
                    tabIndex = 1;
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(zero, one, zero, zero);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(zero, one, zero, zero);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, zero, zero);
                    } else if (currIndex == 3) {
                        animation = new TranslateAnimation(three, one, zero, zero);
                    }
                }
                break;
            case R.id.order_list_rb_completed:
                clearOrderList();
                STATUS = 3;
                requestOrderList(false);
                if (isWechatPay) {
                    tabIndex = 3;
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(zero, three, zero, zero);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, three, zero, zero);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, three, zero, zero);
                    } else if (currIndex == 3) {
                        animation = new TranslateAnimation(three, three, zero, zero);
                    } else if (currIndex == 4) {
                        animation = new TranslateAnimation(four, three, zero, zero);
                    }
                } else {
                    tabIndex = 2;
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(zero, two, zero, zero);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, two, zero, zero);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, two, zero, zero);
                    } else if (currIndex == 3) {
                        animation = new TranslateAnimation(three, two, zero, zero);
                    }
                }
                break;
            case R.id.order_list_rb_cancel:
                clearOrderList();
                STATUS = 0;
                requestOrderList(false);
                if (isWechatPay) {
                    tabIndex = 4;
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(zero, four, zero, zero);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, four, zero, zero);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, four, zero, zero);
                    } else if (currIndex == 3) {
                        animation = new TranslateAnimation(three, four, zero, zero);
                    } else if (currIndex == 4) {
                        animation = new TranslateAnimation(four, four, zero, zero);
                    }
                } else {
                    tabIndex = 3;
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(zero, three, zero, zero);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, three, zero, zero);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, three, zero, zero);
                    } else if (currIndex == 3) {
                        animation = new TranslateAnimation(three, three, zero, zero);
                    }
                }
                break;
            default:
                break;
        }
        //记下当前position, 使动画显示位置接着上次的位置
        currIndex = tabIndex;
        // setFillAfter keeps the bar where the slide ends, so the next slide starts from
        // currIndex's offset.
        animation.setFillAfter(true);
        animation.setDuration(duration);
        orderListTabLlBar.startAnimation(animation);
    }
}
