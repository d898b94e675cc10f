/*
 * Declares coupon operations: choosing a coupon, with or without a source value, and loading
 * coupons by page and type.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.model;

public interface ICouponLogic {

    public void chooseCoupon(String couponCode, int type);

    public void chooseCoupon(String couponCode);

    public void getNewCouponInfo(int pagenum, String couponType);
}
