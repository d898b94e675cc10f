/*
 * Robolectric tests of the Personal tab on the shared Home screen. The loggedIn helper logs in and
 * waits for the name; each test then reads the tab, logs out, changes the password or drives the
 * floating login button. The server's session count and the in-memory login flag are checked after
 * steps that end or keep a session. The floating-button test runs logged out and feeds raw touch
 * events to tell a drag from a tap.
 */
package com.pridador.benlaiguofang.account;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.MemoryData;
import com.pridador.benlaiguofang.features.authentication.LoginActivity;
import com.pridador.benlaiguofang.features.personal.activity.ChangePwdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.AccountState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Personal tab, logging out, changing the password, the floating login button. */
public class PersonalTest extends AccountTestBase {

    /**
     * Logs in and waits both for the login screen to finish and for the given name to show on
     * Home, so callers start from a filled Personal tab.
     */
    private void loggedIn(String phone, String password, String name) {
        LoginActivity login = logIn(phone, password);
        await(login::isFinishing);
        await(() -> find(root(home), name) != null);
    }

    @Test
    public void thePersonalTabShowsWhatTheServerCountsForTheUser() {
        loggedIn("13800138000", "fresh123", "张小鲜");
        // The balance arrives later than the name, so it is awaited before all texts are read at
        // once.
        await(() -> find(root(home), "¥128.50") != null);

        List<String> texts = texts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("13800138000", "360", "退出登录",
                "3张")));
        assertEquals(View.VISIBLE, home.findViewById(R.id.personal_user_level).getVisibility());
        assertNull(find(root(home), "登录"));
    }

    @Test
    public void loggingOutBringsBackTheLoggedOutViewAndEndsTheSession() {
        loggedIn("13800138000", "fresh123", "张小鲜");
        tapText(home, "退出登录");
        await(() -> find(root(home), "登录") != null);

        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertNull(find(root(home), "张小鲜"));
        // Logging out resets the balance to zero as well as hiding the name.
        assertEquals("¥0", text(home, R.id.tv_account_balance_value));
        assertEquals(0, AccountState.sessions());
        assertFalse(MemoryData.isLogin());
    }

    @Test
    public void aChangedPasswordLogsInAndTheOldOneNoLonger() {
        loggedIn("13800138000", "fresh123", "张小鲜");
        scrollAndTap(home.findViewById(R.id.rl_personal_pwd));
        ChangePwdActivity change = follow(ChangePwdActivity.class);
        type(change, R.id.et_enter_pwd, "fresh123");
        type(change, R.id.et_enter_new_pwd, "apple789");
        // The confirmation differs from the new password by one character, so the mismatch toast
        // shows.
        type(change, R.id.et_enter_new_pwd2, "apple780");
        tapText(change, "确认修改");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());

        type(change, R.id.et_enter_new_pwd2, "apple789");
        tapText(change, "确认修改");
        await(() -> find(root(change), "密码修改成功") != null);
        // A successful change also logs the user out, which Home shows as the login entry and the
        // server as zero sessions.
        await(() -> find(root(home), "登录") != null);
        assertEquals(0, AccountState.sessions());

        LoginActivity old = logIn("13800138000", "fresh123");
        // The old password is now refused with the server's message.
        await(() -> "密码错误，请重新输入".equals(text(old, R.id.tv_error_prompt)));
        // The still-open login screen is reused with the new password, which succeeds.
        type(old, R.id.et_pwd, "apple789");
        tapText(old, "登录");
        await(old::isFinishing);
        await(() -> find(root(home), "张小鲜") != null);
    }

    @Test
    public void theFloatingLoginButtonShowsWhileLoggedOutAndLeadsToLogin() {
        View button = home.getLoginButton();
        await(() -> button.getVisibility() == View.VISIBLE);
        // Touched where it is: its place comes from the screen size of the first test's screen.
        long now = SystemClock.uptimeMillis();
        // A drag straight down only moves it.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 1, 301, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 301, 0));
        // The application's queue of started activities stays empty after the drag, so the drag
        // was not taken as a click.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A down and an up at the same point with no move counts as a click and opens login.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        LoginActivity login = follow(LoginActivity.class);
        // The login screen has no floating button of its own.
        assertNull(login.getLoginButton());

        // The button's visibility follows the tab: hidden on the personal tab, shown again on the
        // home tab.
        tapText(home, "我的");
        assertEquals(View.GONE, button.getVisibility());
        tapText(home, "首页");
        assertEquals(View.VISIBLE, button.getVisibility());

        type(login, R.id.et_username, "13800138000");
        type(login, R.id.et_pwd, "fresh123");
        tapText(login, "登录");
        await(login::isFinishing);
        // Logging in through the screen the button opened hides the button.
        await(() -> button.getVisibility() == View.GONE);
    }
}
