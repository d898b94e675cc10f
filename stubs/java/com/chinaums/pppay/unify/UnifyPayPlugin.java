package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

/**
 * Stand-in for the chinaums unified pay SDK, written for this project (the pay service is not
 * rebuilt): a billing stand-in that never takes a payment. Every request is answered as unpaid,
 * with a short notice, so the order stays unpaid.
 */
public class UnifyPayPlugin {

    private static final String TAG = "UnifyPayPlugin";

    private final Context context;

    private UnifyPayPlugin(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UnifyPayPlugin getInstance(Context context) {
        return new UnifyPayPlugin(context);
    }

    /** Callers may send from a worker thread; the notice is shown on the main thread. */
    public void sendPayRequest(UnifyPayRequest request) {
        Log.i(TAG, "payChannel " + request.payChannel + ", payData " + request.payData + ": not paid");
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(context, "支付未完成", Toast.LENGTH_SHORT).show());
    }
}
