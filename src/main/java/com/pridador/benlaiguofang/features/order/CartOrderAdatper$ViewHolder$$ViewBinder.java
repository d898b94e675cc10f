/*
 * Looks up the four views of one order-item row by resource id and stores each, cast to its widget
 * type, in the matching field of a CartOrderAdatper.ViewHolder. unbind clears the same four
 * fields.
 */
package com.pridador.benlaiguofang.features.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

/**
 * ViewBinder for class: com.pridador.benlaiguofang.features.order.CartOrderAdatper$ViewHolder
 */
public class CartOrderAdatper$ViewHolder$$ViewBinder<T extends com.pridador.benlaiguofang.features.order.CartOrderAdatper.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /** {@inheritDoc} */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when source has no view with this id, and the text names the
        // field in that error. A layout missing the id therefore fails at bind time, not later
        // through a null field.
        view = finder.findRequiredView(source, R.id.tv_order_details_title, "field 'tvOrderDetailsTitle'");
        // castView checks the found view against the field's type. The one view variable is reused
        // for every lookup, so each lookup must be cast before the next one.
        target.tvOrderDetailsTitle = (TextView) finder.castView(view, R.id.tv_order_details_title, "field 'tvOrderDetailsTitle'");
        view = finder.findRequiredView(source, R.id.tv_order_details_price, "field 'tvOrderDetailsPrice'");
        target.tvOrderDetailsPrice = (TextView) finder.castView(view, R.id.tv_order_details_price, "field 'tvOrderDetailsPrice'");
        view = finder.findRequiredView(source, R.id.ll_item_click, "field 'llItemClick'");
        target.llItemClick = (LinearLayout) finder.castView(view, R.id.ll_item_click, "field 'llItemClick'");
        view = finder.findRequiredView(source, R.id.iv_no_privilege, "field 'ivNoPrivilege'");
        target.ivNoPrivilege = (ImageView) finder.castView(view, R.id.iv_no_privilege, "field 'ivNoPrivilege'");
    }

    /** {@inheritDoc} */
    @Override
    public void unbind(T target) {
        // Nulls every field that bind filled, so the holder no longer refers to the row's views.
        // Reading a field after this gives null.
        target.tvOrderDetailsTitle = null;
        target.tvOrderDetailsPrice = null;
        target.llItemClick = null;
        target.ivNoPrivilege = null;
    }
}
