/*
 * Adds a coupon to the account in two round trips. The confirm button checks that the serial and
 * password are filled in, then asks the logic object to look the coupon up. The resulting
 * CheckCouponInfoEvent either opens a dialog describing the coupon or shakes an error into the
 * prompt view. Confirming the dialog sends the bind request, and a successful BindCouponEvent
 * posts BindCouponRefresh and closes the screen. Touches on empty areas hide the soft keyboard.
 */
package com.pridador.benlaiguofang.features.personal.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.personal.BindCouponLogic;
import com.pridador.benlaiguofang.features.personal.model.BindCoupon;
import com.pridador.benlaiguofang.features.personal.model.BindCouponEvent;
import com.pridador.benlaiguofang.features.personal.model.BindCouponRefresh;
import com.pridador.benlaiguofang.features.personal.model.CheckCouponInfoEvent;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.util.LayoutUtils;
import com.pridador.benlaiguofang.util.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindCouponActivity extends TitleBarActivity {
    @Bind(R.id.number)
    EditText number;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.prompt)
    TextView prompt;
    @Bind(R.id.btn_confirm)
    TextView btnConfirm;
    BindCouponLogic mLogic;

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("添加优惠券")
                .setTitleColorByResId(R.color.white);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        mLogic = new BindCouponLogic(mActivity);
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        checkCouponInfo();
    }

    /**
     * The serial is checked before the password, so with both empty only the serial prompt shows;
     * the lookup runs only when both fields have text.
     */
    private void checkCouponInfo() {
        if (LayoutUtils.isTextViewEmpty(number)) {
            mLogic.showTvShakeAnim(prompt, "请输入优惠券序列号");
            return;
        } else if (LayoutUtils.isTextViewEmpty(password)) {
            mLogic.showTvShakeAnim(prompt, "请输入优惠券密码");
            return;
        }
        mLogic.checkCouponInfo(LayoutUtils.getTextViewText(number), LayoutUtils.getTextViewText(password));
    }

    /**
     * Reads both fields again when the dialog is confirmed, instead of reusing the values that
     * were looked up.
     */
    private void bindCoupon() {
        mLogic.requestBindCoupon(LayoutUtils.getTextViewText(number), LayoutUtils.getTextViewText(password));
    }

    @Subscribe
    public void onEventMainThread(CheckCouponInfoEvent event) {
        if (event.isSuccess()) {
            BindCoupon mBindCoupon = event.getBindCouponResponse().getData();
            setCouponData(mBindCoupon);
        } else {
            // A failed event without error info gets a fixed message; otherwise the server's own
            // message is shown.
            if (event.getErrorInfo() == null) {
                mLogic.showTvShakeAnim(prompt, "查看优惠券信息失败");
            } else {
                mLogic.showTvShakeAnim(prompt, event.getErrorInfo().getErrorMsg());
            }
        }
    }

    @Subscribe
    public void onEventMainThread(BindCouponEvent event) {
        if (event.isSuccess()) {
            //刷新优惠券列表
            EventBus.getDefault().post(new BindCouponRefresh());
            finish();
        } else {
            if (event.getErrorInfo() == null) {
                mLogic.showTvShakeAnim(prompt, "优惠券绑定失败");
            } else {
                mLogic.showTvShakeAnim(prompt, event.getErrorInfo().getErrorMsg());
            }

        }
    }

    /**
     * 弹出设置绑定优惠券界面数据
     */
    public void setCouponData(BindCoupon data) {
        String amt = data.getCashCouponAmt();//绑定优惠券减免金额
        // For example, a meet amount of 100 and a coupon amount of 20 give "满100减20".
        String deduction = "满" + data.getMeetAmt() + "减" + data.getCashCouponAmt();//优惠劵减免规则
        String batchNumber = "" + data.getBatchNo();//绑定优惠券批号
        // Validity times are in seconds and are multiplied by 1000 into milliseconds before
        // formatting, so 86400 becomes 86400000. The two formatted dates are joined with "至".
        String time = TimeUtils.getFormatDate(Long.parseLong(data.getValidForTime()) * 1000, "yyyy-MM-dd") + "至"
                + TimeUtils.getFormatDate(Long.parseLong(data.getValidToTime()) * 1000, "yyyy-MM-dd");//优惠券有效时间
        int doesNotJoin = data.getCashCouponBatchRuleType();//`0：商品范围内所有的商品都参与  1：个别商品不参与` 是否有商品不参与活动
        String range = data.getCashCouponRangeName(); //活动商品范围
        String realRange;
        // Only rule type 1 adds the "(个别商品除外)" suffix; 0 or any other value shows the range name
        // alone.
        if (doesNotJoin == 1) {
            realRange = range + "(个别商品除外)";
        } else {
            realRange = range;
        }
        DialogWarning.getInstance().bindCouponDialog(mActivity,
                amt,
                deduction,
                batchNumber,
                time,
                realRange,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the bind request goes out, and the result
                        // comes back as a BindCouponEvent.
                        DialogWarning.getInstance().dismissDialog();
                        bindCoupon();
                    }
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {			//点击空白区域隐藏键盘.
        // Activity.onTouchEvent only sees touches that no view consumed, that is, blank areas.
        // When something has focus, the keyboard is hidden and hideSoftInputFromWindow's result is
        // returned without calling super.
        if (null != this.getCurrentFocus()) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_bind_coupon;
    }
}
