/*
 * Drives the order checkout screen. On start it asks the server to check the cart's order, then
 * redraws the form from each response and lets the user change the address, delivery time,
 * shipping type, points and coupons before submitting. Every change goes through PlaceOrderLogic,
 * and the answer comes back as an EventBus event whose handler replaces mResponse and calls
 * setPageData. setPageData refreshes the totals, the address, both wheel pickers and the remark
 * box. The hasAddress, hasDate and hasShip flags set while drawing decide whether the pickers may
 * open and whether localCheck lets the order be created. After a successful submit the screen
 * either hands over to payment or shows a result panel with a paged recommendation list loaded
 * through CartLogic.
 */
package com.pridador.benlaiguofang.features.order;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.MemoryData;
import com.pridador.benlaiguofang.features.GrowingIOStatistics;
import com.pridador.benlaiguofang.features.cart.CartLogic;
import com.pridador.benlaiguofang.features.cart.model.PositionEvent;
import com.pridador.benlaiguofang.features.cart.recommond.RecommendAdapter;
import com.pridador.benlaiguofang.features.cart.recommond.RecommondBean;
import com.pridador.benlaiguofang.features.cart.recommond.RecommondEvent;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.message.MessageLogic;
import com.pridador.benlaiguofang.features.order.model.CouponExtra;
import com.pridador.benlaiguofang.features.order.model.CreateOrderEvent;
import com.pridador.benlaiguofang.features.order.model.PlaceOrderEvent;
import com.pridador.benlaiguofang.features.order.model.PlaceOrderResponse;
import com.pridador.benlaiguofang.features.order.model.RefreshCartEvent;
import com.pridador.benlaiguofang.features.order.model.SelectAddressEvent;
import com.pridador.benlaiguofang.features.order.model.SelectDateEvent;
import com.pridador.benlaiguofang.features.order.model.SelectShipEvent;
import com.pridador.benlaiguofang.features.order.model.UseCouponEvent;
import com.pridador.benlaiguofang.features.order.model.UseScoreEvent;
import com.pridador.benlaiguofang.features.payment.pay.PayActivity;
import com.pridador.benlaiguofang.features.personal.PersonalLogic;
import com.pridador.benlaiguofang.features.personal.activity.AddressManagerActivity;
import com.pridador.benlaiguofang.features.personal.activity.SOStatisticsActivity;
import com.pridador.benlaiguofang.features.personal.cashcoupon.view.OrderCouponActivity;
import com.pridador.benlaiguofang.features.personal.model.CancelCouponEvent;
import com.pridador.benlaiguofang.features.siteselection.SiteSelectionActivity;
import com.pridador.benlaiguofang.features.store.adapter.SpaceItemDecoration;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.util.FormatUtils;
import com.pridador.benlaiguofang.util.LayoutUtils;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides the TitleBarActivity hooks initTitleBar, getLayoutResID, initData, initViews and
 * initRequests. initData must create mAdapter before initViews attaches it. mLogic is created only
 * in initRequests, yet the score switch listener and every picker confirm need it.
 */
public class PlaceOrderActivity extends TitleBarActivity {
    private static final String TAG = "PlaceOrderActivity";
    /**
     * Sent to useScore to drop points, with USESCORE below to apply them. The switch listener
     * picks between the two by the switch's checked state.
     */
    private static final String UNUSESCORE = "0";
    private static final String USESCORE = "1";
    private static final String UNUSECOUPON = "";
    /**
     * Passed to checkOrder in initRequests as the origin of the order.
     */
    private static final String ISFROMCART = "cart";
    private static final String ISFROMORDER = "order";

    @Bind(R.id.tv_order_tip)
    TextView tvOrderTip;//下单提示

    @Bind(R.id.btn_stub_one)
    TextView btnStubOne;
    @Bind(R.id.btn_stub_two)
    TextView btnStubTwo;
    @Bind(R.id.btn_stub_three)
    TextView btnStubThree;
    @Bind(R.id.rl_has_splite_product)
    RelativeLayout rlHasSpliteProduct;
    @Bind(R.id.rv_order_details)
    RecyclerView rvOrderDetails;
    @Bind(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @Bind(R.id.tv_receiver_tel)
    TextView tvReceiverTel;
    @Bind(R.id.rl_address_select)
    RelativeLayout rlAddressSelect;
    @Bind(R.id.tv_receiver_addr)
    TextView tvReceiverAddr;
    @Bind(R.id.wp_order)
    WheelPicker wpOrder;
    @Bind(R.id.tv_delivery)
    TextView tvDelivery;//配送方式(显示时间)
    @Bind(R.id.tv_delivery_type)
    TextView tvDeliveryType;//配送类型√
    @Bind(R.id.tv_date_confirm)
    TextView tvDateConfirm;
    @Bind(R.id.rl_date_confirm)
    RelativeLayout rlDateConfirm;
    @Bind(R.id.tv_scoreinfo)
    TextView tvScoreInfo;
    @Bind(R.id.tv_couponinfo)
    TextView tvCouponInfo;
    @Bind(R.id.switch1)
    ToggleButton scoreSwitch;
    @Bind(R.id.btn_coupon)
    TextView btnCoupon;//优惠券
    @Bind(R.id.tv_order_soAmt)
    TextView tvOrderSoAmt;//订单金额
    @Bind(R.id.tv_order_discountAmt)
    TextView tvOrderDiscountAmt;//订单优惠总金额
    @Bind(R.id.tv_order_point)
    TextView tvOrderPoint;//积分可抵支付金额
    @Bind(R.id.tv_order_cash_coupon)
    TextView tvOrderCashCoupon;//代金券支付金额
    @Bind(R.id.tv_total_num)
    TextView tvTotalNum;//总数
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;//应付
    @Bind(R.id.tv_should_pay)
    TextView tvShouldPay;//应付金额
    @Bind(R.id.rl_other)
    RelativeLayout rlOther;
    @Bind(R.id.tv_other)
    TextView tvOther;//点击查看商品
    @Bind(R.id.iv_other)
    ImageView ivOther;//查看箭头
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.ll_price3)
    LinearLayout llPrice3;
    @Bind(R.id.ll_price4)
    LinearLayout llPrice4;
    @Bind(R.id.ll_coupon_count)
    LinearLayout llCouponCount;
    @Bind(R.id.rl_ship_confirm)
    RelativeLayout rlShipConfirm;
    @Bind(R.id.tv_ship_confirm)
    TextView tvShipConfirm;
    @Bind(R.id.wp_order_ship)
    WheelPicker wpOrderShip;
    @Bind(R.id.recommend_close)
    ImageView recommendClose;
    @Bind(R.id.tlsv_include)
    NestedScrollView nestedScrollView;


    @Bind(R.id.tv_prompot)
    TextView tvPrompot;
    @Bind(R.id.rl_order_remark)
    RelativeLayout rlOrderRemark;
    @Bind(R.id.et_order_remark)
    EditText etOrderRemark;
    @Bind(R.id.ll_recommond)
    LinearLayout llRecommond;
    @Bind(R.id.recommend_title)
    TextView recommendTitle;
    @Bind(R.id.rv_recommend)
    RecyclerView rvRecommend;

    /**
     * Set only when submitting fails, and used only for the statistics call in that branch.
     */
    private String errorCode, errorMsg;
    /**
     * Parsed in showData from the latest response. The submit statistics report them in both the
     * success and the failure branch of the CreateOrderEvent handler.
     */
    private double productTotalAmt, productTotalDisAmt, pointTotalDisAmt, couponTotalDisAmt;
    private int productTotalCount;
    private boolean isOpen = false;//商品列表是否打开
    private boolean hasAddress = false;//是否选择地址
    private boolean hasDate = false;//配送方式有无日期
    private boolean hasShip = false;//配送类型
    /**
     * True only while the UseScoreEvent failure branch flips the switch back. During that time the
     * switch listener sends no new request for the change.
     */
    private boolean isRevertingScore = false;
    private MessageLogic mMsgLogic;
    private PersonalLogic mPersonalLogic;
    private CartOrderAdatper mAdapter;
    RecommendAdapter adapter;
    /**
     * Every item of every sub-order from the first response, flattened into one list. The adapter
     * shares this list instance, so the code adds to it and never replaces it.
     */
    private List<PlaceOrderResponse.DataBean.SoItemsBean> mItemSet;
    /**
     * The items of mItemSet whose IsSplite is 1. It is rebuilt on the initial drawing and shown in
     * a dialog when rlHasSpliteProduct is tapped.
     */
    private List<PlaceOrderResponse.DataBean.SoItemsBean> splitProductList;
    private PlaceOrderLogic mLogic;
    /**
     * The latest server view of the order. Each successful handler replaces it before calling
     * setPageData, and some methods read this field rather than their parameter.
     */
    private PlaceOrderResponse mResponse;
    /**
     * The cart payload from the launching Intent, passed unchanged to checkOrder.
     */
    private String cartProduct;
    private int validCouponCount;//总的可用优惠券
    private List<String> deliveryData;
    /**
     * Wheel position of the last selected delivery entry. It indexes getDeliverySupport() because
     * deliveryData is filled in the same order.
     */
    private int deliveryIndex;
    private String deliveryTime;
    /**
     * SysNo of the chosen shipping type. showShip sets it from the server's selected entry and the
     * ship confirm sets it from the picker. localCheck compares it with 13.
     */
    private int sysNo;
    private String shipType;
    /**
     * Wheel position of the chosen shipping type. It indexes getShipTypeList() because shipData is
     * built from that list in the same order.
     */
    private int shipIndex;
    private List<String> shipData;
    private String remark;//备注（订单说明）
    private String tempTextContent = "";//备注输入的字符串
    private boolean isSelectCoupon;
    /**
     * A copy of the server's used coupon list. getSelectedCoupon refills it and the coupon button
     * hands it to the coupon screen.
     */
    private List<PlaceOrderResponse.DataBean.UsedCashCouponInfosBean> usedCashCouponInfos;
    /**
     * Sent to the address manager with the address row click. It is the empty string whenever
     * showAddress finds no selected address.
     */
    private String addressSysNo;


    private CartLogic mCartLogic;
    private List<RecommondBean.DataBean.ProductListBean> mListData;
    /**
     * Size of the last recommendation page received. A value of 0 stops further loading when the
     * list bottom is reached.
     */
    private int mCurrentCounter;

    /**
     * Start index of the next recommendation page. It grows by limit on each load, for example 0,
     * then 20, then 40, and is reset to 0 by refreshData and by closing the recommendations.
     */
    private int offset = 0;
    private final int limit = 20;//每页的数量

    @Override
    protected void onCartRefresh() {
        super.onCartRefresh();
        // After the base refresh, posts RefreshCartEvent so its subscribers can refresh their cart
        // state.
        EventBus.getDefault().post(new RefreshCartEvent());
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("下单");
        mTitleBar.setTitleColorByResId(R.color.white);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_place_order;
    }

    @Override
    protected void initData() {
        super.initData();
        // Must be read before initRequests runs, because initRequests passes this value straight
        // to checkOrder.
        cartProduct = getIntent().getStringExtra("cartProduct");
        usedCashCouponInfos = new ArrayList<>();
        deliveryData = null;
        mItemSet = new ArrayList<>();
        splitProductList = new ArrayList<>();
        // The adapter keeps this list instance, so later code only adds to mItemSet and calls
        // notifyDataSetChanged.
        mAdapter = new CartOrderAdatper(this, mItemSet);
        isSelectCoupon = false;
        Log.d("devuser", "Lat=" + MemoryData.getLat() + ",Lng=" + MemoryData.getLng());

    }

    /**
     * 下单时间
     */
    public void createTimeView(List<String> datas) {
        // Replaces the wheel's entries. The selection listener below writes deliveryTime and
        // deliveryIndex, which tv_date_confirm later sends to the server.
        wpOrder.setData(datas);
        wpOrder.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The only place that writes deliveryIndex. Until the wheel reports a selection it
                // stays 0, so a confirm then uses the first delivery option.
                deliveryTime = (String) data;
                deliveryIndex = position;
            }
        });
        wpOrder.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {
            }

            @Override
            public void onWheelSelected(int position) {
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                // Confirm is disabled while the wheel moves so that a tap cannot send an index
                // from before the wheel settles on an item.
                if (state != WheelPicker.SCROLL_STATE_IDLE) {

                    tvDateConfirm.setEnabled(false);
                } else
                    tvDateConfirm.setEnabled(true);
            }
        });
        wpOrder.setCurtainColor(0x88895463);
    }

    /**
     * 配送类型
     */
    public void createShipView() {
        // Called from showShip after shipData is rebuilt. Wheel positions match the order of
        // getShipTypeList(), which tv_ship_confirm relies on.
        wpOrderShip.setData(shipData);
        wpOrderShip.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                shipType = (String) data;
                shipIndex = position;
            }
        });
        wpOrderShip.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {
            }

            @Override
            public void onWheelSelected(int position) {
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                if (state != WheelPicker.SCROLL_STATE_IDLE) {
                    tvShipConfirm.setEnabled(false);
                } else
                    tvShipConfirm.setEnabled(true);
            }
        });
        wpOrderShip.setCurtainColor(0x88895463);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // showDate and showShip clear and refill these lists on every response, so they must exist
        // before the first response is drawn.
        deliveryData = new ArrayList<>();
        shipData = new ArrayList<>();

        // setChecked calls from the event handlers also fire this listener, so each programmatic
        // change of the switch, except the revert after a failed request, sends a useScore request as well.
        scoreSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips the request when the change is the revert of a failed useScore call.
                if (isRevertingScore) {
                    return;
                }
                if (!scoreSwitch.isChecked()) {//积分没选中
                    mLogic.useScore(UNUSESCORE);
                } else {
                    mLogic.useScore(USESCORE);
                }
            }
        });
        btnCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validCouponCount comes from the first check response. With 0 available coupons
                // the coupon screen is not opened.
                if (validCouponCount == 0) {
                    Toast.makeText(mActivity, "暂无可用的优惠券", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes the list that getSelectedCoupon last filled from the server response.
                CouponExtra model = new CouponExtra("1", usedCashCouponInfos);
                simpleStartActivity(OrderCouponActivity.class, model);


            }
        });

        rvOrderDetails.setLayoutManager(new LinearLayoutManager(this));
        rvOrderDetails.setAdapter(mAdapter);

        initRecommondView();


        // Hidden until a successful submit reports addresses below the minimum delivery standard.
        tvPrompot.setVisibility(View.GONE);
        tvPrompot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the statistics screen and closes this one.
                simpleStartActivity(SOStatisticsActivity.class);
                finish();
            }
        });


        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    Logger.i(TAG, "Scroll DOWN");
                }

                if (scrollY < oldScrollY) {
                    Logger.i(TAG, "Scroll UP");
                }

                if (scrollY == 0) {
                    Logger.i(TAG, "TOP SCROLL");
                }


                // The bottom is reached when scrollY equals the content height minus the viewport
                // height, for example 3000 − 1800 = 1200. Any other position loads nothing.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    Logger.i(TAG, "BOTTOM SCROLL");
                    // mCurrentCounter is 0 before the first recommendation page arrives and after
                    // a page with no items, so no request is sent in those cases.
                    if (mCurrentCounter == 0) {//节约流量
                        Logger.d("Loading", "-------end--------");
                        return;
                    } else {
                        Logger.d("Loading", "the state is Loading, just wait..");
                        loadMoreData();//加载更多
                    }
                }
            }
        });

        etOrderRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Kept so setPageData can tell whether the user has typed a remark before it fills
                // in the server's note.
                tempTextContent = s.toString();
            }
        });

    }


    /**
     * Sets isSelectCoupon and shows the coupon button as used or unused. Callers pass the
     * response's IsCashCouponAmt after each coupon-related update.
     */
    public void changeCouponState(boolean b) {

        if (b) {
            isSelectCoupon = true;
            btnCoupon.setBackgroundResource(R.drawable.bg_coupon_used);
            btnCoupon.setText("已使用");
        } else {
            isSelectCoupon = false;
            btnCoupon.setBackgroundResource(R.drawable.bg_coupon_unuse);
            btnCoupon.setText("未使用");
        }

    }


    @Override
    protected void initRequests() {
        super.initRequests();
        mMsgLogic = new MessageLogic(mActivity);
        mPersonalLogic = new PersonalLogic(mActivity);
        // Created here, so nothing that calls mLogic may run before initRequests.
        mLogic = new PlaceOrderLogic(this);
        // Starts the whole flow; the answer comes back as a PlaceOrderEvent.
        mLogic.checkOrder(cartProduct, ISFROMCART, MemoryData.getLat(), MemoryData.getLng());

    }


    @Subscribe
    public void onEventMainThread(CancelCouponEvent event) {
        // Only the button state changes. No request is sent, and mResponse keeps its coupon data.
        isSelectCoupon = false;
        changeCouponState(isSelectCoupon);
    }


    @Subscribe
    public void onEventMainThread(final PlaceOrderEvent event) {
        // isSuccess covers the request itself, while the server's own result is in the error code.
        // Only the code "0" leads to drawing the form.
        if (event.isSuccess()) {
            rlContent.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.GONE);
            // Integer.parseInt throws NumberFormatException for a null or non-numeric code, so
            // this path needs a numeric code from the server.
            if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                mResponse = event.getResponse();
                tvScoreInfo.setText("可用" + mResponse.getData().getScoreInfo().getCanUseScore() + "(" + mResponse.getData().getScoreInfo().getTotal() + ")");
                tvCouponInfo.setText(Html.fromHtml("(可用<font color='#EBA638'>" + mResponse.getData().getCouponCount() + "</font>张)"));
                validCouponCount = mResponse.getData().getCouponCount();
                // With no usable points the switch is disabled, so points cannot be toggled.
                if (mResponse.getData().getScoreInfo().getCanUseScore() == 0) {
                    scoreSwitch.setEnabled(false);
                }
                if (mResponse.getData().getCouponCount() == 0) {
                    changeCouponState(false);
                }
                Logger.e("devuser", "CouponCount" + mResponse.getData().getCouponCount());
                scoreSwitch.setChecked(mResponse.getData().getScoreInfo().getUsedScore() > 0 ? true : false);
                changeCouponState(mResponse.getData().getCheckTotal().isIsCashCouponAmt());//优惠券情况
                // isInit true makes showData fill the product list. This is the only call that
                // passes true.
                setPageData(mResponse, true);


            } else {
                // A non-zero code shows the tip panel in place of the form. Code "111" offers a
                // jump to site selection; any other code only shows the message as a toast.
                rlContent.setVisibility(View.GONE);
                rlBottom.setVisibility(View.VISIBLE);
                if (event.getErrorInfo() != null) {
                    if (event.getErrorInfo().getErrorCode().equals("111")) {
                        DialogWarning.getInstance().showTwoButtonWarnDialog(mActivity, "提示",
                                "“" + event.getErrorInfo().getErrorMsg() + "“点击确定去选择站点。", "取消", "确认",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DialogWarning.getInstance().dismissDialog();
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DialogWarning.getInstance().dismissDialog();
                                        startActivity(new Intent(mActivity, SiteSelectionActivity.class));
                                    }
                                });
                    } else {
                        Toast.makeText(mActivity, event.getErrorInfo().getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            Logger.e(TAG, "check order failure");

            // The request itself failed, so the form is hidden and the tip panel says the order
            // could not be created.
            rlContent.setVisibility(View.GONE);
            rlBottom.setVisibility(View.VISIBLE);
            tvOrderTip.setText("创建订单失败");
            if (event.getErrorInfo() != null) {
                Toast.makeText(mActivity, event.getErrorInfo().getErrorMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Subscribe
    public void onEventMainThread(final CreateOrderEvent event) {
// 下单页面提交订单结果
        if (event.isSuccess()) {
            try {
                // Wrapped in try so a statistics failure cannot stop the success handling below.
                GrowingIOStatistics.growingIOSubmitOrder(couponTotalDisAmt, pointTotalDisAmt, String.valueOf(event.getErrorInfo().getErrorCode()), "下单成功", productTotalDisAmt, productTotalAmt, productTotalCount, "是", "下单页面");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When IsJumpToPaymentPage is 1, the SOID of the first sub-order goes to PayActivity.
            // finish() does not leave this method, so the success panel below is still set up.
            if (event.getResponse().getData().getIsJumpToPaymentPage() == 1) {
                Intent paymentIntent = new Intent(this, PayActivity.class);
                paymentIntent.putExtra("pay_soid", String.valueOf(event.getResponse().getData().getSoList().get(0).getSOID()));
                paymentIntent.putExtra("isFromPlaceOrder", true);
                startActivity(paymentIntent);
                finish();
            }

            rlContent.setVisibility(View.GONE);
            rlBottom.setVisibility(View.VISIBLE);
            tvOrderTip.setText("恭喜你，订单提交成功\t!");
            mMsgLogic.getMsgCount();//获取消息数量
            mPersonalLogic.getPersonalInfo();//获取个人信息

            // Requests a recommendation page for the result panel; the answer arrives as a
            // RecommondEvent.
            requestReCommond();//推荐商品


            // Shown only when DataComplement reports more than zero addresses below the minimum.
            // For example, a count of 2 gives "还有2个地址未满足起送标准，请至个人中心查看:)".
            if (event.getResponse().getDataComplement() != null && event.getResponse().getDataComplement().getLessLessDeliverableCount() > 0) {
                tvPrompot.setVisibility(View.VISIBLE);
                String prompot = "还有" + event.getResponse().getDataComplement().getLessLessDeliverableCount() + "个地址未满足起送标准，请至个人中心查看:)";
                tvPrompot.setText(prompot);

                // Hides the prompt after 5000 ms; the 1000 ms ticks do nothing.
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
            // Any missing part of the error info falls back to code "500" and a generic message
            // for the statistics. An empty message becomes "未知错误".
            if (event.getErrorInfo() == null || event.getErrorInfo().getErrorMsg() == null || event.getErrorInfo().getErrorCode() == null) {
                errorCode = "500";
                errorMsg = "服务器错误未知错误";
            } else {
                errorCode = String.valueOf(event.getErrorInfo().getErrorCode());
                if ("".equals(event.getErrorInfo().getErrorMsg())) {
                    errorMsg = "未知错误";
                } else {
                    errorMsg = String.valueOf(event.getErrorInfo().getErrorMsg());
                }
            }
            try {
                GrowingIOStatistics.growingIOSubmitOrder(couponTotalDisAmt, pointTotalDisAmt, errorCode, errorMsg, productTotalDisAmt, productTotalAmt, productTotalCount, "否", "下单页面");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Missing error info is shown to the user as a network problem.
            if (event.getErrorInfo() == null) {
                Toast.makeText(mActivity, getResources().getString(R.string.request_no_network), Toast.LENGTH_SHORT).show();
            } else {
                // Code "111" offers site selection and returns, so the generic order warning is
                // not shown as well.
                if ("111".equals(event.getErrorInfo().getErrorCode())) {
                    DialogWarning.getInstance().showTwoButtonWarnDialog(mActivity, "提示",
                            "“" + event.getErrorInfo().getErrorMsg() + "“点击确定去选择站点。", "取消", "确认",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogWarning.getInstance().dismissDialog();
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogWarning.getInstance().dismissDialog();
                                    startActivity(new Intent(mActivity, SiteSelectionActivity.class));
                                }
                            });
                    return;
                }
                DialogWarning.getInstance().showPlaceOrderWarnDialog(mActivity, event.getErrorInfo().getErrorMsg(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogWarning.getInstance().dismissDialog();
                    }
                });
            }

        }
    }


    @Subscribe
    public void onEventMainThread(SelectAddressEvent event) {
        // Redraws without touching the product list. An error code other than "0" is ignored
        // without any message.
        if (event.isSuccess()) {
            if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                mResponse = event.getResponse();
                setPageData(mResponse, false);
            }
        } else {
            Logger.e(TAG, "select address failure");
            if (event.getErrorInfo() != null) {
                Toast.makeText(mActivity, event.getErrorInfo().getErrorMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe
    public void onEventMainThread(SelectDateEvent event) {
        if (event.isSuccess()) {
            if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                // deliveryTime still holds the wheel's choice here. showDate, called inside
                // setPageData, may then replace the label with the server's selected entry.
                tvDelivery.setText(deliveryTime);
                mResponse = event.getResponse();
                setPageData(mResponse, false);
            }
        } else {
            Logger.e(TAG, "select address failure");
            if (event.getErrorInfo() != null) {
                Toast.makeText(mActivity, event.getErrorInfo().getErrorMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Declared for the main thread, and it redraws on any successful request without reading the
     * error code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectShipResult(SelectShipEvent event) {
        if (event.isSuccess()) {
            // shipType still holds the picker's choice at this point, which is why the label is
            // set before showShip redraws from the response.
            tvDeliveryType.setText(shipType);
            mResponse = event.getResponse();
            setPageData(mResponse, false);
        } else {
            Logger.e(TAG, "select ship failure");
            if (event.getErrorInfo() != null) {
                Toast.makeText(mActivity, event.getErrorInfo().getErrorMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe
    public void onEventMainThread(UseScoreEvent event) {
        if (event.isSuccess()) {
            if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                mResponse = event.getResponse();
                scoreSwitch.setChecked(mResponse.getData().getScoreInfo().getUsedScore() > 0 ? true : false);
                setPageData(mResponse, false);
            }
        } else {
            // The switch already moved before the request was sent, so flipping it undoes the
            // user's change. For example, switching on and then failing turns it off again, and
            // isRevertingScore stops that from sending a new request.
            isRevertingScore = true;
            scoreSwitch.setChecked(scoreSwitch.isChecked() ? false : true);
            isRevertingScore = false;
            if (event.getErrorInfo() == null) {
                Toast.makeText(mActivity, getResources().getString(R.string.request_no_network), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, event.getErrorInfo().getErrorMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 获得代金券信息
     */
    @Subscribe
    public void onEventMainThread(UseCouponEvent event) {
        // The error code is parsed only when isSuccess is true; failed requests are ignored here
        // without a message.
        if (event.isSuccess() && Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
            mResponse = event.getResponse();
            setPageData(mResponse, false);
            changeCouponState(mResponse.getData().getCheckTotal().isIsCashCouponAmt());
            // When no coupon is applied but points are in use, asks the server with "0" to stop
            // using the points.
            if (!mResponse.getData().getCheckTotal().isIsCashCouponAmt() && mResponse.getData().getScoreInfo().getUsedScore() > 0) {//未使用代金券但使用了积分
                mLogic.useScore("0");
            }
        }
    }

    /**
     * Redraws every section from the given response. getSelectedCoupon and part of showData read
     * this.mResponse, so callers assign the field first, as every handler here does.
     */
    public void setPageData(PlaceOrderResponse mResponse, boolean isInit) {
        getSelectedCoupon(mResponse);//得到选中的优惠券
        showData(mResponse, isInit);
        showAddress(mResponse, isInit);
        showDate(mResponse);
        showShip(mResponse);
        // The remark row appears only when the server asks for an order note.
        if (mResponse.getData().getOrderNoteInfo().isOrderNote()) {
            rlOrderRemark.setVisibility(View.VISIBLE);
            if (mResponse.getData().getOrderNoteInfo().getOrderNote() != null && !"".equals(mResponse.getData().getOrderNoteInfo().getOrderNote())) {
                // The server's note is filled in only while the user has typed nothing. setText
                // also fires afterTextChanged, which stores that note in tempTextContent, so later
                // redraws leave the field alone too.
                if (tempTextContent.equals("")) {
                    etOrderRemark.setText(mResponse.getData().getOrderNoteInfo().getOrderNote());
                }
            }
        } else
            rlOrderRemark.setVisibility(View.GONE);
    }


    /**
     * Copies the used coupons and writes the coupon summary. The used count is the size of the
     * first entry's CashCouponIDList, for example 5 available and 2 IDs gives "(可用5张,已用2张)".
     */
    public void getSelectedCoupon(PlaceOrderResponse mResponse) {
        usedCashCouponInfos.clear();
        if (!ListUtils.isEmpty(mResponse.getData().getUsedCashCouponInfos())) {
            usedCashCouponInfos.addAll(mResponse.getData().getUsedCashCouponInfos());
            tvCouponInfo.setText(Html.fromHtml("(可用<font color='#EBA638'>" + this.mResponse.getData().getCouponCount() + "</font>张,已用<font color='#EBA638'>" + usedCashCouponInfos.get(0).getCashCouponIDList().size() + "</font>张)"));
        } else {
            tvCouponInfo.setText(Html.fromHtml("(可用<font color='#EBA638'>" + this.mResponse.getData().getCouponCount() + "</font>张)"));
        }
    }

    @OnClick(R.id.ll_coupon_count)
    public void onClick() {
        isOpen = !isOpen;
        if (isOpen) {
            ivOther.setImageResource(R.mipmap.place_order_min);
            tvOther.setText("收起商品列表");
        } else {
            ivOther.setImageResource(R.mipmap.place_order_list_more);
            // Gift items are counted apart from the others. For example, 5 items with 2 gifts
            // gives "查看全部3种商品和2种赠品", and with no gifts the plain item count is used.
            int existGift = 0;
            for (PlaceOrderResponse.DataBean.SoItemsBean mData : mItemSet) {
                if (mData.getIsGift() == 1)
                    existGift++;
            }
            if (existGift == 0)
                tvOther.setText("查看全部" + mItemSet.size() + "种商品");
            else
                tvOther.setText("查看全部" + (mItemSet.size() - existGift) + "种商品和" + existGift + "种赠品");
        }

        mAdapter.setOpen(isOpen);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_stub_one, R.id.btn_stub_three, R.id.btn_stub_two, R.id.recommend_close, R.id.rl_address_select, R.id.tv_date_confirm,
            R.id.tv_select_balance, R.id.tv_delivery, R.id.tv_delivery_type, R.id.tv_ship_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_address_select:
                Intent ii = new Intent(this, AddressManagerActivity.class);
                ii.putExtra("addressSysNo", addressSysNo);
                ii.putExtra("isFromShopping", "1");
                startActivity(ii);
                break;
            case R.id.btn_stub_one:
                Intent intent = new Intent(this, HomeActivity.class);
                // The PositionEvent is posted before HomeActivity is started, and then this screen
                // closes.
                EventBus.getDefault().post(new PositionEvent(0));
                startActivity(intent);
                finish();
                break;
            case R.id.btn_stub_two:
                Intent intent1 = new Intent(this, HomeActivity.class);
                EventBus.getDefault().post(new PositionEvent(1));//门店
                startActivity(intent1);
                finish();
                break;
            case R.id.btn_stub_three:
                Intent intent2 = new Intent(this, MyOrderActivity.class);
                startActivity(intent2);
                finish();
                break;
            case R.id.tv_select_balance:
                localCheck();
                break;
            case R.id.tv_delivery:
                // The time picker opens only when the last response had delivery options;
                // otherwise a warning dialog appears.
                if (hasDate)
                    rlDateConfirm.setVisibility(View.VISIBLE);
                else {
                    rlDateConfirm.setVisibility(View.GONE);
                    DialogWarning.getInstance().checkOrderWarnDialog(this, "抱歉,本店打烊了");
                }
                break;
            case R.id.tv_date_confirm:
                rlDateConfirm.setVisibility(View.GONE);
                // deliveryIndex maps into getDeliverySupport() because deliveryData was built from
                // that list in the same order.
                mLogic.selectData(mResponse.getData().getDeliverySupport().get(deliveryIndex).getValue());
                break;
            case R.id.tv_delivery_type:
                if (hasShip) {
                    rlShipConfirm.setVisibility(View.VISIBLE);
                } else {
                    rlShipConfirm.setVisibility(View.GONE);
                    DialogWarning.getInstance().checkOrderWarnDialog(this, "抱歉,本店打烊了");
                }
                break;
            case R.id.tv_ship_confirm:
                rlShipConfirm.setVisibility(View.GONE);
                // sysNo is stored here because localCheck reads it. The server's answer arrives
                // later as a SelectShipEvent.
                sysNo = mResponse.getData().getShipTypeList().get(shipIndex).getSysNo();
                mLogic.selectShip(mResponse.getData().getShipTypeList().get(shipIndex).getSysNo());
                break;
            case R.id.recommend_close:
                DialogWarning.getInstance().showTwoButtonWarnDialog(this, "提示", "是否关闭推荐？", "否", "是",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogWarning.getInstance().dismissDialog();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogWarning.getInstance().dismissDialog();
                                // Resets paging, empties the shown list and requests again with a
                                // second argument of 0, where requestReCommond passes 1.
                                offset = 0;
                                mListData.clear();
                                adapter.notifyDataSetChanged();
                                mCartLogic.getRecommondProduct(offset, 0);

                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * 点击提交订单之后
     */
    public void localCheck() {
        // The remark is taken from the text field at submit time and stored in the field that the
        // dialog callback below also reads.
        remark = LayoutUtils.getTextViewText(etOrderRemark);

        // Submits only when the last response had an address, delivery options and shipping types.
        // A missing address has its own warning, and a missing date or ship type shows the
        // closed-shop warning.
        if (hasAddress) {
            if (hasDate) {
                if (hasShip) {
                    // For ship type SysNo 13, the order-note dialog is shown first, and the order
                    // is created only from its confirm button.
                    if (sysNo == 13) {
                        DialogWarning.getInstance().showSubmitOrderNote(this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogWarning.getInstance().dismissDialog();
                                mLogic.CreateSplitOrder("1", remark);
                            }
                        });
                        return;
                    }

                    mLogic.CreateSplitOrder("1", remark);


                } else {
                    DialogWarning.getInstance().checkOrderWarnDialog(this, "抱歉,本店打烊了");
                }
            } else {
                DialogWarning.getInstance().checkOrderWarnDialog(this, "抱歉,本店打烊了");
            }

        } else {
            DialogWarning.getInstance().checkOrderWarnDialog(this, "您还没有选择收货地址！");
        }

    }

    /**
     * 地址
     */
    public void showAddress(PlaceOrderResponse mResponse, boolean flag) {
        // HaveSelectAddress is parsed as an integer, so it must be numeric. A value of 1 with no
        // SelectAddress object still counts as no address.
        if (Integer.parseInt(mResponse.getData().getAddressInfo().getHaveSelectAddress()) == 1) {
            if (mResponse.getData().getAddressInfo().getSelectAddress() != null) {
                Logger.e(TAG, "有地址");
                hasAddress = true;
                addressSysNo = mResponse.getData().getAddressInfo().getSelectAddress().getAdressSysno() + "";
                tvReceiverName.setText(mResponse.getData().getAddressInfo().getSelectAddress().getReceiveContact());
                tvReceiverTel.setText(mResponse.getData().getAddressInfo().getSelectAddress().getReceiveCellPhone());
                // The area name and the street address are joined with two tabs.
                tvReceiverAddr.setText(mResponse.getData().getAddressInfo().getSelectAddress().getReceiveAreaName() + "\t\t" + mResponse.getData().getAddressInfo().getSelectAddress().getReceiveAddress());
            } else {
                Logger.e(TAG, "没有地址");
                hasAddress = false;
                addressSysNo = "";
            }
        } else {
            Logger.e(TAG, "没有地址");
            hasAddress = false;
            addressSysNo = "";
        }
    }

    /**
     * 配送类型
     */
    public void showShip(PlaceOrderResponse mResponse) {
        // An empty or missing list clears the label and sets hasShip to false, which blocks both
        // the picker and submitting.
        if (ListUtils.isEmpty(mResponse.getData().getShipTypeList())) {
            hasShip = false;
            tvDeliveryType.setText("");
        } else {
            hasShip = true;//存在
            shipData.clear();
            for (PlaceOrderResponse.DataBean.ShipType mData : mResponse.getData().getShipTypeList()) {
                // If several entries are marked selected, the last one wins. If none is marked,
                // shipType and sysNo keep their previous values.
                if (mData.getIsSelect() == 1) {
                    shipType = mData.getShipTypeName();
                    sysNo = mData.getSysNo();
                }
                shipData.add(mData.getShipTypeName());
            }
            tvDeliveryType.setText(shipType);//当前选中的配送类型
            createShipView();
        }
    }

    /**
     * 时间
     */
    public void showDate(PlaceOrderResponse mResponse) {
        if (ListUtils.isEmpty(mResponse.getData().getDeliverySupport())) {
            hasDate = false;
            tvDelivery.setText("");
        } else {
            hasDate = true;//存在
            deliveryData.clear();
            for (PlaceOrderResponse.DataBean.DeliverySupportBean mData : mResponse.getData().getDeliverySupport()) {
                // Same rule as showShip: the last entry with IsSelected 1 sets deliveryTime, and
                // with none marked the previous value stays.
                if (mData.getIsSelected() == 1)
                    deliveryTime = mData.getDistributionName();//配送方式
                deliveryData.add(mData.getDistributionName());
            }
            tvDelivery.setText(deliveryTime);
            createTimeView(deliveryData);
        }
    }


    public void showData(PlaceOrderResponse mResponse, boolean flag) {
        //create order 页面显示
        try {
            // These parses sit in try so a bad value only skips the statistics totals. The text
            // fields below use the raw strings.
            productTotalAmt = FormatUtils.strToDouble(mResponse.getData().getCheckTotal().getSoAmt());
            productTotalDisAmt = FormatUtils.strToDouble(mResponse.getData().getCheckTotal().getDiscountAmt());
            pointTotalDisAmt = FormatUtils.strToDouble(mResponse.getData().getCheckTotal().getPointPay());
            couponTotalDisAmt = FormatUtils.strToDouble(mResponse.getData().getCheckTotal().getCashCouponAmt());
            productTotalCount = mResponse.getData().getTotalQty();
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvOrderSoAmt.setText("¥" + mResponse.getData().getCheckTotal().getSoAmt());
        tvOrderDiscountAmt.setText("-¥" + mResponse.getData().getCheckTotal().getDiscountAmt());
        tvScoreInfo.setText("可用" + this.mResponse.getData().getScoreInfo().getCanUseScore() + "(" + this.mResponse.getData().getScoreInfo().getTotal() + ")");

        // Double.parseDouble throws for a null or non-numeric PointPay. "0.00" hides the points
        // row, and "5.00" shows it as "-¥5.00".
        if (Double.parseDouble(mResponse.getData().getCheckTotal().getPointPay()) != 0) {
            llPrice3.setVisibility(View.VISIBLE);
            tvOrderPoint.setVisibility(View.VISIBLE);
            tvOrderPoint.setText("-¥" + mResponse.getData().getCheckTotal().getPointPay());
        } else {
            tvOrderPoint.setVisibility(View.GONE);
            llPrice3.setVisibility(View.GONE);
        }

        // Same rule for CashCouponAmt: a zero amount hides the coupon row, and any other value
        // shows it with a "-¥" prefix.
        if (Double.parseDouble(mResponse.getData().getCheckTotal().getCashCouponAmt()) != 0) {
            llPrice4.setVisibility(View.VISIBLE);
            tvOrderCashCoupon.setVisibility(View.VISIBLE);
            tvOrderCashCoupon.setText("-¥" + mResponse.getData().getCheckTotal().getCashCouponAmt());
        } else {
            llPrice4.setVisibility(View.GONE);
            tvOrderCashCoupon.setVisibility(View.GONE);
        }

        tvTotalNum.setText("共" + mResponse.getData().getTotalQty() + "件商品");
        tvTotalPrice.setText("合计:¥" + mResponse.getData().getCheckTotal().getTotalAmt());
        tvTotalPrice.setTextColor(getResources().getColor(R.color.global_orange));
        tvShouldPay.setText(mResponse.getData().getCheckTotal().getTotalAmt());
        tvShouldPay.setTextColor(getResources().getColor(R.color.global_orange));

        // Updates after the first one stop here, so the product list is filled once. mItemSet is
        // appended to without clearing, which is why only the initial check passes true.
        if (!flag)//全量添加
            return;
        // SoItems is a list of sub-orders, each a list of items, flattened here into mItemSet.
        for (int i = 0; i < mResponse.getData().getSoItems().size(); i++) {
            for (PlaceOrderResponse.DataBean.SoItemsBean mData : mResponse.getData().getSoItems().get(i)) {
                mItemSet.add(mData);
            }
        }
        splitProductList = new ArrayList<>();

        // Items with IsSplite 1 are collected so the row below appears only when at least one
        // exists.
        for (PlaceOrderResponse.DataBean.SoItemsBean mData : mItemSet) {
            if (mData.getIsSplite() == 1)//是拆单商品
                splitProductList.add(mData);
        }

        if (splitProductList.size() > 0) {
            rlHasSpliteProduct.setVisibility(View.VISIBLE);
            rlHasSpliteProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ListUtils.isEmpty(mItemSet))
                        return;
                    DialogWarning.getInstance().showSplitProduct(mActivity, splitProductList);
                }
            });
        } else {
            rlHasSpliteProduct.setVisibility(View.GONE);
        }

        // The expand row is shown only with more than 2 items, for example 3 or more.
        if (mItemSet.size() > 2)
            llCouponCount.setVisibility(View.VISIBLE);
        else
            llCouponCount.setVisibility(View.GONE);

        mAdapter.notifyDataSetChanged();
        // Resets the arrow to the collapsed icon, matching isOpen, which starts false.
        ivOther.setImageResource(R.mipmap.place_order_list_more);

        int existGift = 0;
        for (PlaceOrderResponse.DataBean.SoItemsBean mData : mItemSet) {
            if (mData.getIsGift() == 1)
                existGift++;
        }

        // With no gifts the subtraction leaves the plain item count.
        if (existGift == 0)
            tvOther.setText("查看全部" + (mItemSet.size() - existGift) + "种商品");
        else
            tvOther.setText("查看全部" + (mItemSet.size() - existGift) + "种商品和" + existGift + "种赠品");

    }


    /**
     * Keeps the block hidden until a RecommondEvent brings products. Nested scrolling is turned
     * off so the outer NestedScrollView does the scrolling and reports the bottom used for paging.
     */
    public void initRecommondView() {
        llRecommond.setVisibility(View.GONE);
        mListData = new ArrayList<>();
        adapter = new RecommendAdapter(this, mListData, "下单成功推荐列表");//推荐
        rvRecommend.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rvRecommend.addItemDecoration(new SpaceItemDecoration(5));
        rvRecommend.setNestedScrollingEnabled(false);
        rvRecommend.setHasFixedSize(true);
        rvRecommend.setAdapter(adapter);
        // mCartLogic is created here in initViews, so requestReCommond and the close handler rely
        // on initViews having run.
        mCartLogic = new CartLogic(this);
    }

    /**
     * 加载推荐数据
     */
    public void requestReCommond() {
        mCartLogic.getRecommondProduct(offset, 1);
    }


    /**
     * Starts again from the first page and drops the products already shown.
     */
    public void refreshData() {
        offset = 0;
        mListData.clear();
        requestReCommond();
    }

    public void loadMoreData() {
        // Moves to the next page of limit items before requesting, for example from 20 to 40.
        offset += limit;
        requestReCommond();
    }

    @Subscribe
    public void onEventMainThread(RecommondEvent event) {
        if (event.isSuccess()) {
            // A null product list is ignored, leaving mCurrentCounter and the view unchanged.
            if (event.getResponse().getData().getProductList() == null)
                return;
            mCurrentCounter = event.getResponse().getData().getProductList().size();//当前请求的size
            llRecommond.setVisibility(View.VISIBLE);
            recommendTitle.setText(String.valueOf(event.getResponse().getData().getTitle()));

            for (RecommondBean.DataBean.ProductListBean mData : event.getResponse().getData().getProductList()) {
                try {
                    // Each product is reported to statistics with the flag "是" when IsInventory is
                    // 0 and "否" otherwise. A failure here is only logged.
                    GrowingIOStatistics.growingIOOutOfStock("", mData.getIsInventory() == 0 ? "是" : "否", mData.getIC1Name(),
                            String.valueOf(mData.getProductSysNo()), "下单成功推荐列表");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Pages are appended, so mListData grows across loadMoreData calls until it is
            // cleared.
            mListData.addAll(event.getResponse().getData().getProductList());
            adapter.notifyDataSetChanged();
            if (event.getResponse().getData().getProductList().size() != 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvOrderTip.getLayoutParams();
                // A non-empty page adds a 30-pixel top margin to the tip and to the first button;
                // setMargins takes pixels.
                layoutParams.setMargins(0, 30, 0, 0);
                tvOrderTip.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) btnStubOne.getLayoutParams();
                layoutParams1.setMargins(0, 30, 0, 0);
                btnStubOne.setLayoutParams(layoutParams1);
            } else if (offset == 0) {
                llRecommond.setVisibility(View.GONE);
            }
        } else {
            // A failed request hides the whole recommendation block.
            llRecommond.setVisibility(View.GONE);
        }
    }


    /**
     * 隐藏软键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity while a view has focus hides the keyboard. The
        // result of hideSoftInputFromWindow is returned in place of the default handling.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

}
