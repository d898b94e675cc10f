/*
 * Connects an order-details row holder to its layout. bind finds the title, price, clickable area
 * and no-coupon icon views by id and stores them in the matching MyOrderDetailsAdatper.ViewHolder
 * fields, and unbind sets those four fields back to null. Each lookup is required, so a row layout
 * that is missing any id, or holds a view of another type under it, makes bind fail. The quoted
 * field name identifies which one.
 */
package com.pridador.benlaiguofang.features.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class MyOrderDetailsAdatper$ViewHolder$$ViewBinder<T extends MyOrderDetailsAdatper.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_details_title, "field 'tvOrderDetailsTitle'");
    target.tvOrderDetailsTitle = finder.castView(view, R.id.tv_order_details_title, "field 'tvOrderDetailsTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_details_price, "field 'tvOrderDetailsPrice'");
    target.tvOrderDetailsPrice = finder.castView(view, R.id.tv_order_details_price, "field 'tvOrderDetailsPrice'");
    view = finder.findRequiredView(source, R.id.ll_item_click, "field 'llItemClick'");
    target.llItemClick = finder.castView(view, R.id.ll_item_click, "field 'llItemClick'");
    view = finder.findRequiredView(source, R.id.iv_no_privilege, "field 'ivNoPrivilege'");
    target.ivNoPrivilege = finder.castView(view, R.id.iv_no_privilege, "field 'ivNoPrivilege'");
  }

  @Override public void unbind(T target) {
    target.tvOrderDetailsTitle = null;
    target.tvOrderDetailsPrice = null;
    target.llItemClick = null;
    target.ivNoPrivilege = null;
  }
}
