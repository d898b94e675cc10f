/*
 * Callback contract OrderCouponPresenter uses to push coupon entries, counts and errors to the
 * order coupon picker.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.view;

import com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean.NewCoupon;

import java.util.ArrayList;

public interface IOrderCouponView {
    void showErrorMsg(String msg);
    void clearCoupons();
    void onFetchCoupons(ArrayList<NewCoupon.DataBean.ValidListBean> coupons);
    /**
     * Receives the valid count, then the not-valid count.
     */
    void setCount(int usable, int disabled);
    void jumpToBindPage();
    void setCouponVisible(boolean isVisible);
    String getCouponFromType();
}
