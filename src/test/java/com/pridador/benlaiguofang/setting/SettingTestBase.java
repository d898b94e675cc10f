package com.pridador.benlaiguofang.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.ShopServerTestBase;
import com.pridador.benlaiguofang.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The state the launch flow leaves (SDKs, privacy agreed, a site chosen) and a person's steps on the
 * settings screens.
 */
abstract class SettingTestBase extends ShopServerTestBase {

    @Before
    public void launched() {
        agreedProcess();
        PreferencesUtils.putBoolean("is_first_launch", false);
    }

    /** Logs the seeded customer 13800138000 in. */
    static void login() {
        logInAs("13800138000", "fresh123");
    }

    /** Screens this test started; they close after it, so their subscriptions don't outlive it. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        screens.clear();
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        screens.add(screen);
        return screen.setup().get();
    }

    /** Starts Home as the launch flow does and closes the site's pop-up pictures, as a person would. */
    static HomeActivity home() {
        HomeActivity home = start(HomeActivity.class);
        View ads = home.findViewById(R.id.rl_ads);
        await(() -> ads.getVisibility() == View.VISIBLE);
        home.findViewById(R.id.iv_close).performClick();
        return home;
    }

    /** Picks a tab of Home's bar (Home's views take no synthetic touch under Robolectric: they are clicked). */
    static void tab(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        await(() -> ((RadioButton) home.findViewById(id)).isChecked());
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the text on the screen, failing if it is not shown. */
    static void tapText(Activity activity, String text) {
        View view = find(root(activity), text);
        assertTrue("not shown: " + text, view != null);
        tapView(view);
    }

    /** Waits until the text is shown on the screen. */
    static void awaitText(Activity activity, String text) {
        await(() -> find(root(activity), text) != null);
    }

    /** The dialog shown last, once it shows the text. */
    static View awaitDialog(String text) {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
        });
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The next activity the app started of this type, skipping others; null if there is none. */
    static Intent started(Class<? extends Activity> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    /** Waits until the app starts an activity of that type, and starts it as the system would. */
    static <T extends Activity> T awaitOpen(Class<T> type) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = started(type)) != null);
        return start(type, next[0]);
    }
}
