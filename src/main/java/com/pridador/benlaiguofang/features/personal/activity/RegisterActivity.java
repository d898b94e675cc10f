/*
 * Runs the registration form: it loads area data, lets the user pick a province, city and
 * district, requests an SMS code and submits the filled fields. Replies arrive through EventBus
 * subscriber methods. initRequests creates ApplyLogic and asks for area data, and the
 * ApplyAreaEvent handler stores the result in areaInfoBeen, which showArea needs before it can
 * build the picker. btnSupplier validates the fields in a fixed order and calls registerLogic only
 * when the agreement box is ticked. The ApplyEvent handler then saves the phone number locally and
 * leaves the screen. The picked positions, areaNo, isAgree and the countdown timer are fields
 * shared between the click handlers and the event handlers.
 */
package com.pridador.benlaiguofang.features.personal.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.database.MainDao;
import com.pridador.benlaiguofang.database.dbmodel.DBUserInfo;
import com.pridador.benlaiguofang.features.authentication.LoginActivity;
import com.pridador.benlaiguofang.features.cart.model.PositionEvent;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.personal.ApplyLogic;
import com.pridador.benlaiguofang.features.personal.model.ApplyAreaEvent;
import com.pridador.benlaiguofang.features.personal.model.ApplyAreaResponse;
import com.pridador.benlaiguofang.features.personal.model.ApplyEvent;
import com.pridador.benlaiguofang.features.personal.model.GetSMSCodeEvent;
import com.pridador.benlaiguofang.features.personal.model.RegisterEvent;
import com.pridador.benlaiguofang.features.webview.PrivacyWebViewActivity;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.ui.widget.AreaPopupWindow;
import com.pridador.benlaiguofang.util.AnimationUtil;
import com.pridador.benlaiguofang.util.Base64Utils;
import com.pridador.benlaiguofang.util.LayoutUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.Toaster;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class RegisterActivity extends TitleBarActivity {

    @Bind(R.id.et_supplier_name)
    EditText etSupplierName;
    @Bind(R.id.et_supplier_tel)
    EditText etSupplierTel;
    @Bind(R.id.ll_supplier_area)
    LinearLayout llSupplierArea;
    @Bind(R.id.tv_supplier_area1)
    TextView tvSupplierArea1;
    @Bind(R.id.et_supplier_addr)
    EditText etSupplierAddr;
    @Bind(R.id.et_register_code)
    EditText etRegisterCode;
    @Bind(R.id.btn_supplier)
    Button btnSupplier;
    @Bind(R.id.ll_supplier_hotline)
    LinearLayout llSupplierHotline;
    @Bind(R.id.tv_supplier_hotline)
    TextView tv_supplier_hotline;
    @Bind(R.id.tv_error_prompt)
    TextView tvErrorPrompt;
    @Bind(R.id.rl_popup)
    RelativeLayout rlPopup;
    @Bind(R.id.prl_apply_succeed)
    RelativeLayout prlApplySucceed;
    @Bind(R.id.btn_apply_one)
    Button btnApplyOne;
    @Bind(R.id.btn_apply_two)
    Button btnApplyTwo;

    @Bind(R.id.iv_password)
    ImageView ivPassword;

    @Bind(R.id.btn_verification)
    Button btnVerification;

    @Bind(R.id.et_register_referrer)
    EditText etRegisterRef;
    @Bind(R.id.cb_agree)
    CheckBox cbAgree;

    @Bind(R.id.tv_agree)
    TextView tvAgree;
    @Bind(R.id.tv_privacy)
    TextView tvPrivacy;
    @Bind(R.id.et_register_password)
    EditText etPwd;

    /**
     * Created in initRequests. btnSupplier and getVerificationCode call it directly, so they
     * depend on initRequests having run first.
     */
    private ApplyLogic mLogic;
    private AreaPopupWindow areaPopupWindow;
    /**
     * Stays null until an ApplyAreaEvent succeeds. showArea checks for that before building the
     * picker.
     */
    private List<ApplyAreaResponse.DataBean.AreaInfoBean> areaInfoBeen;//地址

    /**
     * Indexes into the three levels of areaInfoBeen. They start at 0 and are passed back to each
     * new popup, so the picker reopens on the last confirmed choice.
     */
    private int province = 0;
    private int city = 0;
    private int area = 0;
    private float popupwindowHeight;
    /**
     * The sysno of the confirmed district. It is null until the picker is confirmed, and it is
     * what registerLogic receives as the area.
     */
    private String areaNo;
    private boolean isAgree;
    private boolean isShowPassword;
    /**
     * One request code is shared by both permission requests below.
     */
    private static final int PHONE = 104;
    private String[] necessaryPerms = {Manifest.permission.CALL_PHONE};
    public static final String INTENT_FROM = "from_where";
    /**
     * Read from the INTENT_FROM extra. It decides whether a successful registration returns to the
     * caller or opens the login screen.
     */
    private boolean isFromLogin;//来自登陆界面
    private CountDownTimer countDownTimer;

    /**
     * Reads the three picker positions and uses them to index province, then city, then district.
     * For example, positions 2, 0, 3 give province 2's name, then the name of that province's city
     * 0, then the name of that city's district 3, joined with no separator.
     */
    private View.OnClickListener confirmClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            areaPopupWindow.dismiss();
            province = areaPopupWindow.getProvincePosition();
            city = areaPopupWindow.getCityPosition();
            area = areaPopupWindow.getCountyPosition();
            String areaname = areaInfoBeen.get(province).getProvinceName() + areaInfoBeen.get(province).getCitys().get(city).getCityName() + areaInfoBeen.get(province).getCitys().get(city).getDistricts().get(area).getDistrictname();
            tvSupplierArea1.setText(areaname);
            // Switches the text to black so a real choice looks different from the prompt text.
            tvSupplierArea1.setTextColor(getResources().getColor(R.color.black));
            // Comes from the same district object as the displayed name, so the shown text and the
            // submitted id stay in step.
            areaNo = areaInfoBeen.get(province).getCitys().get(city).getDistricts().get(area).getSysno();
            Logger.d("register", "areaid==" + area + "areastring" + areaNo);
        }
    };

    @Override
    public int getLayoutResID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("注册申请");
        mTitleBar.setTitleColorByResId(R.color.white);
    }

    @Override
    protected void initData() {
        super.initData();
        // Defaults to false when the caller did not put the extra.
        isFromLogin = getIntent().getBooleanExtra(INTENT_FROM,false);
        // Converts 200 dp to pixels using the screen density, for example 600.0 on a density of
        // 3.0.
        popupwindowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        // Seeds isAgree from the checkbox's starting state, because the change listener only fires
        // on later changes.
        if (cbAgree.isChecked()) {
            isAgree = true;
        } else {
            isAgree = false;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Keeps isAgree in step with the checkbox from this point on.
        cbAgree.setOnCheckedChangeListener(new cbChangeListener());
        // The hotline number comes from the "PHONE" preference and is empty when nothing is
        // stored.
        tv_supplier_hotline.setText("客服热线：" + PreferencesUtils.getString("PHONE", ""));
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // Must exist before the request below, whose reply is handled by the ApplyAreaEvent
        // subscriber.
        mLogic = new ApplyLogic(this);
        mLogic.getApplyAreaInfo("0","0");
    }

    //申请注册获取地址信息
    @Subscribe
    public void onEventMainThread(ApplyAreaEvent event) {
        // A failed reply leaves areaInfoBeen unchanged, so showArea keeps reporting the network
        // toast until data arrives.
        if (event.isSuccess()) {
            areaInfoBeen = event.getResponse().getData().getAreaInfo();
        }
    }

    public void showArea() {
        // Builds a fresh popup on each tap, seeded with the last confirmed positions. Without data
        // the popup stays unbuilt and the toast below is shown.
        if (areaInfoBeen != null)
            areaPopupWindow = new AreaPopupWindow(RegisterActivity.this, confirmClick, areaInfoBeen, province, city, area);
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard so it does not cover a popup shown at the bottom.
        imm.hideSoftInputFromWindow(tvSupplierArea1.getWindowToken(), 0);
        if (areaPopupWindow != null) {
            areaPopupWindow.showAtLocation(rlPopup, Gravity.BOTTOM, 0, 0);
        } else {
            Toaster.showShortToast("网络故障,地址获取失败");
        }

    }

    @OnClick({R.id.btn_supplier, R.id.tv_supplier_area1, R.id.btn_apply_one, R.id.btn_apply_two, R.id.iv_password, R.id.ll_supplier_hotline, R.id.btn_verification, R.id.tv_agree, R.id.tv_privacy})
    public void onClick(View view) {
        // Dispatches on the id of the tapped view, covering the nine ids listed in @OnClick.
        switch (view.getId()) {
            case R.id.btn_supplier:
                btnSupplier();//注册
                break;
            case R.id.tv_supplier_area1:
                showArea();
                break;
            // Both apply buttons post PositionEvent(1) before opening HomeActivity, then finish
            // this screen.
            case R.id.btn_apply_two:
                Toaster.showShortToast("去优惠");
                Intent intent = new Intent(this, HomeActivity.class);
                EventBus.getDefault().post(new PositionEvent(1));
                startActivity(intent);
                finish();
                break;
            case R.id.btn_apply_one:
                Toaster.showShortToast("随便逛");
                Intent intentOne = new Intent(this, HomeActivity.class);
                EventBus.getDefault().post(new PositionEvent(1));
                startActivity(intentOne);
                finish();
                break;
            case R.id.iv_password:
                changeStates();
                break;
            case R.id.btn_verification:
                getVerificationCode();
                break;
            case R.id.ll_supplier_hotline:

                // The number is read at tap time, so it reflects the current preference value.
                final String number = PreferencesUtils.getString("PHONE", "");
                // Disabled while the dialog is up so a second tap cannot open another one. It is
                // re-enabled on dismiss or on confirm.
                llSupplierHotline.setEnabled(false);
                DialogWarning.getInstance().showTelDialog(RegisterActivity.this, null, "确定要拨打电话嘛？", null, null, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        llSupplierHotline.setEnabled(true);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogWarning.getInstance().dismissDialog();
                        llSupplierHotline.setEnabled(true);
                        Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                        // Without the call permission it asks for it and returns without dialing,
                        // so the user has to confirm again after granting.
                        if (ActivityCompat.checkSelfPermission(RegisterActivity.this, Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            requestNeedPermissions();
                            return;
                        }
                        startActivity(call);
                    }
                });
                break;
            case R.id.tv_agree:
                // The web view screen receives its page address and title through the webview_url
                // and webview_title extras.
                Intent intenta = new Intent(this, PrivacyWebViewActivity.class);
                intenta.putExtra("webview_url", "https://api.shop.example/protocol/register.html");
                intenta.putExtra("webview_title","示例商城用户协议");
                startActivity(intenta);
                break;
            case R.id.tv_privacy:
                Intent intentb = new Intent(this, PrivacyWebViewActivity.class);
                intentb.putExtra("webview_url", "https://api.shop.example/protocol/privacy.html");
                intentb.putExtra("webview_title","隐私政策");
                startActivity(intentb);
                break;
            default:
                break;
        }
    }


    /**
     * Checks the fields in this order and stops at the first failure, showing a shaking message in
     * tvErrorPrompt: name, phone, area, address, code, password, then password length.
     */
    public void btnSupplier() {
        String supplierName = LayoutUtils.getTextViewText(etSupplierName);
        if (StringUtils.isEmpty(supplierName)) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "姓名不能为空");
            return;
        }
        String supplierTel = LayoutUtils.getTextViewText(etSupplierTel);
        if (StringUtils.isEmpty(supplierTel)) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "手机号码不能为空");
            return;
        } else {
            if (!checkPhoneNumber(supplierTel)) {
                AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "手机号码格式不正确");
                return;
            }
        }
        // Checks the displayed text against the prompt text rather than areaNo, so it passes once
        // any picker choice has been confirmed.
        String supplierArea = LayoutUtils.getTextViewText(tvSupplierArea1);
        if (StringUtils.isEquals(supplierArea, "请选择")) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "地区不能为空");
            return;
        }
        String supplierAddr = LayoutUtils.getTextViewText(etSupplierAddr);
        if (StringUtils.isEmpty(supplierAddr)) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "详细地址不能为空");
            return;
        }
        String supplierCode = LayoutUtils.getTextViewText(etRegisterCode);
        if (StringUtils.isEmpty(supplierCode)) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "请输入您的验证码");
            return;
        }
        String password = LayoutUtils.getTextViewText(etPwd);
        if (StringUtils.isEmpty(password)) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "请输入您的密码");
            return;
        }
        // A 5-character password is rejected and a 6-character one passes.
        if (password.length() < 6) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "请设置6位以上的密码");
            return;
        }
        // The referrer is optional and is passed even when empty.
        String superior = LayoutUtils.getTextViewText(etRegisterRef);
        // The agreement is checked last, so field errors appear before the agreement toast.
        if (isAgree) {
            mLogic.registerLogic(supplierTel, password, supplierName, areaNo, supplierAddr, supplierCode, superior);
        } else {
            Toaster.showShortToast("您必须同意示例商城用户协议才能申请注册。");
        }
    }

    //注册结果
    @Subscribe
    public void onEventMainThread(ApplyEvent event) {
        // On success it stores a user record whose id is the Base64 form of the phone number, with
        // type 2 and the current time in milliseconds.
        if (event.isSuccess()) {
            Toaster.showShortToast("注册成功");
            DBUserInfo dbUserInfo=new DBUserInfo();
            dbUserInfo.setName(String.valueOf(LayoutUtils.getTextViewText(etSupplierTel)));
            String base64=Base64Utils.getStringToBase64(String.valueOf(LayoutUtils.getTextViewText(etSupplierTel)));
            dbUserInfo.setId(base64);
            dbUserInfo.setTime(Calendar.getInstance().getTimeInMillis());
            dbUserInfo.setType(2);
            // Any database failure is only printed inside saveUserToDB, so navigation still goes
            // ahead.
            saveUserToDB(dbUserInfo);
            // When opened from login, it posts RegisterEvent and closes so the caller regains
            // control. Otherwise it starts LoginActivity itself.
            if(isFromLogin){
                EventBus.getDefault().post(new RegisterEvent());
                finish();
            }else{
                simpleStartActivity(LoginActivity.class);
                finish();
            }
        } else {
            // Shows a toast only when both the response and its error message are present.
            // Otherwise the failure produces no message.
            if (event.getResponse() != null)
                if (event.getResponse().getErrorMsg() != null)
                    Toaster.showShortToast(String.valueOf(event.getResponse().getErrorMsg()));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer update this screen's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    //保存到数据库
    private void saveUserToDB(DBUserInfo dbUserInfo) {
        try {
            // createOrUpdate writes by id, so registering the same phone number again replaces the
            // earlier record.
            MainDao.getInstance().getUserDao().createOrUpdate(dbUserInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //点击屏幕隐藏软键盘
    @Override
    @Subscribe
    public boolean onTouchEvent(MotionEvent event) {
        // When a view has focus, the touch only hides the keyboard, and the result of hiding it is
        // returned as handled.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }


    //手机号码验证
    public static boolean checkPhoneNumber(String phonenumber) {
        // True only for an 11-character string whose first character is "1", such as "1" followed
        // by ten digits. A string like "23456789012" or "1234" returns false, and the other
        // characters are not checked.
        if (phonenumber.length() == 11 && phonenumber.substring(0, 1).equals("1")) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Every change, whether checked or unchecked, goes to isChecked, which copies the current box
     * state into isAgree.
     */
    class cbChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                isChecked();
            } else {
                isChecked();
            }
        }
    }

    /**
     * 请求需要的权限
     */
    private void requestNeedPermissions() {
        // Asks only when the permission is not already held, showing a rationale dialog with allow
        // and cancel buttons.
        if (!EasyPermissions.hasPermissions(RegisterActivity.this, necessaryPerms)) {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(RegisterActivity.this, PHONE, necessaryPerms)
                    .setRationale("为保证示例商城正常运行，请允许我们向您申请设备权限").setPositiveButtonText(R.string.allow).setNegativeButtonText(R.string.cancel).build());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions lets it run its own callbacks. If the call
        // permission is still denied afterwards, the same request is made again.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, RegisterActivity.this);
        if (EasyPermissions.somePermissionDenied(RegisterActivity.this, Manifest.permission.CALL_PHONE)) {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(RegisterActivity.this, PHONE, necessaryPerms)
                    .setRationale("为保证示例商城正常运行，请允许我们向您申请设备权限").setPositiveButtonText(R.string.allow).setNegativeButtonText(R.string.cancel).build());
        }
    }

    //获取验证码
    public void getVerificationCode() {
        // Uses the same phone checks as btnSupplier before asking for a code.
        String supplierTel = LayoutUtils.getTextViewText(etSupplierTel);
        if (StringUtils.isEmpty(supplierTel)) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "手机号码不能为空");
            return;
        } else {
            if (!checkPhoneNumber(supplierTel)) {
                AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "手机号码格式不正确");
                return;
            }
        }
        // The reply comes back as GetSMSCodeEvent.
        mLogic.getSMSCodeLogic(supplierTel);
    }

    //获取验证码结果
    @Subscribe
    public void onEventMainThread(GetSMSCodeEvent event) {
        if (event.isSuccess()) {
            Toaster.showShortToast("发送验证码成功，请留意短信。");

            // Locks the phone field and the button for the countdown, so the number cannot be
            // edited or a new code requested until it ends.
            etSupplierTel.setEnabled(false);
            btnVerification.setEnabled(false);
            // Runs for 120,000 ms with a tick every 1,000 ms. For example, a tick at 119,998 ms
            // remaining shows "119s".
            countDownTimer = new CountDownTimer(120000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int i = (int) millisUntilFinished / 1000;
                    btnVerification.setText(i + "s");
                }

                @Override
                public void onFinish() {
                    // Restores the button label and unlocks both the button and the phone field.
                    btnVerification.setEnabled(true);
                    btnVerification.setText("发送验证码");
                    etSupplierTel.setEnabled(true);
                }
            }.start();
        } else {//错误信息
            // Shows the server's message when it is non-empty, and a generic failure message
            // otherwise.
            if (event.getResponse().getErrorMsg() != null) {
                if (!event.getResponse().getErrorMsg().equals("")) {
                    Toaster.showShortToast(String.valueOf(event.getResponse().getErrorMsg()));
                }else{
                    Toaster.showShortToast("发送验证码失败，请重新发送。");
                }
            }else{
                Toaster.showShortToast("发送验证码失败，请重新发送。");
            }
        }
    }

    //密码隐藏显示
    private void changeStates() {
        // Switches between plain and masked text and swaps the icon to match. The cursor is moved
        // to the end of the text after each switch.
        if (!isShowPassword) {
            ivPassword.setImageResource(R.mipmap.show_password);//显示密码
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().toString().length());
            // Flips the flag so the next tap takes the other branch.
            isShowPassword = isShowPassword ? false : true;
        } else {
            ivPassword.setImageResource(R.mipmap.hide_password);//隐藏密码
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().toString().length());
            isShowPassword = isShowPassword ? false : true;
        }
    }

    /**
     * Copies the checkbox state into isAgree, which btnSupplier reads before submitting.
     */
    public void isChecked() {
        if (cbAgree.isChecked()) {
            isAgree = true;
        } else {
            isAgree = false;
        }
    }

}
