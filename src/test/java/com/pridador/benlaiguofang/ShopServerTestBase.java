package com.pridador.benlaiguofang;

import android.os.Looper;

import com.pridador.benlaiguofang.util.Toaster;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a test under Robolectric with the shop server stand-in answering on api.shop.example.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopServerTestBase {

    @BeforeClass
    public static void startServer() throws Exception {
        ShopServer.start();
    }

    /** What LauncherActivity starts once the privacy policy is agreed to. */
    @Before
    public void initFrames() {
        Toaster.init();
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive there. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
