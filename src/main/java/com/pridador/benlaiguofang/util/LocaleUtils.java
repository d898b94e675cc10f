package com.pridador.benlaiguofang.util;

import java.util.Locale;

/**
 * 语言区域工具类
 */
public class LocaleUtils {

    /**
     * The device's default locale as an Accept-Language value: language and country joined by
     * a hyphen, e.g. "zh-CN", or the language alone, e.g. "zh", when no country is set.
     */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (country == null || country.length() == 0) {
            return language;
        }
        return language + "-" + country;
    }
}
