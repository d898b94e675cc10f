/*
 * Callback contract CouponPresenter uses to push coupon groups, counts and errors to the coupon
 * list screen.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.view;

import com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean.CouponGroupBean;

import java.util.List;

public interface ICouponView {
    void showErrorMsg(String msg);
    void clearCoupons();
    void onFetchCoupons(List<CouponGroupBean> coupons);

    /**
     * CouponPresenter passes valid, used and not-valid counts in this order.
     */
    void setCount(int usable, int unAvailableCounts, int disabled);
    void jumpToBindPage();
    void setCouponVisible(boolean isVisible);

    String getCouponFromType();
    //刷新优惠券列表
     void refreshCoupons();
}
