/*
 * Connects each widget field of a repurchase row holder to its view in the row layout, and
 * releases them again. bind looks up seven views by resource id in the source and casts each to
 * its field's type; unbind clears the same seven fields, so bind must run before the holder's
 * fields are read.
 */
package com.pridador.benlaiguofang.features.cart;

import android.view.View;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class RepurchaseAdapter$ViewHolder$$ViewBinder<T extends RepurchaseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with an error quoting the given field description when the id is
        // missing from the layout, so a renamed id shows up at bind time rather than as a null
        // field later.
        view = (View) finder.findRequiredView(source, R.id.iv_convertibility, "field 'ivConvertibility'");
        // castView converts the found View to the declared type of the field it is assigned to,
        // here ImageView.
        target.ivConvertibility = finder.castView(view, R.id.iv_convertibility, "field 'ivConvertibility'");
        view = (View) finder.findRequiredView(source, R.id.cb_repurchase_item, "field 'cbRepurchaseItem'");
        target.cbRepurchaseItem = finder.castView(view, R.id.cb_repurchase_item, "field 'cbRepurchaseItem'");
        view = (View) finder.findRequiredView(source, R.id.sdv_repurchase_item, "field 'sdvRepurchaseItem'");
        target.sdvRepurchaseItem = finder.castView(view, R.id.sdv_repurchase_item, "field 'sdvRepurchaseItem'");
        view = (View) finder.findRequiredView(source, R.id.tv_repurchase_title, "field 'tvRepurchaseTitle'");
        target.tvRepurchaseTitle = finder.castView(view, R.id.tv_repurchase_title, "field 'tvRepurchaseTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_repurchase_price, "field 'tvRepurchasePrice'");
        target.tvRepurchasePrice = finder.castView(view, R.id.tv_repurchase_price, "field 'tvRepurchasePrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_repurchase_crossed_price, "field 'tvRepurchaseCrossedPrice'");
        target.tvRepurchaseCrossedPrice = finder.castView(view, R.id.tv_repurchase_crossed_price, "field 'tvRepurchaseCrossedPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_repurchase_button, "field 'button'");
        target.button = finder.castView(view, R.id.tv_repurchase_button, "field 'button'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the holder's references to the row's views.
        target.ivConvertibility = null;
        target.cbRepurchaseItem = null;
        target.sdvRepurchaseItem = null;
        target.tvRepurchaseTitle = null;
        target.tvRepurchasePrice = null;
        target.tvRepurchaseCrossedPrice = null;
        target.button = null;
    }
}
