/*
 * Binds MyOrderDetailsActivity's view fields to the views of its layout and releases them again.
 * bind looks up each view by resource id, casts it to the field's declared type and stores it on
 * the activity. It also attaches the click handler for the product-count row. unbind sets every
 * field back to null. Each field declared here must match an @Bind field in the activity, and
 * every id must exist in the layout that bind searches.
 */
package com.pridador.benlaiguofang.features.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

/**
 * ButterKnife finds this binder for the activity class and hands bind and unbind to it. The type
 * parameter lets the same binder serve any subclass of the activity.
 */
public class MyOrderDetailsActivity$$ViewBinder<T extends MyOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is filled in two steps. findRequiredView fetches the view by id from source and
     * fails with an error naming the quoted field when the id is absent. castView then converts
     * the view to the field's type and fails the same way on a mismatch. So if a layout drops or
     * retypes one of these ids, the screen breaks at bind time rather than at first use.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused as scratch for every lookup; only the value from the current findRequiredView and
        // castView pair matters.
        View view;
        // Each findRequiredView and castView pair must name the same id, or the field gets a view
        // that was never checked for its own id.
        view = (View) finder.findRequiredView(source, R.id.rv_order_details, "field 'rvOrderDetails'");
        target.rvOrderDetails = (RecyclerView) finder.castView(view, R.id.rv_order_details, "field 'rvOrderDetails'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_number_default, "field 'tvOrderNumberDefault'");
        target.tvOrderNumberDefault = (TextView) finder.castView(view, R.id.tv_order_number_default, "field 'tvOrderNumberDefault'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_state_default, "field 'tvOrderStateDefault'");
        target.tvOrderStateDefault = (TextView) finder.castView(view, R.id.tv_order_state_default, "field 'tvOrderStateDefault'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_time_default, "field 'tvOrderTimeDefault'");
        target.tvOrderTimeDefault = (TextView) finder.castView(view, R.id.tv_order_time_default, "field 'tvOrderTimeDefault'");
        view = (View) finder.findRequiredView(source, R.id.tv_recevier_default, "field 'tvRecevierDefault'");
        target.tvRecevierDefault = (TextView) finder.castView(view, R.id.tv_recevier_default, "field 'tvRecevierDefault'");
        view = (View) finder.findRequiredView(source, R.id.tv_tel_default, "field 'tvTelDefault'");
        target.tvTelDefault = (TextView) finder.castView(view, R.id.tv_tel_default, "field 'tvTelDefault'");
        view = (View) finder.findRequiredView(source, R.id.tv_addr_default, "field 'tvAddrDefault'");
        target.tvAddrDefault = (TextView) finder.castView(view, R.id.tv_addr_default, "field 'tvAddrDefault'");
        view = (View) finder.findRequiredView(source, R.id.tv_total_num, "field 'tvTotalNum'");
        target.tvTotalNum = (TextView) finder.castView(view, R.id.tv_total_num, "field 'tvTotalNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
        target.tvTotalPrice = (TextView) finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
        view = (View) finder.findRequiredView(source, R.id.rv_ems_details, "field 'rvEmsDetails'");
        target.rvEmsDetails = (RecyclerView) finder.castView(view, R.id.rv_ems_details, "field 'rvEmsDetails'");
        view = (View) finder.findRequiredView(source, R.id.tv_other, "field 'tvOther'");
        target.tvOther = (TextView) finder.castView(view, R.id.tv_other, "field 'tvOther'");
        view = (View) finder.findRequiredView(source, R.id.iv_other, "field 'ivOther'");
        target.ivOther = (ImageView) finder.castView(view, R.id.iv_other, "field 'ivOther'");
        view = (View) finder.findRequiredView(source, R.id.rl_other, "field 'rlOther'");
        target.rlOther = (RelativeLayout) finder.castView(view, R.id.rl_other, "field 'rlOther'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_soAmt, "field 'tvOrderSoAmt'");
        target.tvOrderSoAmt = (TextView) finder.castView(view, R.id.tv_order_soAmt, "field 'tvOrderSoAmt'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_discountAmt, "field 'tvOrderDiscountAmt'");
        target.tvOrderDiscountAmt = (TextView) finder.castView(view, R.id.tv_order_discountAmt, "field 'tvOrderDiscountAmt'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_cash_coupon, "field 'tvOrderCashCoupon'");
        target.tvOrderCashCoupon = (TextView) finder.castView(view, R.id.tv_order_cash_coupon, "field 'tvOrderCashCoupon'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_point, "field 'tvOrderPoint'");
        target.tvOrderPoint = (TextView) finder.castView(view, R.id.tv_order_point, "field 'tvOrderPoint'");
        // llPrice3 and llPrice4 are bound as LinearLayout because the activity shows or hides them
        // as whole rows, not as text.
        view = (View) finder.findRequiredView(source, R.id.ll_price3, "field 'llPrice3'");
        target.llPrice3 = (LinearLayout) finder.castView(view, R.id.ll_price3, "field 'llPrice3'");
        view = (View) finder.findRequiredView(source, R.id.ll_price4, "field 'llPrice4'");
        target.llPrice4 = (LinearLayout) finder.castView(view, R.id.ll_price4, "field 'llPrice4'");
        // The description names both the field and the onClick method because this one view serves
        // both bindings, so a missing ll_count reports both in its error.
        view = (View) finder.findRequiredView(source, R.id.ll_count, "field 'llCount' and method 'onClick'");
        target.llCount = (LinearLayout) finder.castView(view, R.id.ll_count, "field 'llCount'");
        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable step it posts after each accepted click. A rapid double tap therefore toggles
        // the product list once, instead of opening and closing it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                // target is final so the anonymous listener can capture it; the click reaches the
                // activity's onClick, which flips the expanded state of the product list.
                target.onClick();
            }
        });
        // btn_contract is cast to TextView, so the layout may declare it as a TextView or any
        // subclass of it, such as Button.
        view = (View) finder.findRequiredView(source, R.id.btn_contract, "field 'btnContract'");
        target.btnContract = (TextView) finder.castView(view, R.id.btn_contract, "field 'btnContract'");
        view = (View) finder.findRequiredView(source, R.id.rl_order_sign_time, "field 'rlOrderSignTime'");
        target.rlOrderSignTime = (RelativeLayout) finder.castView(view, R.id.rl_order_sign_time, "field 'rlOrderSignTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_sign_time, "field 'tvOrderSignTime'");
        target.tvOrderSignTime = (TextView) finder.castView(view, R.id.tv_order_sign_time, "field 'tvOrderSignTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
        target.tvDeliveryTime = (TextView) finder.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = (TextView) finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = (View) finder.findRequiredView(source, R.id.rv_chuku_details, "field 'rvChukuDetails'");
        target.rvChukuDetails = (RecyclerView) finder.castView(view, R.id.rv_chuku_details, "field 'rvChukuDetails'");
        view = (View) finder.findRequiredView(source, R.id.tv_chuku_soAmt, "field 'tvChukuSoAmt'");
        target.tvChukuSoAmt = (TextView) finder.castView(view, R.id.tv_chuku_soAmt, "field 'tvChukuSoAmt'");
        view = (View) finder.findRequiredView(source, R.id.ll_order_chukumingxi, "field 'llOrderChukumingxi'");
        target.llOrderChukumingxi = (LinearLayout) finder.castView(view, R.id.ll_order_chukumingxi, "field 'llOrderChukumingxi'");
        view = (View) finder.findRequiredView(source, R.id.tv_should_pay_time, "field 'tvShouldPayTime'");
        target.tvShouldPayTime = (TextView) finder.castView(view, R.id.tv_should_pay_time, "field 'tvShouldPayTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'");
        target.tvPay = (TextView) finder.castView(view, R.id.tv_pay, "field 'tvPay'");
        view = (View) finder.findRequiredView(source, R.id.rl_pay_bottom, "field 'rlPayBottom'");
        target.rlPayBottom = (RelativeLayout) finder.castView(view, R.id.rl_pay_bottom, "field 'rlPayBottom'");
    }

    /**
     * Clears every field that bind assigned, in the same order, so the activity stops referencing
     * the views. After this, these fields read as null until bind runs again.
     */
    @Override public void unbind(T target) {
        target.rvOrderDetails = null;
        target.tvOrderNumberDefault = null;
        target.tvOrderStateDefault = null;
        target.tvOrderTimeDefault = null;
        target.tvRecevierDefault = null;
        target.tvTelDefault = null;
        target.tvAddrDefault = null;
        target.tvTotalNum = null;
        target.tvTotalPrice = null;
        target.rvEmsDetails = null;
        target.tvOther = null;
        target.ivOther = null;
        target.rlOther = null;
        target.tvOrderSoAmt = null;
        target.tvOrderDiscountAmt = null;
        target.tvOrderCashCoupon = null;
        target.tvOrderPoint = null;
        target.llPrice3 = null;
        target.llPrice4 = null;
        target.llCount = null;
        target.btnContract = null;
        target.rlOrderSignTime = null;
        target.tvOrderSignTime = null;
        target.tvDeliveryTime = null;
        target.tvRemark = null;
        target.rvChukuDetails = null;
        target.tvChukuSoAmt = null;
        target.llOrderChukumingxi = null;
        target.tvShouldPayTime = null;
        target.tvPay = null;
        target.rlPayBottom = null;
    }
}
