/*
 * Callback through which the home adapter reports a tap in the spike strip.
 */
package com.pridador.benlaiguofang.features.home.adapter;

public interface InnerClick {
    void innerClick(int position);
}
