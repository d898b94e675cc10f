/*
 * Shows a pushed advertisement full screen for about four seconds and then closes itself. initData
 * pulls the AdMessage from the launch extra and uses its content as the image URL. initViews makes
 * the status bar transparent, loads the image and shows "4". initRequests starts a CountDownTimer
 * whose ticks rewrite the seconds left and whose finish closes the page. Tapping the image opens
 * the page named by the message's type and URL, tapping the start text closes at once, and
 * onDestroy cancels the timer.
 */
package com.pridador.benlaiguofang.features.launch;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.UILController;
import com.pridador.benlaiguofang.features.home.JumpToUtils;
import com.pridador.benlaiguofang.features.launch.model.AdMessage;
import com.pridador.benlaiguofang.features.launch.model.ForegroundAdvertiseExtra;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;
import com.pridador.benlaiguofang.util.StatusBarUtils;

public class ForegroundAdvertiseActivity extends BaseActivity {

    /**
     * One second in milliseconds; it is both the tick step and the unit of the four-second total.
     */
    public static final int UNIT_TIME = 1000;

    @Bind(R.id.iv_advertise) ImageView iv_Advertise;
    @Bind(R.id.tv_timer) TextView tv_Timer;
    private String imageUrl;
    private AdMessage pushMessage;
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_foreground_advertise;
    }

    @Override
    protected void initData() {
        ForegroundAdvertiseExtra extra = (ForegroundAdvertiseExtra) getExtraFromJumpIntent(ForegroundAdvertiseExtra.getExtraName());
        // With no extra both fields stay null, so no image loads and a tap on the image only
        // closes the page.
        imageUrl = extra == null ? null : extra.getPushMessage().getContent();
        pushMessage = extra == null ? null : extra.getPushMessage();
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setTransparent(this);
        loadImage();
        this.tv_Timer.setText("4");
    }

    @Override
    protected void initRequests() {
        startTimer();
    }

    @OnClick(R.id.tv_start_app)
    public void startApp() {
        finish();
    }

    @OnClick(R.id.iv_advertise)
    public void jumpToDesPage() {
        if(pushMessage == null) {
            finish();
            return;
        }
        // The message type chooses the destination, and its URL is passed along to that page.
        JumpToUtils.JUMP_TO jumpTo = JumpToUtils.JUMP_TO.getJumpTo(pushMessage.getType());
        JumpToUtils.getInstance(mActivity).goNextPage(jumpTo , pushMessage.getUrl());
        finish();
    }


    private void loadImage() {
        if(null != imageUrl) {
            UILController.displayImage(imageUrl, iv_Advertise, UILController.getLauncherAdvertiseDIO());
        }
    }

    private void startTimer() {
        // count down 4 seconds, then close this page
        countDownTimer = new CountDownTimer(4*UNIT_TIME,UNIT_TIME) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The first tick comes just after start with a little under 4000 ms left, so
                // integer division shows 3 rather than 4.
                long millisRemain = millisUntilFinished/1000;
                tv_Timer.setText(millisRemain+"秒");
            }

            @Override
            public void onFinish() {
                finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a pending onFinish from calling finish() after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
