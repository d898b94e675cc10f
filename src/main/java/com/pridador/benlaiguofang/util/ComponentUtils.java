/*
 * Starts activities from anywhere by launching them from the application context. The clear-task,
 * clear-top, single-top and plain variants all pass into startActivityWithDataAndFlags with
 * different flag sets. An optional BaseExtra payload goes under one shared extra key. CommonUtils
 * creates that key the first time a payload is sent, and it is reused afterwards, so receivers
 * read the same key. The instance methods build intents without starting them, using the same key
 * scheme.
 */
package com.pridador.benlaiguofang.util;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.base.BaseExtra;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;

/**
 * 跳转组件相关的工具类
 */
public class ComponentUtils {
    /**
     * Activity 中是否没有子 Fragment
     */
    public static boolean noFragmentChildren(FragmentActivity activity) {
        // Only fragments held by the support fragment manager are counted here.
        return ListUtils.isEmpty(activity.getSupportFragmentManager().getFragments());
    }

    /**
     * Sends the user to the home screen instead of finishing the activity, then runs the
     * activity's own default finish transition.
     */
    public static void backToLauncher(BaseActivity activity) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        activity.startActivity(intent);
        activity.processDefaultFinishTransition();
    }

    /**
     * 通过Action建立跳转意图。
     */
    public static Intent createServiceIntent(Context context, String action) {
        Intent downloadIntent = new Intent();
        downloadIntent.setAction(action);
        // Setting the package keeps the action from resolving to components of other apps.
        downloadIntent.setPackage(context.getPackageName());
        return downloadIntent;
    }


    /*========== 以下为常用的跳转方式 ==========*/

    /**
     * 跳转方式 前面的所有页面都清空,就跳转这一个页面
     */
    public static void clearTaskStartActivity(Class<?> toCalss) {
        // A null extra means no payload is attached; see the t != null check below.
        clearTaskStartActivity(toCalss, null);
    }

    public static <T extends BaseExtra> void clearTaskStartActivity(Class<?> toCalss, T extraData) {

        // With CLEAR_TASK, any existing task for the target is cleared and the new activity
        // becomes its root.
        startActivityWithDataAndFlags(toCalss, extraData,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * 跳转方式 若要跳转的目标页面存在, 就直接重用该页面,并关闭上面的所有页面
     */
    public static void clearTopStartActivity(Class<?> toCalss) {
        clearTopStartActivity(toCalss, null);
    }

    /**
     * 跳转方式 若要跳转的目标页面存在, 就直接重用该页面,并关闭上面的所有页面
     */
    public static <T extends BaseExtra> void clearTopStartActivity(Class<?> toCalss, T extraData) {

        // CLEAR_TOP closes the activities above an existing instance of the target in its task.
        startActivityWithDataAndFlags(toCalss, extraData,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * 跳转方式 若要跳转的目标页面存在且是任务栈顶, 则复用该页面并立即触发onNewIntent,否则,则新建一个
     */

    public static <T extends BaseExtra> void singleTopStartActivity(Class<?> toCalss) {
        singleTopStartActivity(toCalss, null);
    }

    /**
     * 跳转方式 若要跳转的目标页面存在且是任务栈顶, 则复用该页面并立即触发onNewIntent,否则,则新建一个
     */

    public static <T extends BaseExtra> void singleTopStartActivity(Class<?> toCalss, T extraData) {

        startActivityWithDataAndFlags(toCalss, extraData,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }


    /**
     * 调用该方法要慎重!
     * 为<T extends BaseExtra>的方法提供一个基础出口, 使工具类不会因为数据和意图的变化而增加逻辑消耗
     * flags 为 -1 时只添加 FLAG_ACTIVITY_NEW_TASK
     */
    public static <T extends BaseExtra> void startActivityWithDataAndFlags(Class<?> toCalss, T t, int flags) {

        // This starts from the application context rather than an Activity. Android rejects such a
        // start without FLAG_ACTIVITY_NEW_TASK, so it is always added here, also when -1 is passed.
        Context context = MainApp.getInstance();
        // The target class is set explicitly, so no intent resolution by action happens.
        Intent intent = new Intent(context, toCalss);

        if (t != null) {
            // The key is created only once, and every later payload reuses it.
            if (BaseExtra.getExtraName() == null) {
                BaseExtra.setExtraName(CommonUtils.autoCreateExtraName());
            }
            intent.putExtra(BaseExtra.getExtraName(), t);
        }

        // -1 has every bit set, so it cannot double as a real flag combination; it only means "add
        // nothing besides FLAG_ACTIVITY_NEW_TASK".
        if (flags != (-1)) {
            // Any other value is OR'd onto the intent unchanged.
            intent.addFlags(flags);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Unlike the launch helpers, these builders are instance methods and need a ComponentUtils
     * object.
     */
    public Intent createJumpIntent(Class<?> toCalss) {
        return new Intent(MainApp.getInstance(), toCalss);
    }

    public <T extends BaseExtra> Intent createJumpIntentWidthData(Class<?> toCalss, T t) {
        return autoCreateExtraIntent(createJumpIntent(toCalss), t);
    }

    /**
     * 要慎重调用该方法 建议首先调用createJumpIntent创建生成基础intent对象
     */
    public <T extends BaseExtra> Intent autoCreateExtraIntent(Intent intent, T t) {
        // Fills in the shared key on first use, the same as the static path, so intents built here
        // are read with the same key.
        if (BaseExtra.getExtraName() == null) {
            BaseExtra.setExtraName(CommonUtils.autoCreateExtraName());
        }
        intent.putExtra(BaseExtra.getExtraName(), t);
        return intent;
    }

    /**
     * startActivityWithDataAndFlags(toCalss, null, Intent.FLAG_ACTIVITY_NEW_TASK);
     */
    public static void simpleStartActivity(Class<?> toCalss) {
        // NEW_TASK is added in any case, so this call behaves like passing -1.
        startActivityWithDataAndFlags(toCalss, null, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * startActivityWithDataAndFlags(toCalss, t, Intent.FLAG_ACTIVITY_NEW_TASK);
     */
    public static <T extends BaseExtra> void simpleStartActivity(Class<?> toCalss, T t) {
        startActivityWithDataAndFlags(toCalss, t, Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
