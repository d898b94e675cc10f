/*
 * Connects an order-list row holder to its layout. bind looks up fifteen views by resource id and
 * stores each one in the matching MyOrderAdapter.ViewHolder field, and unbind clears those fields
 * again. The holder's fields are usable only after bind has run on the row's root view, and they
 * read null after unbind. Every lookup goes through findRequiredView, so a row layout that lacks
 * any of these ids makes bind fail instead of leaving a field null. The quoted field name passed
 * with each id is what that failure message reports.
 */
package com.pridador.benlaiguofang.features.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyOrderAdapter$ViewHolder$$ViewBinder<T extends MyOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's root view. Each pair of calls first finds the view under the id, then
   * castView converts it to the field's declared type (TextView, SimpleDraweeView, FrameLayout,
   * LinearLayout or RelativeLayout). A layout whose view under an id has another type also fails
   * here. The lookups do not depend on one another, so their order carries no meaning.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_myorder_number, "field 'tvMyorderNumber'");
    target.tvMyorderNumber = finder.castView(view, R.id.tv_myorder_number, "field 'tvMyorderNumber'");
    view = finder.findRequiredView(source, R.id.tv_myorder_state, "field 'tvMyorderState'");
    target.tvMyorderState = finder.castView(view, R.id.tv_myorder_state, "field 'tvMyorderState'");
    view = finder.findRequiredView(source, R.id.tv_myorder_time, "field 'tvMyorderTime'");
    target.tvMyorderTime = finder.castView(view, R.id.tv_myorder_time, "field 'tvMyorderTime'");
    view = finder.findRequiredView(source, R.id.sdv_order_img1, "field 'sdvOrderImg1'");
    target.sdvOrderImg1 = finder.castView(view, R.id.sdv_order_img1, "field 'sdvOrderImg1'");
    view = finder.findRequiredView(source, R.id.sdv_order_img2, "field 'sdvOrderImg2'");
    target.sdvOrderImg2 = finder.castView(view, R.id.sdv_order_img2, "field 'sdvOrderImg2'");
    view = finder.findRequiredView(source, R.id.sdv_order_img3, "field 'sdvOrderImg3'");
    target.sdvOrderImg3 = finder.castView(view, R.id.sdv_order_img3, "field 'sdvOrderImg3'");
    // flOrderImg4 is the container under fl_order_img4 and is bound separately from the image
    // sdvOrderImg4 further down. The adapter uses this container as a click target for the whole
    // order.
    view = finder.findRequiredView(source, R.id.fl_order_img4, "field 'flOrderImg4'");
    target.flOrderImg4 = finder.castView(view, R.id.fl_order_img4, "field 'flOrderImg4'");
    view = finder.findRequiredView(source, R.id.ll_order_img_list, "field 'llOrderImgList'");
    target.llOrderImgList = finder.castView(view, R.id.ll_order_img_list, "field 'llOrderImgList'");
    view = finder.findRequiredView(source, R.id.btn_order_list_state, "field 'btnOrderListState'");
    target.btnOrderListState = finder.castView(view, R.id.btn_order_list_state, "field 'btnOrderListState'");
    view = finder.findRequiredView(source, R.id.btn_order_list_pay, "field 'btnOrderListPay'");
    target.btnOrderListPay = finder.castView(view, R.id.btn_order_list_pay, "field 'btnOrderListPay'");
    view = finder.findRequiredView(source, R.id.btn_order_sign_state, "field 'btnOrderSignState'");
    target.btnOrderSignState = finder.castView(view, R.id.btn_order_sign_state, "field 'btnOrderSignState'");
    view = finder.findRequiredView(source, R.id.tv_order_list_price, "field 'tvOrderListPrice'");
    target.tvOrderListPrice = finder.castView(view, R.id.tv_order_list_price, "field 'tvOrderListPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_list_number, "field 'tvOrderListNumber'");
    target.tvOrderListNumber = finder.castView(view, R.id.tv_order_list_number, "field 'tvOrderListNumber'");
    view = finder.findRequiredView(source, R.id.sdv_order_img4, "field 'sdvOrderImg4'");
    target.sdvOrderImg4 = finder.castView(view, R.id.sdv_order_img4, "field 'sdvOrderImg4'");
    view = finder.findRequiredView(source, R.id.rl_my_order, "field 'rlMyOrder'");
    target.rlMyOrder = finder.castView(view, R.id.rl_my_order, "field 'rlMyOrder'");
  }

  /**
   * Drops every view reference set by bind, so the holder no longer keeps the row's views. Any
   * field read after this is null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvMyorderNumber = null;
    target.tvMyorderState = null;
    target.tvMyorderTime = null;
    target.sdvOrderImg1 = null;
    target.sdvOrderImg2 = null;
    target.sdvOrderImg3 = null;
    target.flOrderImg4 = null;
    target.llOrderImgList = null;
    target.btnOrderListState = null;
    target.btnOrderListPay = null;
    target.btnOrderSignState = null;
    target.tvOrderListPrice = null;
    target.tvOrderListNumber = null;
    target.sdvOrderImg4 = null;
    target.rlMyOrder = null;
  }
}
