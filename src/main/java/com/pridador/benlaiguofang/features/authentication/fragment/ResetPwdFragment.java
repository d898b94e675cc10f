/*
 * Shows a page loading dialog as soon as the fragment's data is set up, then after two seconds
 * dismisses it and finishes the hosting activity. A CountDownTimer supplies the delay, and
 * onDestroyView cancels it so the finish step does not run after the view is torn down.
 */
package com.pridador.benlaiguofang.features.authentication.fragment;

import android.os.CountDownTimer;
import android.util.Log;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.authentication.LoginLogic;
import com.pridador.benlaiguofang.ui.fragment.BaseFragment;

public class ResetPwdFragment extends BaseFragment {
    private static final String TAG = "ResetPwdFragment";

    private LoginLogic mLogic;

    /**
     * Package-private and set only in initData, so onDestroyView relies on initData having run
     * first.
     */
    CountDownTimer countDownTimer;

    @Override

    protected void initData() {
        super.initData();
        mLogic = new LoginLogic(mActivity, 0);
        mLogic.showPageLoadingDialog();
        // Runs for 2000 ms with a tick every 1000 ms; onTick does nothing, so the only effect is
        // the onFinish call at the end.
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mLogic.dismissPageLoadingDialog();
                // Finishing the activity, not just popping this fragment, ends the whole screen
                // this fragment lives in.
                getActivity().finish();
            }
        };
        countDownTimer.start();

    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_reset_pwd;
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops onFinish from firing later and calling getActivity() on a fragment
        // whose view is gone.
        countDownTimer.cancel();
        Log.d(TAG, "onDestroyView: ");
        super.onDestroyView();
    }
}
