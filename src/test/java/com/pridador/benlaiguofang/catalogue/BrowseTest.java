package com.pridador.benlaiguofang.catalogue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ShopServerTestBase;
import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.features.cart.FragmentCart;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.home.OnlineFragment;
import com.pridador.benlaiguofang.features.home.fragment.FragmentHome;
import com.pridador.benlaiguofang.features.personal.FragmentPersonals;
import com.pridador.benlaiguofang.features.store.FragmentStore;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import shopserver.CatalogueState;
import shopserver.ServerState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 6–8: the home pop-ups and business-hours notice, the hotline, the store tab.
 */
public class BrowseTest extends ShopServerTestBase {

    @Before
    public void launched() {
        MainApp app = MainApp.getInstance();
        SPUtils.setAgreePrivacy(app);
        PreferencesUtils.putBoolean("is_first_launch", false);
        ARouter.init(app);
        Fresco.initialize(app);
    }

    /** The tab fragments are process-wide singletons: a new process (test) starts without them. */
    @After
    public void resetServerAndTabs() throws Exception {
        ServerState.reset();
        for (Class<?> tab : new Class<?>[]{FragmentHome.class, FragmentStore.class, FragmentCart.class,
                FragmentPersonals.class, OnlineFragment.class}) {
            for (Field field : tab.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == tab) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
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
        HomeActivity home = org.robolectric.Robolectric.buildActivity(HomeActivity.class).setup().get();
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

    @Test
    public void homeShowsThePopUpsAndHidesThemOnClose() {
        HomeActivity home = home();
        View ads = home.findViewById(R.id.rl_ads);
        await(() -> ads.getVisibility() == View.VISIBLE);
        home.findViewById(R.id.iv_close).performClick();
        assertEquals(View.GONE, ads.getVisibility());
    }

    @Test
    public void withoutPopUpsOutsideBusinessHoursHomeShowsTheNotice() {
        CatalogueState.noPopupsAndClosed();
        HomeActivity home = home();
        await(() -> ShadowDialog.getLatestDialog() != null);
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(notice).toString(), texts(notice).get(1).startsWith("现在是非营业时间"));
        assertEquals(View.GONE, home.findViewById(R.id.rl_ads).getVisibility());
    }

    @Test
    public void theHotlineIsStoredAndDialledFromThePersonalTab() {
        shadowOf(MainApp.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        HomeActivity home = homeWithoutPopUps();
        await(() -> "400-820-6688".equals(PreferencesUtils.getString("PHONE", "")));
        tap(home.getWindow().getDecorView(), "我的");
        home.findViewById(R.id.ll_hot_line).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(tap(dialog.getWindow().getDecorView(), "确定"));
        Intent call = shadowOf(MainApp.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-820-6688", call.getDataString());
    }

    @Test
    public void theStoreListsCategoriesAndPagesOfTheChosenOne() {
        HomeActivity home = homeWithoutPopUps();
        View root = home.getWindow().getDecorView();
        tap(root, "分类");
        awaitText(root, "干果坚果");
        RecyclerView products = home.findViewById(R.id.rv_store_commodity);
        await(() -> products.getAdapter().getItemCount() == 31);
        products.scrollToPosition(30);
        await(() -> products.getAdapter().getItemCount() == 39);

        tap(root, "台湾");
        awaitText(root, "台湾凤梨 2个装");
        assertEquals(5, products.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyCategoryAndAFailedNextPageAreToasted() {
        CatalogueState.nextPagesFail();
        HomeActivity home = homeWithoutPopUps();
        View root = home.getWindow().getDecorView();
        tap(root, "分类");
        RecyclerView products = home.findViewById(R.id.rv_store_commodity);
        await(() -> products.getAdapter().getItemCount() == 31);
        products.scrollToPosition(30);
        await(() -> "加载更多失败".equals(ShadowToast.getTextOfLatestToast()));

        tap(root, "节日礼盒");
        await(() -> "暂无商品信息".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(find(root, "节日礼盒"));
    }
}
