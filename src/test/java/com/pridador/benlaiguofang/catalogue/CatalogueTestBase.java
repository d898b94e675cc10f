package com.pridador.benlaiguofang.catalogue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ShopServerTestBase;
import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.features.cart.FragmentCart;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.home.JumpToUtils;
import com.pridador.benlaiguofang.features.home.OnlineFragment;
import com.pridador.benlaiguofang.features.home.fragment.FragmentHome;
import com.pridador.benlaiguofang.features.personal.FragmentPersonals;
import com.pridador.benlaiguofang.features.store.FragmentStore;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.SPUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import shopserver.ServerState;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The catalogue's tests start as the launcher leaves the app (privacy agreed, a site chosen,
 * ARouter and Fresco initialised); the server's state is seeded afresh after each test.
 */
@Config(qualifiers = "h1200dp")
public abstract class CatalogueTestBase extends ShopServerTestBase {

    @Before
    public void launched() throws Exception {
        MainApp app = MainApp.getInstance();
        SPUtils.setAgreePrivacy(app);
        PreferencesUtils.putBoolean("is_first_launch", false);
        routesAsScanned(app);
        ARouter.init(app);
        Fresco.initialize(app);
    }

    /**
     * On a device ARouter.init scans the APK's dex files for the classes of
     * com.alibaba.android.arouter.routes and keeps their names for the app version; the JVM has no
     * dex, so the host scans the class path's folder of that package and hands ARouter those names.
     */
    private static void routesAsScanned(MainApp app) throws Exception {
        Set<String> scanned = new HashSet<>();
        URL routes = MainApp.class.getClassLoader().getResource("com/alibaba/android/arouter/routes");
        for (File file : new File(routes.toURI()).listFiles()) {
            String name = file.getName();
            if (name.endsWith(".class") && !name.matches(".*\\$\\d+\\.class")) {
                scanned.add("com.alibaba.android.arouter.routes." + name.substring(0, name.length() - 6));
            }
        }
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", scanned).putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode).commit();
    }

    /**
     * The tab fragments, JumpToUtils and the default EventBus (with the screens of earlier tests
     * on it) are process-wide singletons: a new process (test) starts without them.
     */
    @After
    public void resetServerAndTabs() throws Exception {
        ServerState.reset();
        for (Class<?> tab : new Class<?>[]{FragmentHome.class, FragmentStore.class, FragmentCart.class,
                FragmentPersonals.class, OnlineFragment.class, JumpToUtils.class, EventBus.class}) {
            for (Field field : tab.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == tab) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // ButterKnife ignores clicks until the looper runs its re-enabling post; a test may end first.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    /** Starts the activity that the given one (or its fragments) started last, as the system would. */
    static <T extends Activity> T followFrom(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Waits until the text shows under the view; a timeout tells what shows instead. */
    static void awaitText(View root, String text) {
        try {
            await(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + texts(root));
        }
    }

    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitText(home.getWindow().getDecorView(), "午间限时抢购");
        return home;
    }

    /** Home with its pop-ups closed, as a person leaves it before going on. */
    static HomeActivity homeWithoutPopUps() {
        HomeActivity home = home();
        View ads = home.findViewById(R.id.rl_ads);
        await(() -> ads.getVisibility() == View.VISIBLE);
        home.findViewById(R.id.iv_close).performClick();
        return home;
    }
}
