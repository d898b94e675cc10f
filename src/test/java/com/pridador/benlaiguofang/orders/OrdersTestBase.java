package com.pridador.benlaiguofang.orders;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ShopServerTestBase;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.launch.model.SiteExtra;
import com.pridador.benlaiguofang.features.order.MyOrderActivity;
import com.pridador.benlaiguofang.features.siteselection.SiteSelectionActivity;
import com.pridador.benlaiguofang.util.ComponentUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The state the launch flow leaves (SDKs started, privacy agreed, Home after the site choice), a
 * logged-in customer and a
 * person's steps on the order and payment screens, on a tall screen that shows whole order lists.
 * The server is seeded afresh after each test.
 */
@Config(qualifiers = "h1600dp")
abstract class OrdersTestBase extends ShopServerTestBase {
    static Application APP;

    @Before
    public void launched() throws Exception {
        APP = RuntimeEnvironment.getApplication();
        agreedProcess();
    }

    /** Home after the first launch's site choice (北京), as the launch flow leaves it. */
    static HomeActivity home() {
        ComponentUtils.singleTopStartActivity(SiteSelectionActivity.class, new SiteExtra(true));
        SiteSelectionActivity sites = follow(SiteSelectionActivity.class);
        await(() -> find(root(sites), "北京") != null);
        press(root(sites), "北京");
        await(sites::isFinishing);
        HomeActivity home = follow(HomeActivity.class);
        View ads = home.findViewById(R.id.rl_ads);
        View close = home.findViewById(R.id.iv_close);
        await(() -> ads.getVisibility() == View.VISIBLE && close.getWidth() > 0);
        close.performClick();
        await(() -> ads.getVisibility() == View.GONE);
        return home;
    }

    /** My orders on a tab, as the Personal tab's order rows open it (online pay supported). */
    static MyOrderActivity myOrders(int type) {
        Intent intent = new Intent(APP, MyOrderActivity.class);
        intent.putExtra("myorder_type", type);
        intent.putExtra("issupportpay", true);
        return Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
    }

    /** WeChat on the device, as its SDK checks it: the package with WeChat's signature and pay entry. */
    static void installWeChat() throws Exception {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.PayEntry");
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(APP.getPackageManager()).installPackage(wechat);
    }

    /** The next started activity that goes to WeChat. */
    static Intent toWeChat() {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next = shadowOf(APP).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && "com.tencent.mm".equals(next.getComponent().getPackageName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** What the chinaums stand-in was handed, as it logs it. */
    static String chinaumsLog() {
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnifyPayPlugin")) {
            all.append(item.msg).append('\n');
        }
        return all.toString();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    static boolean shows(Activity activity, String text) {
        return find(root(activity), text) != null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the text, as a finger does, and lets the app handle the tap. */
    static void press(View root, String text) {
        assertTrue("not shown: " + text, tap(root, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row that shows the text, or null. */
    static View row(Activity activity, String rowText) {
        View row = find(root(activity), rowText);
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        return row;
    }

    /** Taps the button showing the text in the list row that shows the row text. */
    static void tapInRow(Activity activity, String rowText, String button) {
        View row = row(activity, rowText);
        assertNotNull("no row " + rowText, row);
        View view = find(row, button);
        assertNotNull("no " + button + " in " + rowText, view);
        tapView(view);
    }
}
