/*
 * Wires BindCouponActivity's serial and password inputs, its prompt text and its confirm button
 * from the layout. It routes confirm clicks to the activity's onClick and drops the view
 * references on unbind.
 */
package com.pridador.benlaiguofang.features.personal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

public class BindCouponActivity$$ViewBinder<T extends BindCouponActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.number = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.number, "field 'number'"), R.id.number, "field 'number'");
        target.password = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.password, "field 'password'"), R.id.password, "field 'password'");
        target.prompt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.prompt, "field 'prompt'"), R.id.prompt, "field 'prompt'");
        View view;
        // A single lookup serves both the field and the click listener, so its description names
        // both.
        view = (View) finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = (TextView) finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        // ButterKnife's DebouncingOnClickListener ignores clicks that follow too closely on one
        // already handled, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override public void unbind(T target) {
        target.number = null;
        target.password = null;
        target.prompt = null;
        target.btnConfirm = null;
    }
}
