/*
 * Finds the RecyclerView with id rv_gift in the source and assigns it to GiftActivity's rvGift
 * field. If the id is absent or the view has another type, it fails with the field's name; unbind
 * sets the field back to null.
 */
package com.pridador.benlaiguofang.features.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

/**
 * ViewBinder for class: com.pridador.benlaiguofang.features.order.GiftActivity
 */
public class GiftActivity$$ViewBinder<T extends com.pridador.benlaiguofang.features.order.GiftActivity> implements ButterKnife.ViewBinder<T> {
    /** {@inheritDoc} */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_gift, "field 'rvGift'");
        target.rvGift = (RecyclerView) finder.castView(view, R.id.rv_gift, "field 'rvGift'");
    }

    /** {@inheritDoc} */
    @Override
    public void unbind(T target) {
        target.rvGift = null;
    }
}
