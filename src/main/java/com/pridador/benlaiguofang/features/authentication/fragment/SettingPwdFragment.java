/*
 * Keeps the next button disabled until both password fields hold text, using two flags that the
 * text-change callbacks update. Tapping next clears the prompt and compares the two entries: a
 * mismatch shakes an error into the prompt, and a match asks mLogic to reset. The answer comes
 * back as a ResetPwdEvent handled on the main thread.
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
import com.pridador.benlaiguofang.features.authentication.ForgetPwdActivity;
import com.pridador.benlaiguofang.features.authentication.LoginLogic;
import com.pridador.benlaiguofang.features.authentication.model.ResetPwdEvent;
import com.pridador.benlaiguofang.ui.fragment.BaseFragment;
import com.pridador.benlaiguofang.util.AnimationUtil;
import com.pridador.benlaiguofang.util.LayoutUtils;
import com.pridador.benlaiguofang.util.MD5Utils;
import com.pridador.benlaiguofang.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Step 2 of finding a password: the new password typed twice. When both match, LoginLogic.ResetPwd
 * sends it MD5-encoded for the account verified in step 1, and success moves the host to step 3.
 */
public class SettingPwdFragment extends BaseFragment {
    private static final String TAG = "SettingPwdFragment";
    private LoginLogic mLogic;
    @Bind(R.id.et_setting_pwd)
    EditText etSettingPwd;
    @Bind(R.id.et_setting_pwd_confirm)
    EditText etSettingPwdConfirm;
    @Bind(R.id.tv_error_prompt)
    TextView tvErrorPrompt;
    @Bind(R.id.btn_setting_pwd_next)
    TextView btnSettingPwdNext;

    /**
     * Each flag tells whether its field is non-empty, and each text callback updates only its own
     * flag. For example, typing "a" into the first field while the confirm field is empty sets
     * only isPwdHasText, so the button stays disabled.
     */
    boolean isPwdHasText = false, isConfirmHasText = false;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_setting_pwd;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Starts disabled because both fields begin empty and no text callback has run yet to set
        // the flags.
        LayoutUtils.setEnabled(btnSettingPwdNext, false);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // mLogic is created here, so next() needs initRequests to have run before the first click.
        mLogic = new LoginLogic(mActivity, 0);
    }

    @OnClick(R.id.btn_setting_pwd_next)
    void next() {
        // Clears any earlier error so a stale message does not stay beside a new attempt.
        LayoutUtils.setText(tvErrorPrompt, "");
        String pwd = LayoutUtils.getTextViewText(etSettingPwd);
        String confirm = LayoutUtils.getTextViewText(etSettingPwdConfirm);
        // The plain texts are compared first, and only a matching password is hashed and sent.
        if (!StringUtils.isEquals(pwd, confirm)) {
            AnimationUtil.showTextViewShakeAnim(getContext(), tvErrorPrompt, R.string.compare_old_new);
            return;
        }
        mLogic.ResetPwd(MD5Utils.md5(pwd));
    }

    /**
     * Success moves the host to step 3; the cast assumes the host is ForgetPwdActivity. A failure
     * with null errorInfo shows nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetPwdResult(ResetPwdEvent resetPwdEvent) {
        if (resetPwdEvent.isSuccess()) {
            ((ForgetPwdActivity) getActivity()).goToNextFragment(ForgetPwdActivity.VERIFY_COMPLETE);
        } else {
            if (resetPwdEvent.getErrorInfo() != null) {
                AnimationUtil.showTextViewShakeAnim(getContext(), tvErrorPrompt, resetPwdEvent.getErrorInfo().getErrorMsg());
            }
        }
    }

    @OnTextChanged(R.id.et_setting_pwd)
    void onPwdTextChanged(CharSequence charSequence) {
        isPwdHasText = charSequence.length() > 0;
        btnSettingPwdNext.setEnabled(isPwdHasText && isConfirmHasText);
    }

    @OnTextChanged(R.id.et_setting_pwd_confirm)
    void onConfirmTextChanged(CharSequence charSequence) {
        isConfirmHasText = charSequence.length() > 0;
        btnSettingPwdNext.setEnabled(isPwdHasText && isConfirmHasText);
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView");
        super.onDestroyView();
        // Unbinds the ButterKnife views after the fragment's view is destroyed.
        ButterKnife.unbind(this);
    }
}
