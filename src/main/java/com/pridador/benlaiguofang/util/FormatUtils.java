package com.pridador.benlaiguofang.util;

/**
 * 字符串与数值之间的转换工具类. A null or unparsable string gives the default value instead of
 * throwing.
 */
public class FormatUtils {

    public static int strToInt(String str) {
        return strToInt(str, 0);
    }

    /**
     * Surrounding spaces are ignored, so " 12 " gives 12; "12.5" and "abc" give the default.
     */
    public static int strToInt(String str, int defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static double strToDouble(String str) {
        return strToDouble(str, 0);
    }

    public static double strToDouble(String str, double defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * "true" in any case and "1" give true; anything else, null included, gives false.
     */
    public static boolean strToBoolean(String str) {
        if (str == null) {
            return false;
        }
        String value = str.trim();
        return Boolean.parseBoolean(value) || "1".equals(value);
    }
}
