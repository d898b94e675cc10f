package com.pridador.benlaiguofang.coupons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridador.benlaiguofang.ShopServerTestBase;

import org.junit.Before;

/**
 * Coupons, messages and push: logs in through the app's LoginLogic; the server's state is seeded
 * afresh after each test.
 */
public abstract class CouponMessageTestBase extends ShopServerTestBase {

    @Before
    public void launched() {
        agreedProcess();
    }

    /** Scrolls the list to its last row. */
    protected static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> true);
    }

    /** Waits until the text shows under the view. */
    protected static void awaitText(View root, String text) {
        try {
            await(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
    }
}
