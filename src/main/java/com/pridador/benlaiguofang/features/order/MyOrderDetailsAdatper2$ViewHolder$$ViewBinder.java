/*
 * Connects the six view fields of the order-details row holder to the views in an inflated row,
 * and clears them again. bind looks up each id in source through the ButterKnife finder, casts the
 * view to the field's type and stores it on the target; unbind nulls the same six fields.
 */
package com.pridador.benlaiguofang.features.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class MyOrderDetailsAdatper2$ViewHolder$$ViewBinder<T extends MyOrderDetailsAdatper2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at bind time if the row layout lacks the id, and the description string
   * names the field in that failure. castView likewise reports a view whose type does not match
   * the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_details_title, "field 'tvOrderDetailsTitle'");
    target.tvOrderDetailsTitle = (TextView) finder.castView(view, R.id.tv_order_details_title, "field 'tvOrderDetailsTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_details_price, "field 'tvOrderDetailsPrice'");
    target.tvOrderDetailsPrice = (TextView) finder.castView(view, R.id.tv_order_details_price, "field 'tvOrderDetailsPrice'");
    view = finder.findRequiredView(source, R.id.ll_item_click, "field 'llItemClick'");
    target.llItemClick = (LinearLayout) finder.castView(view, R.id.ll_item_click, "field 'llItemClick'");
    view = finder.findRequiredView(source, R.id.iv_no_privilege, "field 'ivNoPrivilege'");
    target.ivNoPrivilege = (ImageView) finder.castView(view, R.id.iv_no_privilege, "field 'ivNoPrivilege'");
    // The field names keep their get prefix here because they must match the holder's fields
    // exactly.
    view = finder.findRequiredView(source, R.id.tv_order_details_shuoming1, "field 'getTvOrderDetailsShuoming1'");
    target.getTvOrderDetailsShuoming1 = (TextView) finder.castView(view, R.id.tv_order_details_shuoming1, "field 'getTvOrderDetailsShuoming1'");
    view = finder.findRequiredView(source, R.id.tv_order_details_shuoming2, "field 'getTvOrderDetailsShuoming2'");
    target.getTvOrderDetailsShuoming2 = (TextView) finder.castView(view, R.id.tv_order_details_shuoming2, "field 'getTvOrderDetailsShuoming2'");
  }

  /**
   * Clears every field that bind set, so the target no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.tvOrderDetailsTitle = null;
    target.tvOrderDetailsPrice = null;
    target.llItemClick = null;
    target.ivNoPrivilege = null;
    target.getTvOrderDetailsShuoming1 = null;
    target.getTvOrderDetailsShuoming2 = null;
  }
}
