/*
 * Shows the customer's account page: balance, points, coupon count, order-status badges, member
 * level, and shortcuts to addresses, coupons, orders, messages, settings and the hotline. Data
 * arrives through EventBus handlers. onVisible and several events ask PersonalLogic for the
 * profile, and the PersonalEvent handler fills the views through loadData, then switches the whole
 * page between its logged-in and logged-out looks with changeIcon. The isLogin flag stored by
 * changeIcon gates most of onClick's cases, which either open the target screen or go through the
 * privacy-consent dialog to the login screen. Tapping a balance whose text contains a minus sign
 * fetches pay options and chains further events into WeChat, a WeChat mini program, Alipay or the
 * UnifyPay plugin.
 */
package com.pridador.benlaiguofang.features.personal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.app.MemoryData;
import com.pridador.benlaiguofang.features.app.LoginChangeEvent;
import com.pridador.benlaiguofang.features.app.model.ChangeCityEvent;
import com.pridador.benlaiguofang.features.authentication.LoginActivity;
import com.pridador.benlaiguofang.features.authentication.LogoutLogic;
import com.pridador.benlaiguofang.features.authentication.model.LoginRefreshEvent;
import com.pridador.benlaiguofang.features.authentication.model.LogoutEvent;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.home.fragment.HomeBaseFragment;
import com.pridador.benlaiguofang.features.message.MessageCountEvent;
import com.pridador.benlaiguofang.features.message.MessageLogic;
import com.pridador.benlaiguofang.features.message.SetMsgReadEvent;
import com.pridador.benlaiguofang.features.order.MyOrderActivity;
import com.pridador.benlaiguofang.features.order.model.CreateOrderEvent;
import com.pridador.benlaiguofang.features.payment.PaymentListActivity;
import com.pridador.benlaiguofang.features.payment.pay.PayAliEvent;
import com.pridador.benlaiguofang.features.payment.pay.PayAliMiniBean;
import com.pridador.benlaiguofang.features.payment.pay.PayAliMiniEvent;
import com.pridador.benlaiguofang.features.payment.pay.PayLogic;
import com.pridador.benlaiguofang.features.payment.pay.PayPersonalEvent;
import com.pridador.benlaiguofang.features.payment.pay.PayPersonalOptsEvent;
import com.pridador.benlaiguofang.features.payment.pay.PayResult;
import com.pridador.benlaiguofang.features.payment.pay.PayWechatBean;
import com.pridador.benlaiguofang.features.payment.pay.WXPayEvent;
import com.pridador.benlaiguofang.features.personal.activity.AddressManagerActivity;
import com.pridador.benlaiguofang.features.personal.activity.ChangePwdActivity;
import com.pridador.benlaiguofang.features.personal.activity.MessageActivity;
import com.pridador.benlaiguofang.features.personal.activity.SOStatisticsActivity;
import com.pridador.benlaiguofang.features.personal.activity.SupplierApplyActivity;
import com.pridador.benlaiguofang.features.personal.cashcoupon.view.NewCouponActivity;
import com.pridador.benlaiguofang.features.personal.model.BindCouponRefresh;
import com.pridador.benlaiguofang.features.personal.model.ChangePwdEvent;
import com.pridador.benlaiguofang.features.personal.model.CouponEvent;
import com.pridador.benlaiguofang.features.personal.model.PersonalBeanResponse;
import com.pridador.benlaiguofang.features.personal.model.PersonalEvent;
import com.pridador.benlaiguofang.features.setting.SettingActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.ui.widget.BadgeView;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.SPUtils;
import com.pridador.benlaiguofang.util.Toaster;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.GsonBuilder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 我的Fragment
 */
public class FragmentPersonals extends HomeBaseFragment {
    @Bind(R.id.tv_account_balance_value)
    TextView tvAccountBalanceValue;
    @Bind(R.id.tv_integral_value)
    TextView tvIntegralValue;
    @Bind(R.id.tv_coupon_value)
    TextView tvCouponValue;
    @Bind(R.id.tv_personal_address)
    TextView tvPersonalAddress;
    @Bind(R.id.tv_personal_coupon)
    TextView tvPersonalCoupon;
    @Bind(R.id.ll_hot_line)
    LinearLayout llHotLine;
    @Bind(R.id.tv_hot_line_phone)
    TextView tv_hot_line_phone;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.sdv_login)
    SimpleDraweeView sdvLogin;
    @Bind(R.id.tv_hot_line)
    TextView tvHotLine;
    @Bind(R.id.iv_personal_address)
    ImageView ivPersonalAddress;
    @Bind(R.id.rl_personal_address)
    RelativeLayout rlPersonalAddress;
    @Bind(R.id.iv_personal_discount)
    ImageView ivPersonalDiscount;
    @Bind(R.id.rl_personal_discount)
    RelativeLayout rlPersonalDiscount;
    @Bind(R.id.iv_personal_supply)
    ImageView ivPersonalSupply;
    @Bind(R.id.tv_personal_supply)
    TextView tvPersonalSupply;
    @Bind(R.id.rl_personal_supply)
    RelativeLayout rlPersonalSupply;
    @Bind(R.id.iv_personal_pwd)
    ImageView ivPersonalPwd;
    @Bind(R.id.tv_personal_pwd)
    TextView tvPersonalPwd;
    @Bind(R.id.rl_personal_pwd)
    RelativeLayout rlPersonalPwd;
    @Bind(R.id.rl_personal_msg)
    RelativeLayout rlPersonalMsg;
    @Bind(R.id.btn_msg_badge)
    Button btnMsg;
    @Bind(R.id.iv_personal_msg)
    ImageView ivPersonalMsg;
    @Bind(R.id.tv_personal_msg)
    TextView tvPersonalMsg;
    @Bind(R.id.rl_personal_order)
    RelativeLayout rlPersonalOrder;
    @Bind(R.id.iv_personal_order)
    ImageView ivPersonalOrder;
    @Bind(R.id.tv_personal_order)
    TextView tvPersonalOrder;
    @Bind(R.id.iv_personal_tel)
    ImageView ivPersonalTel;
    @Bind(R.id.btn_exit)
    TextView btnExit;
    @Bind(R.id.personal_user_level)
    ImageView personalUserLevel;
    @Bind(R.id.personal_username)
    TextView personalUsername;
    @Bind(R.id.personal_user_number)
    TextView personalUserNumber;
    @Bind(R.id.rl_personal_unaudit)
    RelativeLayout rlPersonalUnaudit;
    @Bind(R.id.rl_personal_unpaid)
    RelativeLayout rlPersonalUnpaid;
    @Bind(R.id.rl_personal_audited)
    RelativeLayout rlPersonalAudited;
    @Bind(R.id.rl_personal_chuku)
    RelativeLayout rlPersonalChuku;
    @Bind(R.id.rl_personal_cancel)
    RelativeLayout rlPersonalCancel;
    @Bind(R.id.btn_unaudit_badge)
    Button btnUnauditBadge;
    @Bind(R.id.btn_unpaid_badge)
    Button btnUnpaidBadge;
    @Bind(R.id.btn_audited_badge)
    Button btnAudited;
    @Bind(R.id.btn_chuku_badge)
    Button btnChuku;
    @Bind(R.id.tv_personal_unaudit)
    TextView tvPersonalUnaudit;
    @Bind(R.id.tv_personal_audited)
    TextView tvPersonalAudited;
    @Bind(R.id.tv_personal_chuku)
    TextView tvPersonalChuku;
    @Bind(R.id.tv_personal_cancel)
    TextView tvPersonalCancel;
    @Bind(R.id.iv_personal_pay)
    ImageView ivPersonalPay;
    @Bind(R.id.rl_personal_pay)
    RelativeLayout rlPersonalPay;
    @Bind(R.id.rl_personal_setting)
    RelativeLayout rlPersonalSetting;

    /**
     * Static, so the one message badge is shared by every instance and by other classes. Each
     * initViews replaces it with a badge on the newest btnMsg.
     */
    public static BadgeView mBadgeMessage;
    /**
     * Holds the last successful logged-in profile response. changeIcon(true) and refreshBindCoupon
     * read it, so it must be assigned before changeIcon(true) runs.
     */
    private PersonalBeanResponse mResponse;
    private LogoutLogic mLogoutLogic;
    private MessageLogic mMessageLogic;
    /**
     * Backing field for getFragmentPersonals. onDestroy clears it only while it still points at
     * the instance being destroyed.
     */
    private static FragmentPersonals fragmentPersonals;
    /**
     * Login state as last passed to changeIcon, not re-read from MemoryData. onClick uses it to
     * choose between the target screen and the login path.
     */
    private boolean isLogin;
    private PersonalLogic mPersonalLogic;
    /**
     * Badges for the unpaid, unaudit, audit and chuku order rows. Each wraps one of the bound
     * badge buttons.
     */
    private BadgeView bvUnPaid, bvUnAudit, bvAudit, bvChuku;
    /**
     * Records whether the last loadData saw a positive count for the matching badge. loadData only
     * sets badge text; changeIcon(true) uses these flags to decide which badges to show.
     */
    boolean mBoolUnPaid, mBoolUnAudit, mBoolAudit, mBoolChuku;
    /**
     * Message.what tag marking an Alipay result posted from the pay thread to mHandler.
     */
    private final int SDK_PAY_FLAG = 1032;

    /**
     * Left empty: this page starts its requests from onVisible and from its event handlers
     * instead.
     */
    @Override
    protected void execRequest() {
    }

    /**
     * Every call after the first returns the same instance until it is destroyed, so isLogin,
     * mResponse and the badge flags carry over between uses.
     */
    public static FragmentPersonals getFragmentPersonals() {
        if (fragmentPersonals == null) {
            fragmentPersonals = new FragmentPersonals();
        }
        return fragmentPersonals;
    }

    @Override
    public int getLayoutResID() {
        // The layout inflated for this page must contain every id the binder looks up, or binding
        // fails.
        return R.layout.fragment_personal;
    }

    // 登录
    @OnClick(value = R.id.tv_login)
    public void login() {
        // Login waits for privacy consent. Without it, showPrivacyDialog asks first and opens
        // LoginActivity only after the user accepts.
        if (!SPUtils.isAgreePrivacy(mActivity)) {
            showPrivacyDialog();
        } else {
            mActivity.simpleStartActivity(LoginActivity.class);
        }
    }

    @OnClick(value = R.id.btn_exit)
    public void exit() {
        // Only starts the logout. The page changes later, in refreshLogout, when a LogoutEvent
        // arrives.
        mLogoutLogic.logout();
    }


    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        // Each BadgeView wraps one of the bound buttons, which are passed straight into the
        // constructors.
        bvUnPaid = new BadgeView(mActivity, btnUnpaidBadge);
        bvUnAudit = new BadgeView(mActivity, btnUnauditBadge);
        bvAudit = new BadgeView(mActivity, btnAudited);
        bvChuku = new BadgeView(mActivity, btnChuku);
        mBadgeMessage = new BadgeView(mActivity, btnMsg);

        // All five badges get the same look: size-10 text, the global orange background, and
        // position 2 as BadgeView defines it.
        bvUnPaid.setTextSize(10);
        bvUnPaid.setBadgeBackgroundColor(getResources().getColor(R.color.global_orange));
        bvUnPaid.setBadgePosition(2);

        bvUnAudit.setTextSize(10);
        bvUnAudit.setBadgeBackgroundColor(getResources().getColor(R.color.global_orange));
        bvUnAudit.setBadgePosition(2);

        bvAudit.setTextSize(10);
        bvAudit.setBadgeBackgroundColor(getResources().getColor(R.color.global_orange));
        bvAudit.setBadgePosition(2);

        bvChuku.setTextSize(10);
        bvChuku.setBadgeBackgroundColor(getResources().getColor(R.color.global_orange));
        bvChuku.setBadgePosition(2);

        mBadgeMessage.setTextSize(10);
        mBadgeMessage.setBadgeBackgroundColor(getResources().getColor(R.color.global_orange));
        mBadgeMessage.setBadgePosition(2);
        // The hotline number comes from preferences under "PHONE"; if nothing is stored, the text
        // is empty. The same key supplies the number dialed from the hotline and register dialogs.
        tv_hot_line_phone.setText(PreferencesUtils.getString("PHONE", ""));
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // The three logic objects are created here and used later by handlers and clicks.
        // onVisible and every event that calls them depend on initRequests having run first.
        mPersonalLogic = new PersonalLogic(mActivity);
        mLogoutLogic = new LogoutLogic(mActivity);
        mMessageLogic = new MessageLogic(mActivity);

    }

    @Override
    protected void onVisible() {
        // The profile is fetched again each time the page becomes visible, so balances and badges
        // refresh on every return to it.
        super.onVisible();
        //获取用户数据信息
        mPersonalLogic.getPersonalInfo();
    }

    //登陆状态刷新
    @Subscribe
    public void onEventMainThread(final LoginChangeEvent event) {
        // With a plain @Subscribe, EventBus delivers on the posting thread; the method name does
        // not move it to the main thread. Both requests are issued again so the profile and the
        // message count follow the login change.
        mPersonalLogic.getPersonalInfo();
        mMessageLogic.getMsgCount();
    }

    /**
     * 获取收件箱消息数量
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageCount(MessageCountEvent event) {
        // On success the badge is shown first and then corrected. A count of 0 hides it again, and
        // a count above 99 replaces the text. For example, 120 first shows "120" and then becomes
        // "99+"; 0 is shown and then hidden.
        if (event.isSuccess()) {
            int messageCount = event.getMessageCount().getData().getCount();
            mBadgeMessage.setText(String.valueOf(messageCount));
            mBadgeMessage.setBadgeBackgroundColor(getResources().getColor(R.color.global_orange));
            mBadgeMessage.setBadgePosition(2);
            mBadgeMessage.show();

            if (messageCount == 0) {
                mBadgeMessage.hide();
            }
            if (messageCount > 99) {
                mBadgeMessage.setText("99+");
            }

        } else {
            // A failed count request hides the badge rather than keeping the old number.
            mBadgeMessage.hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMsgRead(SetMsgReadEvent event) {
        // Follows the same 0 and 99+ rule as getMessageCount, except that a failed event leaves
        // the badge as it was.
        if (event.isSuccess()) {
            mBadgeMessage.setText(String.valueOf(event.getMsgRead().getData().getCount()));
            int ecCount = event.getMsgRead().getData().getCount();
            mBadgeMessage.show();
            if (ecCount == 0) {
                mBadgeMessage.hide();
            } else if (ecCount > 99) {
                mBadgeMessage.setText("99+");
            }

        }
    }

    // 退出登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLogout(LogoutEvent event) {
        // The loading dialog closes for both outcomes, before the result is checked.
        mLogoutLogic.dismissPageLoadingDialog();
        if (event.isSuccess()) {
            Toaster.showShortToast(R.string.logout_success);
            // Switches to the logged-out look, then clearViews resets texts and visibility.
            // mResponse and the badge flags keep their old values.
            changeIcon(false);
            // 清空数据
            clearViews();
        } else {
            Toaster.showShortToast(R.string.logout_failure);
        }
    }

    // 修改密码
    @Subscribe
    public void onEventMainThread(ChangePwdEvent event) {
        // A successful password change puts the page into the logged-out state, just as logout
        // does. A failure with no error info shows nothing.
        if (event.isSuccess()) {
            changeIcon(false);
            clearViews();
        } else if (event.getErrorInfo() != null) {
            Toaster.showShortToast(String.valueOf(event.getErrorInfo().getErrorMsg()));
        }
    }

    public void clearViews() {
        // Hides the avatar, level, name, number and exit, and shows login and register. The badges
        // are left to changeIcon(false).
        sdvLogin.setVisibility(View.GONE);
        personalUserLevel.setVisibility(View.GONE);
        personalUsername.setVisibility(View.GONE);
        personalUserNumber.setVisibility(View.GONE);
        btnExit.setVisibility(View.GONE);

        tvLogin.setVisibility(View.VISIBLE);
        tvRegister.setVisibility(View.VISIBLE);

        // Logged-out placeholder values: zero balance, zero points and zero coupons ("0张").
        tvAccountBalanceValue.setText("¥0");
        tvIntegralValue.setText("0");
        tvCouponValue.setText("0张");


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadPersonalInfo(PersonalEvent event) {
        // A failed event and a logged-out profile both end in the logged-out page. Only a
        // logged-in success refreshes the message count and fills the views.
        if (event.isSuccess()) {

            // If the server's isLogin is "0", the page shows the logged-out state and the method
            // returns early.
            if (Integer.parseInt(event.getResponse().getData().getLoginInfo().getIsLogin()) == 0) {
                changeIcon(false);
                clearViews();
                return;
            }
            //获取MessageCount 个数
            mMessageLogic.getMsgCount();
            // Uses the application instance, not mActivity, as the context for this one-off
            // MessageLogic.
            new MessageLogic(MainApp.getInstance()).setMsgCustomer();

            // Must be stored before changeIcon(true), which reads mResponse.getData() outside its
            // try block.
            mResponse = event.getResponse();
            loadData(event.getResponse());
            // Runs after loadData so the badge flags it checks already reflect this response.
            changeIcon(true);
        } else {
            // Any failed profile request also logs the page out visually, even if the session
            // itself is still valid.
            changeIcon(false);
            clearViews();
        }
    }

    private void loadData(PersonalBeanResponse response) {
        // Each of the four counts follows the same three-way rule: 0 or less hides the badge,
        // above 99 shows "99+", and anything else shows the exact number. For example,
        // waitPayCount 150 sets "99+" and makes mBoolUnPaid true; 7 sets "7"; 0 hides the badge
        // and makes the flag false. Nothing is shown here.
        if (response.getData().getWaitPayCount() <= 0) {
            bvUnPaid.hide();
        } else if (response.getData().getWaitPayCount() > 99) {
            bvUnPaid.setText("99+");
        } else {
            bvUnPaid.setText(String.valueOf(response.getData().getWaitPayCount()));
        }
        // The flag is recomputed from the count, so the next changeIcon(true) shows this badge
        // only if this response had a positive count.
        mBoolUnPaid = response.getData().getWaitPayCount() > 0;

        if (response.getData().getOriginCount() <= 0) {
            bvUnAudit.hide();
        } else if (response.getData().getOriginCount() > 99) {
            bvUnAudit.setText("99+");
        } else {
            bvUnAudit.setText(String.valueOf(response.getData().getOriginCount()));
        }
        mBoolUnAudit = response.getData().getOriginCount() > 0;

        if (response.getData().getAuditCount() <= 0) {
            bvAudit.hide();
        } else if (response.getData().getAuditCount() > 99) {
            bvAudit.setText("99+");
        } else {
            bvAudit.setText(String.valueOf(response.getData().getAuditCount()));
        }

        mBoolAudit = response.getData().getAuditCount() > 0;

        if (response.getData().getOutStockCount() <= 0) {
            bvChuku.hide();
        } else if (response.getData().getOutStockCount() > 99) {
            bvChuku.setText("99+");
        } else {
            bvChuku.setText(String.valueOf(response.getData().getOutStockCount()));
        }

        mBoolChuku = response.getData().getOutStockCount() > 0;

        // Made visible before the switch so that levels 1 to 5 show their icon, while the default
        // case can hide it again.
        personalUserLevel.setVisibility(View.VISIBLE);

        // Levels 1 to 5 each pick their own icon. Any other value, including 0 or a negative
        // number, hides the level image.
        switch (response.getData().getCurrentRebate()) {
            case 1:
                personalUserLevel.setImageResource(R.mipmap.personal_v1);
                break;
            case 2:
                personalUserLevel.setImageResource(R.mipmap.personal_v2);
                break;
            case 3:
                personalUserLevel.setImageResource(R.mipmap.personal_v3);
                break;
            case 4:
                personalUserLevel.setImageResource(R.mipmap.personal_v4);
                break;
            case 5:
                personalUserLevel.setImageResource(R.mipmap.personal_v5);
                break;
            default:
                personalUserLevel.setVisibility(View.GONE);
                break;
        }


        // Switches the header to its logged-in layout: exit, avatar, name and customer ID become
        // visible, and login and register are hidden.
        btnExit.setVisibility(View.VISIBLE);
        sdvLogin.setVisibility(View.VISIBLE);
        personalUsername.setVisibility(View.VISIBLE);
        personalUsername.setText(response.getData().getLoginInfo().getCustomerName());

        personalUserNumber.setVisibility(View.VISIBLE);
        personalUserNumber.setText(response.getData().getLoginInfo().getCustomerID());

        tvLogin.setVisibility(View.GONE);
        tvRegister.setVisibility(View.GONE);

        // The balance appears exactly as the server's string. onClick later searches this text for
        // a minus sign to decide whether to fetch pay options.
        tvAccountBalanceValue.setText(response.getData().getIconPay().getBalance());
        tvIntegralValue.setText(String.valueOf(response.getData().getIconPay().getPoint()));
        // The coupon count gets the "张" unit appended, the same format clearViews and
        // processCoupon use.
        tvCouponValue.setText(response.getData().getIconPay().getCouponCount() + "张");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCreateOrder(CreateOrderEvent event) {
        if (event.isSuccess()) {
            // Only a successful order starts a coupon fetch; processCoupon updates the count
            // whenever a successful CouponEvent arrives.
            CouponLogic couponLogic = new CouponLogic(getActivity());
            //获取可用优惠券

            couponLogic.getCouponInfo("0");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processCoupon(CouponEvent event) {
        if (event.isSuccess()) {
            // Replaces only the coupon text, with the total count; the other profile views keep
            // their values.
            tvCouponValue.setText(event.getResponse().getData().getTotalCount() + "张");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginRefresh(LoginRefreshEvent event) {
        if (event.isSuccess()) {
            // Also refreshes the cart count through the static cart logic on HomeActivity, which
            // must already exist at that point.
            mPersonalLogic.getPersonalInfo();
            HomeActivity.mCartLogic.getCartCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChangeCity(ChangeCityEvent event) {
        // Checks MemoryData's login state rather than this fragment's isLogin flag, so it works
        // even before changeIcon has run.
        if (MemoryData.isLogin()) {
            mMessageLogic.getMsgCount();
            mPersonalLogic.getPersonalInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBindCoupon(BindCouponRefresh event) {
        Logger.d("XXX", "this this bind coupon count ++");
        // Shows the stored coupon count plus one straight away, e.g. 3 becomes "4张", until the
        // refetched profile overwrites it. It reads mResponse, which only a successful logged-in
        // PersonalEvent sets.
        tvCouponValue.setText((mResponse.getData().getIconPay().getCouponCount() + 1) + "张");
        mPersonalLogic.getPersonalInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance in the static field from being cleared when an
        // older one is destroyed.
        if (fragmentPersonals == this) {
            fragmentPersonals = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, so the view fields are null from here until they are bound
        // again. Non-view state such as mResponse and the flags survives.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_account_balance, R.id.tv_account_balance_value, R.id.rl_personal_pay, R.id.rl_personal_unaudit,
            R.id.rl_personal_unpaid, R.id.rl_personal_audited, R.id.rl_personal_chuku,
            R.id.rl_personal_cancel, R.id.rl_personal_address,
            R.id.rl_personal_discount, R.id.rl_personal_supply, R.id.rl_personal_pwd, R.id.rl_personal_msg,
            R.id.rl_personal_order, R.id.tv_register, R.id.ll_hot_line, R.id.rl_personal_setting})
    public void onClick(final View view) {
        // Every id listed in @OnClick lands here. An id that matches no case falls to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.rl_personal_address:
                // Pattern shared by the login-only rows. Logged in opens the screen. Otherwise,
                // without privacy consent the consent dialog comes first and then leads to login;
                // with consent, login opens directly.
                if (isLogin) {
                    startActivity(new Intent(mActivity, AddressManagerActivity.class));
                } else {
                    if (!SPUtils.isAgreePrivacy(mActivity)) {
                        showPrivacyDialog();
                    } else {
                        startActivity(new Intent(this.getActivity(), LoginActivity.class));
                    }
                }
                break;
            case R.id.rl_personal_discount:
                if (isLogin) {
                    Intent intent = new Intent(mActivity, NewCouponActivity.class);
                    // isFromShopping is passed as the string "0", not as an int or boolean.
                    intent.putExtra("isFromShopping", "0");
                    startActivity(intent);
                } else {
                    if (!SPUtils.isAgreePrivacy(mActivity)) {
                        showPrivacyDialog();
                    } else {
                        startActivity(new Intent(this.getActivity(), LoginActivity.class));
                    }
                }
                break;
            case R.id.rl_personal_supply:
                // Supplier application needs only privacy consent, not login. Accepting stores the
                // consent and opens the screen in one step.
                if (!SPUtils.isAgreePrivacy(mActivity)) {
                    DialogWarning.getInstance().showAllowPrivacyPolicyWarnDialog(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogWarning.getInstance().dismissDialog();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogWarning.getInstance().dismissDialog();
                            // Consent is saved before the screen opens, so the next tap skips the
                            // dialog.
                            SPUtils.setAgreePrivacy(mActivity);
                            startActivity(new Intent(mActivity, SupplierApplyActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(mActivity, SupplierApplyActivity.class));
                }
                break;
            case R.id.rl_personal_pwd:
                if (isLogin) {
                    startActivity(new Intent(mActivity, ChangePwdActivity.class));
                } else {
                    if (!SPUtils.isAgreePrivacy(mActivity)) {
                        showPrivacyDialog();
                    } else {
                        startActivity(new Intent(this.getActivity(), LoginActivity.class));
                    }
                }
                break;
            case R.id.rl_personal_msg:
                if (isLogin) {
                    startActivity(new Intent(mActivity, MessageActivity.class));
                } else {
                    if (!SPUtils.isAgreePrivacy(mActivity)) {
                        showPrivacyDialog();
                    } else {
                        startActivity(new Intent(this.getActivity(), LoginActivity.class));
                    }
                }
                break;
            case R.id.rl_personal_order:
                if (isLogin) {
                    startActivity(new Intent(mActivity, SOStatisticsActivity.class));
                } else {
                    if (!SPUtils.isAgreePrivacy(mActivity)) {
                        showPrivacyDialog();
                    } else {
                        startActivity(new Intent(this.getActivity(), LoginActivity.class));
                    }
                }
                break;
            case R.id.rl_personal_unaudit:
                if (isLogin) {
                    Intent intent = new Intent(mActivity, MyOrderActivity.class);
                    // The order list receives the tab constant and isSupportWechat, which mirrors
                    // the last online-pay flag set by changeIcon.
                    intent.putExtra("myorder_type", MyOrderActivity.UN_AUDIT);
                    intent.putExtra("issupportpay", isSupportWechat);
                    startActivity(intent);
                } else {
                    // This overload takes an order type, and after consent it forwards the same
                    // tab and pay flag into the login intent.
                    if (!SPUtils.isAgreePrivacy(mActivity)) {
                        showPrivacyDialog(MyOrderActivity.UN_AUDIT);
                    } else {
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        Bundle bundle = new Bundle();
                        // The Bundle marks the login as coming from "order_list" and carries the
                        // requested tab and pay flag to LoginActivity.
                        bundle.putString("from", "order_list");
                        bundle.putInt("myorder_type", MyOrderActivity.UN_AUDIT);
                        bundle.putBoolean("issupportpay", isSupportWechat);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_personal_unpaid:
                if (isLogin) {
                    Intent intent = new Intent(mActivity, MyOrderActivity.class);
                    intent.putExtra("myorder_type", MyOrderActivity.UN_PAID);
                    intent.putExtra("issupportpay", isSupportWechat);
                    startActivity(intent);
                } else {
                    if (!SPUtils.isAgreePrivacy(mActivity)) {
                        showPrivacyDialog(MyOrderActivity.UN_PAID);
                    } else {
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "order_list");
                        bundle.putInt("myorder_type", MyOrderActivity.UN_PAID);
                        bundle.putBoolean("issupportpay", isSupportWechat);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_personal_audited:
                if (isLogin) {
                    Intent intent = new Intent(mActivity, MyOrderActivity.class);
                    intent.putExtra("myorder_type", MyOrderActivity.AUDITED);
                    intent.putExtra("issupportpay", isSupportWechat);
                    startActivity(intent);
                } else {
                    if (!SPUtils.isAgreePrivacy(mActivity)) {
                        showPrivacyDialog(MyOrderActivity.AUDITED);
                    } else {
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "order_list");
                        bundle.putInt("myorder_type", MyOrderActivity.AUDITED);
                        bundle.putBoolean("issupportpay", isSupportWechat);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_personal_chuku:
                if (isLogin) {
                    Intent intent = new Intent(mActivity, MyOrderActivity.class);
                    intent.putExtra("myorder_type", MyOrderActivity.CHU_KU);
                    intent.putExtra("issupportpay", isSupportWechat);
                    startActivity(intent);
                } else {
                    if (!SPUtils.isAgreePrivacy(mActivity)) {
                        showPrivacyDialog(MyOrderActivity.CHU_KU);
                    } else {
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "order_list");
                        bundle.putInt("myorder_type", MyOrderActivity.CHU_KU);
                        bundle.putBoolean("issupportpay", isSupportWechat);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_personal_cancel:
                if (isLogin) {
                    Intent intent = new Intent(mActivity, MyOrderActivity.class);
                    intent.putExtra("myorder_type", MyOrderActivity.CANCEL);
                    intent.putExtra("issupportpay", isSupportWechat);
                    startActivity(intent);
                } else {
                    if (!SPUtils.isAgreePrivacy(mActivity)) {
                        showPrivacyDialog(MyOrderActivity.CANCEL);
                    } else {
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "order_list");
                        bundle.putInt("myorder_type", MyOrderActivity.CANCEL);
                        bundle.putBoolean("issupportpay", isSupportWechat);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_account_balance:
            case R.id.tv_account_balance_value:
                if (isLogin) {
                    // Only a balance text containing "-" fetches pay options. For example,
                    // "-12.50" starts the request, while "¥0" or "35.00" do nothing even when
                    // logged in.
                    if (tvAccountBalanceValue.getText().toString().contains("-")) {
                        new PayLogic(getContext()).getPayPersonalOpts();
                    }
                } else {
                    if (!SPUtils.isAgreePrivacy(mActivity)) {
                        showPrivacyDialog();
                    } else {
                        startActivity(new Intent(this.getActivity(), LoginActivity.class));
                    }
                }
                break;

            case R.id.rl_personal_pay:
                if (isLogin) {
                    startActivity(new Intent(this.getActivity(), PaymentListActivity.class));
                } else {
                    if (!SPUtils.isAgreePrivacy(mActivity)) {
                        showPrivacyDialog();
                    } else {
                        startActivity(new Intent(this.getActivity(), LoginActivity.class));
                    }
                }
                break;
            case R.id.rl_personal_setting:
                // Settings, like supplier application, needs consent but not login.
                if (!SPUtils.isAgreePrivacy(mActivity)) {
                    DialogWarning.getInstance().showAllowPrivacyPolicyWarnDialog(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogWarning.getInstance().dismissDialog();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogWarning.getInstance().dismissDialog();
                            SPUtils.setAgreePrivacy(mActivity);
                            startActivity(new Intent(mActivity, SettingActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(mActivity, SettingActivity.class));
                }
                break;
            case R.id.ll_hot_line:
                if (!SPUtils.isAgreePrivacy(mActivity)) {
                    DialogWarning.getInstance().showAllowPrivacyPolicyWarnDialog(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            DialogWarning.getInstance().dismissDialog();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogWarning.getInstance().dismissDialog();
                            SPUtils.setAgreePrivacy(mActivity);
                            final String phone = PreferencesUtils.getString("PHONE", "");
                            // The row is disabled while the confirm dialog is open, so repeated
                            // taps cannot stack dialogs. Both the dismiss listener and the call
                            // button enable it again.
                            llHotLine.setEnabled(false);
                            DialogWarning.getInstance().showTelDialog(mActivity, null, "确定要拨打电话吗？", null, null,
                                    new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            // Runs for any way the dialog closes, so the row
                                            // cannot stay disabled after a cancel.
                                            llHotLine.setEnabled(true);
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            DialogWarning.getInstance().dismissDialog();
                                            llHotLine.setEnabled(true);
                                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                            // ACTION_CALL needs the CALL_PHONE runtime permission.
                                            // Without it, the permission is requested and this tap
                                            // places no call, so the user has to tap again after
                                            // granting.
                                            if ((ActivityCompat.checkSelfPermission(FragmentPersonals.this.getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)) {
                                                requestNeedPermissions();
                                                return;
                                            }
                                            startActivity(intent);
                                        }
                                    });
                        }
                    });
                } else {
                    final String phone = PreferencesUtils.getString("PHONE", "");
                    llHotLine.setEnabled(false);
                    DialogWarning.getInstance().showTelDialog(mActivity, null, "确定要拨打电话吗？", null, null,
                            new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    llHotLine.setEnabled(true);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogWarning.getInstance().dismissDialog();
                                    llHotLine.setEnabled(true);
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                    if ((ActivityCompat.checkSelfPermission(FragmentPersonals.this.getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)) {
                                        requestNeedPermissions();
                                        return;
                                    }
                                    startActivity(intent);
                                }
                            });
                }
                break;
            case R.id.tv_register:
                if (!SPUtils.isAgreePrivacy(mActivity)) {
                    DialogWarning.getInstance().showAllowPrivacyPolicyWarnDialog(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            DialogWarning.getInstance().dismissDialog();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogWarning.getInstance().dismissDialog();
                            SPUtils.setAgreePrivacy(mActivity);
                            final String phone = PreferencesUtils.getString("PHONE", "");
                            // Registration is offered only as a phone call. The dialog text embeds
                            // the hotline number read from "PHONE".
                            DialogWarning.getInstance().showTelDialog(mActivity, "提示", "目前注册账号只能通过拨打客服电话的方式，是否要拨打客服电话" + phone + "？", "取消", "拨打",
                                    new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            DialogWarning.getInstance().dismissDialog();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View v) {
                                            DialogWarning.getInstance().dismissDialog();
                                            // Same permission rule as the hotline call. Unlike the
                                            // hotline row, though, the register text is never
                                            // disabled while its dialog is open.
                                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                            if ((ActivityCompat.checkSelfPermission(FragmentPersonals.this.mActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)) {
                                                requestNeedPermissions();
                                                return;
                                            }
                                            startActivity(intent);
                                        }
                                    });
                        }
                    });
                } else {
                    final String phone = PreferencesUtils.getString("PHONE", "");
                    DialogWarning.getInstance().showTelDialog(mActivity, "提示", "目前注册账号只能通过拨打客服电话的方式，是否要拨打客服电话" + phone + "？", "取消", "拨打",
                            new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    DialogWarning.getInstance().dismissDialog();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(final View v) {
                                    DialogWarning.getInstance().dismissDialog();
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                    if ((ActivityCompat.checkSelfPermission(FragmentPersonals.this.mActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)) {
                                        requestNeedPermissions();
                                        return;
                                    }
                                    startActivity(intent);
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    private void requestWXAPI(String partnerId, String prepay_id, String packageVale, String nonceStr, String timeStamp, String sign) {
        IWXAPI api;
        // A new IWXAPI is created and registered on every call and dropped after sendReq.
        api = WXAPIFactory.createWXAPI(this.getContext(), null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = partnerId;
        request.prepayId = prepay_id;
        request.packageValue = packageVale;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;

        // sendReq hands the request to the WeChat app. The payment outcome is not returned here.
        api.sendReq(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WXPayEvent event) {
        // Only code 0 refreshes the profile and the cart. Codes -1, -2 and -5 each show a toast,
        // and any other code is ignored silently.
        switch (event.getCode()) {
            case 0:
                Toaster.showShortToast("支付成功");
                mPersonalLogic.getPersonalInfo();
                HomeActivity.mCartLogic.getCartCount();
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final PayPersonalEvent event) {
        if (event.isSuccess()) {
            PayWechatBean payWechatBean = event.getResponse();
            // All six values come from the server's pay info and pass unchanged into the WeChat
            // PayReq.
            requestWXAPI(payWechatBean.getData().getPayInfo().getData().getPartnerId(),
                    payWechatBean.getData().getPayInfo().getData().getPrepayId(),
                    payWechatBean.getData().getPayInfo().getData().getPackage(),
                    payWechatBean.getData().getPayInfo().getData().getNoncestr(),
                    payWechatBean.getData().getPayInfo().getData().getTimestamp(),
                    payWechatBean.getData().getPayInfo().getData().getPaySign());
        } else if (event.getErrorInfo() != null) {
            // A failure with error info shows the server's message; a failure without it shows a
            // generic pay-failed toast.
            Toaster.showShortToast(event.getErrorInfo().getErrorMsg());
        } else {
            Toaster.showShortToast("支付失败。");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final PayPersonalOptsEvent event) {
        if (event.isSuccess()) {
            // The dialog receives the balance text as displayed plus the server's option data. The
            // type the callback reports decides the channel.
            DialogWarning.getInstance().showPersonalUnPayWarning(
                    getContext(),
                    String.valueOf(tvAccountBalanceValue.getText()),
                    new DialogWarning.OnDialogPayClickListener() {
                        @Override
                        public void pay(int type) {
                            // Types 1 and 2 request a personal payment of that type, 4 opens a
                            // WeChat mini program, and 5 requests an Alipay mini-program payment.
                            // Any other value only closes the dialog.
                            if (type == 1) {
                                new PayLogic(getContext()).getPayPersonal(1);
                            }
                            if (type == 2) {
                                new PayLogic(getContext()).getPayPersonal(2);
                            }
                            if (type == 4) {
                                String customerID = PreferencesUtils.getString("CustomerID", "");
                                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
                                // The stored CustomerID and FROM=android travel in the
                                // mini-program path's query string; if no ID is stored, CustomerID
                                // is empty.
                                req.path = "/pages/payQianKuan/payQianKuan?CustomerID=" + customerID + "&FROM=android";
                                req.miniprogramType = 0;// 可选打开开发版，体验版和正式版
                                api.sendReq(req);
                            }
                            if (type == 5) {
                                new PayLogic(getContext()).getAliMiniPayWithoutSoid();

                            }
                            // The dialog closes after every choice, including choices that start
                            // nothing.
                            DialogWarning.getInstance().dismissDialog();
                        }
                    },
                    event.getResponse().getData()
            );
        } else if (event.getErrorInfo() != null) {
            Toaster.showShortToast(event.getErrorInfo().getErrorMsg());
        } else {
            Toaster.showShortToast("获取支付方式失败。");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayAliMiniEvent event) {
        if (event.isSuccess()) {
            // A success event with no pay data is treated as a failure and returns before any JSON
            // is built.
            if (event.getResponse().getData().getPayInfo().getData() == null) {
                Toaster.showLongToast("请求支付宝小程序付款失败，请稍后重试");
                return;
            }
            PayAliMiniBean.DataDTO.PayInfoDTO.DataDTOX aliPayBeanData = event.getResponse().getData().getPayInfo().getData();
            String payData = new GsonBuilder().disableHtmlEscaping().create().toJson(aliPayBeanData);
            payAliPayMiniPro(payData);
        } else if (event.getErrorInfo() != null) {
            Toaster.showShortToast(event.getErrorInfo().getErrorMsg());
        } else {
            Toaster.showShortToast("获取支付信息失败。");
        }
    }

    /**
     * 支付宝支付小程序支付逻辑
     *
     * @param payData
     */
    private void payAliPayMiniPro(String payData) {
        UnifyPayRequest request = new UnifyPayRequest();
        // payData is the JSON built by the caller; the channel value is set exactly as the plugin
        // request expects it.
        request.payChannel = "04";//固定值
        request.payData = payData;
        UnifyPayPlugin.getInstance(getActivity()).sendPayRequest(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final PayAliEvent event) {
        if (event.isSuccess()) {
            final String orderInfo = event.getResponse().getData().getPayInfo().getData().getOrderString();
            // payV2 returns its result map only when the Alipay flow ends, so it runs on a new
            // thread. The result is posted to mHandler instead of touching views from that thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(mActivity);
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // mHandler moves the result onto its own Looper before any refresh runs.
                    mHandler.sendMessage(msg);
                }
            };

            // A plain Thread is used; it ends as soon as run() has posted the result.
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (event.getErrorInfo() != null) {
            Toaster.showShortToast(event.getErrorInfo().getErrorMsg());
        } else {
            Toaster.showShortToast("获取支付信息失败。");
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The cast relies on SDK_PAY_FLAG messages always carrying the map returned by
                    // payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only resultStatus "9000" refreshes the profile and cart count. Every other
                    // status is dropped without a message.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mPersonalLogic.getPersonalInfo();
                        HomeActivity.mCartLogic.getCartCount();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * changeIcon sets this from getIsSupportOnlinePay() and it is forwarded as "issupportpay" to
     * the order list and login screens. It stays false until a profile with that flag has been
     * applied.
     */
    private boolean isSupportWechat = false;

    /**
     * 弹出隐私弹窗
     */
    private void showPrivacyDialog() {
        // Cancel only closes the dialog. Accept saves consent and opens LoginActivity with no
        // extras.
        DialogWarning.getInstance().showAllowPrivacyPolicyWarnDialog(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
                SPUtils.setAgreePrivacy(mActivity);
                startActivity(new Intent(FragmentPersonals.this.getActivity(), LoginActivity.class));
            }
        });
    }

    /**
     * 弹出隐私弹窗
     */
    private void showPrivacyDialog(final int orderType) {
        // orderType is captured so that, after consent, the login screen receives the same tab and
        // pay flag as the direct login path in onClick.
        DialogWarning.getInstance().showAllowPrivacyPolicyWarnDialog(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
                SPUtils.setAgreePrivacy(mActivity);
                Intent intent = new Intent(mActivity, LoginActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("from", "order_list");
                bundle.putInt("myorder_type", orderType);
                // isSupportWechat is read when the user accepts, not when the dialog opened.
                bundle.putBoolean("issupportpay", isSupportWechat);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Stores the login state first, then swaps icons and badges for that state, and finally
     * applies the online-pay flag from mResponse.
     */
    public void changeIcon(boolean isLogin) {
        this.isLogin = isLogin;
        if (isLogin) {
            ivPersonalAddress.setImageResource(R.mipmap.personal_address);
            ivPersonalDiscount.setImageResource(R.mipmap.personal_coupon);
            ivPersonalSupply.setImageResource(R.mipmap.personal_supplier);
            ivPersonalPwd.setImageResource(R.mipmap.personal_pwd);
            ivPersonalMsg.setImageResource(R.mipmap.home_message_click_2x);
            ivPersonalOrder.setImageResource(R.mipmap.personal_order);
            // Read outside the try block below, so changeIcon(true) needs a non-null mResponse;
            // loadPersonalInfo sets it first.
            if (mResponse.getData().getIsShowRebate() == 1) {
                ivPersonalPay.setImageResource(R.mipmap.personal_vip);
            } else {
                ivPersonalPay.setImageResource(R.mipmap.personal_unvip);
            }
            // Badges are shown only here, using the flags from loadData, which already set their
            // texts.
            if (mBoolUnPaid) {
                bvUnPaid.show();
            }
            if (mBoolUnAudit) {
                bvUnAudit.show();
            }
            if (mBoolAudit) {
                bvAudit.show();
            }
            if (mBoolChuku) {
                bvChuku.show();
            }
            // The four order-status labels carry their icon as a top compound drawable; the
            // logged-out branch swaps in the other set.
            tvPersonalUnaudit.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.personal_daishenhe_login, 0, 0);
            tvPersonalAudited.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.personal_yishenhe_login, 0, 0);
            tvPersonalChuku.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.personal_yichuku_login, 0, 0);
            tvPersonalCancel.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.personal_yiquxiao_login, 0, 0);
        } else {
            // The logged-out branch leaves ivPersonalSupply unchanged and hides all five badges,
            // including the shared message badge.
            ivPersonalAddress.setImageResource(R.mipmap.personal_unaddress);
            ivPersonalDiscount.setImageResource(R.mipmap.personal_uncoupon);
            ivPersonalPwd.setImageResource(R.mipmap.personal_unpwd);
            ivPersonalMsg.setImageResource(R.mipmap.home_message_normal_2x);
            ivPersonalOrder.setImageResource(R.mipmap.personal_unorder);
            ivPersonalPay.setImageResource(R.mipmap.personal_unvip);
            bvUnPaid.hide();
            bvUnAudit.hide();
            bvAudit.hide();
            bvChuku.hide();
            mBadgeMessage.hide();
            tvPersonalUnaudit.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.personal_daishenghe, 0, 0);
            tvPersonalAudited.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.personal_yishenhe, 0, 0);
            tvPersonalChuku.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.personal_yichuku, 0, 0);
            tvPersonalCancel.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.personal_yiquxiao, 0, 0);
        }
        // If mResponse is still null, for example on logout before any profile loaded, the
        // exception is caught here and the pay row keeps its earlier state. Because this block
        // runs after both branches, a present mResponse replaces the vip or unvip pay icon chosen
        // above with unpaid or unpaid_grey.
        try {
            //支持付款
            if (mResponse.getData().getIsSupportOnlinePay() == 1) {
                // Online pay on: the pay row is enabled and the unpaid orders row is visible. Off:
                // the pay row is disabled and the unpaid row is hidden.
                rlPersonalPay.setEnabled(true);
                ivPersonalPay.setImageResource(R.mipmap.unpaid);
                rlPersonalUnpaid.setVisibility(View.VISIBLE);
                isSupportWechat = true;
            } else {
                rlPersonalPay.setEnabled(false);
                ivPersonalPay.setImageResource(R.mipmap.unpaid_grey);
                rlPersonalUnpaid.setVisibility(View.GONE);
                isSupportWechat = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //region请求权限 EasyPermissions
    private static final int PHONE = 0x0068;
    /**
     * The only permission requested here. The hotline and register call paths check it before
     * starting ACTION_CALL.
     */
    private String[] necessaryPerms = {Manifest.permission.CALL_PHONE};

    private void requestNeedPermissions() {
        // Nothing is requested when the permission is already held. PHONE is the request code
        // later reported to onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(getActivity(), necessaryPerms)) {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, PHONE, necessaryPerms)
                    .setRationale("为保证青禾优选正常运行，请允许我们向您申请设备权限").setPositiveButtonText(R.string.allow).setNegativeButtonText(R.string.cancel).build());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // Runs for every request code, not just PHONE. When EasyPermissions reports CALL_PHONE as
        // denied but still askable, the same request is made again, so a refusal leads to another
        // prompt until the user grants it or stops further asking.
        boolean somePermissionDenied = EasyPermissions.somePermissionDenied(this, Manifest.permission.CALL_PHONE);
        if (somePermissionDenied) {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, PHONE, necessaryPerms)
                    .setRationale("为保证青禾优选正常运行，请允许我们向您申请设备权限").setPositiveButtonText(R.string.allow).setNegativeButtonText(R.string.cancel).build());
        }

    }
    //endregion
}
