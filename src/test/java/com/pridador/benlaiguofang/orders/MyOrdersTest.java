/*
 * Walks the my-orders list and order details screens as a logged-in customer and checks both what
 * they show and the status the server then records through OrderState. Each test opens
 * MyOrderActivity on a tab, waits for rows by their order-number text, and acts through row
 * buttons and the latest dialog. The details helper opens an order from its row and returns only
 * once that screen shows the order's number, so callers can read its fields at once.
 */
package com.pridador.benlaiguofang.orders;

import android.view.View;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.order.MyOrderActivity;
import com.pridador.benlaiguofang.features.order.MyOrderDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.OrderState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * My orders by status, confirm receipt, buy again, and an order's details with
 * cancel and sign.
 */
public class MyOrdersTest extends OrdersTestBase {

    @Before
    public void loggedIn() {
        // Runs before each test so the lists and order actions go out with this customer logged
        // in.
        logInAs("13800138000", "fresh123");
    }

    /** The details screen of the order, opened from its row. */
    MyOrderDetailsActivity details(MyOrderActivity orders, String soid) {
        // The row has to be listed before it can be found and clicked.
        await(() -> shows(orders, "订单号:" + soid));
        View row = row(orders, "订单号:" + soid);
        row.performClick();
        MyOrderDetailsActivity details = follow(MyOrderDetailsActivity.class);
        // The details load after the screen opens, so the number field is awaited; returning
        // earlier would let callers read empty fields.
        await(() -> soid.equals(text(details, R.id.tv_order_number_default)));
        return details;
    }

    @Test
    public void eachTabListsItsOrdersAndConfirmReceiptSignsTheOrder() {
        MyOrderActivity orders = myOrders(MyOrderActivity.CHU_KU);
        // The shipped tab lists 51200104 to 51200106 but not 51200107.
        await(() -> shows(orders, "订单号:51200104"));
        assertTrue(shows(orders, "订单号:51200105"));
        assertTrue(shows(orders, "订单号:51200106"));
        assertFalse(shows(orders, "订单号:51200107"));

        // Switching tabs reloads the list: the cancelled tab shows 51200107 and no longer
        // 51200104.
        press(root(orders), "已取消");
        await(() -> shows(orders, "订单号:51200107"));
        assertFalse(shows(orders, "订单号:51200104"));

        press(root(orders), "已出库");
        await(() -> shows(orders, "订单号:51200104"));
        tapInRow(orders, "订单号:51200104", "确认收货");
        // Confirming in the dialog must change the row's status text and the server's record of
        // the order to the same signed status.
        press(dialog(), "是的");
        await(() -> find(row(orders, "订单号:51200104"), "已签收") != null);
        assertEquals("已签收", OrderState.status("51200104"));
    }

    @Test
    public void buyAgainPutsTheProductsBackInTheCartButNotOfAGiftOnlyOrder() {
        MyOrderActivity orders = myOrders(MyOrderActivity.CHU_KU);
        await(() -> shows(orders, "订单号:51200106"));
        // For 51200106 the tap is refused with a toast that is read without waiting, so the
        // refusal happens within the tap.
        tapInRow(orders, "订单号:51200106", "再次购买");
        assertEquals("无法再次购买", ShadowToast.getTextOfLatestToast());

        // For 51200105 the products go back into the cart and a success dialog follows once the
        // server answers.
        tapInRow(orders, "订单号:51200105", "再次购买");
        await(() -> dialog() != null && find(dialog(), "添加购物车成功!") != null);
    }

    @Test
    public void detailsShowTheOrderAndCancelCancelsItAndTheListFollows() {
        MyOrderActivity orders = myOrders(MyOrderActivity.UN_AUDIT);
        // From the unaudited tab, the details of 51200102 show both products, the total, the
        // discount and the state text.
        MyOrderDetailsActivity details = details(orders, "51200102");
        assertTrue(shows(details, "赣南脐橙 5斤装"));
        assertTrue(shows(details, "山东有机菠菜 500克"));
        assertEquals("合计：¥57.20", text(details, R.id.tv_total_price));
        assertEquals("-¥5.00", text(details, R.id.tv_order_discountAmt));
        assertTrue(shows(details, "您的订单已提交，等待审核"));

        // Cancelling through the confirm dialog closes the details, drops the order from the list
        // still open behind it and makes the server record the voided status.
        press(root(details), "取消订单");
        press(dialog(), "确定");
        await(details::isFinishing);
        await(() -> !shows(orders, "订单号:51200102"));
        assertEquals("已作废", OrderState.status("51200102"));
    }

    @Test
    public void aShippedOrderIsSignedFromItsDetailsAndAnAuditedOneOffersNoCancel() {
        MyOrderDetailsActivity shipped = details(myOrders(MyOrderActivity.CHU_KU), "51200104");
        assertTrue(shows(shipped, "您的订单已出库，配送员王师傅正在为您配送"));
        // After signing, the state text changes, the sign button is gone and the server records
        // the signed status.
        press(root(shipped), "确认签收");
        press(dialog(), "是的");
        await(() -> "已签收".equals(text(shipped, R.id.tv_order_state_default)));
        assertNull(find(root(shipped), "确认签收"));
        assertEquals("已签收", OrderState.status("51200104"));

        MyOrderDetailsActivity audited = details(myOrders(MyOrderActivity.AUDITED), "51200103");
        // An audited order's details show its audited state and offer no cancel button.
        assertNull(find(root(audited), "取消订单"));
        assertNotNull(find(root(audited), "已审核"));
    }
}
