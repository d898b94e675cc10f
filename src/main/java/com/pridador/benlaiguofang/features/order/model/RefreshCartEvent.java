package com.pridador.benlaiguofang.features.order.model;

/**
 * Has no fields; receiving the event is the whole signal.
 */
public class RefreshCartEvent {

    /**
     * 点击
     * 【继续购买】
     * 通知
     * 商品列表页面
     * 刷新购物车数量
     */
    public RefreshCartEvent() {
    }
}
