/*
 * Runs the three-step password recovery flow inside one fragment container: verify, set a new
 * password, then complete. goToNextFragment records the step, updates the step-indicator images
 * and swaps in the fragment for that step. initViews starts the flow at the first step.
 * goToNextFragment is public so that other code can move the flow forward.
 */
package com.pridador.benlaiguofang.features.authentication;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.authentication.fragment.ResetPwdFragment;
import com.pridador.benlaiguofang.features.authentication.fragment.SettingPwdFragment;
import com.pridador.benlaiguofang.features.authentication.fragment.VerifyFragment;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.ui.fragment.BaseFragment;
import com.pridador.benlaiguofang.util.LayoutUtils;

/**
 * 找回密码的Activity页面
 */
public class ForgetPwdActivity extends TitleBarActivity {

    /**
     * Step numbers accepted by goToNextFragment and changeTabImageView. Any other value changes
     * only currtFragment and leaves both the images and the fragment as they were.
     */
    public static final int VERIFY_GET_CODE = 1;
    public static final int VERIFY_SETTING = 2;
    public static final int VERIFY_COMPLETE = 3;

    @Bind(R.id.iv_login_first)
    ImageView ivLoginFirst;
    @Bind(R.id.iv_login_second)
    ImageView ivLoginSecond;
    @Bind(R.id.iv_login_third)
    ImageView ivLoginThird;
    @Bind(R.id.fl_login_fragment)
    FrameLayout flLoginFragment;
    /**
     * Current step number; it starts at 1, which is VERIFY_GET_CODE.
     */
    private int currtFragment = 1;

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("找回密码");
    }
    @Override
    protected void initViews() {
        super.initViews();
        goToNextFragment(VERIFY_GET_CODE);
    }

    /**
     * Replace removes whatever fragment is in the container. Because no back-stack entry is added,
     * the previous step's fragment is not kept for the Back button.
     */
    private void replaceFragment(BaseFragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_login_fragment, to);
        transaction.commit();
    }

    /**
     * The first indicator image is never changed here. The second image shows as selected from
     * step 2 on, and the third only at step 3.
     */
    private void changeTabImageView(int currentFragmentIndex) {
        switch (currentFragmentIndex) {
            case VERIFY_GET_CODE: {
                LayoutUtils.setImageResource(ivLoginSecond, R.mipmap.second_step_unselected);
                LayoutUtils.setImageResource(ivLoginThird, R.mipmap.third_step_unselected);
                break;
            }
            case VERIFY_SETTING: {
                LayoutUtils.setImageResource(ivLoginSecond, R.mipmap.second_step_selected);
                LayoutUtils.setImageResource(ivLoginThird, R.mipmap.third_step_unselected);
                break;
            }
            case VERIFY_COMPLETE: {
                LayoutUtils.setImageResource(ivLoginSecond, R.mipmap.second_step_selected);
                LayoutUtils.setImageResource(ivLoginThird, R.mipmap.third_step_selected);
                break;
            }
        }
    }

    private void setCurrtFragment(int currtFragment) {
        this.currtFragment = currtFragment;
    }

    /**
     * For example, goToNextFragment(VERIFY_SETTING) stores 2, marks the second step selected and
     * the third unselected, and shows SettingPwdFragment.
     */
    public void goToNextFragment(int nextFragmentIndex) {
        setCurrtFragment(nextFragmentIndex);
        changeTabImageView(nextFragmentIndex);
        switch (nextFragmentIndex) {
            case VERIFY_GET_CODE: {
                replaceFragment(new VerifyFragment());
                break;
            }
            case VERIFY_SETTING: {
                replaceFragment(new SettingPwdFragment());
                break;
            }
            case VERIFY_COMPLETE: {
                replaceFragment(new ResetPwdFragment());
                break;
            }
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_forget_pwd;
    }

}
