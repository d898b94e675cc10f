package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the PLDroidPlayer library, written for this project: named integer settings handed
 * to the player with PLVideoTextureView.setAVOptions. The player here reads "timeout" (ms allowed
 * for opening a source) and ignores the rest.
 */
public class AVOptions {

    private final Map<String, Integer> values = new HashMap<>();

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Integer value = values.get(key);
        return value == null ? defaultValue : value;
    }
}
