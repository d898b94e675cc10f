package com.pridador.benlaiguofang.features.productlist.network;

import android.os.CountDownTimer;

/**
 * Base of the flash-sale (秒杀) countdowns: a CountDownTimer running on the main thread, so
 * subclasses may touch views in onTick and onFinish. Times are in milliseconds; start() begins the
 * countdown and cancel() stops it.
 */
public abstract class ProductTimer extends CountDownTimer {

    public ProductTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
