/*
 * Robolectric tests of checkout, from Home's cart tab to the order page and the screens it opens.
 * cartOf logs a customer in and fills the cart with two apple packs and one cherry pack. checkout
 * taps the settle button and starts the order page once the app starts it, and tapWheelBelowCentre
 * turns a picker wheel with one touch. Tests then change delivery, points, coupons or address and
 * check the amount to pay, or seed the server first so checkout is refused or goes to payment.
 */
package com.pridador.benlaiguofang.cart;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.order.PlaceOrderActivity;
import com.pridador.benlaiguofang.features.payment.pay.PayActivity;
import com.pridador.benlaiguofang.features.personal.activity.AddressManagerActivity;
import com.pridador.benlaiguofang.features.personal.cashcoupon.view.OrderCouponActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import shopserver.CartState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Checkout, the order page and placing the order, the order's coupons, the
 * addresses.
 */
public class CheckoutTest extends CartTestBase {

    /**
     * Unlike the cart tests' helper, this returns the text itself, so waits can compare strings
     * directly.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Home's cart tab holding apples x2 and cherries x1 (148.80, 128.80 after 满99减20). */
    static HomeActivity cartOf(int customer) {
        logIn(customer);
        HomeActivity home = home();
        addToCart(home, customer, 1001, 2);
        addToCart(home, customer, 1005, 1);
        View root = root(home);
        home.findViewById(R.id.rb_cart).performClick();
        await(() -> find(root, "智利车厘子 JJ级 1斤") != null);
        return home;
    }

    static PlaceOrderActivity checkout(HomeActivity home) {
        home.findViewById(R.id.tv_select_balance).performClick();
        PlaceOrderActivity order = next(PlaceOrderActivity.class);
        // The item count filling in marks that the order page has its server data.
        await(() -> text(root(order), R.id.tv_total_num).length() > 0);
        return order;
    }

    /** A finger's tap on the lower part of a wheel, which brings a later item to the middle. */
    static void tapWheelBelowCentre(View wheel) {
        // Waits for layout, since the touch point is derived from the height.
        await(() -> wheel.getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        // Two pixels above the bottom edge, horizontally centred: low enough that the wheel brings
        // the next item up.
        float y = wheel.getHeight() - 2;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        // Advances the main looper's clock by two seconds so the wheel's scroll settles and its
        // listeners run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void checkoutOfTheSelectedRowsOpensTheOrderPage() {
        PlaceOrderActivity order = checkout(cartOf(LI));
        View root = root(order);
        assertEquals("李果果", text(root, R.id.tv_receiver_name));
        // 3 items are 2 apple packs and 1 cherry pack; 128.80 is 148.80 less the 20 off.
        assertEquals("共3件商品", text(root, R.id.tv_total_num));
        assertEquals("128.80", text(root, R.id.tv_should_pay));
    }

    @Test
    public void checkoutWithNothingSelectedOrAnUnpaidOrderIsRefused() {
        // This customer has a seeded unpaid order, so the server's answer opens a dialog instead
        // of the order page.
        HomeActivity home = cartOf(ZHANG);
        View root = root(home);
        home.findViewById(R.id.tv_select_balance).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您有未支付的订单，请先完成支付") != null);
        ShadowDialog.getLatestDialog().dismiss();

        // Unselecting all then gives the empty-selection refusal, a toast checked at once with no
        // wait.
        home.findViewById(R.id.cb_check_all).performClick();
        await(() -> "0.00".equals(text(root, R.id.tv_single_price)));
        home.findViewById(R.id.tv_select_balance).performClick();
        assertEquals("产品不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOrderPageKeepsEachChoiceAndPlacesTheOrder() {
        HomeActivity home = cartOf(LI);
        PlaceOrderActivity order = checkout(home);
        View root = root(order);
        assertEquals("送货上门", text(root, R.id.tv_delivery_type));
        // The first date is kept so the test can see the picker change it.
        String firstDate = text(root, R.id.tv_delivery);

        order.findViewById(R.id.tv_delivery).performClick();
        tapWheelBelowCentre(order.findViewById(R.id.wp_order));
        order.findViewById(R.id.tv_date_confirm).performClick();
        await(() -> !firstDate.equals(text(root, R.id.tv_delivery)));

        order.findViewById(R.id.tv_delivery_type).performClick();
        tapWheelBelowCentre(order.findViewById(R.id.wp_order_ship));
        order.findViewById(R.id.tv_ship_confirm).performClick();
        await(() -> "仓库自提".equals(text(root, R.id.tv_delivery_type)));

        // Turning on points takes 8.00 off: 128.80 − 8.00 = 120.80.
        order.findViewById(R.id.switch1).performClick();
        await(() -> "-¥8.00".equals(text(root, R.id.tv_order_point)));
        assertEquals("120.80", text(root, R.id.tv_should_pay));

        order.findViewById(R.id.tv_select_balance).performClick();
        // Placing the order asks for confirmation first.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await(() -> text(root, R.id.tv_order_tip).startsWith("恭喜你，订单提交成功"));
        // The customer number is padded with spaces so it matches a whole field of the order line,
        // not part of another number.
        assertTrue(CartState.lastOrder(), CartState.lastOrder().contains(" " + LI + " "));
        // The ordered rows leave the server's cart.
        assertEquals(0, CartState.quantity(LI, 1001));
    }

    @Test
    public void anOrderPaidOnlineGoesToPayment() {
        // Without this, this customer's checkout stops at the unpaid-order dialog, as the refusal
        // test shows.
        CartState.ordersPaid(ZHANG);
        PlaceOrderActivity order = checkout(cartOf(ZHANG));
        order.findViewById(R.id.tv_select_balance).performClick();
        await(order::isFinishing);
        PayActivity pay = next(PayActivity.class);
        // The payment screen receives the first space-separated field of the server's last order
        // as its pay_soid extra.
        assertEquals(CartState.lastOrder().split(" ")[0], pay.getIntent().getStringExtra("pay_soid"));
    }

    @Test
    public void aMissingAddressOrDeliveryDateIsRefused() {
        CartState.noAddresses(LI);
        CartState.noDeliveryDates();
        HomeActivity home = cartOf(LI);
        // The order page is opened directly and awaited by its amount to pay.
        home.findViewById(R.id.tv_select_balance).performClick();
        PlaceOrderActivity order = next(PlaceOrderActivity.class);
        View root = root(order);
        await(() -> text(root, R.id.tv_should_pay).equals("128.80"));
        order.findViewById(R.id.tv_select_balance).performClick();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还没有选择收货地址！"));
        // Runs the tasks queued on the main looper before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        order.findViewById(R.id.tv_delivery).performClick();
        // With no delivery dates, choosing a date shows the closed notice.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "抱歉,本店打烊了"));
    }

    @Test
    public void aCouponLowersTheTotalAndClearingItRestoresIt() {
        PlaceOrderActivity order = checkout(cartOf(LI));
        View root = root(order);
        order.findViewById(R.id.btn_coupon).performClick();
        OrderCouponActivity coupons = next(OrderCouponActivity.class);
        // The coupon label holds a tab between its caption and the number.
        await(() -> find(root(coupons), "券号:\tQX20010002") != null);
        tap(root(coupons), "券号:\tQX20010002");
        tap(root(coupons), "确定");
        await(coupons::isFinishing);
        // The coupon takes 20 off: 128.80 − 20.00 = 108.80.
        await(() -> "108.80".equals(text(root, R.id.tv_should_pay)));
        assertEquals("-¥20.00", text(root, R.id.tv_order_cash_coupon));

        order.findViewById(R.id.btn_coupon).performClick();
        OrderCouponActivity again = next(OrderCouponActivity.class);
        await(() -> find(root(again), "券号:\tQX20010002") != null);
        // Tapping the chosen coupon again clears it; confirming the dialog that follows restores
        // 128.80.
        tap(root(again), "券号:\tQX20010002");
        tap(root(again), "确定");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        await(() -> "128.80".equals(text(root, R.id.tv_should_pay)));
    }

    @Test
    public void aOneKindOrderShowsItsCouponRowAndACouponIsChosenThroughIt() {
        logIn(LI);
        HomeActivity home = home();
        // Only one kind of product, two cherry packs.
        addToCart(home, LI, 1005, 2);
        home.findViewById(R.id.rb_cart).performClick();
        await(() -> find(root(home), "智利车厘子 JJ级 1斤") != null);
        PlaceOrderActivity order = checkout(home);
        View coupon = order.findViewById(R.id.btn_coupon);
        // The row is checked as shown on screen before it is tapped.
        assertTrue(coupon.isShown());
        tapView(coupon);
        OrderCouponActivity coupons = next(OrderCouponActivity.class);
        await(() -> find(root(coupons), "券号:\tQX20010002") != null);
        tap(root(coupons), "券号:\tQX20010002");
        tap(root(coupons), "确定");
        await(coupons::isFinishing);
        await(() -> "-¥20.00".equals(text(root(order), R.id.tv_order_cash_coupon)));
    }

    @Test
    public void theAddressPageListsTheAddressesAndPicksOneForTheOrder() {
        // A second address is seeded so the address page has one to pick besides the one the order
        // page shows.
        CartState.secondAddress(LI);
        PlaceOrderActivity order = checkout(cartOf(LI));
        View root = root(order);
        order.findViewById(R.id.rl_address_select).performClick();
        AddressManagerActivity addresses = next(AddressManagerActivity.class);
        await(() -> find(root(addresses), "王小果") != null);
        assertNotNull(find(root(addresses), "李果果"));
        tap(root(addresses), "王小果");
        await(addresses::isFinishing);
        // Picking an address closes the page and puts its receiver on the order page.
        await(() -> "王小果".equals(text(root, R.id.tv_receiver_name)));
    }
}
