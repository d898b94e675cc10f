/*
 * Shows the payment screen for one order. It reads the order id from the intent, asks PayLogic for
 * the pay info, and fills in the id, the amount, the list of pay options and a countdown when a
 * PayInfoEvent arrives. Picking an option either asks PayLogic for channel data, with the answer
 * coming back as an EventBus event handled on the main thread, or opens the WeChat mini program
 * directly. Alipay app payment runs PayTask on a worker thread and hands its result to mHandler,
 * while WeChat results arrive as WXPayEvent. A successful payment posts PaySuccessEvent and closes
 * the screen.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.order.MyOrderActivity;
import com.pridador.benlaiguofang.features.payment.PayTypeAdapter;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;
import com.pridador.benlaiguofang.util.TimeUtils;
import com.pridador.benlaiguofang.util.Toaster;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.GsonBuilder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity {
    @Bind(R.id.iv_pay_cancel)
    ImageView ivPayCancel;
    @Bind(R.id.tv_pay_fen)
    TextView tvPayFen;
    @Bind(R.id.tv_pay_miao)
    TextView tvPayMiao;
    @Bind(R.id.tv_pay_id)
    TextView tvPayId;
    @Bind(R.id.tv_pay_price)
    TextView tvPayPrice;
    @Bind(R.id.rc_pay_type)
    RecyclerView payType;

    /**
     * Holds the last successful pay-info response; the countdown reads its remaining time.
     */
    private PayInfoBean infoBean;
    /**
     * This is the same list instance the adapter displays, so it is cleared and refilled in place
     * rather than replaced; a new list would not reach typeAdapter.
     */
    private List<PayInfoBean.DataBean.PayOptsBean> mTypeList;
    private PayTypeAdapter typeAdapter;
    /**
     * Order id from the intent; when it is empty or missing, neither initRequests nor onResume
     * asks for pay info.
     */
    private String pay_soid;
    public static final String PAY_SOID = "pay_soid";
    private boolean isFromPlaceOrder;   //判断是否是提交订单后进入的支付
    public static final String IS_FROM_PLACEORDER = "isFromPlaceOrder";
    /**
     * Keeps the last successful WeChat pay response.
     */
    private PayWechatBean mBean;
    PayLogic logic;
    /**
     * At most one countdown runs at a time: each pay-info response replaces it, and onDestroy
     * cancels it.
     */
    private CountDownTimer payTimer;
    /**
     * Message.what tag that routes the Alipay result from the worker thread to mHandler.
     */
    private final int SDK_PAY_FLAG = 1032;
    //阿里小程序
    private final int ALI_MINI_PAY_FLAG = 1034;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData() {
        super.initData();
        pay_soid = getIntent().getStringExtra(PAY_SOID);
        isFromPlaceOrder = getIntent().getBooleanExtra(IS_FROM_PLACEORDER, false);
        mTypeList = new ArrayList<>();
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        logic = new PayLogic(this);
        if (!TextUtils.isEmpty(pay_soid)) {
            logic.getPayInfo(pay_soid);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        typeAdapter = new PayTypeAdapter(R.layout.item_pay_type, mTypeList);
        payType.setLayoutManager(new LinearLayoutManager(this));
        payType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Pay type 1 requests WeChat app-pay data; the flow continues in the
                // PayWechatEvent handler.
                if (mTypeList.get(position).getPayType() == 1) {
                    logic.getPayWechat(pay_soid);
                }
                // Pay type 4 sends no server request and opens the WeChat mini program at its pay
                // page. For example, soid "A1" gives the path
                // "/pages/pay/pay?SOID=A1&FROM=android".
                if (mTypeList.get(position).getPayType() == 4) {
                    IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    //小程序id
                    req.userName = "YOUR_WECHAT_MINI_PROGRAM_ID";
                    req.path = "/pages/pay/pay?SOID="+pay_soid+"&FROM=android";
                    // 0 is the WeChat SDK's release mini-program type.
                    req.miniprogramType = 0;
                    api.sendReq(req);
                }
                //阿里小程序:5
                if (mTypeList.get(position).getPayType() == 5) {
                    logic.getAliMiniPay(pay_soid);
                    return;
                }
            }
        });
    }

    @OnClick(R.id.iv_pay_cancel)
    public void onViewClicked(View view) {
        // Only the cancel icon is routed here. It behaves the same as onBackPressed: if the screen
        // was reached by placing an order, it first opens the unpaid tab of the order list.
        switch (view.getId()) {
            case R.id.iv_pay_cancel:
                if (isFromPlaceOrder) {
                    Intent intent = new Intent(mActivity, MyOrderActivity.class);
                    intent.putExtra("myorder_type", MyOrderActivity.UN_PAID);
                    intent.putExtra("issupportpay", true);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
        }

    }

    /**
     * Hands the serialized pay data to UnifyPayPlugin under the channel code "04".
     */
    private void payAliPayMiniPro(String msgStr) {
        UnifyPayRequest orderRequest = new UnifyPayRequest();
        orderRequest.payChannel = "04";
        orderRequest.payData = msgStr;
        UnifyPayPlugin.getInstance(this).sendPayRequest(orderRequest);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayWechatEvent event) {
        // On success, unpacks the nested pay data into requestWXAPI. On failure, it shows the
        // server's message or a fallback and closes the screen.
        if (event.isSuccess()) {
            final PayWechatBean response = event.getResponse();
            mBean = response;
            requestWXAPI(
                    response.getData().getPayInfo().getData().getPartnerId(),
                    response.getData().getPayInfo().getData().getPrepayId(),
                    response.getData().getPayInfo().getData().getPackage(),
                    response.getData().getPayInfo().getData().getNoncestr(),
                    response.getData().getPayInfo().getData().getTimestamp(),
                    response.getData().getPayInfo().getData().getPaySign()
            );

        } else {
            if (event.getErrorInfo() != null) {
                Toaster.showShortToast(event.getErrorInfo().getErrorMsg());
            } else {
                Toaster.showShortToast("获取支付信息失败。");
            }
            finish();
        }
    }


    //获取支付宝小程序支付信息的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayAliMiniEvent event) {
        if (event.isSuccess()) {
            // A success with no pay data only shows a toast and leaves the screen open so another
            // option can be tried, unlike the error branch, which finishes.
            if (event.getResponse().getData().getPayInfo().getData() == null) {
                Toaster.showLongToast("请求支付宝小程序付款失败，请稍后重试");
                return;
            }
            PayAliMiniBean.DataDTO.PayInfoDTO.DataDTOX info = event.getResponse().getData().getPayInfo().getData();
            String msgStr = new GsonBuilder().disableHtmlEscaping().create().toJson(info);
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    payAliPayMiniPro(msgStr);
                }
            };

            // The plugin call is made off the main thread.
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } else {
            if (event.getErrorInfo() != null) {
                Toaster.showShortToast(event.getErrorInfo().getErrorMsg());
            } else {
                Toaster.showShortToast("获取支付信息失败。");
            }
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayAliEvent event) {
        if (event.isSuccess()) {
            // The order string comes from the server and is passed unchanged to the Alipay SDK.
            final String orderInfo = event.getResponse().getData().getPayInfo().getData().getOrderString();   // 订单信息
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // payV2 blocks until Alipay finishes, so it runs on a new thread; true asks
                    // the SDK to show its loading indicator. The result map is then posted to
                    // mHandler to get back to the main thread.
                    PayTask alipay = new PayTask(PayActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } else {
            if (event.getErrorInfo() != null) {
                Toaster.showShortToast(event.getErrorInfo().getErrorMsg());
            } else {
                Toaster.showShortToast("获取支付信息失败。");
            }
            finish();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only "9000" or "5000" counts as success. Any other status, for example
                    // "6001", falls through, leaving the screen open with no message.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000或5000时按支付成功处理
                    if (TextUtils.equals(resultStatus, "9000") ||
                            TextUtils.equals(resultStatus,"5000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        EventBus.getDefault().post(new PaySuccessEvent());
                        finish();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick from writing to views and onFinish from calling finish
        // after the activity is destroyed.
        if (payTimer != null) {
            payTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from a payment app refreshes the amount, options
        // and timer.
        if (!TextUtils.isEmpty(pay_soid)) {
            logic.getPayInfo(pay_soid);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayInfoEvent event) {
        // On success, fills in the id and amount, replaces the options and restarts the timer. On
        // failure, it toasts and closes the screen.
        if (event.isSuccess()) {
            infoBean = event.getResponse();
            tvPayId.setText(infoBean.getData().getSOID());
            tvPayPrice.setText(infoBean.getData().getOrderAmt());
            // A null option list leaves the current options on screen.
            if (event.getResponse().getData().getPayOpts() != null) {
                if (mTypeList.size() > 0) {
                    mTypeList.clear();
                }
                mTypeList.addAll(event.getResponse().getData().getPayOpts());
                typeAdapter.notifyDataSetChanged();
            }
            // The old timer must be cancelled first, because every resume refetches; otherwise two
            // timers would write the labels and each would call finish.
            if (payTimer != null) {
                payTimer.cancel();
            }
            // PayRemainTime is in seconds and is converted to milliseconds, with a tick every
            // second. For example, 900 becomes 900000 ms, which starts the labels at 15 minutes.
            payTimer = new CountDownTimer(infoBean.getData().getPayRemainTime() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvPayFen.setText(String.valueOf(TimeUtils.getSpikeMinutes(millisUntilFinished)));
                    tvPayMiao.setText(String.valueOf(TimeUtils.getSpikeSeconds(millisUntilFinished)));
                }

                @Override
                public void onFinish() {
                    // When the countdown reaches zero, the screen closes.
                    finish();
                }
            }.start();

        } else {
            if (event.getErrorInfo() != null) {
                Toaster.showShortToast(event.getErrorInfo().getErrorMsg());
            } else {
                Toaster.showShortToast("获取支付信息失败。");
            }
            finish();
        }
    }

    /**
     * Returns early with a toast if WeChat is not installed. Otherwise it registers the app id,
     * fills a PayReq from the server fields and sends it; the outcome comes back as a WXPayEvent.
     */
    private void requestWXAPI(String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, null);
        if (!api.isWXAppInstalled()) {
            Toaster.showShortToast("您没有安装微信，请安装微信后再支付。");
            return;
        }
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        api.sendReq(request);
    }


    //微信付款
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WXPayEvent event) {
        // These codes follow WeChat's response codes: 0 is success, -1 a general error, -2 user
        // cancel and -5 unsupported. Only 0 closes the screen, and any unlisted code is ignored.
        switch (event.getCode()) {
            case 0:
                Toaster.showShortToast("支付成功");
                EventBus.getDefault().post(new PaySuccessEvent());
                finish();
                break;
            case -1:
                Toaster.showShortToast("验证失败");
                break;
            case -2:
                Toaster.showShortToast("用户取消支付");
                break;
            case -5:
                Toaster.showShortToast("未知错误");
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // super is not called, so back handling is done entirely here: it opens the unpaid orders
        // list when the screen came from placing an order, then finishes.
        if (isFromPlaceOrder) {
            Intent intent = new Intent(mActivity, MyOrderActivity.class);
            intent.putExtra("myorder_type", MyOrderActivity.UN_PAID);
            intent.putExtra("issupportpay", true);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }


}
