/*
 * Connects the activity's four view fields to views in the layout and sends clicks on the two
 * buttons to the activity's one onClick method. bind looks each view up by id and casts it to the
 * field's type. The description string passed with each lookup names the field, or the field and
 * method, so a missing view gives an error that points at them. unbind clears the same four
 * fields.
 */
package com.pridador.benlaiguofang.features.personal.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

public class SOStatisticsActivity$$ViewBinder<T extends SOStatisticsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rvStatistics = finder.<RecyclerView>castView((View) finder.findRequiredView(source, R.id.rv_statistics, "field 'rvStatistics'"), R.id.rv_statistics, "field 'rvStatistics'");
        target.unCountent = finder.<RelativeLayout>castView((View) finder.findRequiredView(source, R.id.rl_unContent, "field 'unCountent'"), R.id.rl_unContent, "field 'unCountent'");
        View view;
        // One lookup serves both the field and the click listener, which is why its description
        // names both.
        view = (View) finder.findRequiredView(source, R.id.btn_cart_random, "field 'btnCartRandom' and method 'onClick'");
        target.btnCartRandom = finder.<TextView>castView(view, R.id.btn_cart_random, "field 'btnCartRandom'");
        // ButterKnife's debouncing listener drops rapid repeated clicks before calling doClick, so
        // onClick runs once for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_cart_discount, "field 'btnCartDiscount' and method 'onClick'");
        target.btnCartDiscount = finder.<TextView>castView(view, R.id.btn_cart_discount, "field 'btnCartDiscount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here. The listeners set in bind stay on the views.
        target.rvStatistics = null;
        target.unCountent = null;
        target.btnCartRandom = null;
        target.btnCartDiscount = null;
    }
}
