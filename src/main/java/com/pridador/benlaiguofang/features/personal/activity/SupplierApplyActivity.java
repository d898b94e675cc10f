/*
 * Runs a form for applying as a supplier: name, phone, area, address and what the applicant can
 * supply, sent through ApplyLogic. On start the activity asks ApplyLogic for area data, which
 * arrives as an ApplyAreaEvent and feeds a three-level province/city/district picker. The picker's
 * confirm listener records the chosen positions and stores the district's sysno in areaNo.
 * Submitting checks the fields in order and stops at the first failure with a shaking message;
 * otherwise it calls registerApply, whose ApplyEvent either shows the success panel or toasts an
 * error. The hotline row dials the stored number after the user confirms, and asks for the call
 * permission when it is missing.
 */
package com.pridador.benlaiguofang.features.personal.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.cart.model.PositionEvent;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.personal.ApplyLogic;
import com.pridador.benlaiguofang.features.personal.model.ApplyAreaEvent;
import com.pridador.benlaiguofang.features.personal.model.ApplyAreaResponse;
import com.pridador.benlaiguofang.features.personal.model.ApplyEvent;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.ui.widget.AreaPopupWindow;
import com.pridador.benlaiguofang.util.AnimationUtil;
import com.pridador.benlaiguofang.util.LayoutUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.Toaster;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class SupplierApplyActivity extends TitleBarActivity {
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
    @Bind(R.id.et_supplier_supply)
    EditText etSupplierSupply;
    @Bind(R.id.btn_supplier)
    Button btnSupplier;
    @Bind(R.id.ll_supplier_hotline)
    LinearLayout llSupplierHotline;
    @Bind(R.id.tv_error_prompt)
    TextView tvErrorPrompt;
    @Bind(R.id.rl_popup)
    RelativeLayout rlPopup;
    @Bind(R.id.prl_apply_succeed)
    RelativeLayout prlApplySucceed;
    @Bind(R.id.btn_apply_one)
    TextView btnApplyOne;
    @Bind(R.id.btn_apply_two)
    TextView btnApplyTwo;
    @Bind(R.id.tv_supplier_hotline)
    TextView tv_supplier_hotline;
    private ApplyLogic mLogic;
    private AreaPopupWindow areaPopupWindow;
    private float popupwindowHeight;
    /**
     * Stays null until a successful ApplyAreaEvent arrives. showArea checks it, and confirmClick
     * indexes into it with the three positions below.
     */
    private List<ApplyAreaResponse.DataBean.AreaInfoBean> areaInfoBeen;
    /**
     * These are the picker positions last confirmed, and each new picker is built with them. They
     * start at 0, the first entry of each list.
     */
    private int province = 0;
    private int city = 0;
    private int area = 0;
    /**
     * Sysno of the chosen district, sent with the application. It stays null until the picker has
     * been confirmed at least once.
     */
    private String areaNo;
    /**
     * Request code used for the CALL_PHONE permission request.
     */
    private static final int PHONE = 104;

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("供应商申请");
        mTitleBar.setTitleColorByResId(R.color.white);
    }


    @Override
    protected void initData() {
        super.initData();
        // Converts 200 dp to pixels for the current screen, for example 600 px at density 3.0.
        popupwindowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Shows the number stored in preferences under the key PHONE, or nothing after the label
        // when no number is stored. The dial action reads the same key.
        tv_supplier_hotline.setText("客服热线："+ PreferencesUtils.getString("PHONE",""));
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        mLogic = new ApplyLogic(this);
        // The area data comes back through an ApplyAreaEvent, which is handled in the next method.
        mLogic.getApplyAreaInfo("0", "1");
    }

    @Subscribe
    public void onEventMainThread(ApplyAreaEvent event) {
        // On failure areaInfoBeen keeps its previous value, which is null on first load, so
        // showArea then reports the network failure.
        if (event.isSuccess()) {
            ApplyAreaResponse response = event.getResponse();
            areaInfoBeen = response.getData().getAreaInfo();
        }
    }

    /**
     * 选择地区的按钮监听
     */
    public void showArea() {
        // A new picker is built on every call, using the latest confirmed positions. Without area
        // data, areaPopupWindow keeps whatever an earlier call left in it.
        if (null != areaInfoBeen) {
            areaPopupWindow = new AreaPopupWindow(this, confirmClick, areaInfoBeen, province, city, area);
        }

       ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(tvSupplierArea1.getWindowToken(),0);
        if (areaPopupWindow != null) {
            // Anchored on rlPopup with bottom gravity, so the picker appears along the bottom of
            // the window.
            areaPopupWindow.showAtLocation(rlPopup, Gravity.BOTTOM, 0, 0);
        } else {
            Toaster.showShortToast("网络故障,地址获取失败");
        }
    }

    /**
     * This is reached through the binder's debounced listeners for these five ids.
     */
    @OnClick({R.id.ll_supplier_hotline, R.id.tv_supplier_area1, R.id.btn_supplier, R.id.btn_apply_one, R.id.btn_apply_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_supplier_hotline:
                final String number = PreferencesUtils.getString("PHONE","");
                // The row is disabled while the confirm dialog is open so repeated taps cannot
                // stack dialogs. Both the dismiss listener and the confirm button enable it again.
                llSupplierHotline.setEnabled(false);
                DialogWarning.getInstance().showTelDialog(this, null, "确定要拨打电话嘛？", null,
                        null, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                llSupplierHotline.setEnabled(true);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogWarning.getInstance().dismissDialog();
                                llSupplierHotline.setEnabled(true);
                                Intent intent = new Intent(
                                        Intent.ACTION_CALL,
                                        Uri.parse("tel:" +number));
                                // Without CALL_PHONE the call is not started; only the permission
                                // request runs. Nothing in onRequestPermissionsResult places the
                                // call, so the user has to tap the hotline again after granting.
                                if (ActivityCompat.checkSelfPermission(SupplierApplyActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    SupplierApplyActivity.this.requestNeedPermissions();
                                    return;
                                }
                                startActivity(intent);

                            }
                        });
                break;
            case R.id.tv_supplier_area1:
                showArea();
                break;
            case R.id.btn_supplier:
                btnSupplier();
                break;
            case R.id.btn_apply_one:
                Toaster.showShortToast("随便逛");
                Intent intent = new Intent(SupplierApplyActivity.this, HomeActivity.class);
                // Posts PositionEvent(1) before starting HomeActivity. finish then removes this
                // form so Back does not return to it.
                EventBus.getDefault().post(new PositionEvent(1));
                startActivity(intent);
                finish();
                break;
            case R.id.btn_apply_two:
                Toaster.showShortToast("去优惠");
                // Same navigation as btn_apply_one; only the toast text differs.
                Intent intent2 = new Intent(SupplierApplyActivity.this, HomeActivity.class);
                EventBus.getDefault().post(new PositionEvent(1));
                startActivity(intent2);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order, and the first failure shows its message in tvErrorPrompt and
     * returns: name, phone present, phone format, area chosen, address, supply text. The area
     * check compares the label with the placeholder 请选择, which confirmClick replaces with the
     * chosen area.
     */
    public void btnSupplier() {
        String name = LayoutUtils.getTextViewText(etSupplierName);
        if (StringUtils.isEmpty(name)) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "姓名不能为空");
            return;
        }
        String tel = LayoutUtils.getTextViewText(etSupplierTel);
        if (StringUtils.isEmpty(tel)) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "手机号码不能为空");
            return;
        }
        // tel is known to be non-empty here, so checkPhoneNumber receives a non-null string.
        if (!checkPhoneNumber(tel)) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "手机号码格式不正确");
            return;
        }
        if (StringUtils.isEquals(LayoutUtils.getTextViewText(tvSupplierArea1), "请选择")) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "地区不能为空");
            return;
        }
        String addr = LayoutUtils.getTextViewText(etSupplierAddr);
        if (StringUtils.isEmpty(addr)) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "详细地址不能为空");
            return;
        }
        String supply = LayoutUtils.getTextViewText(etSupplierSupply);
        if (StringUtils.isEmpty(supply)) {
            AnimationUtil.showTextViewShakeAnim(this, tvErrorPrompt, "您能提供");
            return;
        }
        String applyType = "1";//申请类型：1供应商
        // The sixth argument is always an empty string here. The outcome arrives as an ApplyEvent,
        // handled below.
        mLogic.registerApply(applyType, name, tel, areaNo, addr, "", supply);
    }

    @Subscribe
    public void onEventMainThread(ApplyEvent event) {
        // Success shows prlApplySucceed, whose two buttons lead to HomeActivity. Failure hides the
        // panel and toasts the response's error message only when the response and its message are
        // both non-null.
        if (event.isSuccess()) {
            prlApplySucceed.setVisibility(View.VISIBLE);
        } else {
            prlApplySucceed.setVisibility(View.GONE);
            if (null != event.getResponse() && event.getResponse().getErrorMsg() != null) {
                Toaster.showShortToast(String.valueOf(event.getResponse().getErrorMsg()));
            }

        }
    }

    /**
     * 弹窗地址按钮监听
     */
    private View.OnClickListener confirmClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker is dismissed first, and then its current positions are read.
            SupplierApplyActivity.this.areaPopupWindow.dismiss();

            province = areaPopupWindow.getProvincePosition();
            city = areaPopupWindow.getCityPosition();
            area = areaPopupWindow.getCountyPosition();

            // Joins the three names with no separators. For example, positions (0, 2, 1) give
            // province 0's name, then the name of its city 2, then the name of that city's
            // district 1.
            String areaString = areaInfoBeen.get(province).getProvinceName()
                    + areaInfoBeen.get(province).getCitys().get(city).getCityName()
                    + areaInfoBeen.get(province).getCitys().get(city).getDistricts().get(area).getDistrictname();

            tvSupplierArea1.setText(areaString);
            // Switches the label from the placeholder color to black once a real area is shown.
            tvSupplierArea1.setTextColor(getResources().getColor(R.color.black));
            areaNo = areaInfoBeen.get(province).getCitys().get(city).getDistricts().get(area).getSysno();
            Logger.d("applylog", "areaid==" + area + "areastring" + areaNo);
        }
    };

    /**
     * Only CALL_PHONE is listed; both hasPermissions and the request builder take the whole array.
     */
    private String[] necessaryPerms = {
            Manifest.permission.CALL_PHONE,
    };
    /**
     * 请求需要必要的权限
     */
    private void requestNeedPermissions() {
        // Requests only when the permission is still missing. The request uses code PHONE, a
        // rationale dialog, and allow and cancel labels taken from resources.
        if (!EasyPermissions.hasPermissions(this, necessaryPerms)) {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, PHONE, necessaryPerms)
                    .setRationale("为保证本来果坊正常运行，请允许我们向您申请设备权限").setPositiveButtonText(R.string.allow).setNegativeButtonText(R.string.cancel).build());
        }
    }

    /**
     * Forwards the result to EasyPermissions. If CALL_PHONE is still denied, the same request with
     * the same rationale is shown again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        //将请求结果传递给EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        //检查请求结果，检查是否含有拒绝
        if(EasyPermissions.somePermissionDenied(this, Manifest.permission.CALL_PHONE)) {
            //当请求结果中含有拒绝，需要弹出提示框提示用户如何开启权限
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, PHONE, necessaryPerms)
                    .setRationale("为保证本来果坊正常运行，请允许我们向您申请设备权限").setPositiveButtonText(R.string.allow).setNegativeButtonText(R.string.cancel).build());
        }
    }
    @Subscribe
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When some view holds focus, a touch that reaches the activity hides the keyboard and
        // returns whether it was hidden. Otherwise the default handling runs.
        if (getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * 判断手机格式是否正确
     */
    public static boolean checkPhoneNumber(String str) {
        // Returns true only for exactly 11 characters starting with 1. For example, 13800000000
        // passes, while 1380000000 (10 characters) and 23800000000 fail.
        if (str.length() == 11 && str.substring(0, 1).equals("1")) {
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutResID() {
        // This layout must contain every id the binder looks up.
        return R.layout.activity_supplier_apply;
    }

}
