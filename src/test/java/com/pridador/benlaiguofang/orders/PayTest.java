/*
 * Tests the pay page for the unpaid order 51200101 as a logged-in customer. payPage opens it from
 * my orders' unpaid tab and returns once the page shows the server's amount. The tests then follow
 * each payment path: the WeChat intent carrying the server's pay request, the chinaums plugin's
 * logged data, a paid result given to WXPayEntryActivity, and refusals for a missing WeChat and
 * for an order with nothing to pay. The two unfinished payments also check that the server still
 * has the order unpaid.
 */
package com.pridador.benlaiguofang.orders;

import android.content.Intent;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.order.MyOrderActivity;
import com.pridador.benlaiguofang.features.payment.pay.PayActivity;
import com.pridador.benlaiguofang.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import shopserver.OrderState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Paying an order from the unpaid tab of my orders.
 */
public class PayTest extends OrdersTestBase {
    /**
     * Set by payPage each time it runs.
     */
    MyOrderActivity orders;

    /** My orders' unpaid tab → 去支付 on the order 51200101 (¥148.80, placed 5 minutes ago). */
    PayActivity payPage() {
        orders = myOrders(MyOrderActivity.UN_PAID);
        await(() -> shows(orders, "订单号:51200101"));
        tapInRow(orders, "订单号:51200101", "去支付");
        PayActivity pay = follow(PayActivity.class);
        // The price comes from the server after the page opens, so it is awaited before any test
        // reads the page.
        await(() -> "148.80".equals(text(pay, R.id.tv_pay_price)));
        return pay;
    }

    @Before
    public void loggedIn() {
        logInAs("13800138000", "fresh123");
    }

    @Test
    public void payPageShowsTheOrderAndHandsWeChatThePayRequestOfTheServer() throws Exception {
        // Installed before the tap; without it the tap is refused, as the last test shows.
        installWeChat();
        PayActivity pay = payPage();
        assertEquals("51200101", text(pay, R.id.tv_pay_id));
        // The minutes left depend on the order having been placed 5 minutes earlier and on the
        // clock, so only a range is checked: 20 to 24.
        int minutes = Integer.parseInt(text(pay, R.id.tv_pay_fen));
        assertTrue("minutes left: " + minutes, minutes >= 20 && minutes < 25);

        press(root(pay), "微信支付");
        Intent wechat = toWeChat();
        // The intent extras carry the server's pay request fields under the keys WeChat's SDK
        // writes.
        assertEquals("YOUR_WECHAT_APP_ID", wechat.getStringExtra("_wxapi_payreq_appid"));
        assertEquals("1900000109", wechat.getStringExtra("_wxapi_payreq_partnerid"));
        assertEquals("Sign=WXPay", wechat.getStringExtra("_wxapi_payreq_packagevalue"));
        assertTrue(wechat.getStringExtra("_wxapi_payreq_prepayid").startsWith("wx"));
        // Handing the request to WeChat does not by itself change the order's status.
        assertEquals("待支付", OrderState.status("51200101"));
    }

    @Test
    public void chinaumsGetsThePayDataOfTheServerAndThePageStaysUnpaid() {
        PayActivity pay = payPage();
        // This choice goes through the chinaums plugin, whose log shows channel 04 and the amount
        // in cents: ¥148.80 is sent as 14880.
        press(root(pay), "支付宝支付");
        await(() -> chinaumsLog().contains("not paid"));
        assertTrue(chinaumsLog().contains("payChannel 04"));
        assertTrue(chinaumsLog().contains("\"merOrderId\":\"51200101\",\"totalAmount\":14880"));
        await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // After the plugin reports not paid, the page toasts and stays open for another attempt.
        assertFalse(pay.isFinishing());
        assertEquals("待支付", OrderState.status("51200101"));
    }

    @Test
    public void paidResultFromWeChatClosesThePayPageAndTheOrdersReload() {
        PayActivity pay = payPage();
        // Counts order loads first, so the later wait needs a new load and not one from opening
        // the list.
        int loads = ShadowLog.getLogsForTag("get order").size();

        PayResp paid = new PayResp();
        // errCode 0 is WeChat's success code, and onResp on the entry activity plays WeChat
        // returning a paid result.
        paid.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(paid);

        // The paid result closes the pay page, toasts success and makes the orders load again.
        await(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        await(() -> ShadowLog.getLogsForTag("get order").size() > loads);
    }

    @Test
    public void withoutWeChatOrForAnOrderNoLongerDueThePayPageRefuses() {
        PayActivity pay = payPage();
        // WeChat is not installed here, so the tap must toast that it is missing and keep the page
        // open.
        press(root(pay), "微信支付");
        await(() -> "您没有安装微信，请安装微信后再支付。".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());

        // Opened directly for 51200102, an order with nothing to pay, the page toasts and closes
        // itself.
        Intent due = new Intent(APP, PayActivity.class).putExtra(PayActivity.PAY_SOID, "51200102");
        PayActivity done = Robolectric.buildActivity(PayActivity.class, due).setup().get();
        await(done::isFinishing);
        assertEquals("该订单无需支付", ShadowToast.getTextOfLatestToast());
    }
}
