/*
 * Drives an account-verification page: the user types an account, requests a code, enters it and
 * presses next. Clicks call LoginLogic, and its answers come back as GetVerifyCodeEvent and
 * CheckVerifyCodeEvent, handled on the main thread. A sent code starts the resend countdown, a
 * passed check moves ForgetPwdActivity to its VERIFY_SETTING page, and any failure shakes the
 * server's message into tvErrorPrompt. Two flags track which fields have text and decide which
 * buttons are enabled. mLogic is created in initRequests, so it must run before any click, and
 * onDestroyView stops the countdown and unbinds the views.
 */
package com.pridador.benlaiguofang.features.authentication.fragment;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.authentication.CountDownButtonHelper;
import com.pridador.benlaiguofang.features.authentication.ForgetPwdActivity;
import com.pridador.benlaiguofang.features.authentication.LoginLogic;
import com.pridador.benlaiguofang.features.authentication.model.CheckVerifyCodeEvent;
import com.pridador.benlaiguofang.features.authentication.model.GetVerifyCodeEvent;
import com.pridador.benlaiguofang.ui.fragment.BaseFragment;
import com.pridador.benlaiguofang.util.AnimationUtil;
import com.pridador.benlaiguofang.util.LayoutUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyFragment extends BaseFragment {
    private static final String TAG = "VerifyFragment";
    private LoginLogic mLogic;
    @Bind(R.id.et_verify_account)
    EditText etVerifyAccount;
    @Bind(R.id.et_verify_code)
    EditText etVerifyCode;
    @Bind(R.id.tv_error_prompt)
    TextView tvErrorPrompt;
    @Bind(R.id.btn_verify_next)
    TextView btnVerifyNext;
    @Bind(R.id.tv_verify_code)
    TextView tvVerifyCode;

    /**
     * Passed to CountDownButtonHelper as the countdown length and step; the helper decides their
     * units and display.
     */
    private final int COUNTDOWN = 60;
    private final int INTERVAL = 1;

    CountDownButtonHelper helper;

    @Override
    protected void initData() {
        super.initData();
        // The string resource is the label the helper is given for tvVerifyCode.
        helper = new CountDownButtonHelper(tvVerifyCode, this.getString(R.string.tv_verify_code), COUNTDOWN, INTERVAL);
        // The finish listener is empty, so nothing beyond the helper's own handling happens when
        // the countdown ends.
        helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
            @Override
            public void finish() {

            }
        });
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        // The code button starts disabled and is enabled only by onAccountTextChanged once the
        // account field has text.
        LayoutUtils.setEnabled(tvVerifyCode, false);

    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_verify;
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        mLogic = new LoginLogic(mActivity, 0);
    }

    @OnClick(R.id.btn_verify_next)
    void next() {
        // No empty-field check here, because the next button is enabled only while both fields
        // have text.
        mLogic.checkVerifyCode(LayoutUtils.getTextViewText(etVerifyAccount), LayoutUtils.getTextViewText(etVerifyCode));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkVerifyCodeResult(CheckVerifyCodeEvent checkVerifyCodeEvent) {
        // On failure with a null errorInfo nothing is shown, and the user stays on this page.
        if (checkVerifyCodeEvent.isSuccess()) {
            ((ForgetPwdActivity) getActivity()).goToNextFragment(ForgetPwdActivity.VERIFY_SETTING);
        } else {
            if (checkVerifyCodeEvent.getErrorInfo() != null) {
                AnimationUtil.showTextViewShakeAnim(getContext(), tvErrorPrompt, checkVerifyCodeEvent.getErrorInfo().getErrorMsg());
            }
        }
    }

    @OnClick(R.id.tv_verify_code)
    void getVerifyCode() {
        // Clearing first keeps a stale message from the last attempt from sitting beside the new
        // result.
        clearErrorText();
        mLogic.getVerifyCode(LayoutUtils.getTextViewText(etVerifyAccount));
    }

    private void clearErrorText() {
        LayoutUtils.setText(tvErrorPrompt, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVerifyCodeResult(GetVerifyCodeEvent getVerifyCodeEvent) {
        if (getVerifyCodeEvent.isSuccess()) {
            // The countdown starts only after the server reports success, so a failed request
            // leaves the button free to retry.
            helper.start();
        } else {
            if (getVerifyCodeEvent.getErrorInfo() != null) {
                AnimationUtil.showTextViewShakeAnim(getContext(), tvErrorPrompt, getVerifyCodeEvent.getErrorInfo().getErrorMsg());
            }
        }
    }

    /**
     * Both start false, so next stays disabled until each field has been typed into. For example,
     * account "a" and an empty code enables only the code button, and typing "1" into the code
     * field makes both true and enables next.
     */
    boolean isAccountHasText = false, isCodeHasText = false;

    @OnTextChanged(R.id.et_verify_account)
    void onAccountTextChanged(CharSequence charSequence) {
        // Only emptiness counts; a blank space still counts as text.
        isAccountHasText = charSequence.length() > 0;

        // Clearing the account disables both the code button and next, even if the code field
        // still has text.
        changeVerifyCodeState(isAccountHasText);
        changeNextBtnState(isAccountHasText && isCodeHasText);
    }

    private void changeVerifyCodeState(boolean enabled) {
        tvVerifyCode.setEnabled(enabled);
    }

    @OnTextChanged(R.id.et_verify_code)
    void onCodeTextChanged(CharSequence charSequence) {
        isCodeHasText = charSequence.length() > 0;
        changeNextBtnState(isAccountHasText && isCodeHasText);
    }

    private void changeNextBtnState(boolean enabled) {
        btnVerifyNext.setEnabled(enabled);
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView");
        super.onDestroyView();
        // Stopping the helper keeps its countdown from updating tvVerifyCode once the view is
        // gone.
        helper.stop();
        // Unbinding through the generated binder nulls the five view fields.
        ButterKnife.unbind(this);
    }
}
