package com.pridador.benlaiguofang.util;

import android.os.Environment;

/**
 * 存储相关的工具类
 */
public class StorageUtils {

    /**
     * True when the shared external storage is mounted for reading and writing.
     */
    public static boolean isExistSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
