/*
 * Robolectric tests of the cart, run against the seeded shop server as the pay-on-delivery
 * customer. Helpers open Home's store or cart tab and wait for rows, find the first product row,
 * and reach the cart's private keypad popup by reflection. Each test adds products through the app
 * or the cart logic, then checks badges, toasts, totals and the server's cart quantities. Prices
 * worked from the totals: apples 39.90, cherries 69.00, spinach 8.80, with 20 off once the
 * selection reaches 99.
 */
package com.pridador.benlaiguofang.cart;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.cart.CartActivity;
import com.pridador.benlaiguofang.features.cart.FragmentCart;
import com.pridador.benlaiguofang.features.cart.RepurchaseActivity;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.order.GiftActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import shopserver.CartState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding from a list, the cart and its badge, quantities, selection and deletion,
 * gifts and add-price products.
 */
public class CartTest extends CartTestBase {

    /**
     * Lets callers read a row's text fields without a cast; the return type drives findViewById's
     * generic type.
     */
    static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    /** The cart tab of Home, once its rows are shown. */
    static View cartTab(HomeActivity home, String firstRow) {
        View root = root(home);
        home.findViewById(R.id.rb_cart).performClick();
        // The name shows on the store tab too: wait for the cart's own rows.
        await(() -> root.findViewById(R.id.et_cart_item_num) != null && find(root, firstRow) != null);
        return root;
    }

    /** The store tab's first product row (under the list's header), once the products are shown. */
    static View firstStoreRow(HomeActivity home) {
        home.findViewById(R.id.rb_store).performClick();
        // A one-slot array carries the found row out of the lambda, which can only capture
        // effectively final locals.
        View[] row = new View[1];
        try {
            await(() -> (row[0] = productRow(home.findViewById(R.id.rv_store_commodity))) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no product row in " + texts(root(home)));
        }
        return row[0];
    }

    static View productRow(RecyclerView list) {
        // A null list or one with no children yields no row; the header lacks the quantity field
        // and so is skipped.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.et_ware_number) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The cart's number keypad, as it pops up over the cart. */
    static View keypad() throws Exception {
        // The popup sits in a private field of the cart fragment's shared instance, so reflection
        // opens it for reading; the test fails if it is not showing.
        Field field = FragmentCart.class.getDeclaredField("keyboardPopup");
        field.setAccessible(true);
        PopupWindow popup = (PopupWindow) field.get(FragmentCart.getFragmentCartInstance());
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    @Test
    public void addingFromTheStoreListAddsThatQuantityAndTheBadgeFollows() {
        logIn(LI);
        HomeActivity home = home();
        View root = root(home);
        View row = firstStoreRow(home);
        // The product's name is read first so the cart tab can later wait for that same row.
        String name = text(row, R.id.tv_ware_title).getText().toString();
        text(row, R.id.et_ware_number).setText("3");
        row.findViewById(R.id.iv_ware_cart).performClick();
        // The badge's parent is searched, so the count is found wherever it is drawn in that
        // container.
        View badge = (View) home.findViewById(R.id.btn_badge).getParent();
        await(() -> find(badge, "3") != null);

        View cart = cartTab(home, name);
        // The cart row keeps the quantity typed in the list.
        assertEquals("3", text(cart, R.id.et_cart_item_num).getText().toString());
    }

    @Test
    public void anEmptyOrZeroQuantityIsRefused() {
        logIn(LI);
        HomeActivity home = home();
        View row = firstStoreRow(home);
        text(row, R.id.et_ware_number).setText("0");
        row.findViewById(R.id.iv_ware_cart).performClick();
        assertEquals("请选择数量", ShadowToast.getTextOfLatestToast());
        text(row, R.id.et_ware_number).setText("");
        // Clearing the toast record means the second check sees a new toast, not the one from the
        // zero quantity.
        ShadowToast.reset();
        row.findViewById(R.id.iv_ware_cart).performClick();
        assertEquals("请选择数量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCartShowsRowsTotalsCountAndRecommendations() {
        logIn(LI);
        HomeActivity home = home();
        addToCart(home, LI, 1001, 2);
        addToCart(home, LI, 1005, 1);
        View root = cartTab(home, "烟台红富士苹果 5斤装");
        await(() -> "为你推荐".contentEquals(text(root, R.id.recommend_title).getText()));
        assertNotNull(find(root, "智利车厘子 JJ级 1斤"));
        // 2 × 39.90 + 69.00 = 148.80; with 满99减20 met, the selected amount is 148.80 − 20 =
        // 128.80.
        assertEquals("148.80", text(root, R.id.tv_totalAmt).getText().toString());
        assertEquals("128.80", text(root, R.id.tv_selectAmt).getText().toString());
        // The count is items, not rows: 2 apple packs plus 1 cherry pack make 3.
        await(() -> "(3)".contentEquals(text(root, R.id.tv_cart_count).getText()));
        assertNotNull(find(root, "满99减20，已满足"));
        RecyclerView recommended = home.findViewById(R.id.rv_recommend);
        assertTrue(recommended.getAdapter().getItemCount() > 0);

        // The standalone cart screen reads the same server cart and shows the same total.
        CartActivity alone = Robolectric.buildActivity(CartActivity.class).setup().get();
        await(() -> find(root(alone), "智利车厘子 JJ级 1斤") != null);
        assertEquals("148.80", text(root(alone), R.id.tv_totalAmt).getText().toString());
    }

    @Test
    public void aSoldOutRecommendationSaysSoAndIsNotAdded() {
        logIn(LI);
        HomeActivity home = home();
        addToCart(home, LI, 1001, 1);
        cartTab(home, "烟台红富士苹果 5斤装");
        RecyclerView recommended = home.findViewById(R.id.rv_recommend);
        await(() -> find(recommended, "陕西洛川苹果 8个装") != null);
        View soldOut = find(recommended, "陕西洛川苹果 8个装");
        // Climbs from the title to the list's direct child, so the sold-out label is looked for
        // only within that one item.
        while (soldOut.getParent() != recommended) {
            soldOut = (View) soldOut.getParent();
        }
        assertNotNull(find(soldOut, "已售罄"));
        // Another recommendation carries no such label, so the label is not shown on every item.
        assertNull(find((View) find(recommended, "砀山酥梨 3斤装").getParent(), "已售罄"));

        soldOut.findViewById(R.id.recommend_iv_cart).performClick();
        assertEquals("商品已售罄，再看看别的吧。", ShadowToast.getTextOfLatestToast());
        // The server's cart still holds none of product 1009 after the refused tap.
        assertEquals(0, CartState.quantity(LI, 1009));
    }

    @Test
    public void quantitySelectionAndDeletionChangeTheRowsAndTotals() throws Exception {
        logIn(LI);
        HomeActivity home = home();
        addToCart(home, LI, 1001, 1);
        addToCart(home, LI, 1008, 1);
        View root = cartTab(home, "烟台红富士苹果 5斤装");
        RecyclerView rows = home.findViewById(R.id.rv_cart_list);
        await(() -> rows.getChildCount() == 2);

        rows.getChildAt(0).findViewById(R.id.et_cart_item_num).performClick();
        View keypad = keypad();
        // Clear, 3, OK replaces the apples' quantity 1 with 3: total 3 × 39.90 + 8.80 = 128.50.
        keypad.findViewById(R.id.digitkeypad_c).performClick();
        keypad.findViewById(R.id.digitkeypad_3).performClick();
        keypad.findViewById(R.id.digitkeypad_ok).performClick();
        await(() -> "128.50".contentEquals(text(root, R.id.tv_totalAmt).getText()));
        assertEquals(3, CartState.quantity(LI, 1001));

        // Unchecking the spinach row leaves the total at the apples alone, 119.70.
        rows.getChildAt(1).findViewById(R.id.cb_cart_item).performClick();
        await(() -> "119.70".contentEquals(text(root, R.id.tv_totalAmt).getText()));
        // With one row unchecked, check-all selects both again: 128.50 − 20 = 108.50.
        home.findViewById(R.id.cb_check_all).performClick();
        await(() -> "108.50".contentEquals(text(root, R.id.tv_selectAmt).getText()));
        // A second click unselects everything, so the selected price falls to 0.00; a third
        // selects all again.
        home.findViewById(R.id.cb_check_all).performClick();
        await(() -> "0.00".contentEquals(text(root, R.id.tv_single_price).getText()));
        home.findViewById(R.id.cb_check_all).performClick();
        await(() -> "108.50".contentEquals(text(root, R.id.tv_selectAmt).getText()));

        rows.getChildAt(0).findViewById(R.id.iv_cart_item_delete).performClick();
        // Deletion asks for confirmation in a dialog first.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await(() -> find(root, "烟台红富士苹果 5斤装") == null);
        // Only the spinach remains selected, 8.80.
        assertEquals("8.80", text(root, R.id.tv_single_price).getText().toString());
        assertEquals(0, CartState.quantity(LI, 1001));
    }

    @Test
    public void aChosenGiftAndAddPriceProductAreKeptAndShown() {
        logIn(LI);
        HomeActivity home = home();
        addToCart(home, LI, 1005, 2);
        View root = cartTab(home, "智利车厘子 JJ级 1斤");
        // Two cherry packs, 138.00, reach the gift promotion, so a choose link shows.
        await(() -> find(root, "去选择") != null);
        // The add-price offer shows before any gift is chosen too.
        assertNotNull(find(root, "满120元加价换购，已满足"));

        tap(root, "去选择");
        GiftActivity gifts = next(GiftActivity.class);
        tap(root(gifts), "砀山酥梨 3斤装");
        await(gifts::isFinishing);
        // Once a gift is picked, the link changes to choose again and the gift row shows in the
        // cart.
        await(() -> find(root, "重新选择") != null);
        assertNotNull(find(root, "砀山酥梨 3斤装"));

        tap(root, "去换购");
        RepurchaseActivity offers = next(RepurchaseActivity.class);
        RecyclerView list = offers.findViewById(R.id.rv_repurchase);
        await(() -> list.getChildCount() == 2);
        // The first offer is ticked and confirmed; the total then rises by 9.90 to 147.90, and
        // with 20 off the selection is 127.90.
        list.getChildAt(0).findViewById(R.id.cb_repurchase_item).performClick();
        offers.findViewById(R.id.tv_select_balance).performClick();
        await(offers::isFinishing);
        await(() -> find(root, "重新换购") != null);
        assertEquals("147.90", text(root, R.id.tv_totalAmt).getText().toString());
        assertEquals("127.90", text(root, R.id.tv_selectAmt).getText().toString());
    }

    @Test
    public void aGiftOfAPromotionNotReachedIsRefused() {
        logIn(LI);
        HomeActivity home = home();
        addToCart(home, LI, 1008, 1);
        View root = cartTab(home, "山东有机菠菜 500克");
        assertNull(find(root, "去选择"));
        // One spinach pack, 8.80, is 70.20 short of the 79 needed, so no gift can be chosen.
        assertNotNull(find(root, "满79元赠好礼,还差70.20元"));
    }
}
