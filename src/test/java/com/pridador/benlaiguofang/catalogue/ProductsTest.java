/*
 * Drives the catalogue screens against the seeded shop server. Each test builds or follows
 * activities, waits for server-fed text to appear, and then checks what the screen shows or which
 * activity it starts next. The vegetables and flashSales helpers give tests two shared starting
 * paths from Home onward. Tests rely on CatalogueTestBase's launch state, so Home opens with
 * privacy agreed and a site already chosen. flashSales seeds the running sale on the server before
 * Home is built.
 */
package com.pridador.benlaiguofang.catalogue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.app.PagePath;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.home.JumpToUtils;
import com.pridador.benlaiguofang.features.home.model.HomeBeanResponse;
import com.pridador.benlaiguofang.features.productlist.PhotoViewActivity;
import com.pridador.benlaiguofang.features.productlist.ProductDetailsActivity;
import com.pridador.benlaiguofang.features.productlist.ProductListActivity;
import com.pridador.benlaiguofang.features.search.SearchActivity;
import com.pridador.benlaiguofang.features.timetobuy.SpikeListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import shopserver.CatalogueState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Product lists, product details and its routes, search, the flash-sale list.
 */
public class ProductsTest extends CatalogueTestBase {

    /** The category list of the home page's wide tile (有机蔬菜专区), by sales. */
    private static ProductListActivity vegetables() {
        // Home is left with its ad overlay closed, as a person would leave it, before the wide
        // tile is clicked.
        HomeActivity home = homeWithoutPopUps();
        home.findViewById(R.id.sdv_home_type_02_01).performClick();
        // follow picks up the list that the tile click started. Waiting for the first product row
        // means the list's data has arrived before callers inspect it.
        ProductListActivity list = follow(ProductListActivity.class);
        awaitText(list.getWindow().getDecorView(), "北京油麦菜 500克");
        return list;
    }

    /**
     * True only when first is present and shows above second in text order. If second is missing,
     * indexOf gives -1 and the check fails. For example, ["A","B"] with first A gives 0 < 1, which
     * is true; with second absent it gives 0 < -1, which is false.
     */
    private static boolean before(List<String> texts, String first, String second) {
        return texts.indexOf(first) >= 0 && texts.indexOf(first) < texts.indexOf(second);
    }

    @Test
    public void aCategoryListOpensFromHomeAndSortsByPrice() {
        ProductListActivity list = vegetables();
        View root = list.getWindow().getDecorView();
        // In the default order the lettuce row comes above the yam row.
        assertTrue(before(texts(root), "北京油麦菜 500克", "台湾山药 1斤"));
        // The new order arrives asynchronously, so the check below is polled with await rather
        // than asserted once.
        list.findViewById(R.id.ll_product_list_price).performClick();
        await(() -> before(texts(root), "台湾山药 1斤", "山东土豆 5斤"));
        // A product outside this category must not appear in the list under either order.
        assertNull(find(root, "赣南脐橙 5斤装"));
    }

    @Test
    public void aSubjectPageListsItsProducts() {
        HomeActivity home = homeWithoutPopUps();
        // Builds the bean a home tile would carry, with only AppSpecificPageID set to 3, and
        // routes it as TYPE_3. This opens the subject page without needing such a tile on Home.
        JumpToUtils.getInstance(home).goNextPage(JumpToUtils.JUMP_TO.TYPE_3,
                new Gson().fromJson("{\"AppSpecificPageID\": 3}", HomeBeanResponse.DataBean.ListBean.ValueAppBean.class));
        ProductListActivity subject = follow(ProductListActivity.class);
        awaitText(subject.getWindow().getDecorView(), "台湾释迦 2个装");
        // The first product is awaited; once it shows, the page has loaded, so the second can be
        // asserted once.
        assertTrue(texts(subject.getWindow().getDecorView()).contains("台湾凤梨酥 12枚"));
    }

    @Test
    public void detailsShowTheProductsPricesAndPromotions() {
        ProductListActivity list = vegetables();
        tap(list.getWindow().getDecorView(), "北京油麦菜 500克");
        ProductDetailsActivity details = follow(ProductDetailsActivity.class);
        View page = details.getWindow().getDecorView();
        // Waiting for the promotion text lets the page finish loading before all its texts are
        // read.
        awaitText(page, "蔬菜满39元减5元");
        List<String> texts = texts(page);
        // Passing texts.toString() as the message prints everything on the page if any expected
        // string is missing.
        assertTrue(texts.toString(), texts.containsAll(List.of("北京油麦菜 500克", "6.80", "满5件", "国产")));
    }

    @Test
    public void aPicturePageAfterTheVideoOpensTheViewerOnThatPicture() {
        // Opens details directly by product number, so the test does not depend on where the
        // product sits in a list.
        Intent intent = new Intent(MainApp.getInstance(), ProductDetailsActivity.class).putExtra("productSysNo", 1044);
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        awaitText(details.getWindow().getDecorView(), "澳洲车厘子 2斤");
        ViewPager pager = details.findViewById(R.id.vp_product_details);
        // Pages: [last picture, video, first picture, ...]; the cover image is left out of the pictures.
        pager.setCurrentItem(2, false);
        // Idling the main looper lets the pager attach page 2's fragment and create its view;
        // otherwise getView() below could still be null.
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView()
                .findViewById(R.id.sdv_product_detail_photo).performClick();
        // The photo click starts the viewer from the details activity, so that activity's next
        // started intent is the viewer's.
        Intent viewer = shadowOf(details).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives a URL list and an index, and the URL at that index must be the
        // picture on pager page 2. If "position" were absent, the -1 default would make get throw.
        assertTrue(viewer.getStringArrayListExtra("imgUrls").get(viewer.getIntExtra("position", -1)).endsWith("p1044-2.png"));
    }

    @Test
    public void detailsOpenedOverOtherDetailsShowTheirOwnVideoPage() {
        Intent intent = new Intent(MainApp.getInstance(), ProductDetailsActivity.class).putExtra("productSysNo", 1044);
        ActivityController<ProductDetailsActivity> first = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup();
        awaitText(first.get().getWindow().getDecorView(), "澳洲车厘子 2斤");
        // Pausing and stopping the first activity puts it in the state of a screen covered by
        // another, before the second details activity is built over it.
        first.pause().stop();
        ProductDetailsActivity second = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        awaitText(second.getWindow().getDecorView(), "澳洲车厘子 2斤");
        ViewPager pager = second.findViewById(R.id.vp_product_details);
        // Page 1 is the video page. Its fragment must belong to the second activity, not to the
        // stopped one below it.
        assertSame(second, ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getActivity());
    }

    @Test
    public void browsingOnAfterAddingShowsTheStoreOnTheHomeAlreadyOpen() {
        HomeActivity home = homeWithoutPopUps();
        home.findViewById(R.id.sdv_home_type_02_01).performClick();
        ProductListActivity list = follow(ProductListActivity.class);
        awaitText(list.getWindow().getDecorView(), "北京油麦菜 500克");
        tap(list.getWindow().getDecorView(), "北京油麦菜 500克");
        ProductDetailsActivity details = follow(ProductDetailsActivity.class);
        awaitText(details.getWindow().getDecorView(), "蔬菜满39元减5元");
        // The order of steps is list, then details, then this button, which brings up a dialog
        // offering 随便逛逛. tap returns false until that text exists, so the await retries until the
        // dialog is up and the tap lands.
        details.findViewById(R.id.tv_select_balance).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null
                && tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "随便逛逛"));
        // assertSame proves the Home already open was brought back rather than a new Home being
        // created.
        assertSame(home, follow(HomeActivity.class));
        assertTrue(((RadioButton) home.findViewById(R.id.rb_store)).isChecked());
        // The store tab's list counts as loaded once a row with a quantity field exists.
        await(() -> home.findViewById(R.id.rv_store_commodity).findViewById(R.id.et_ware_number) != null);
    }

    @Test
    public void aProductThatDoesNotExistIsReported() {
        // 9999 is a product number that the seeded catalogue is expected not to hold.
        Intent intent = new Intent(MainApp.getInstance(), ProductDetailsActivity.class).putExtra("productSysNo", 9999);
        Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup();
        // The dialog must be both latest and showing, and it must carry the failure text.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("获取商品详情失败!"));
    }

    @Test
    public void detailsRoutedForAnotherSiteGoHome() {
        HomeActivity home = homeWithoutPopUps();
        // Routes as a deep link naming site 3, a site other than the one chosen at launch.
        ARouter.getInstance().build(PagePath.PRODUCT_DETAIL).withInt("productSysNo", 1005)
                .withString("webSiteSysNo", "3").withBoolean("isDeepLink", true).navigation(home);
        follow(ProductDetailsActivity.class);
        // Once details has opened, the next activity recorded on the application must be Home.
        Intent next = shadowOf(MainApp.getInstance()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void searchShowsHotWordsKeepsHistoryAndListsTheWord() {
        HomeActivity home = homeWithoutPopUps();
        home.findViewById(R.id.rl_titlebar_word).performClick();
        SearchActivity search = followFrom(home, SearchActivity.class);
        View root = search.getWindow().getDecorView();
        awaitText(root, "车厘子");
        // With no word typed, searching starts nothing and the search screen stays open.
        search.findViewById(R.id.tv_search).performClick();
        assertNull(shadowOf(MainApp.getInstance()).getNextStartedActivity());
        assertFalse(search.isFinishing());

        // Tapping a hot word searches for it and opens the matching product list.
        tap(root, "芒果");
        ProductListActivity list = follow(ProductListActivity.class);
        awaitText(list.getWindow().getDecorView(), "海南金煌芒果 2个装");
        assertTrue(texts(list.getWindow().getDecorView()).contains("台湾芒果干 200克"));

        home.findViewById(R.id.rl_titlebar_word).performClick();
        SearchActivity again = followFrom(home, SearchActivity.class);
        // Reopening search from Home shows the history section, now holding the word just
        // searched.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_search_history).getVisibility());
        assertTrue(texts(again.findViewById(R.id.rv_search_history)).contains("芒果"));
    }

    /** The flash-sale list of Home's 午间限时抢购, with sale 501 running. */
    private static View flashSales() {
        // The sale must be running on the server before Home opens and the sale title is tapped.
        CatalogueState.flashSaleRunsNow(501);
        HomeActivity home = homeWithoutPopUps();
        tap(home.getWindow().getDecorView(), "午间限时抢购");
        return follow(SpikeListActivity.class).getWindow().getDecorView();
    }

    @Test
    public void theFlashSaleListShowsItsSalesAsTabsWithCountdowns() {
        View root = flashSales();
        awaitText(root, "烟台红富士苹果 5斤装");
        List<String> texts = texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("07:00场", "21:00场", "赣南脐橙 5斤装")));
        // The countdown text changes each second, so only its prefix is matched.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("还剩")));
    }

    @Test
    public void addingMoreThanAFlashSaleAllowsAddsItsLimitAndSaysSo() {
        View root = flashSales();
        awaitText(root, "赣南脐橙 5斤装");
        View row = find(root, "赣南脐橙 5斤装");
        // find returns the view showing the name; walking up the parents reaches the row that
        // holds the cart button and quantity field.
        while (row.findViewById(R.id.iv_ware_cart) == null) {
            row = (View) row.getParent();
        }
        ((TextView) row.findViewById(R.id.et_ware_number)).setText("6");
        row.findViewById(R.id.iv_ware_cart).performClick();
        // Asking for 6 against a per-person limit of 5 adds only 5, and the message reports that 5
        // are now in the cart.
        awaitText(root, "赣南脐橙 5斤装限时抢购每人限购5箱，购物车中已有5箱");
    }
}
