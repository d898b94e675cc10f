/*
 * Exercises the list of my coupons, binding a coupon by number and password, and receiving from
 * the coupon centre, all against the seeded server. Each test logs in first, because the coupons
 * shown and changed belong to that account. myCoupons opens the list and waits for the unused
 * count, so callers start with loaded tabs. Results are checked on screen and, for the coupon
 * centre, also in server state through CouponMessageState.
 */
package com.pridador.benlaiguofang.coupons;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.features.personal.activity.BindCouponActivity;
import com.pridador.benlaiguofang.features.personal.cashcoupon.view.NewCouponActivity;
import com.pridador.benlaiguofang.features.voucher.VoucherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.CouponMessageState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * My coupons and binding one; the coupon centre.
 */
public class CouponTest extends CouponMessageTestBase {

    /** My coupons as the Personal tab's coupon row opens it. */
    private static NewCouponActivity myCoupons() {
        Intent intent = new Intent(MainApp.getInstance(), NewCouponActivity.class).putExtra("isFromShopping", "0");
        NewCouponActivity coupons = Robolectric.buildActivity(NewCouponActivity.class, intent).setup().get();
        // Waiting for the unused tab's count means the server's coupon data is shown before tabs
        // are read.
        awaitText(coupons.getWindow().getDecorView(), "未使用(3)");
        return coupons;
    }

    @Test
    public void myCouponsShowTheThreeTabsAndBindingAddsACoupon() {
        logInAs("13800138000", "fresh123");
        NewCouponActivity coupons = myCoupons();
        View root = coupons.getWindow().getDecorView();
        // Checks the other tabs' counts together with the first unused coupon's batch, threshold
        // and scope.
        assertTrue(texts(root).containsAll(List.of("已使用(1)", "已过期(1)", "批次号：\t2002",
                "使用门槛：满59元", "新鲜水果(个别商品除外)")));

        tap(root, "已使用(1)");
        awaitText(root, "批次号：\t2002");
        // Switching tabs must replace the list: the unused coupon 2001 is gone once the used tab
        // shows 2002.
        assertNull(find(root, "批次号：\t2001"));
        tap(root, "已过期(1)");
        awaitText(root, "批次号：\t2003");
        tap(root, "未使用(3)");
        awaitText(root, "批次号：\t2001");

        tap(root, "+ 添加优惠券");
        BindCouponActivity bind = follow(BindCouponActivity.class);
        ((EditText) bind.findViewById(R.id.number)).setText("QX20040001");
        ((EditText) bind.findViewById(R.id.password)).setText("813526");
        tap(bind.getWindow().getDecorView(), "确认添加");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog shows the coupon's rule before anything is bound.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("满199减30"));
        tap(confirm.getWindow().getDecorView(), "确定绑定");
        // The bind screen closes only after the bind is confirmed.
        await(bind::isFinishing);
        // The unused count rises from 3 to 4 on the list already open.
        awaitText(root, "未使用(4)");
        // The new coupon sits at the end, so the list is scrolled there before its batch number is
        // looked for.
        scrollToEnd(coupons.findViewById(R.id.rv_new_coupon));
        awaitText(root, "批次号：\t2004");
    }

    @Test
    public void bindingAsksForBothFieldsAndShowsTheServersRefusal() {
        logInAs("13800138000", "fresh123");
        BindCouponActivity bind = Robolectric.buildActivity(BindCouponActivity.class).setup().get();
        View root = bind.getWindow().getDecorView();
        TextView prompt = bind.findViewById(R.id.prompt);

        tap(root, "确认添加");
        // With both fields empty, the serial number is asked for first.
        await(() -> "请输入优惠券序列号".contentEquals(prompt.getText()));
        ((EditText) bind.findViewById(R.id.number)).setText("QX20040001");
        tap(root, "确认添加");
        // With only the number filled, the password is asked for next.
        await(() -> "请输入优惠券密码".contentEquals(prompt.getText()));

        ((EditText) bind.findViewById(R.id.password)).setText("000000");
        tap(root, "确认添加");
        // The server's refusal shows in the prompt line, not in an AlertDialog.
        await(() -> "优惠券序列号或密码错误，请核对后重新输入".contentEquals(prompt.getText()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);

        // A coupon someone already holds can't be bound again.
        ((EditText) bind.findViewById(R.id.number)).setText("QX20010002");
        ((EditText) bind.findViewById(R.id.password)).setText("520132");
        tap(root, "确认添加");
        await(() -> "该优惠券已被绑定".contentEquals(prompt.getText()));
        // A refused bind keeps the screen open so the user can retry.
        assertFalse(bind.isFinishing());
    }

    @Test
    public void receivingFromTheCouponCentreAddsToMyCouponsAndLowersWhatIsLeft() {
        logInAs("13800138000", "fresh123");
        VoucherActivity centre = Robolectric.buildActivity(VoucherActivity.class).setup().get();
        View root = centre.getWindow().getDecorView();
        awaitText(root, "周末特惠券");
        assertTrue(texts(root).containsAll(List.of("水果满减券", "满88.0可用", "每人限领2张，周末下单可用")));

        tap(root, "立即领取");
        await(() -> "领取优惠券成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's remaining count for offer 301 must read 49 after one receipt.
        assertEquals(49, CouponMessageState.offerLeft(301));

        tap(root, "我的优惠券");
        NewCouponActivity coupons = follow(NewCouponActivity.class);
        awaitText(coupons.getWindow().getDecorView(), "未使用(4)");
        scrollToEnd(coupons.findViewById(R.id.rv_new_coupon));
        // The received coupon is added last, so it is looked for after scrolling to the end.
        awaitText(coupons.getWindow().getDecorView(), "批次号：\t2005");
    }
}
