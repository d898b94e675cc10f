/*
 * Extends BaseExtra with a single soid string, which stays null until setSoid is called.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.base.BaseExtra;

public class MyOrderExtra extends BaseExtra {
    private String soid;

    public String getSoid() {
        return soid;
    }

    public void setSoid(String soid) {
        this.soid = soid;
    }
}
