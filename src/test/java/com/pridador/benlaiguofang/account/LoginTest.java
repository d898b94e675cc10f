/*
 * Robolectric tests of logging in: each drives the login screen through logIn with a phone and
 * password, then checks the screen, the in-memory login flag, the user cookie and the server's
 * session count. A right pair closes the screen and fills the Personal tab. Empty fields and a
 * wrong password leave the screen open with a prompt. An address in another city switches the
 * stored city and opens site selection.
 */
package com.pridador.benlaiguofang.account;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.MemoryData;
import com.pridador.benlaiguofang.features.app.CommonLogic;
import com.pridador.benlaiguofang.features.authentication.LoginActivity;
import com.pridador.benlaiguofang.features.siteselection.SiteSelectionActivity;
import com.pridador.benlaiguofang.util.CookieUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.AccountState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in from the Personal tab. */
public class LoginTest extends AccountTestBase {

    @Test
    public void rightPhoneAndPasswordShowTheUserInThePersonalTab() {
        LoginActivity login = logIn("13800138000", "fresh123");
        // Success shows first as the login screen finishing, then as the customer's name appearing
        // on Home.
        await(login::isFinishing);
        await(() -> find(root(home), "张小鲜") != null);

        assertTrue(texts(home).contains("13800138000"));
        assertTrue(MemoryData.isLogin());
        assertEquals("80001", CookieUtils.getUser(home));
        assertEquals(1, AccountState.sessions());
    }

    @Test
    public void anEmptyFieldShakesTheErrorTextAndSendsNothing() {
        LoginActivity login = logIn("13800138000", "");
        assertEquals("请输入密码", text(login, R.id.tv_error_prompt));
        // The button stays enabled so the user can try again after the prompt.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());

        // Both fields are now empty, yet the username prompt shows: the username is checked before
        // the password.
        type(login, R.id.et_username, "");
        tapText(login, "登录");
        assertEquals("请输入用户名", text(login, R.id.tv_error_prompt));
        assertEquals(0, AccountState.sessions());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity login = logIn("13800138000", "fresh321");
        // The prompt text comes from the server's answer, so it is awaited rather than read at
        // once.
        await(() -> "密码错误，请重新输入".equals(text(login, R.id.tv_error_prompt)));
        assertFalse(login.isFinishing());
        assertEquals(0, AccountState.sessions());
    }

    @Test
    public void aUserWhoseAddressIsInAnotherCityGetsThatCityRecommended() {
        LoginActivity login = logIn("13900139000", "guoguo456");
        await(login::isFinishing);

        assertEquals("您的收货地址不在北京，已为您切换到上海", ShadowToast.getTextOfLatestToast());
        assertEquals(130, new CommonLogic(login).getLocationDB().getCityNo());
        assertEquals(SiteSelectionActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
