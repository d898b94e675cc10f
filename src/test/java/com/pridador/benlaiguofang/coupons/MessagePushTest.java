/*
 * Covers the message centre's per-category counts and paged lists, and the push path from client
 * id through notification to the target screen. Push tests call GIntentService's callbacks
 * directly with a JSON payload. They then take the notification's saved intent and build each
 * activity it names in turn until the target starts. Server effects, such as the device's city and
 * a message counted as opened, are polled through CouponMessageState with await. Whether a tap
 * goes straight to PushBlankActivity or first through Home depends on the task list that
 * ActivityManager reports.
 */
package com.pridador.benlaiguofang.coupons;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.igexin.sdk.message.GTTransmitMessage;
import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.message.MessageListActivity;
import com.pridador.benlaiguofang.features.order.MyOrderDetailsActivity;
import com.pridador.benlaiguofang.features.personal.activity.MessageActivity;
import com.pridador.benlaiguofang.features.productlist.ProductDetailsActivity;
import com.pridador.benlaiguofang.features.push.GIntentService;
import com.pridador.benlaiguofang.features.push.PushBlankActivity;
import com.pridador.benlaiguofang.features.voucher.VoucherActivity;
import com.pridador.benlaiguofang.util.PreferencesUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import shopserver.CouponMessageState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message centre; push.
 */
public class MessagePushTest extends CouponMessageTestBase {

    private static View messageCentre() {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        View root = messages.getWindow().getDecorView();
        // The order category's row showing means the centre's counts have loaded.
        awaitText(root, "订单消息");
        return root;
    }

    @Test
    public void messagesShowCountsAndPagedListsThatAreReadOnceOpened() throws Exception {
        logInAs("13800138000", "fresh123");
        View root = messageCentre();
        // Each category shows its latest message, its time and its unread count: 5 for activity
        // messages, 1 for order messages.
        assertTrue(texts(root).containsAll(List.of("活动消息", "全场水果满99减20，快来选购吧！", "2026-12-16 20:30", "5",
                "订单消息", "您的订单51200101状态已更新，点击查看详情。", "1")));

        tap(root, "活动消息");
        MessageListActivity list = follow(MessageListActivity.class);
        View listRoot = list.getWindow().getDecorView();
        awaitText(listRoot, "春季鲜果节开幕");
        RecyclerView rows = list.findViewById(R.id.rcv_message_list);
        assertEquals(21, rows.getAdapter().getItemCount()); // 20 and the load-more row
        scrollToEnd(rows);
        // Scrolling to the load-more row fetches the next page, and the count grows once that page
        // is appended.
        await(() -> rows.getAdapter().getItemCount() == 24);
        // Past the end, a pull to refresh lets the pages load again.
        scrollToEnd(rows);
        // Past the last page, the footer reports that there is no more data.
        awaitText(listRoot, "没有更多数据了");
        rows.scrollToPosition(0);
        PtrFrameLayout pull = list.findViewById(R.id.ptr_message_list);
        // The refresh handler is private to PtrFrameLayout, so it is read by reflection and its
        // onRefreshBegin is called as a pull gesture would call it.
        Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        handler.setAccessible(true);
        ((PtrHandler) handler.get(pull)).onRefreshBegin(pull);
        // A refresh returns to the first page only, so the count drops back to 21.
        await(() -> rows.getAdapter().getItemCount() == 21);
        scrollToEnd(rows);
        // After the refresh, paging works again up to the same total.
        await(() -> rows.getAdapter().getItemCount() == 24);

        // Opened, the activity messages are read: their count is gone, the order message's stays.
        View again = messageCentre();
        // The activity category's unread 5 is gone, while the order category's 1 remains.
        assertNull(find(again, "5"));
        assertTrue(texts(again).contains("1"));

        rows.scrollToPosition(0);
        await(() -> find(listRoot, "春季鲜果节开幕") != null);
        tap(listRoot, "春季鲜果节开幕");
        // The first activity message links to the coupon centre.
        follow(VoucherActivity.class);
    }

    @Test
    public void aClientIdIsSentAndAPushOpensItsTarget() {
        logInAs("13800138000", "fresh123");
        GIntentService service = Robolectric.buildService(GIntentService.class).create().get();
        service.onReceiveClientId(service, "cid-8a7f3c");
        assertEquals("cid-8a7f3c", PreferencesUtils.getString(GIntentService.CLIENT_ID, null));
        // Storing the client id is immediate, but the server's record of the device's city arrives
        // later, so that is polled.
        await(() -> Integer.valueOf(120).equals(CouponMessageState.deviceCity("cid-8a7f3c")));

        // The app is in the foreground, so a tap is handled by PushBlankActivity.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // A running task whose top activity is Home makes the app appear to be in the foreground.
        task.topActivity = new ComponentName(MainApp.getInstance(), HomeActivity.class);
        shadowOf((ActivityManager) MainApp.getInstance().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(List.of(task));
        String payload = "{\"mid\":7002,\"type\":1,\"id\":\"\",\"content\":\"智利车厘子到货\",\"url\":{\"productSysNo\":1005}}";
        // The payload is handed over as UTF-8 bytes, as the push SDK delivers it.
        service.onReceiveMessageData(service, new GTTransmitMessage(payload.getBytes(StandardCharsets.UTF_8)));

        NotificationManager notifications = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        // Exactly one notification is shown, and it uses the payload's content as its text.
        assertEquals(1, shown.size());
        assertEquals("智利车厘子到货", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The saved intent is what the notification would start when tapped.
        Intent tapped = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(PushBlankActivity.class.getName(), tapped.getComponent().getClassName());
        PushBlankActivity blank = Robolectric.buildActivity(PushBlankActivity.class, tapped).setup().get();
        // PushBlankActivity finishes as soon as it has started the target.
        assertTrue(blank.isFinishing());
        Intent target = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(1005, target.getIntExtra("productSysNo", 0));
        // Following the push makes the server count message 7002 as opened once.
        await(() -> CouponMessageState.opened(7002) == 1);
    }

    @Test
    public void aPushTappedWhileTheAppIsNotRunningOpensItsTargetThroughHome() {
        // No login and no task list are set here, so the app is not seen as running, and the
        // notification targets Home instead.
        GIntentService service = Robolectric.buildService(GIntentService.class).create().get();
        String payload = "{\"mid\":7002,\"type\":1,\"content\":\"新西兰奇异果今日特价\",\"url\":{\"productSysNo\":1007}}";
        service.onReceiveMessageData(service, new GTTransmitMessage(payload.getBytes(StandardCharsets.UTF_8)));
        NotificationManager notifications = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tapped = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tapped.getComponent().getClassName());

        // Home, given the tapped intent, passes it on to PushBlankActivity, which then routes to
        // the product.
        Robolectric.buildActivity(HomeActivity.class, tapped).setup();
        Intent blank = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PushBlankActivity.class.getName(), blank.getComponent().getClassName());
        Robolectric.buildActivity(PushBlankActivity.class, blank).setup();
        Intent target = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(1007, target.getIntExtra("productSysNo", 0));
        await(() -> CouponMessageState.opened(7002) == 1);
    }

    @Test
    public void anOrderPushOpensItsOrder() {
        logInAs("13800138000", "fresh123");
        // The PushBlankActivity intent is built directly with the push_message extra, skipping the
        // notification. Type 22 with an order number as id routes to that order's details.
        Intent tapped = new Intent(MainApp.getInstance(), PushBlankActivity.class).putExtra("push_message",
                "{\"mid\":7024,\"type\":22,\"id\":\"51200101\",\"content\":\"订单状态更新\",\"url\":{}}");
        Robolectric.buildActivity(PushBlankActivity.class, tapped).setup();
        Intent target = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyOrderDetailsActivity.class.getName(), target.getComponent().getClassName());
        // Opening the order push is also counted on the server.
        await(() -> CouponMessageState.opened(7024) == 1);
    }
}
