package com.pridador.benlaiguofang.features.personal.model;

/**
 * 刷新绑定优惠券的相关页面
 */

public class BindCouponRefresh {
}
