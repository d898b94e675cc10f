package com.pridador.benlaiguofang.app;

import com.pridador.benlaiguofang.util.Logger;

/**
 * 崩溃处理器. Records an uncaught exception (the log, and the recent-crash flag in
 * PreferencesData) and then hands it on to the handler installed before, so the system or the
 * crash reporter still ends the process and reports it.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private final Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        mDefaultHandler = defaultHandler;
    }

    /**
     * Installs the handler for every thread of the process. A second call installs nothing more,
     * so a crash is recorded once.
     */
    public static void init() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current instanceof CrashHandler) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(current));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            Logger.e("Uncaught exception in thread " + thread.getName(), throwable);
            PreferencesData.setRecentCrashed(true);
        } catch (Throwable recordFailure) {
            // Recording must never stop the crash from reaching the previous handler.
            Logger.e(TAG, "crash not recorded: " + recordFailure);
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
