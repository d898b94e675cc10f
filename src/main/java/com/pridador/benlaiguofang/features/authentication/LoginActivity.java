/*
 * Login screen that checks the entered username and password, hashes the password with MD5 and
 * sends it through LoginLogic, then stores the user locally with the current login type. Results
 * come back through EventBus subscriber methods. A successful LoginEvent either posts a
 * LoginRefreshEvent and closes the screen, or, when the delivery city differs from the stored
 * city, asks for a recommended city first. The RecommendCityEvent handler then saves that city and
 * opens site selection. The auto-login checkbox sets loginType, and the last login response and
 * error are kept in fields for use between the two events.
 */
package com.pridador.benlaiguofang.features.authentication;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.database.MainDao;
import com.pridador.benlaiguofang.database.dbmodel.DBLocationCityBean;
import com.pridador.benlaiguofang.database.dbmodel.DBUserInfo;
import com.pridador.benlaiguofang.features.app.CommonLogic;
import com.pridador.benlaiguofang.features.authentication.model.LoginBeanResponse;
import com.pridador.benlaiguofang.features.authentication.model.LoginEvent;
import com.pridador.benlaiguofang.features.authentication.model.LoginRefreshEvent;
import com.pridador.benlaiguofang.features.authentication.model.RecommendCityEvent;
import com.pridador.benlaiguofang.features.order.MyOrderActivity;
import com.pridador.benlaiguofang.features.order.MyOrderDetailsActivity;
import com.pridador.benlaiguofang.features.order.model.MyOrderExtra;
import com.pridador.benlaiguofang.features.personal.activity.SOStatisticsActivity;
import com.pridador.benlaiguofang.features.personal.activity.SupplierApplyActivity;
import com.pridador.benlaiguofang.features.personal.cashcoupon.view.NewCouponActivity;
import com.pridador.benlaiguofang.features.personal.model.RegisterEvent;
import com.pridador.benlaiguofang.features.siteselection.SiteSelectionActivity;
import com.pridador.benlaiguofang.network.response.ErrorInfo;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.util.AnimationUtil;
import com.pridador.benlaiguofang.util.Base64Utils;
import com.pridador.benlaiguofang.util.ComponentUtils;
import com.pridador.benlaiguofang.util.LayoutUtils;
import com.pridador.benlaiguofang.util.MD5Utils;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.Toaster;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 登录界面
 */

public class LoginActivity extends TitleBarActivity {

    /**
     * These fields are filled by LoginActivity$$ViewBinder.bind and are null after unbind.
     */
    @Bind(R.id.tv_error_prompt)
    TextView tvErrorPrompt;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.et_pwd)
    EditText etPwd;

    @Bind(R.id.cb_auto_login)
    CheckBox cbAutoLogin;
    @Bind(R.id.btn_apply)
    Button btnApply;
    @Bind(R.id.btn_register)
    Button btnRegister;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.tv_login_forget)
    TextView tvLoginForget;
    @Bind(R.id.iv_password)
    ImageView ivPassword;

    /**
     * Used as the first argument to PreferencesUtils.putBoolean together with the "isLogin" key.
     */
    public static final String LOGIN = "login";

    private LoginLogic mLoginLogic;
    /**
     * Set by a successful processLogin so the RecommendCityEvent handler can forward it in its
     * LoginRefreshEvent. It is still null if that event arrives before any successful login.
     */
    private LoginBeanResponse beanResponse;
    private ErrorInfo errorInfo;
    /**
     * Login types, also saved as DBUserInfo.type; getUserLoginInfo prefills the name only for type
     * 2.
     */
    private static final int NORMALLOGIN = 1;
    private static final int AUTOLOGIN = 2;
    /**
     * Request code used for every CALL_PHONE permission request.
     */
    private static final int PHONE = 104;
    /**
     * Tracks password visibility and is flipped on each changeStates call.
     */
    private boolean isShowPassword = false;
    private int loginType;
    /**
     * Intent extras read by handleContinueJump; null when the activity is started without extras.
     */
    private Bundle bundle;

    public static final int FromPersonal = 2;

    @Override
    protected void initData() {
        super.initData();
        // Sets the same loginType and isLogin flag as isChecked(), so they match the checkbox's
        // initial state before any toggle.
        if (cbAutoLogin.isChecked()) {
            loginType = AUTOLOGIN;
            PreferencesUtils.putBoolean(LOGIN, "isLogin", true);
        } else {
            loginType = NORMALLOGIN;
            PreferencesUtils.putBoolean(LOGIN, "isLogin", false);
        }

        bundle = getIntent().getExtras();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Keeps loginType and the isLogin flag in step with every checkbox toggle.
        cbAutoLogin.setOnCheckedChangeListener(new cbChangeListener());
        getUserLoginInfo();
    }

    /**
     * getUserList sorts newest first, so only the most recent user is considered. Example: if the
     * latest record has type 1 (normal login), the username field is left as it is.
     */
    private void getUserLoginInfo(){
        List<DBUserInfo> users = getUserList();
        if(users!=null&&users.size()!=0){
            if(users.get(0).getType()==2){
                etUsername.setText(String.valueOf(users.get(0).getName()));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("用户登录");
        mTitleBar.setTitleColorByResId(R.color.white);
    }

    @OnClick({R.id.btn_apply, R.id.btn_register, R.id.tv_login_forget, R.id.iv_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                startActivity(new Intent(this, SupplierApplyActivity.class));
                break;
            case R.id.btn_register:
                // The number comes from the "PHONE" preference. If it is unset, the dialog text
                // shows no number and the dial URI is just "tel:".
                String phone = PreferencesUtils.getString("PHONE", "");
                DialogWarning.getInstance().showTelDialog(mActivity, "提示",
                        "目前注册账号只能通过拨打客服电话的方式，是否要拨打客服电话"+phone+"？",
                        "取消", "拨打", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                DialogWarning.getInstance().dismissDialog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogWarning.getInstance().dismissDialog();
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phone));
                                // Without the permission, the code only requests it and returns,
                                // so nothing is dialed and the user has to tap again after
                                // granting.
                                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    // 没有拨号权限时先申请
                                    requestNeedPermissions();
                                    return;
                                }
                                startActivity(intent);
                            }
                        });
                break;
            case R.id.tv_login_forget:
                simpleStartActivity(ForgetPwdActivity.class);
                break;
            case R.id.iv_password:
                changeStates();
                break;
        }
    }


    //==============------------------------ 权限申请 -----------------------=================//
    private String[] necessaryPerms = new String[]{
            Manifest.permission.CALL_PHONE
    };
    /**
     * Issues a request only when CALL_PHONE is missing; otherwise it does nothing.
     */
    private void requestNeedPermissions() {
        // 检查权限
        if (!EasyPermissions.hasPermissions(mActivity, necessaryPerms)) {
            // 请求拨号权限
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, PHONE, necessaryPerms)
                    .setRationale("为保证示例商城正常运行，请允许我们向您申请设备权限").setPositiveButtonText(R.string.allow).setNegativeButtonText(R.string.cancel).build());
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results are first passed to EasyPermissions. If CALL_PHONE still counts as denied, the
        // same rationale request is issued again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将权限申请结果交给 EasyPermissions 处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // 检查是否存在有拒绝的权限
        if (EasyPermissions.somePermissionDenied(this, Manifest.permission.CALL_PHONE)) {
            // 有权限被拒绝时再次申请
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, PHONE, necessaryPerms)
                    .setRationale("为保证示例商城正常运行，请允许我们向您申请设备权限").setPositiveButtonText(R.string.allow).setNegativeButtonText(R.string.cancel).build());

        }
    }



    /**
     * Toggles between plain and masked display. Both branches move the cursor to the end of the
     * text so typing continues after the last character.
     */
    private void changeStates(){
        if(!isShowPassword){
            ivPassword.setImageResource(R.mipmap.show_password);
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().toString().length());
            isShowPassword=!isShowPassword;
        }else{
            ivPassword.setImageResource(R.mipmap.hide_password);
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().toString().length());
            isShowPassword=!isShowPassword;
        }
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // onLogin and processLogin both use mLoginLogic, so initRequests must run before the user
        // can press login.
        mLoginLogic = new LoginLogic(mActivity,FromPersonal);
    }

    /**
     * 登录button 登录点击事件处理
     */
    @OnClick(R.id.btn_login)
    public void onLogin() {
        // Username is checked before password. An empty field shakes the matching message into
        // tvErrorPrompt and returns without sending a request.
        String userName = LayoutUtils.getTextViewText(etUsername);
        if (StringUtils.isEmpty(userName)) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, R.string.empty_user_id);
            return;
        }

        String password = LayoutUtils.getTextViewText(etPwd);
        if (StringUtils.isEmpty(password)) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, R.string.empty_password);
            return;
        }
        tvErrorPrompt.setText(R.string.login_ing);
        LayoutUtils.setTextColorByResID(tvErrorPrompt, R.color.global_orange);
        //密码MD5加密
        String mPassword = MD5Utils.md5(password);
        mLoginLogic.Login(userName, mPassword, loginType);
        // Stays disabled until processLogin re-enables it, which blocks duplicate requests while
        // one is pending.
        btnLogin.setEnabled(false);

        // The user is saved as soon as the form is sent, before the result is known, so failed
        // attempts also update the stored record. The id comes from the username through
        // Base64Utils, so the same name always gives the same id, and the time drives
        // getUserList's ordering.
        DBUserInfo user = new DBUserInfo();

        user.setName(userName);
        user.setId(Base64Utils.getStringToBase64(userName));
        user.setTime(Calendar.getInstance().getTimeInMillis());
        user.setType(loginType);
        saveUserToDB(user);
    }


    class cbChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Both branches call isChecked(), which reads the checkbox state itself.
            if (isChecked) {
                isChecked();
            } else {
                isChecked();
            }
        }
    }

    public void isChecked(){
        if (cbAutoLogin.isChecked()) {
            loginType = AUTOLOGIN;
            PreferencesUtils.putBoolean(LOGIN, "isLogin", true);
        } else {
            loginType = NORMALLOGIN;
            PreferencesUtils.putBoolean(LOGIN, "isLogin", false);
        }
    }

    /**
     * Any exception is printed and ignored, so a storage failure never stops the login request.
     */
    private void saveUserToDB(DBUserInfo user) {
        try {
            RuntimeExceptionDao<DBUserInfo, Integer> dao = MainDao.getInstance().getUserDao();
            dao.createOrUpdate(user);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns users ordered by the "time" column, newest first. On SQLException the empty list
     * created above is returned.
     */
    public List<DBUserInfo> getUserList() {
        List<DBUserInfo> lists = new ArrayList<>();
        RuntimeExceptionDao<DBUserInfo, Integer> dao = MainDao.getInstance().getUserDao();
        try {
            lists = dao.queryBuilder().orderBy("time",false).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return lists;
    }

    /**
     * Stores the chosen city; exceptions are printed and ignored.
     */
    private void saveToDB(DBLocationCityBean bean){
        try {
            RuntimeExceptionDao<DBLocationCityBean, Integer> locaDao = MainDao.getInstance().getLocationDao();
            locaDao.createOrUpdate(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 推荐城市返回后的处理逻辑
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RecommendCityEvent event) {
        if (event.isSuccess()) {
            // The server's proposal text has {0} replaced by the old city and {1} by the
            // recommended one. Example: "from {0} to {1}" with old "A" and new "B" becomes "from A
            // to B".
            String recommendCity = event.getRecommendCityBean().getData().getCity();
            // The old city name is read before saveToDB overwrites the stored location.
            String oldCity = new CommonLogic(this).getLocationDB().getCityName();
            Toaster.showShortToast(event.getRecommendCityBean().getData().getProprotal().replace("{0}",oldCity).replace("{1}",recommendCity));
            DBLocationCityBean bean = new DBLocationCityBean();
            bean.setCityName(event.getRecommendCityBean().getData().getCity());
            bean.setCityNo(event.getRecommendCityBean().getData().getCityNo());
            bean.setTime(Calendar.getInstance().getTimeInMillis());
            saveToDB(bean);
            // Reuses the response and error kept by processLogin and marks the source as 1.
            LoginRefreshEvent refreshEvent = new LoginRefreshEvent(true, errorInfo);
            refreshEvent.setResponse(beanResponse);
            refreshEvent.setFrom(1);
            EventBus.getDefault().post(refreshEvent);
            Intent i = new Intent(this, SiteSelectionActivity.class);
            startActivity(i);
            finish();
        } else {
            // On failure the screen closes without posting any LoginRefreshEvent.
            Toaster.showShortToast("对不起您没有相关站点权限!");
            finish();
        }
    }

    /**
     * 登录请求返回后的处理逻辑
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processLogin(LoginEvent event) {
        // The loading dialog is dismissed and the button re-enabled before branching, so both
        // outcomes restore the form.
        mLoginLogic.dismissPageLoadingDialog();
        btnLogin.setEnabled(true);
        if (event.isSuccess()) {
            tvErrorPrompt.setText("");
            beanResponse = event.getResponse();
            PreferencesUtils.putString("CustomerID",beanResponse.getData().getCustomerInfo().getCustomerID());
            errorInfo = event.getErrorInfo();
            DBLocationCityBean location = new CommonLogic(this).getLocationDB();
            // Compares the response's delivery system number with the stored city number. When
            // they differ, a recommended city is requested and the method returns with the screen
            // still open. That path ends in the RecommendCityEvent handler, which opens site
            // selection instead of calling handleContinueJump.
            if(event.getResponse().getData().getNowDeliverySysno() != location.getCityNo()){
                //如果用户选择的城市 与收货地址的城市冲突 则重新推荐一个城市
                mLoginLogic.changeRecommendCity(location.getCityNo());
                return;
            }
            // On a matching city, the refresh event is posted with the event's own source, then
            // the screen finishes and continues to the requested page.
            LoginRefreshEvent refreshEvent = new LoginRefreshEvent(true, event.getErrorInfo());
            refreshEvent.setResponse(event.getResponse());
            refreshEvent.setFrom(event.getFrom());
            EventBus.getDefault().post(refreshEvent);
            finish();
            handleContinueJump();
        } else {
            // Shows the server's error message when both errorInfo and its message are present;
            // otherwise it falls back to the generic failure text.
            LayoutUtils.setTextColorByResID(tvErrorPrompt, R.color.global_error_prompt);
            ErrorInfo errorInfo = event.getErrorInfo();
            if (null != errorInfo) {
                String errorMsg = errorInfo.getErrorMsg();
                if (null != errorMsg) {
                    AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, errorMsg);
                    return;
                }
            }
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "登录失败");
        }
    }

    /**
     * 登录成功后按来源继续跳转：订单列表，订单详情，优惠券列表，订单统计
     */
    private void handleContinueJump() {
        // Chooses the next screen from the "from" extra; a missing or unknown value opens nothing.
        // Example: "order_list" with no "myorder_type" opens MyOrderActivity with UN_AUDIT.
        if (null != bundle) {
            String from = bundle.getString("from");
            if ("order_list".equals(from)) {
                Intent intent = new Intent(this, MyOrderActivity.class);
                intent.putExtra("myorder_type", bundle.getInt("myorder_type", MyOrderActivity.UN_AUDIT));
                startActivity(intent);
            } else if ("order_detail".equals(from)) {
                MyOrderExtra extra = new MyOrderExtra();
                extra.setSoid(bundle.getString("ordersoid"));
                // The extra name is set statically to "ordersoid" before the details screen is
                // started with it.
                MyOrderExtra.setExtraName("ordersoid");
                ComponentUtils.simpleStartActivity(MyOrderDetailsActivity.class, extra);
            } else if ("coupon_list".equals(from)) {
                simpleStartActivity(NewCouponActivity.class);
            } else if ("SOStatistics".equals(from)) {
                simpleStartActivity(SOStatisticsActivity.class);
            }

        }
    }

    //取消软键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs only for touches that no child view consumed. If a view has focus, the keyboard is
        // hidden and its result is returned without calling super.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 注册成功后的处理逻辑
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegisterEvent event) {
        // After a registration event, the username field is refilled from the newest stored user
        // by the same rule as at startup.
        getUserLoginInfo();
    }

}
