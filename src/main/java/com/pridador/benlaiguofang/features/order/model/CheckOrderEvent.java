package com.pridador.benlaiguofang.features.order.model;

/**
 * 标记订单已签收
 */
public class CheckOrderEvent {

}
