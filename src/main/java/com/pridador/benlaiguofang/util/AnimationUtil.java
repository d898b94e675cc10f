/*
 * Shows a message in a TextView with a shake animation and clears it again after a delay. A
 * synchronized, weakly keyed map holds one token per view, which ties each delayed clear to the
 * call that scheduled it.
 */
package com.pridador.benlaiguofang.util;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.pridador.benlaiguofang.R;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class AnimationUtil {

    /**
     * Maps each view to the token of its newest call; the clear runnables compare against it by
     * identity.
     */
    private static final Map<TextView, Object> sClearTokens = Collections.synchronizedMap(new WeakHashMap<TextView, Object>());

    /**
     * Sets the text and plays the shake at once, then blanks the view 3000 ms later. A clear
     * left by an earlier call on the same view is skipped, so only the newest message is blanked.
     */
    public static void showTextViewShakeAnim(final Context context, final TextView tv, final String msg) {
        // A zero delay still queues the work on the view's UI thread instead of running it on the
        // caller's thread.
        tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv.setText(msg);
                Animation shake = AnimationUtils.loadAnimation(context, R.anim.horizontal_shake);//1、加载动画资源文件
                tv.setAnimation(shake);//2、给组件播放动画效果

            }
        }, 0);
        // Example: a call at 0 ms stores token A, and a call at 1000 ms replaces it with B. The
        // clear at 3000 ms finds B and does nothing. The clear at 4000 ms finds B and blanks the
        // view.
        final Object token = new Object();
        sClearTokens.put(tv, token);
        tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sClearTokens.get(tv) == token) {
                    // The entry is removed before blanking, so a finished view leaves no token
                    // behind.
                    sClearTokens.remove(tv);
                    tv.setText("");
                }
            }
        }, 3000);
    }


    /**
     * Same flow as the String overload, but the text comes from a string resource ID.
     */
    public static void showTextViewShakeAnim(final Context context, final TextView tv, final int resID) {
        tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv.setText(resID);
                Animation shake = AnimationUtils.loadAnimation(context, R.anim.horizontal_shake);//1、加载动画资源文件
                tv.setAnimation(shake);//2、给组件播放动画效果

            }
        }, 0);
        final Object token = new Object();
        sClearTokens.put(tv, token);
        tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sClearTokens.get(tv) == token) {
                    sClearTokens.remove(tv);
                    tv.setText("");
                }
            }
        }, 3000);
    }
}
