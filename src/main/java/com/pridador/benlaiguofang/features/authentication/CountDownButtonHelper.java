package com.pridador.benlaiguofang.features.authentication;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时按钮: after start() the button is disabled and shows the seconds left, e.g.
 * "获取验证码(59s)"; when the time is up it is enabled again with its default text and the finish
 * listener is called.
 */
public class CountDownButtonHelper {

    private TextView mButton;
    private String mDefaultString;
    private CountDownTimer mCountDownTimer;
    private OnFinishListener mListener;

    /**
     * @param button        倒计时的按钮
     * @param defaultString 按钮平时的文字
     * @param max           倒计时的总秒数
     * @param interval      每次刷新的间隔(秒)
     */
    public CountDownButtonHelper(TextView button, String defaultString, int max, int interval) {
        mButton = button;
        mDefaultString = defaultString;
        // A small margin on the total keeps the first tick showing the full count.
        mCountDownTimer = new CountDownTimer(max * 1000L + 50, interval * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mButton.setText(mDefaultString + "(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                mButton.setEnabled(true);
                mButton.setText(mDefaultString);
                if (mListener != null) {
                    mListener.finish();
                }
            }
        };
    }

    public void start() {
        mButton.setEnabled(false);
        mCountDownTimer.start();
    }

    /**
     * 停止倒计时, without calling the finish listener
     */
    public void stop() {
        mCountDownTimer.cancel();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mListener = listener;
    }

    /**
     * 倒计时结束
     */
    public interface OnFinishListener {
        void finish();
    }
}
