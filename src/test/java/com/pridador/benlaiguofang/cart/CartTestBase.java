package com.pridador.benlaiguofang.cart;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.pridador.benlaiguofang.ShopServerTestBase;
import com.pridador.benlaiguofang.features.cart.CartLogic;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.util.PreferencesUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import shopserver.CartState;
import shopserver.CatalogueState;

/**
 * The state the launch flow leaves (SDKs started, privacy agreed, 北京 chosen), a logged-in
 * customer and a cart filled as the product page fills it, at catalogue prices whatever the time
 * (no flash sale runs). The server is seeded afresh after each test.
 */
abstract class CartTestBase extends ShopServerTestBase {
    static Application APP;
    /** Pays online: a seeded order of this customer waits for payment. */
    static final int ZHANG = 80001;
    /** Pays on delivery. */
    static final int LI = 80002;

    @Before
    public void launched() {
        APP = RuntimeEnvironment.getApplication();
        agreedProcess();
        PreferencesUtils.putBoolean("is_first_launch", false);
        CatalogueState.noFlashSaleRuns();
    }

    /** Logs in through the app's LoginLogic and waits for the session cookies. */
    static void logIn(int customer) {
        if (customer == ZHANG) {
            logInAs("13800138000", "fresh123");
        } else {
            logInAs("13900139000", "guoguo456");
        }
    }

    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> find(root(home), "首页") != null);
        return home;
    }

    /** Adds "id,qty" as the product page's add button does, and waits for the server to hold it. */
    static void addToCart(Activity screen, int customer, int productSysNo, int qty) {
        int before = CartState.quantity(customer, productSysNo);
        new CartLogic(screen).addCartNew(productSysNo + "," + qty);
        await(() -> CartState.quantity(customer, productSysNo) == before + qty);
    }

    /** Starts the activity the app starts next, once the server's answer has made it start it. */
    static <T extends Activity> T next(Class<T> type) {
        await(() -> shadowOf(APP).peekNextStartedActivity() != null);
        return launch(type, shadowOf(APP).getNextStartedActivity());
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
