package com.pridador.benlaiguofang.coupons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridador.benlaiguofang.ShopServerTestBase;
import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.app.MemoryData;
import com.pridador.benlaiguofang.features.authentication.LoginLogic;
import com.pridador.benlaiguofang.features.authentication.model.LoginEvent;
import com.pridador.benlaiguofang.util.MD5Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Coupons, messages and push: logs in through the app's LoginLogic; the server's state is seeded
 * afresh after each test.
 */
public abstract class CouponMessageTestBase extends ShopServerTestBase {
    private LoginEvent login;

    @Subscribe
    public void onLogin(LoginEvent event) {
        login = event;
    }

    /** Logs in as the Login screen does; the app counts as logged out before that. */
    protected void logIn(String phone, String password) {
        MemoryData.setIsLogin(false);
        EventBus.getDefault().register(this);
        new LoginLogic(MainApp.getInstance(), 0).Login(phone, MD5Utils.md5(password), 1);
        await(() -> login != null);
        EventBus.getDefault().unregister(this);
        assertTrue(login.isSuccess());
    }

    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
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
