/*
 * Carries one int id in a BaseExtra subclass; the id is given at construction and can be changed
 * later through its setter.
 */
package com.pridador.benlaiguofang.features.timetobuy;

import com.pridador.benlaiguofang.base.BaseExtra;

public class SpikeExtra extends BaseExtra {
    private int sysno;

    public SpikeExtra(int sysno) {
        this.sysno = sysno;
    }

    public int getSysno() {
        return sysno;
    }

    public void setSysno(int sysno) {
        this.sysno = sysno;
    }
}
