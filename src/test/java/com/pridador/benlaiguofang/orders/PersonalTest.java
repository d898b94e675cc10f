/*
 * Exercises Home's Personal tab for two seeded customers, one with a negative balance and one with
 * a positive one. personalTab logs in, goes through the site choice to Home, switches to the tab
 * and waits for the balance text before any test taps it. A negative balance opens a pay dialog
 * whose choices reach chinaums or WeChat with the server's repayment data. The other tests check
 * that a positive balance opens nothing, and open the payment records and the per-address order
 * summary.
 */
package com.pridador.benlaiguofang.orders;

import android.content.Intent;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.order.MyOrderDetailsActivity;
import com.pridador.benlaiguofang.features.payment.PaymentListActivity;
import com.pridador.benlaiguofang.features.personal.activity.SOStatisticsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * From the Personal tab: repaying a negative balance, the payment records and
 * the order summary per address.
 */
public class PersonalTest extends OrdersTestBase {

    /** Home's Personal tab of the customer, once it shows the balance. */
    HomeActivity personalTab(String phone, String password, String balance) {
        // Logging in comes before home() so the tab loads this customer's account.
        logInAs(phone, password);
        HomeActivity home = home();
        press(root(home), "我的");
        // The balance text is the sign the tab has loaded the account from the server.
        await(() -> find(root(home), balance) != null);
        return home;
    }

    @Test
    public void aNegativeBalanceOpensThePayOptionsAndReachesChinaumsWithTheServersData() {
        HomeActivity home = personalTab("13900139000", "guoguo456", "-¥35.00");
        // Tapping the negative amount opens a dialog that states the debt and offers the pay
        // choices.
        press(root(home), "-¥35.00");
        await(() -> dialog() != null && find(dialog(), "银联商务支付") != null);
        assertTrue(find(dialog(), "有欠款的情况无法正常下单\n您的账户当前欠款为-¥35.00，是否立即支付？") != null);

        press(dialog(), "银联商务支付");
        await(() -> chinaumsLog().contains("not paid"));
        assertTrue(chinaumsLog().contains("payChannel 04"));
        // The repayment goes out under its own id B80002, and ¥35.00 is sent in cents as 3500.
        assertTrue(chinaumsLog().contains("\"merOrderId\":\"B80002\",\"totalAmount\":3500"));
    }

    @Test
    public void aNegativeBalanceRepaidByWeChatHandsItThePayRequestOfTheServer() throws Exception {
        installWeChat();
        HomeActivity home = personalTab("13900139000", "guoguo456", "-¥35.00");
        // Tapping the label rather than the amount also opens the pay choices.
        press(root(home), "账户余额");
        await(() -> dialog() != null && find(dialog(), "微信支付") != null);
        press(dialog(), "微信支付");
        Intent wechat = toWeChat();
        assertEquals("1900000109", wechat.getStringExtra("_wxapi_payreq_partnerid"));
        assertTrue(wechat.getStringExtra("_wxapi_payreq_prepayid").startsWith("wx"));
    }

    @Test
    public void aBalanceThatIsNotNegativeOpensNothing() {
        HomeActivity home = personalTab("13800138000", "fresh123", "¥128.50");
        // Counts shown dialogs before the tap, so any new dialog would change the count.
        int dialogs = ShadowDialog.getShownDialogs().size();
        press(root(home), "¥128.50");
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void paymentRecordsListThePaymentsAndARecordOpensItsOrder() {
        HomeActivity home = personalTab("13800138000", "fresh123", "¥128.50");
        press(root(home), "支付流水");
        PaymentListActivity records = follow(PaymentListActivity.class);
        // The records list this customer's payments with order number, method and amount;
        // 51200202's payment must not be listed.
        await(() -> shows(records, "订单号51200105 微信支付 ¥84.90"));
        assertTrue(shows(records, "订单号51200104 支付宝支付 ¥89.80"));
        assertTrue(shows(records, "订单号51200102 微信支付 ¥57.20"));
        assertFalse(shows(records, "订单号51200202 微信支付 ¥69.60"));

        // Clicking a record's row opens that order's details, whose total matches the record.
        row(records, "订单号51200104 支付宝支付 ¥89.80").performClick();
        MyOrderDetailsActivity details = follow(MyOrderDetailsActivity.class);
        await(() -> "51200104".equals(text(details, R.id.tv_order_number_default)));
        assertEquals("合计：¥89.80", text(details, R.id.tv_total_price));
    }

    @Test
    public void orderSummaryShowsTheAmountsPerAddressFromTheOrders() {
        HomeActivity home = personalTab("13800138000", "fresh123", "¥128.50");
        press(root(home), "我的订单");
        SOStatisticsActivity summary = follow(SOStatisticsActivity.class);
        // The total is awaited as the sign the summary has loaded; the address row then shows 3
        // orders, the delivery amount, zero left and no 去凑单 link.
        await(() -> shows(summary, "¥280.8"));
        assertTrue(shows(summary, "北京 朝阳区建国路88号 现代城2号楼1单元601"));
        assertEquals("3", text(summary, R.id.tv_number));
        assertEquals("¥99", text(summary, R.id.tv_delivery_money));
        assertEquals("¥0.0", text(summary, R.id.tv_less));
        assertNull(find(root(summary), "去凑单"));
    }
}
