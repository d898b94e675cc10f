/*
 * Finds the gift row's image, quantity, name, state and container views by id and assigns each,
 * cast to its widget type, to the matching GiftAdapter.ViewHolder field. unbind nulls the same
 * five fields.
 */
package com.pridador.benlaiguofang.features.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

/**
 * ViewBinder for class: com.pridador.benlaiguofang.features.order.GiftAdapter$ViewHolder
 */
public class GiftAdapter$ViewHolder$$ViewBinder<T extends com.pridador.benlaiguofang.features.order.GiftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /** {@inheritDoc} */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails right away, naming the field, if the id is missing from the row layout
        // or the view has a different type.
        view = finder.findRequiredView(source, R.id.sdv_gift, "field 'sdvGift'");
        target.sdvGift = (ImageView) finder.castView(view, R.id.sdv_gift, "field 'sdvGift'");
        view = finder.findRequiredView(source, R.id.tv_gift_num, "field 'tvGiftNum'");
        target.tvGiftNum = (TextView) finder.castView(view, R.id.tv_gift_num, "field 'tvGiftNum'");
        view = finder.findRequiredView(source, R.id.tv_gift_name, "field 'tvGiftName'");
        target.tvGiftName = (TextView) finder.castView(view, R.id.tv_gift_name, "field 'tvGiftName'");
        view = finder.findRequiredView(source, R.id.tv_gift_state, "field 'tvGiftState'");
        target.tvGiftState = (TextView) finder.castView(view, R.id.tv_gift_state, "field 'tvGiftState'");
        // rlGift is the view that later gets the click listener and is enabled or disabled per
        // row.
        view = finder.findRequiredView(source, R.id.rl_gift, "field 'rlGift'");
        target.rlGift = (RelativeLayout) finder.castView(view, R.id.rl_gift, "field 'rlGift'");
    }

    /** {@inheritDoc} */
    @Override
    public void unbind(T target) {
        // Clears the holder's references to the row's views; every field read after this gives
        // null.
        target.sdvGift = null;
        target.tvGiftNum = null;
        target.tvGiftName = null;
        target.tvGiftState = null;
        target.rlGift = null;
    }
}
