package com.pridador.benlaiguofang.util;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.pridador.benlaiguofang.R;

public class AnimationUtil {

    /**
     * Sets the text and plays the shake at once, then blanks the view 3000 ms later. Each call
     * queues its own clear, so a clear left by an earlier call can blank a newer message.
     */
    public static void showTextViewShakeAnim(final Context context, final TextView tv, final String msg) {
        tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv.setText(msg);
                Animation shake = AnimationUtils.loadAnimation(context, R.anim.horizontal_shake);//1、加载动画资源文件
                tv.setAnimation(shake);//2、给组件播放动画效果

            }
        }, 0);
        tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv.setText("");
            }
        }, 3000);
    }


    /**
     * Same as the String overload, but the text comes from a string resource ID.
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
        tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv.setText("");
            }
        }, 3000);
    }
}
