/*
 * Binds the three views of a SiteCityHolder from a city-row layout: bind looks up each view by id
 * and casts it into the holder's field, and unbind sets the same three fields back to null.
 */
package com.pridador.benlaiguofang.features.siteselection.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class SiteCityBeanAdapter$SiteCityHolder$$ViewBinder<T extends SiteCityBeanAdapter.SiteCityHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up as required, so a layout missing one of these ids fails the bind; the
     * quoted field name labels that failure.
     */
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_alphabet, "field 'tvAlphabet'");
        target.tvAlphabet = finder.castView(view, R.id.tv_alphabet, "field 'tvAlphabet'");
        view = finder.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName'");
        target.tvCityName = finder.castView(view, R.id.tv_city_name, "field 'tvCityName'");
        view = finder.findRequiredView(source, R.id.rl_city, "field 'rlCity'");
        target.rlCity = finder.castView(view, R.id.rl_city, "field 'rlCity'");
    }

    @Override public void unbind(T target) {
        target.tvAlphabet = null;
        target.tvCityName = null;
        target.rlCity = null;
    }
}
