/*
 * Drives the coupon picker used from an order: it loads coupons like CouponPresenter but hands the
 * view the valid-list entries themselves, and it also sends coupon choices through the logic's
 * chooseCoupon. Results arrive as ChangeCouponEvent on EventBus, with only valid and not-valid
 * counts shown. It registers with EventBus when built, so onDestroy must be called to unregister
 * and drop the view.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.presenter;

import android.content.Context;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.ICouponLogic;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.NewCouponLogic;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean.NewCoupon;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.event.ChangeCouponEvent;
import com.pridador.benlaiguofang.features.personal.cashcoupon.view.IOrderCouponView;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderCouponPresenter {
    IOrderCouponView couponView;
    ICouponLogic couponLogic;
    public OrderCouponPresenter(IOrderCouponView view){
        couponView = view;
        couponLogic = new NewCouponLogic(((Context)view));
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(ChangeCouponEvent event){
        if (event.isSuccess()){
            if (couponView!=null) {
                couponView.setCount(event.getBean().getData().getValidCount(),
                        event.getBean().getData().getNotValidCount());
                couponView.clearCoupons();
                couponView.setCouponVisible(ListUtils.isEmpty(event.getBean().getData().getValidList()));
                List<NewCoupon.DataBean.ValidListBean> validListBeans = event.getBean().getData().getValidList();
                if (!ListUtils.isEmpty(validListBeans)){
                    for(NewCoupon.DataBean.ValidListBean validListBean : validListBeans){
                        // Each entry is prepared in place by these two calls, so the view receives
                        // the same objects the event carries.
                        validListBean.setSelectCouponCount();
                        validListBean.setCashCouponMap();
                    }
                }
                // The cast requires getValidList to return an ArrayList; any other List
                // implementation throws ClassCastException here.
                couponView.onFetchCoupons((ArrayList<NewCoupon.DataBean.ValidListBean>)(validListBeans));
            }
        }else {
            // No error info means the no-network text; otherwise the server's message is shown.
            if (event.getErrorInfo() == null) {
                couponView.showErrorMsg(ResourcesUtils.getString(R.string.request_no_network));
            } else {
                couponView.showErrorMsg(event.getErrorInfo().getErrorMsg());
            }
        }
    }

    /**
     * status and the view's getCouponFromType value go to the logic unchanged.
     */
    public void getCouponList(int status) {
        couponLogic.getNewCouponInfo(status, couponView.getCouponFromType());
    }

    public void bindCoupon(){
        couponView.jumpToBindPage();
    }

    /**
     * Same request as chooseCoupon(String) but with the extra argument 2 passed to the logic.
     */
    public void trySelect(String couponCodes){
        couponLogic.chooseCoupon(couponCodes,2);
    }

    public void chooseCoupon(String couponCodes){
        couponLogic.chooseCoupon(couponCodes);
    }

    public void onDestroy() {
        couponView=null;
        EventBus.getDefault().unregister(this);
    }
}
