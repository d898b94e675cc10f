/*
 * Serializable base holding one extra name in a static field, so every instance and subclass
 * shares it and serialization never writes it.
 */
package com.pridador.benlaiguofang.base;

import java.io.Serializable;

public class BaseExtra implements Serializable {

    public static final long serialVersionUID = 1L;

    protected static String extraName;

    public static String getExtraName() {
        return extraName;
    }

    public static void setExtraName(String extraName) {
        BaseExtra.extraName = extraName;
    }

}
