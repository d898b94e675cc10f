/*
 * Connects MyOrderActivity's view fields to its inflated layout through ButterKnife's binder
 * contract. bind looks up twenty views by resource id and stores each one into the activity's
 * package-visible field of the same name. unbind clears the same twenty fields. The ids and field
 * names here must match the @Bind annotations in the activity, so a field added or removed there
 * needs a matching line in both methods. bind must run after the layout is set and before any code
 * reads the fields.
 */
package com.pridador.benlaiguofang.features.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Generic over the activity type, so the binder accepts MyOrderActivity or a subclass of it. It
 * keeps no state of its own; every result lands in the target's fields.
 */
public class MyOrderActivity$$ViewBinder<T extends com.pridador.benlaiguofang.features.order.MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks up the id in source and fails with an error naming the
   * quoted field if the view is absent. castView then checks the view against the field's declared
   * class and fails with the same description on a mismatch. So a layout that lacks one of these
   * ids, or holds it under another widget type, stops binding at that line, with the fields above
   * it already set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rvOrder = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_order, "field 'rvOrder'"), R.id.rv_order, "field 'rvOrder'");
    target.orderListRbWaitpay = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.order_list_rb_waitpay, "field 'orderListRbWaitpay'"), R.id.order_list_rb_waitpay, "field 'orderListRbWaitpay'");
    target.orderListRbUnpay = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.order_list_rb_unpay, "field 'orderListRbUnpay'"), R.id.order_list_rb_unpay, "field 'orderListRbUnpay'");
    target.orderListRbDistribution = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.order_list_rb_distribution, "field 'orderListRbDistribution'"), R.id.order_list_rb_distribution, "field 'orderListRbDistribution'");
    target.orderListRbCompleted = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.order_list_rb_completed, "field 'orderListRbCompleted'"), R.id.order_list_rb_completed, "field 'orderListRbCompleted'");
    target.orderListRbCancel = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.order_list_rb_cancel, "field 'orderListRbCancel'"), R.id.order_list_rb_cancel, "field 'orderListRbCancel'");
    target.orderListRadioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.order_list_radio_group, "field 'orderListRadioGroup'"), R.id.order_list_radio_group, "field 'orderListRadioGroup'");
    target.orderListTabLlBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.order_list_tab_ll_bar, "field 'orderListTabLlBar'"), R.id.order_list_tab_ll_bar, "field 'orderListTabLlBar'");
    target.rvOrderNone = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rv_order_none, "field 'rvOrderNone'"), R.id.rv_order_none, "field 'rvOrderNone'");
    target.pfOrderPtrFrame = (PtrClassicFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.pf_order_ptr_frame, "field 'pfOrderPtrFrame'"), R.id.pf_order_ptr_frame, "field 'pfOrderPtrFrame'");
    target.waitPayBadge = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_waitpay_badge, "field 'waitPayBadge'"), R.id.btn_waitpay_badge, "field 'waitPayBadge'");
    target.unPayBadge = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_unpay_badge, "field 'unPayBadge'"), R.id.btn_unpay_badge, "field 'unPayBadge'");
    target.deliveryBadge = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_delivery_badge, "field 'deliveryBadge'"), R.id.btn_delivery_badge, "field 'deliveryBadge'");
    target.outOfStockBadge = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_outofstock_badge, "field 'outOfStockBadge'"), R.id.btn_outofstock_badge, "field 'outOfStockBadge'");
    target.unPayBadge1 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_unpay_badge1, "field 'unPayBadge1'"), R.id.btn_unpay_badge1, "field 'unPayBadge1'");
    target.deliveryBadge1 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_delivery_badge1, "field 'deliveryBadge1'"), R.id.btn_delivery_badge1, "field 'deliveryBadge1'");
    target.outOfStockBadge1 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_outofstock_badge1, "field 'outOfStockBadge1'"), R.id.btn_outofstock_badge1, "field 'outOfStockBadge1'");
    target.llTopZhanwei = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_top_zhanwei, "field 'llTopZhanwei'"), R.id.ll_top_zhanwei, "field 'llTopZhanwei'");
    target.llTopZhanwei1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_top_zhanwei1, "field 'llTopZhanwei1'"), R.id.ll_top_zhanwei1, "field 'llTopZhanwei1'");
    target.tvPrompot = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_prompot, "field 'tvPrompot'"), R.id.tv_prompot, "field 'tvPrompot'");
  }

  /**
   * Nulls the same twenty fields that bind filled, in the same order, so the activity no longer
   * holds view references. Any activity code that reads one of these fields after unbind sees
   * null.
   */
  @Override
  public void unbind(T target) {
    target.rvOrder = null;
    target.orderListRbWaitpay = null;
    target.orderListRbUnpay = null;
    target.orderListRbDistribution = null;
    target.orderListRbCompleted = null;
    target.orderListRbCancel = null;
    target.orderListRadioGroup = null;
    target.orderListTabLlBar = null;
    target.rvOrderNone = null;
    target.pfOrderPtrFrame = null;
    target.waitPayBadge = null;
    target.unPayBadge = null;
    target.deliveryBadge = null;
    target.outOfStockBadge = null;
    target.unPayBadge1 = null;
    target.deliveryBadge1 = null;
    target.outOfStockBadge1 = null;
    target.llTopZhanwei = null;
    target.llTopZhanwei1 = null;
    target.tvPrompot = null;
  }
}
