/*
 * Shows one order's details and lets the user cancel it, confirm receipt, pay for it or call the
 * courier. initData reads the order id from the launching intent and builds three list adapters,
 * and initViews attaches them. initRequests asks MyOrderDetailsLogic for the order, and a
 * MyOrderDetailsEvent carrying the response is handed to setData, which fills every view. Other
 * EventBus handlers react to signing, payment and cancellation results: the first two re-request
 * the same order so setData redraws the screen. Two CountDownTimer fields, one for automatic
 * signing and one for the payment deadline, belong to the activity and are cancelled before each
 * redraw and on destroy.
 */
package com.pridador.benlaiguofang.features.order;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.order.model.CancelOrderEvent;
import com.pridador.benlaiguofang.features.order.model.CancelSuccessEvent;
import com.pridador.benlaiguofang.features.order.model.CheckAndSignEvent;
import com.pridador.benlaiguofang.features.order.model.MyOrderDetailsEvent;
import com.pridador.benlaiguofang.features.order.model.MyOrderDetailsResponse;
import com.pridador.benlaiguofang.features.order.model.MyOrderExtra;
import com.pridador.benlaiguofang.features.payment.pay.PayActivity;
import com.pridador.benlaiguofang.features.payment.pay.PaySuccessEvent;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.ui.widget.TitleBar;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * The right title-bar button acts on status, signStatus and sysNo as saved by the most recent
 * setData, so its action always follows the last order data drawn.
 */
public class MyOrderDetailsActivity extends TitleBarActivity {
    /**
     * Filled by MyOrderDetailsActivity$$ViewBinder from activity_order_details. Each id here must
     * exist in that layout with a compatible view type, or binding fails.
     */
    @Bind(R.id.rv_order_details)
    RecyclerView rvOrderDetails;
    @Bind(R.id.tv_order_number_default)
    TextView tvOrderNumberDefault;
    @Bind(R.id.tv_order_state_default)
    TextView tvOrderStateDefault;
    @Bind(R.id.tv_order_time_default)
    TextView tvOrderTimeDefault;
    @Bind(R.id.tv_recevier_default)
    TextView tvRecevierDefault;
    @Bind(R.id.tv_tel_default)
    TextView tvTelDefault;
    @Bind(R.id.tv_addr_default)
    TextView tvAddrDefault;
    @Bind(R.id.tv_total_num)
    TextView tvTotalNum;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.rv_ems_details)
    RecyclerView rvEmsDetails;
    @Bind(R.id.tv_other)
    TextView tvOther;
    @Bind(R.id.iv_other)
    ImageView ivOther;
    @Bind(R.id.rl_other)
    RelativeLayout rlOther;
    @Bind(R.id.tv_order_soAmt)
    TextView tvOrderSoAmt;
    @Bind(R.id.tv_order_discountAmt)
    TextView tvOrderDiscountAmt;
    @Bind(R.id.tv_order_cash_coupon)
    TextView tvOrderCashCoupon;
    @Bind(R.id.tv_order_point)
    TextView tvOrderPoint;
    @Bind(R.id.ll_price3)
    LinearLayout llPrice3;
    @Bind(R.id.ll_price4)
    LinearLayout llPrice4;
    @Bind(R.id.ll_count)
    LinearLayout llCount;
    @Bind(R.id.btn_contract)
    TextView btnContract;
    @Bind(R.id.rl_order_sign_time)
    RelativeLayout rlOrderSignTime;
    @Bind(R.id.tv_order_sign_time)
    TextView tvOrderSignTime;
    @Bind(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.rv_chuku_details)
    RecyclerView rvChukuDetails;
    @Bind(R.id.tv_chuku_soAmt)
    TextView tvChukuSoAmt;
    @Bind(R.id.ll_order_chukumingxi)
    LinearLayout llOrderChukumingxi;
    @Bind(R.id.tv_should_pay_time)
    TextView tvShouldPayTime;
    @Bind(R.id.tv_pay)
    TextView tvPay;
    @Bind(R.id.rl_pay_bottom)
    RelativeLayout rlPayBottom;
    /**
     * mAdapter and mAdapter2 are both built from mItemSet. setData clears and refills that one
     * list in place, then notifies each adapter.
     */
    private MyOrderDetailsAdatper mAdapter;
    private MyOrderDetailsAdatper2 mAdapter2;
    private List<MyOrderDetailsResponse.DataBean.SoinfoBean> mItemSet;

    /**
     * Created in initRequests; the event handlers reuse it for reloads, so they depend on
     * initRequests having run first.
     */
    private MyOrderDetailsLogic mLogic;
    /**
     * Order id read from the intent; used for every reload, for cancelling and for nothing else
     * here.
     */
    private String soid;
    /**
     * Stays empty; it is passed unchanged as the second argument of cancelOrder.
     */
    private String ORDERTYPE = "";
    private TimeLineAdapter mTrackAdapter;
    private List<MyOrderDetailsResponse.DataBean.OrderTrackBean> mTrackSet;
    /**
     * True while the product list is expanded; showProductMore toggles it and passes it to
     * mAdapter.
     */
    private boolean isOpen = false;
    /**
     * Order number used by checkAndSign, which is separate from the soid string used for loading.
     */
    private int sysNo;
    private String status;
    /**
     * Only the value 0 lets the title button offer the sign action.
     */
    private int signStatus;
    /**
     * Kept so cancelTimers can stop them; each is null until a countdown of that kind starts, and
     * again after cancelTimers.
     */
    private CountDownTimer mSignTimer;
    private CountDownTimer mPayTimer;

    @Override
    protected void initTitleBar() {
        // The mode reserves a right-hand text button; its label and enabled state are set later by
        // setData according to status.
        mTitleBar.setMode(TitleBar.Mode.NaviBack_Title_RightText);
        mTitleBar.setRightTextColorByResId(R.color.white);
        mTitleBar.setTitle(getString(R.string.my_order_details));
        mTitleBar.setTitleColorByResId(R.color.white);

    }

    @Override
    protected void onTitleBarRightClick() {
        super.onTitleBarRightClick();

        // Status 0 or 2 offers cancellation, and -5, -4, 4 or 5 offers sign-off only while
        // signStatus is 0. setData uses the same lists to label and enable the button, so changing
        // one list means changing the other.
        if (StringUtils.isEquals(status, "0") || StringUtils.isEquals(status, "2")) {//取消订单按钮
            DialogWarning.getInstance().showTwoButtonWarnDialog(this, null, "是否取消订单", null, null, null, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogWarning.getInstance().dismissDialog();
                    // The dialog is dismissed before the request; a fresh MyOrderLogic is built
                    // for each action.
                    new MyOrderLogic(MyOrderDetailsActivity.this).cancelOrder(soid, ORDERTYPE);
                }
            });
        } else if (StringUtils.isEquals(status, "-5") || StringUtils.isEquals(status, "-4") || StringUtils.isEquals(status, "4") || StringUtils.isEquals(status, "5")) {//确认签收按钮
            if (signStatus == 0) {//未签收
                DialogWarning.getInstance().showTwoButtonWarnDialog(this, "确认签收", "您是否已经收到本次订购的商品？", "不，还没", "是的", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogWarning.getInstance().dismissDialog();
                        // Signs by sysNo, not soid; the CheckAndSignEvent handler reloads the
                        // order on success.
                        new MyOrderLogic(MyOrderDetailsActivity.this).checkAndSign(sysNo);//调用确认签收接口
                    }
                });
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The order id comes from the MyOrderExtra stored under "ordersoid" in the launching
        // intent; every request on this screen uses it.
        MyOrderExtra myOrderExtra = getExtraFromJumpIntent("ordersoid");
        soid = myOrderExtra.getSoid();

        // One list feeds both product adapters, so refilling it updates both after notification.
        mItemSet = new ArrayList<>();
        mAdapter = new MyOrderDetailsAdatper(this, mItemSet);
        mAdapter2 = new MyOrderDetailsAdatper2(this, mItemSet);

        mTrackSet = new ArrayList<>();
        // Separate list for the order track, refilled in place by setData.
        mTrackAdapter = new TimeLineAdapter(this, mTrackSet);
    }

    /**
     * Relies on initData having created the adapters; each list gets a vertical
     * LinearLayoutManager.
     */
    @Override
    protected void initViews() {
        super.initViews();
        rvOrderDetails.setLayoutManager(new LinearLayoutManager(this));
        rvOrderDetails.setAdapter(mAdapter);
        rvChukuDetails.setLayoutManager(new LinearLayoutManager(this));
        rvChukuDetails.setAdapter(mAdapter2);
        rvEmsDetails.setLayoutManager(new LinearLayoutManager(this));
        rvEmsDetails.setAdapter(mTrackAdapter);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_order_details;
    }


    @Override
    protected void initRequests() {
        super.initRequests();
        mLogic = new MyOrderDetailsLogic(this);
        mLogic.getMyOrderDetailsInfo(soid);
    }

    /**
     * Runs on the main thread; a successful sign triggers a full reload so the status, title
     * button and countdown reflect the signed order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckAndSignEvent event) {
        if (event.isSuccess()) {
            mLogic.getMyOrderDetailsInfo(soid);
        }
    }

    /**
     * Uses the default thread mode, so it runs on whichever thread posts the event. Because
     * setData updates views, the event has to be posted on the main thread.
     */
    @Subscribe
    public void onEventMainThread(MyOrderDetailsEvent event) {
        MyOrderDetailsResponse mResponse = event.getResponse();
        // Success needs both isSuccess and an error code that parses to 0; otherwise the screen
        // keeps its previous data.
        if (event.isSuccess() && Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
            setData(mResponse);
        }
    }

    @Subscribe
    public void onEventMainThread(CancelOrderEvent event) {
        if (event.isSuccess()) {
            // Posts CancelSuccessEvent so other subscribers can react to the cancellation, then
            // closes this screen.
            EventBus.getDefault().post(new CancelSuccessEvent());
            this.finish();
        }
    }

    /**
     * Any successful payment reloads this order; once status is no longer 2, setData hides the pay
     * bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent event) {
        mLogic.getMyOrderDetailsInfo(soid);
    }

    /**
     * Redraws the whole screen from one response and can be called repeatedly, once per load or
     * reload.
     */
    public void setData(MyOrderDetailsResponse response) {
        // Cancelling first stops countdowns left from a previous load. Without this, a reload
        // after signing or paying would leave old timers writing to the same views.
        cancelTimers();
        sysNo = response.getData().getSysNo();
        status = response.getData().getStatus();
        signStatus = response.getData().getSoIsSign();//0:未签收  1:已签收

        if (StringUtils.isEquals(status, "0") || StringUtils.isEquals(status, "2")) {//取消订单按钮
            mTitleBar.setRightText("取消订单");
            mTitleBar.setEnabled(true);
        } else if (StringUtils.isEquals(status, "-5") || StringUtils.isEquals(status, "-4") || StringUtils.isEquals(status, "4") || StringUtils.isEquals(status, "5")) {//确认签收按钮
            if (signStatus == 0) {//未签收
                mTitleBar.setRightText("确认签收");
                mTitleBar.setEnabled(true);
                rlOrderSignTime.setVisibility(View.VISIBLE);
                // When the auto-sign time is empty, the row stays visible with whatever text it
                // already had.
                if (!TextUtils.isEmpty(response.getData().getAutoSignTime())) {
                    try {
                        String date = response.getData().getAutoSignTime();
                        long time;
                        // Both branches read the time with the pattern yyyy-MM-dd HH:mm:ss in the
                        // device's default time zone and yield epoch milliseconds. java.time is
                        // only used from API 26, where it exists.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            time = LocalDateTime.from(LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                        } else {
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            time = df.parse(date).getTime();
                        }
                        long currentTime = System.currentTimeMillis();
                        // A deadline that is now or already past hides the row instead of starting
                        // a timer.
                        if (currentTime < time) {
                            Logger.e("wht timeLong", time + "");
                            // Counts down the gap to the deadline in one-second ticks; a deadline
                            // 90 seconds away gives a 90000 ms timer.
                            CountDownTimer downTimer = new CountDownTimer(time - currentTime, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    StringBuffer sBuffer = new StringBuffer();
                                    // Builds the remaining time from day, hour, minute and second
                                    // parts, skipping any part that is zero. Hours are taken
                                    // modulo 24 so whole days are not shown twice. If every part
                                    // is zero, the text keeps its previous value.
                                    if (TimeUtils.getSpikeDay(millisUntilFinished) > 0) {
                                        sBuffer.append(TimeUtils.getSpikeDay(millisUntilFinished));
                                        sBuffer.append("天");
                                    }

                                    if (TimeUtils.getSpikeHours(millisUntilFinished) % 24 > 0) {
                                        sBuffer.append(TimeUtils.getSpikeHours(millisUntilFinished) % 24);
                                        sBuffer.append("时");
                                    }
                                    if (TimeUtils.getSpikeMinutes(millisUntilFinished) > 0) {
                                        sBuffer.append(TimeUtils.getSpikeMinutes(millisUntilFinished));
                                        sBuffer.append("分");
                                    }
                                    if (TimeUtils.getSpikeSeconds(millisUntilFinished) > 0) {
                                        sBuffer.append(TimeUtils.getSpikeSeconds(millisUntilFinished));
                                        sBuffer.append("秒");
                                    }
                                    if (sBuffer.length() > 0) {
                                        tvOrderSignTime.setText("您的订单在" + sBuffer.toString() + "后自动签收");
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    rlOrderSignTime.setVisibility(View.GONE);
                                }
                            };
                            downTimer.start();
                            // Stored so the next setData or onDestroy can cancel it.
                            mSignTimer = downTimer;
                        } else {
                            rlOrderSignTime.setVisibility(View.GONE);//隐藏倒计时
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // An already signed order hides the countdown and disables the title button.
                rlOrderSignTime.setVisibility(View.GONE);
                mTitleBar.setRightText("");
                mTitleBar.setEnabled(false);
            }
        } else {
            rlOrderSignTime.setVisibility(View.GONE);
            mTitleBar.setRightText("");
            mTitleBar.setEnabled(false);
        }
        // Status 2 shows the pay bar with a countdown. getPayRemainTime is in seconds, so 900
        // becomes a 900000 ms timer; every other status hides the bar.
        if(status.equals("2")){
            rlPayBottom.setVisibility(View.VISIBLE);
            CountDownTimer timer = new CountDownTimer(response.getData().getPayRemainTime() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Only minutes and seconds are shown here, with no day or hour part.
                    tvShouldPayTime.setText("剩余" + TimeUtils.getSpikeMinutes(millisUntilFinished) + "分" +
                            TimeUtils.getSpikeSeconds(millisUntilFinished) + "秒");
                }
                @Override
                public void onFinish() {
                    rlPayBottom.setVisibility(View.GONE);
                }
            };
            timer.start();
            mPayTimer = timer;
        }else{
            rlPayBottom.setVisibility(View.GONE);
        }
        // Reattached on every load so the pay screen gets the order id of the latest response,
        // passed as the pay_soid extra.
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyOrderDetailsActivity.this, PayActivity.class);
                intent.putExtra("pay_soid", String.valueOf(response.getData().getSOID()));//传入soid
                startActivity(intent);
            }
        });
        // A stock order shows the llOrderChukumingxi section with the difference amount summary;
        // otherwise the whole section is hidden.
        if (response.getData().isStock()) {
            llOrderChukumingxi.setVisibility(View.VISIBLE);
            tvChukuSoAmt.setText(String.valueOf(response.getData().getDifferenceAmtSummary()));
        } else {
            llOrderChukumingxi.setVisibility(View.GONE);
        }
        mItemSet.clear();
        for (MyOrderDetailsResponse.DataBean.SoinfoBean item : response.getData().getSoinfo()) {
            mItemSet.add(item);
        }
        // The expand row appears only when there are more than two entries.
        if (mItemSet.size() > 2) {
            llCount.setVisibility(View.VISIBLE);
        } else {
            llCount.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
        tvOrderNumberDefault.setText(response.getData().getSOID());
        tvOrderStateDefault.setText(response.getData().getStatusName());
        // getOrderDate is a string of epoch seconds; multiplying by 1000 gives the milliseconds
        // passed to TimeUtils.getFormatDate.
        long orderTime = Long.parseLong(response.getData().getOrderDate()) * 1000;
        tvOrderTimeDefault.setText(TimeUtils.getFormatDate(orderTime, getString(R.string.date_unit)));
        tvRecevierDefault.setText(response.getData().getReceiveContact());
        tvTelDefault.setText(response.getData().getReceiveCellPhone());
        tvAddrDefault.setText(response.getData().getReceiveAddress());

        tvTotalNum.setText(getString(R.string.total_product_number, response.getData().getTotalQty()));
        tvTotalPrice.setText(getString(R.string.total_price) + response.getData().getTotalAmt());

        mTrackSet.clear();
        for (MyOrderDetailsResponse.DataBean.OrderTrackBean item : response.getData().getOrderTrack()) {
            mTrackSet.add(item);
        }
        mTrackAdapter.notifyDataSetChanged();
        // Counts gift entries so the collapsed label can list products and gifts separately.
        int gift = 0;

        for (MyOrderDetailsResponse.DataBean.SoinfoBean item : mItemSet) {
            if (item.getIsGift() == 1) {
                gift = gift + 1;
            }
        }
        // With five entries, one of them a gift, size - 2 - gift = 5 - 2 - 1 = 2, so the label
        // offers 2 more products and 1 gift.
        if (gift == 0) {
            tvOther.setText("查看其他" + (mItemSet.size() - 2 - gift) + "种商品");
        } else {
            tvOther.setText("查看其他" + (mItemSet.size() - 2 - gift) + "种商品" + "和" + gift + "种赠品");
        }
        tvOrderSoAmt.setText("¥" + response.getData().getSoAmt());
        tvOrderDiscountAmt.setText("-¥" + response.getData().getDiscountAmt());

        // A cash coupon amount that parses to zero, such as "0.00", hides its row. The amount text
        // is still set below either way, and the points row follows the same rule.
        if (Double.parseDouble(response.getData().getCashCouponAmt()) == 0) {
            llPrice4.setVisibility(View.GONE);
        } else {
            llPrice4.setVisibility(View.VISIBLE);

        }
        if (Double.parseDouble(response.getData().getPointPay()) == 0) {
            llPrice3.setVisibility(View.GONE);
        } else {
            llPrice3.setVisibility(View.VISIBLE);
        }
        tvOrderCashCoupon.setText("-¥" + response.getData().getCashCouponAmt());
        tvOrderPoint.setText("-¥" + response.getData().getPointPay());
        // Without a courier phone number the contact button is disabled, gets the inactive
        // background and receives no listener.
        if (response.getData().getDeliverCellPhone() == null || response.getData().getDeliverCellPhone().equals("")) {
            btnContract.setEnabled(false);
            btnContract.setBackgroundResource(R.drawable.bg_contract_no);
        } else {
            btnContract.setEnabled(true);
            btnContract.setBackgroundResource(R.drawable.bg_contract_yes);
            // Captured once per load, so a later reload attaches a new listener with the new
            // number.
            final String number = response.getData().getDeliverCellPhone();
            btnContract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogWarning.getInstance().showTelDialog(mActivity, null
                            , "确定要拨打电话吗？", null, null
                            , new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            }
                            , new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Dismisses the shared dialog before dialing.
                                    DialogWarning.getInstance().dismissDialog();
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                                    //检查是否获得了拨打电话权限
                                    if (ActivityCompat.checkSelfPermission(MyOrderDetailsActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        requestNeedPermissions();
                                        return;
                                    }
                                    startActivity(intent);
                                }
                            });
                }
            });
        }

        tvDeliveryTime.setText(String.valueOf(response.getData().getDeliveryDate()));
        // The remark is set only when note info is present; otherwise tvRemark keeps its previous
        // text.
        if (response.getData().getOrderNoteInfo() != null) {
            tvRemark.setText(String.valueOf(response.getData().getOrderNoteInfo().getOrderNote()));

        }
    }

    /**
     * Also wired by the view binder as a debounced click on ll_count.
     */
    @OnClick(R.id.ll_count)
    public void onClick() {
        showProductMore();
    }

    private void showProductMore() {
        // Each click flips between expanded and collapsed, starting from collapsed.
        isOpen = !isOpen;
        if (isOpen) {
            ivOther.setImageResource(R.mipmap.place_order_min);
            tvOther.setText(R.string.retract_list);
        } else {
            // The collapsed label is rebuilt with the same product and gift arithmetic as setData.
            ivOther.setImageResource(R.mipmap.place_order_list_more);
            int gift = 0;

            for (MyOrderDetailsResponse.DataBean.SoinfoBean item : mItemSet) {
                if (item.getIsGift() == 1) {
                    gift = gift + 1;
                }
            }
            if (gift == 0) {
                tvOther.setText("查看其他" + (mItemSet.size() - 2 - gift) + "种商品");
            } else {
                tvOther.setText("查看其他" + (mItemSet.size() - 2 - gift) + "种商品" + "和" + gift + "种赠品");
            }
        }
        // Only mAdapter receives the new state and is redrawn; mAdapter2 is left unchanged.
        mAdapter.setOpen(isOpen);
        mAdapter.notifyDataSetChanged();
    }

    // 电话权限
    private static final int PHONE = 104;
    /**
     * PHONE is the request code used for every CALL_PHONE request made here.
     */
    private String[] necessaryPerms = {Manifest.permission.CALL_PHONE};

    /**
     * 请求电话权限
     */
    private void requestNeedPermissions() {
        // Requests only when CALL_PHONE is missing, with the rationale text and the allow and
        // cancel button labels.
        if (!EasyPermissions.hasPermissions(this, necessaryPerms)) {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, PHONE, necessaryPerms)
                    .setRationale("为保证示例商城正常运行，请允许我们向您申请设备权限").setPositiveButtonText(R.string.allow).setNegativeButtonText(R.string.cancel).build());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // After passing the result to EasyPermissions, asks again with the same rationale whenever
        // EasyPermissions reports CALL_PHONE as denied.
        if (EasyPermissions.somePermissionDenied(this, Manifest.permission.CALL_PHONE)) {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, PHONE, necessaryPerms)
                    .setRationale("为保证示例商城正常运行，请允许我们向您申请设备权限").setPositiveButtonText(R.string.allow).setNegativeButtonText(R.string.cancel).build());
        }
    }

    @Override
    protected void onDestroy() {
        // Timers are cancelled before super.onDestroy so no tick or finish callback runs against a
        // destroyed screen.
        cancelTimers();
        super.onDestroy();
    }

    /**
     * Cancels and nulls each timer that exists; a null field is skipped, so repeated calls do
     * nothing extra.
     */
    private void cancelTimers() {
        if (mSignTimer != null) {
            mSignTimer.cancel();
            mSignTimer = null;
        }
        if (mPayTimer != null) {
            mPayTimer.cancel();
            mPayTimer = null;
        }
    }
}
