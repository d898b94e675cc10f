package com.pridador.benlaiguofang.account;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ShopServerTestBase;
import com.pridador.benlaiguofang.features.authentication.LoginActivity;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.launch.model.SiteExtra;
import com.pridador.benlaiguofang.features.siteselection.SiteSelectionActivity;
import com.pridador.benlaiguofang.util.ComponentUtils;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The state the launch flow leaves (SDKs started, privacy agreed, 北京 chosen on the site screen,
 * Home open) and a person's steps on the account screens. The server is seeded afresh after each
 * test.
 */
abstract class AccountTestBase extends ShopServerTestBase {
    HomeActivity home;

    @Before
    public void launched() throws Exception {
        agreedProcess();
        ComponentUtils.singleTopStartActivity(SiteSelectionActivity.class, new SiteExtra(true));
        SiteSelectionActivity sites = follow(SiteSelectionActivity.class);
        await(() -> find(root(sites), "北京") != null);
        tapText(sites, "北京");
        await(sites::isFinishing);
        home = follow(HomeActivity.class);
        View ads = home.findViewById(R.id.rl_ads);
        View close = home.findViewById(R.id.iv_close);
        await(() -> ads.getVisibility() == View.VISIBLE && close.getWidth() > 0);
        tapView(close);
        await(() -> ads.getVisibility() == View.GONE);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static void tapText(Activity activity, String text) {
        assertTrue("not shown: " + text, tap(root(activity), text));
    }

    /** Scrolls the row into the window and clicks it (a touch there does not reach it under Robolectric). */
    static void scrollAndTap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        await(() -> true);
        view.performClick();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(root(activity), texts);
        return texts;
    }

    /** Home's Personal tab ("我的"), after its first answer. */
    void personalTab() {
        tapText(home, "我的");
        await(() -> find(root(home), "账户余额") != null);
    }

    /** Personal tab → 登录 → types phone and password → 登录; returns the Login screen. */
    LoginActivity logIn(String phone, String password) {
        personalTab();
        tapText(home, "登录");
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.et_username, phone);
        type(login, R.id.et_pwd, password);
        tapText(login, "登录");
        return login;
    }
}
