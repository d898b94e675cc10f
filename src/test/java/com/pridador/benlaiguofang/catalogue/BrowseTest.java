/*
 * Robolectric tests of browsing on Home: the pop-up ads and the closed-hours notice, dialling the
 * stored hotline from the Personal tab, and the store tab's categories and paging. Each test may
 * first set the catalogue server's state, then opens Home and waits on views, dialogs, toasts or
 * the started intent.
 */
package com.pridador.benlaiguofang.catalogue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.util.PreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.CatalogueState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home pop-ups and business-hours notice, the hotline, the store tab.
 */
public class BrowseTest extends CatalogueTestBase {

    @Test
    public void homeShowsThePopUpsAndHidesThemOnClose() {
        HomeActivity home = home();
        View ads = home.findViewById(R.id.rl_ads);
        // The ads appear once the server's pop-ups arrive, so they are awaited.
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
        // The notice's second text carries the message; all its texts form the failure message.
        assertTrue(texts(notice).toString(), texts(notice).get(1).startsWith("现在是非营业时间"));
        assertEquals(View.GONE, home.findViewById(R.id.rl_ads).getVisibility());
    }

    @Test
    public void theHotlineIsStoredAndDialledFromThePersonalTab() {
        // The call permission is granted first, as the dial uses ACTION_CALL.
        shadowOf(MainApp.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        HomeActivity home = homeWithoutPopUps();
        // The hotline is fetched and saved under the PHONE key before the tab can dial it.
        await(() -> "400-820-6688".equals(PreferencesUtils.getString("PHONE", "")));
        tap(home.getWindow().getDecorView(), "我的");
        home.findViewById(R.id.ll_hot_line).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), "确定").performClick();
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
        // The first page fills the list to 31 items.
        await(() -> products.getAdapter().getItemCount() == 31);
        // As a person would, scrolls down again until the next page comes.
        await(() -> {
            products.smoothScrollToPosition(30);
            // Scrolling to the last item asks for the next page, which brings the list to 39.
            return products.getAdapter().getItemCount() == 39;
        });

        tap(root, "台湾");
        awaitText(root, "台湾凤梨 2个装");
        // Choosing another category replaces the list with its 5 items.
        assertEquals(5, products.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyCategoryAndAFailedNextPageAreToasted() {
        // Next-page requests are set to fail, so scrolling ends in a toast.
        CatalogueState.nextPagesFail();
        HomeActivity home = homeWithoutPopUps();
        View root = home.getWindow().getDecorView();
        tap(root, "分类");
        RecyclerView products = home.findViewById(R.id.rv_store_commodity);
        await(() -> products.getAdapter().getItemCount() == 31);
        await(() -> {
            products.smoothScrollToPosition(30);
            return ShadowToast.showedToast("加载更多失败");
        });

        tap(root, "节日礼盒");
        // An empty category is toasted and stays selectable on screen.
        await(() -> "暂无商品信息".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(find(root, "节日礼盒"));
    }
}
