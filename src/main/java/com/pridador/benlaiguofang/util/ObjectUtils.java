package com.pridador.benlaiguofang.util;

/**
 * 对象相关的工具类
 */
public class ObjectUtils {

    /**
     * True for a null array or one with no elements, e.g. an Object... argument passed nothing.
     */
    public static boolean isEmpty(Object[] objects) {
        return objects == null || objects.length == 0;
    }
}
