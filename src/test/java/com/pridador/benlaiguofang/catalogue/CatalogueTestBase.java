package com.pridador.benlaiguofang.catalogue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ShopServerTestBase;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.util.PreferencesUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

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
        agreedProcess();
        PreferencesUtils.putBoolean("is_first_launch", false);
    }

    /** Starts the activity that the given one (or its fragments) started last, as the system would. */
    static <T extends Activity> T followFrom(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return launch(type, next);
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
