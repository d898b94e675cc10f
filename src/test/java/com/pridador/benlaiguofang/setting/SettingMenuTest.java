/*
 * Tests Settings and Help as they load from the shop server. The first test reaches Settings from
 * Home's Personal tab and turns the recommendation switch off. It checks that a new Settings
 * screen still shows it off, then stops the server so a further tap fails and the switch stays
 * off, and ends on the privacy page's URL. The help tests check the rows the server lists and the
 * page a row opens, and a retry dialog when the server was stopped while Help opened.
 */
package com.pridador.benlaiguofang.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.ToggleButton;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.setting.HelpActivity;
import com.pridador.benlaiguofang.features.setting.RecommendEvent;
import com.pridador.benlaiguofang.features.setting.SettingActivity;
import com.pridador.benlaiguofang.features.webview.PrivacyWebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings menu, the recommendation switch and the help rows, from the server.
 */
public class SettingMenuTest extends SettingTestBase {

    /** Keeps the RecommendEvent that SettingLogic posts. */
    public static class Recommends {
        /**
         * Null until an event arrives; reset before the second tap.
         */
        RecommendEvent last;

        @Subscribe
        public void on(RecommendEvent event) {
            last = event;
        }
    }

    /**
     * The URL the page's WebView last loaded, read through Robolectric's shadow.
     */
    private static String loadedUrl(PrivacyWebViewActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void settingsShowTheServersMenuAndTheServerKeepsTheRecommendationSwitch() {
        login();
        HomeActivity home = home();
        tab(home, R.id.rb_personal);
        home.findViewById(R.id.rl_personal_setting).performClick();
        SettingActivity setting = awaitOpen(SettingActivity.class);
        awaitText(setting, "关于我们");
        ToggleButton toggle = setting.findViewById(R.id.setting_recommend);
        // The switch shows on once Settings has loaded.
        assertTrue(toggle.isChecked());

        Recommends recommends = new Recommends();
        EventBus.getDefault().register(recommends);
        // The event tells whether the server accepted the change.
        tapView(toggle);
        await(() -> recommends.last != null);
        EventBus.getDefault().unregister(recommends);
        assertTrue(recommends.last.isSuccess());
        assertFalse(toggle.isChecked());
        // A fresh Settings screen reads the switch again, so off here shows the server kept the
        // change.
        SettingActivity again = start(SettingActivity.class);
        awaitText(again, "关于我们");
        ToggleButton shown = again.findViewById(R.id.setting_recommend);
        assertFalse(shown.isChecked());

        // A change the server can't confirm is undone.
        recommends.last = null;
        EventBus.getDefault().register(recommends);
        // Stopping the server makes this tap's request fail.
        ShopServer.stop();
        try {
            tapView(shown);
            await(() -> recommends.last != null);
        } finally {
            // Restarted in finally so the later steps reach the server even if the wait fails.
            ShopServer.start();
            EventBus.getDefault().unregister(recommends);
        }
        assertFalse(recommends.last.isSuccess());
        assertFalse(shown.isChecked());

        // The privacy row opens the web page with the server's privacy URL.
        tapText(again, "隐私政策");
        PrivacyWebViewActivity page = awaitOpen(PrivacyWebViewActivity.class);
        assertEquals("https://api.shop.example/protocol/privacy.html", loadedUrl(page));
    }

    @Test
    public void helpListsTheServersRowsAndARowOpensItsPage() {
        // Opened without a login.
        SettingActivity setting = start(SettingActivity.class);
        tapText(setting, "使用帮助");
        HelpActivity help = awaitOpen(HelpActivity.class);
        awaitText(help, "配送说明");
        // The other rows are listed along with the one awaited.
        assertTrue(find(root(help), "如何下单") != null && find(root(help), "支付与退款") != null);

        tapText(help, "配送说明");
        PrivacyWebViewActivity page = awaitOpen(PrivacyWebViewActivity.class);
        // A row opens the web page with that row's URL from the server.
        assertEquals("https://api.shop.example/protocol/help-delivery.html", loadedUrl(page));
    }

    @Test
    public void aFailedHelpRequestOffersARetryThatLoadsTheRows() {
        // Help starts while the server is down, so its first request fails and the retry dialog
        // appears.
        ShopServer.stop();
        HelpActivity help;
        View dialog;
        try {
            help = start(HelpActivity.class);
            dialog = awaitDialog("请求网络数据失败，点击确认重试");
        } finally {
            // Restarted before the retry tap, so the retry reaches the server.
            ShopServer.start();
        }
        assertTrue(tap(dialog, "确定"));
        awaitText(help, "如何下单");
        // The dialog has closed once the rows load.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
