package com.pridador.benlaiguofang.util;

import android.util.Log;

/**
 * 长日志输出工具类. Logcat cuts a single line at about 4000 bytes, so long texts such as whole
 * response bodies are printed in pieces.
 */
public class LogUtil {

    /**
     * Prints the text with Log.d in consecutive pieces of at most showCount characters, e.g. a
     * 7000-character body with showCount 3076 gives pieces of 3076, 3076 and 848.
     */
    public static void showLargeLog(String logContent, int showCount, String tag) {
        if (logContent == null) {
            Log.d(tag, "null");
            return;
        }
        int start = 0;
        do {
            int end = Math.min(start + showCount, logContent.length());
            Log.d(tag, logContent.substring(start, end));
            start = end;
        } while (start < logContent.length());
    }
}
