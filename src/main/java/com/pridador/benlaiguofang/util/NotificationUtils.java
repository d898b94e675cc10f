/*
 * Builds and posts high-priority, auto-cancelling status-bar notifications from the application
 * context. The seven-argument notify does the building. The three-argument notify fills it in with
 * the STANDARD_* icon, ticker and title values. The push variant builds its own launcher intent,
 * whose target depends on whether a task of this app is on top. Every variant posts under the next
 * value of the shared static counter sNotifyId, so a new notification is added beside earlier ones
 * instead of replacing them. Tapping a notification fires a one-shot PendingIntent.
 */
package com.pridador.benlaiguofang.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.base.BaseExtra;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.message.MessageLogic;
import com.pridador.benlaiguofang.features.push.PushBlankActivity;
import com.pridador.benlaiguofang.features.push.PushMessage;

import java.util.List;
import java.util.UUID;

public class NotificationUtils {
    public static final int STANDARD_SMALL_ICON = R.mipmap.ic_notification_small_icon;
    public static final int STANDARD_LARGE_ICON = R.mipmap.ic_notification_large_icon;
    /**
     * The ticker and title strings are resolved once, when the class is first loaded, and are not
     * looked up again after that.
     */
    public static final String STANDARD_TICKER = ResourcesUtils.getString(R.string.default_msg_ticker);
    /**
     * 标题栏
     */
    public static final String STANDARD_TITLE = ResourcesUtils.getString(R.string.app_name);
    /**
     * 通知栏的标识
     */
    public static int sNotifyId = 0;

    /**
     * 弹出通知栏
     *
     * @param smallIconId    小图标
     * @param largeIconId    大图标
     * @param ticker         状态栏显示的标题
     * @param title          状态栏内部的标题
     * @param content        状态栏内部的描述
     * @param clazz          点击之后跳转的页面
     * @param <T>            传递的额外参数泛型
     */
    public static <T extends BaseExtra> void notify(int smallIconId, int largeIconId, String ticker, String title, String content, Class clazz, T extra) {
        Context context = MainApp.getInstance();
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        Intent mIntent = new Intent(context, clazz);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an Activity; SINGLE_TOP reuses the clazz instance if it is already on top
        // instead of stacking another one.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extra != null) {
            // A fresh key is stored on BaseExtra and then read back to put the extra, so the extra
            // sits under whatever key BaseExtra holds at that moment; the next notify call that
            // carries an extra replaces the key, and a null extra leaves both the key and the
            // intent untouched.
            BaseExtra.setExtraName(CommonUtils.autoCreateExtraName());
            mIntent.putExtra(BaseExtra.getExtraName(), extra);
        }
        // FLAG_ONE_SHOT: the tap intent can be sent only once. A random request code keeps each
        // notification's PendingIntent separate, since extras do not make intents differ.
        PendingIntent mResultPendingIntent = PendingIntent.getActivity(context, UUID.randomUUID().hashCode(), mIntent, PendingIntent.FLAG_ONE_SHOT);
        mBuilder.setContentIntent(mResultPendingIntent);
        // 高优先级
        mBuilder.setPriority(Notification.PRIORITY_HIGH);
        // DEFAULT_ALL turns on the default sound, vibration and lights for this notification, on
        // top of the high priority set above.
        mBuilder.setDefaults(Notification.DEFAULT_ALL);
        // 自动取消
        mBuilder.setAutoCancel(true);
        // 沉浸式状态栏的时候，状态栏显示灰色的一块。
        mBuilder.setTicker(ticker);
        //设置小图标
        mBuilder.setSmallIcon(smallIconId);
        //设置大图标
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconId));
        //设置标题(具体显示的标题)
        mBuilder.setContentTitle(title);
        //设置主要内容
        mBuilder.setContentText(content);
        //获取NotificationManager
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        //可以通过Android Emulator观察通知显示效果
        notificationManager.notify(++sNotifyId, mBuilder.build());
    }


    /**
     * 弹出通知栏，使用预设各种属性，属性使用来预设
     *  @param content       状态栏内部的描述
     * @param clazz         点击之后跳转的页面
     * @param <T>           传递的额外参数泛型
     */
    public static <T extends BaseExtra> void notify( String content, Class clazz, T extra) {
        // Delegates to the full overload with the STANDARD_* icons, ticker and app-name title, so
        // only the content text, the target activity and the extra vary between calls.
        notify(STANDARD_SMALL_ICON, STANDARD_LARGE_ICON, STANDARD_TICKER, STANDARD_TITLE, content, clazz, extra);
    }

    /**
     * 推送消息的通知栏
     *
     * @param pushMessage : 消息 bean
     * @param pushContent : 随通知传递的推送内容
     */
    public static void notify(PushMessage pushMessage, String pushContent) {
        Context context = MainApp.getInstance();
        MessageLogic logic = new MessageLogic(context);
        logic.getMsgCount();
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        // A MAIN/LAUNCHER intent with RESET_TASK_IF_NEEDED brings the app's task forward the way a
        // launcher tap would; the component set below then picks which activity receives it.
        Intent mIntent = new Intent(Intent.ACTION_MAIN);
        mIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        // The raw push text travels under the "push_message" key, whichever activity is chosen
        // below.
        mIntent.putExtra("push_message", pushContent);
        Logger.e("" + isApplicationRunning(context));
        // For example, when no running task has one of this package's activities on top, the tap
        // opens HomeActivity; when such a task exists, it opens PushBlankActivity instead.
        if (!isApplicationRunning(context)) { // 通知栏点击后
            // 打开主页面
            mIntent.setComponent(new ComponentName(context, HomeActivity.class));
            Logger.e("HomeActivity");
        } else {
            mIntent.setComponent(new ComponentName(context, PushBlankActivity.class));
            Logger.e("PushBlankActivity");
        }
        int random = UUID.randomUUID().hashCode();
        PendingIntent mResultPendingIntent = PendingIntent.getActivity(context, random, mIntent, PendingIntent.FLAG_ONE_SHOT);
        mBuilder.setContentIntent(mResultPendingIntent);
        // 高优先级
        mBuilder.setPriority(Notification.PRIORITY_HIGH);
        mBuilder.setDefaults(Notification.DEFAULT_ALL);
        // 自动取消
        mBuilder.setAutoCancel(true);
        // 沉浸式状态栏的时候，状态栏显示灰色的一块。
        mBuilder.setTicker(STANDARD_TICKER);
        //设置小图标
        mBuilder.setSmallIcon(STANDARD_SMALL_ICON);
        //设置大图标
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), STANDARD_LARGE_ICON));
        //设置标题(具体显示的标题)
        mBuilder.setContentTitle(STANDARD_TITLE);
        //设置主要内容
        mBuilder.setContentText(pushMessage.getContent());
        //获取NotificationManager
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        //可以通过Android Emulator观察通知显示效果
        notificationManager.notify(++sNotifyId, mBuilder.build());
    }


    /**
     * 判断app is alive or dead
     */
    private static boolean isApplicationRunning(Context context) {
        // Returns true as soon as any running task's top activity belongs to this package; an
        // empty list or no match gives false. Only top activities are compared, so a task with
        // this app lower in its stack does not count.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(Integer.MAX_VALUE);
        if (tasksInfo.size() > 0) {
            for (ActivityManager.RunningTaskInfo aTasksInfo : tasksInfo) {
                if (aTasksInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
