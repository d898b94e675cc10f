/*
 * Tests account deletion from Settings against the shop server on a screen where all reasons and
 * the Next button fit. deletionFromSettings logs in, waits for Settings to load and taps the
 * deletion row, which opens the reasons screen. One test submits a reason, agrees on the notice
 * page and confirms, then taps the row again and withdraws the pending request in a dialog. The
 * other checks that Next needs a chosen reason and that confirming needs the agreement.
 */
package com.pridador.benlaiguofang.setting;

import android.webkit.WebView;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.setting.LogoutCancelEvent;
import com.pridador.benlaiguofang.features.setting.LogoutNextActivity;
import com.pridador.benlaiguofang.features.setting.LogoutReasonActivity;
import com.pridador.benlaiguofang.features.setting.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account deletion from Settings, with the server's reasons and its record of the request
 * (on a phone tall enough to show all reasons and the Next button).
 */
@Config(qualifiers = "w360dp-h780dp")
public class SettingLogoutTest extends SettingTestBase {

    /** Keeps the LogoutCancelEvent that SettingLogic posts. */
    public static class Withdrawals {
        /**
         * Null until an event arrives while this instance is registered.
         */
        LogoutCancelEvent last;

        @Subscribe
        public void on(LogoutCancelEvent event) {
            last = event;
        }
    }

    /** Logs in, opens Settings and taps 注销账号 once the server has said who is logged in. */
    private static SettingActivity deletionFromSettings() {
        // The login comes first, and Settings is awaited on 关于我们 as the sign the server has
        // answered.
        login();
        SettingActivity setting = start(SettingActivity.class);
        awaitText(setting, "关于我们");
        tapText(setting, "注销账号");
        return setting;
    }

    @Test
    public void aDeletionRequestIsRecordedAndAPendingOneCanBeWithdrawn() {
        SettingActivity setting = deletionFromSettings();
        LogoutReasonActivity reasons = awaitOpen(LogoutReasonActivity.class);
        awaitText(reasons, "担心个人信息安全");
        tapText(reasons, "担心个人信息安全");
        tapText(reasons, "下一步");
        LogoutNextActivity next = awaitOpen(LogoutNextActivity.class);
        // The notice page loads this server URL into its WebView.
        assertEquals("https://api.shop.example/protocol/logout-notice.html",
                shadowOf((WebView) next.findViewById(R.id.act_logout_next_web)).getLastLoadedUrl());
        tapText(next, "我已阅读并同意");
        tapText(next, "确认注销");
        await(next::isFinishing);
        // Success toasts and closes both the notice screen and the reasons screen.
        assertEquals("注销账号申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(reasons.isFinishing());

        // With a request pending, the row opens a withdraw dialog instead of the reasons screen.
        tapText(setting, "注销账号");
        Withdrawals withdrawals = new Withdrawals();
        // Registered before the tap so the event the withdrawal posts cannot be missed.
        EventBus.getDefault().register(withdrawals);
        assertTrue(tap(awaitDialog("确认撤回"), "确认撤回"));
        await(() -> withdrawals.last != null);
        EventBus.getDefault().unregister(withdrawals);
        assertTrue(withdrawals.last.isSuccess());
        // After the withdrawal the row opens the reasons screen again.
        tapText(setting, "注销账号");
        awaitOpen(LogoutReasonActivity.class);
    }

    @Test
    public void nextWithoutAReasonAndSubmittingWithoutTheAgreementAreRefused() {
        deletionFromSettings();
        LogoutReasonActivity reasons = awaitOpen(LogoutReasonActivity.class);
        awaitText(reasons, "担心个人信息安全");
        tapText(reasons, "下一步");
        // Idling the main looper runs the tap's handling, so a screen it started would be seen
        // now; none may be.
        ShadowLooper.idleMainLooper();
        assertNull(started(LogoutNextActivity.class));

        tapText(reasons, "担心个人信息安全");
        tapText(reasons, "下一步");
        LogoutNextActivity next = awaitOpen(LogoutNextActivity.class);
        tapText(next, "确认注销");
        // Again the looper runs the tap; without the agreement the screen stays open and no
        // success toast appears.
        ShadowLooper.idleMainLooper();
        assertFalse(next.isFinishing());
        assertNotEquals("注销账号申请成功", ShadowToast.getTextOfLatestToast());
    }
}
