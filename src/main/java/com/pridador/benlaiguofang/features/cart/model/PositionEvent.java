package com.pridador.benlaiguofang.features.cart.model;

/**
 * Asks HomeActivity to switch to the tab at index (0 首页, 1 商城, 2 个人中心, 3 购物车,
 * 4 在线客服); other indexes fall back to 首页.
 * needRefreshStore asks the store tab to reload its list as well; it is false unless set.
 */
public class PositionEvent {

    private int index;

    private boolean needRefreshStore;

    public PositionEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public boolean isNeedRefreshStore() {
        return needRefreshStore;
    }

    public void setNeedRefreshStore(boolean needRefreshStore) {
        this.needRefreshStore = needRefreshStore;
    }
}
