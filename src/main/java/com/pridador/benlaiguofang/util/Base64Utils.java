package com.pridador.benlaiguofang.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编码工具类
 */
public class Base64Utils {

    /**
     * Encodes the UTF-8 bytes of the string as Base64 on one line, with no trailing line break,
     * e.g. "13800000000" gives "MTM4MDAwMDAwMDA=".
     */
    public static String getStringToBase64(String str) {
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
