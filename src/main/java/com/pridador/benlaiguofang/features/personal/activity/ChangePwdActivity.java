/*
 * Lets the user change the password. The confirm button checks, in order, that the old password,
 * the new password and its repeat are non-empty and that the two new entries match, and toasts the
 * first failure. It then MD5-hashes the old and new passwords and passes them to the logic object.
 * A successful ChangePwdEvent swaps the form panel for the success panel, whose two buttons post a
 * PositionEvent, open HomeActivity and close this screen.
 */
package com.pridador.benlaiguofang.features.personal.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.authentication.model.LoginRefreshEvent;
import com.pridador.benlaiguofang.features.cart.model.PositionEvent;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.personal.ChangePwdLogic;
import com.pridador.benlaiguofang.features.personal.model.ChangePwdEvent;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.util.LayoutUtils;
import com.pridador.benlaiguofang.util.MD5Utils;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.Toaster;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChangePwdActivity extends TitleBarActivity {

    @Bind(R.id.et_enter_pwd)
    EditText etEnterPwd;
    @Bind(R.id.et_enter_new_pwd)
    EditText etEnterNewPwd;
    @Bind(R.id.et_enter_new_pwd2)
    EditText etEnterNewPwd2;
    @Bind(R.id.btn_confirm)
    TextView btnConfirm;
    @Bind(R.id.prl_change_content)
    PercentRelativeLayout prlChangeContent;
    @Bind(R.id.prl_change_succeed)
    PercentRelativeLayout prlChangeSucceed;
    @Bind(R.id.tv_change_success)
    TextView tvChangeSuccess;
    @Bind(R.id.btn_stub_one)
    TextView btnStubOne;
    @Bind(R.id.btn_stub_two)
    TextView btnStubTwo;
    private ChangePwdLogic mLogic;

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("修改密码");
        mTitleBar.setTitleColorByResId(R.color.white);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_change_pwd;
    }

    /**
     * initData and initViews only defer to the base class; the logic object is created in
     * initRequests.
     */
    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        mLogic = new ChangePwdLogic(this);
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        String oldPwd = LayoutUtils.getTextViewText(etEnterPwd);
        if (StringUtils.isEmpty(oldPwd)) {
            Toaster.showShortToast(R.string.change_pwd_old);
            return;
        }
        String newPwd = LayoutUtils.getTextViewText(etEnterNewPwd);
        if (StringUtils.isEmpty(newPwd)) {
            Toaster.showShortToast(R.string.change_pwd_new);
            return;
        }
        String newPwd2 = LayoutUtils.getTextViewText(etEnterNewPwd2);
        if (StringUtils.isEmpty(newPwd2)) {
            Toaster.showShortToast(R.string.change_pwd_new2);
            return;
        }
        // Only newPwd is hashed below; the repeat is needed just for this equality check.
        if (!StringUtils.isEquals(newPwd, newPwd2)) {
            Toaster.showShortToast(R.string.compare_old_new);
            return;
        }

        // Both passwords reach changePassword as MD5Utils digests, never as the typed text.
        String oldPwdMD5 = MD5Utils.md5(oldPwd);
        String newPwdMD5 = MD5Utils.md5(newPwd);

        mLogic.changePassword(oldPwdMD5, newPwdMD5);
    }

    @Subscribe
    public void onEventMainThread(ChangePwdEvent event) {
        if (event.isSuccess()) {
            onShowSucceed();
        } else {
            // A failure without error info is silent; otherwise its message is toasted.
            if(event.getErrorInfo() != null)
                Toaster.showShortToast(String.valueOf(event.getErrorInfo().getErrorMsg()));
        }
    }

    @Subscribe
    public void onEventMainThread(LoginRefreshEvent event) {
        if (event.isSuccess()) {
            // Only a success with error code 0 closes the screen; other codes leave it open.
            int code = Integer.parseInt(event.getErrorInfo().getErrorCode());
            if (code == 0) {
                finish();
            }
        }
    }

    /**
     * Hiding the form with GONE lets the success panel take over its space, and nothing in this
     * class shows the form again.
     */
    public void onShowSucceed() {
        prlChangeSucceed.setVisibility(View.VISIBLE);
        prlChangeContent.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_stub_one, R.id.btn_stub_two})
    public void onClick(View view) {
        // The two branches differ only in the toast text. PositionEvent(1) is posted before
        // HomeActivity is started, so only subscribers registered at that moment receive it, and
        // finish then removes this screen from the back stack.
        switch (view.getId()) {
            case R.id.btn_stub_one:
                Toaster.showShortToast("随便逛");
                Intent intent1 = new Intent(this, HomeActivity.class);
                EventBus.getDefault().post(new PositionEvent(1));
                startActivity(intent1);
                finish();
                break;
            case R.id.btn_stub_two:
                Toaster.showShortToast("去优惠");
                Intent intent = new Intent(this, HomeActivity.class);
                EventBus.getDefault().post(new PositionEvent(1));
                startActivity(intent);
                finish();
                break;
        }
    }
}
