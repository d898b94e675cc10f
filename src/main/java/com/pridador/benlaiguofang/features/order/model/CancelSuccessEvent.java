package com.pridador.benlaiguofang.features.order.model;

/**
 *
 * describe：标记订单已取消
 */

public class CancelSuccessEvent {

}
