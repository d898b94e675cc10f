/*
 * Wires the address screen's RecyclerView and empty-state FrameLayout into an
 * AddressManagerActivity from its layout, and clears both references again on unbind.
 */
package com.pridador.benlaiguofang.features.personal.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class AddressManagerActivity$$ViewBinder<T extends AddressManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is missing from the
        // layout, and castView fails if the found view is not a RecyclerView.
        target.rvAddress = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_address, "field 'rvAddress'"), R.id.rv_address, "field 'rvAddress'");
        target.layoutNoData = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'"), R.id.layout_no_data, "field 'layoutNoData'");
    }

    @Override public void unbind(T target) {
        target.rvAddress = null;
        target.layoutNoData = null;
    }
}
