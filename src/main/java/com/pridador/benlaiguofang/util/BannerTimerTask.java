package com.pridador.benlaiguofang.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 基于 Handler 的定时器：延时 mDelayMillis 后开始，每隔 mInterval 回调一次 onTick，直到 cancel。
 */

public abstract class BannerTimerTask {


    /**
     * millisInFuture       首次 {@link #onTick()} 前的延时；不大于 0 时 {@link #start()} 直接调用 {@link #onFinish()}
     * countDownInterval    两次 {@link #onTick()} 之间的间隔
     */
    public BannerTimerTask(long millisInFuture, long countDownInterval) {
        mDelayMillis = millisInFuture;
        mInterval = countDownInterval;
    }


    /**
     * 停止
     */
    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    /**
     * 开始
     */
    public final synchronized BannerTimerTask start() {
        // start() leaves pending messages in place. Call cancel() before starting again, or a
        // second tick chain runs alongside the first.
        mCancelled = false;
        // A non-positive delay means no ticking at all: onFinish runs once, synchronously, and
        // nothing is queued.
        if (mDelayMillis <= 0) {
            onFinish();
            return this;
        }
        mStartTime = SystemClock.elapsedRealtime() + mDelayMillis;
        Message msg = mHandler.obtainMessage(MSG);
        mHandler.sendMessageDelayed(msg, mDelayMillis);
        return this;
    }

    /**
     * Callback fired on regular interval.
     */
    public abstract void onTick();

    /**
     * Callback fired when start() is called with a non-positive delay.
     */
    public abstract void onFinish();

    private long mStartTime;
    private final long mDelayMillis;
    private final long mInterval;

    private static final int MSG = 1;
    private boolean mCancelled = false;

    // handles the periodic ticks
    private Handler mHandler = new Handler() {

        // The no-argument Handler binds to the Looper of the thread that builds the task, so
        // onTick runs on that thread.
        @Override
        public void handleMessage(Message msg) {

            // This locks the same monitor as cancel() and start(), so a cancel that takes the lock
            // first stops the chain before the next onTick. Each tick queues the next one, so the
            // period is mInterval plus onTick's running time.
            synchronized (BannerTimerTask.this) {
                if (mCancelled) {
                    return;
                }
                onTick();
                sendMessageDelayed(obtainMessage(MSG), mInterval);
            }
        }
    };
}
