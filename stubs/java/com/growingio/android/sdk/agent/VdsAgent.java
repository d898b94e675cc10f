package com.growingio.android.sdk.agent;

import android.view.View;
import android.widget.Toast;

/**
 * Stand-in for the GrowingIO analytics SDK, written for this project (nothing is collected or
 * sent): the hooks that instrumented code calls. onClick records nothing. The show hooks show what
 * they are handed. isRightClass answers false, so the hooks that instrumented code places after
 * its own show() call are skipped and nothing is shown twice.
 */
public class VdsAgent {

    public static void onClick(Object listener, View view) {
    }

    public static boolean isRightClass(String className, String methodName, String methodDesc, String targetClass) {
        return false;
    }

    public static void showToast(Toast toast) {
        toast.show();
    }
}
