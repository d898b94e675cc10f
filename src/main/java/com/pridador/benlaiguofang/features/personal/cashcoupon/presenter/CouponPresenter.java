/*
 * Drives the coupon list screen: getCouponList asks the coupon logic for one status of coupons,
 * and the answer is handled here as a ChangeCouponEvent from EventBus and turned into tab counts,
 * an empty-list flag and coupon groups for the view. A BindCouponRefresh event makes the view
 * reload its list. The presenter registers with EventBus when built, so its owner must call
 * onDestroy to unregister and drop the view; the event handlers skip the view once it is null.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.presenter;

import android.content.Context;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.ICouponLogic;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.NewCouponLogic;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean.CouponGroupBean;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean.NewCoupon;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.event.ChangeCouponEvent;
import com.pridador.benlaiguofang.features.personal.cashcoupon.view.ICouponView;
import com.pridador.benlaiguofang.features.personal.model.BindCouponRefresh;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.ResourcesUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CouponPresenter {
    ICouponView couponView;
    ICouponLogic couponLogic;
    public CouponPresenter(ICouponView view){
        couponView = view;
        // The view must also be a Context, otherwise this cast throws ClassCastException.
        couponLogic = new NewCouponLogic(((Context)view));
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(BindCouponRefresh event) {
        if (couponView!=null) {
            couponView.refreshCoupons();
        }
    }

    @Subscribe
    public void onEventMainThread(ChangeCouponEvent event){
        if (event.isSuccess()){
            if (couponView!=null) {
                couponView.setCount(event.getBean().getData().getValidCount(),
                        event.getBean().getData().getUsedCount(),
                        event.getBean().getData().getNotValidCount());
                couponView.clearCoupons();
                // Passes true when the valid list is empty, which the view uses to show its
                // no-coupon text.
                couponView.setCouponVisible(ListUtils.isEmpty(event.getBean().getData().getValidList()));

                // Each valid-list entry becomes one group holding its own coupon list and the
                // entry itself, kept in the order the event gives them.
                List<CouponGroupBean> validCoupons = new ArrayList<>();
                for (NewCoupon.DataBean.ValidListBean validListBean : event.getBean().getData().getValidList()) {
                    CouponGroupBean couponGroup=new CouponGroupBean(validListBean.getCashCouponJsonModelList(),validListBean);
                    validCoupons.add(couponGroup);
                }

                Logger.e("CouponPresenter", new Gson().toJson(validCoupons));
                couponView.onFetchCoupons(validCoupons);
            }
        }else if (couponView != null) {
            // A failure with no error info is shown as the no-network text; otherwise the server's
            // message is shown.
            if (event.getErrorInfo() == null) {
                couponView.showErrorMsg(ResourcesUtils.getString(R.string.request_no_network));
            } else {
                couponView.showErrorMsg(event.getErrorInfo().getErrorMsg());
            }
        }
    }


    public void getCouponList(int status) {
        couponLogic.getNewCouponInfo(status, couponView.getCouponFromType());
    }

    public void bindCoupon(){
        couponView.jumpToBindPage();
    }

    public void onDestroy() {
        couponView=null;
        EventBus.getDefault().unregister(this);
    }
}
