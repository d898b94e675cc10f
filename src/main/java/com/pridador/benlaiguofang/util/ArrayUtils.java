package com.pridador.benlaiguofang.util;

/**
 * 数组相关的工具类
 */
public class ArrayUtils {

    /**
     * True for a null array or one with no elements.
     */
    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }
}
