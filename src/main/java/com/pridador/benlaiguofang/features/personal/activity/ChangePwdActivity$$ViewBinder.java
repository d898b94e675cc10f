/*
 * Wires ChangePwdActivity's parts from its layout: three password inputs, the confirm button, the
 * form and success panels, the success text and two buttons on the success panel. Confirm clicks
 * reach the no-argument onClick, while both success-panel buttons share onClick(View). unbind
 * clears every field.
 */
package com.pridador.benlaiguofang.features.personal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each findRequiredView fails with the quoted description when the id is absent from the
        // layout, and castView fails when the view has a different type.
        target.etEnterPwd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_enter_pwd, "field 'etEnterPwd'"), R.id.et_enter_pwd, "field 'etEnterPwd'");
        target.etEnterNewPwd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_enter_new_pwd, "field 'etEnterNewPwd'"), R.id.et_enter_new_pwd, "field 'etEnterNewPwd'");
        target.etEnterNewPwd2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_enter_new_pwd2, "field 'etEnterNewPwd2'"), R.id.et_enter_new_pwd2, "field 'etEnterNewPwd2'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = (TextView) finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        // The debounced listener drops a click that closely follows one already handled, so a
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.prlChangeContent = (PercentRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.prl_change_content, "field 'prlChangeContent'"), R.id.prl_change_content, "field 'prlChangeContent'");
        target.prlChangeSucceed = (PercentRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.prl_change_succeed, "field 'prlChangeSucceed'"), R.id.prl_change_succeed, "field 'prlChangeSucceed'");
        target.tvChangeSuccess = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_change_success, "field 'tvChangeSuccess'"), R.id.tv_change_success, "field 'tvChangeSuccess'");
        // The view variable is reused for each clickable button, and the listener goes on the same
        // view the field was cast from.
        view = (View) finder.findRequiredView(source, R.id.btn_stub_one, "field 'btnStubOne' and method 'onClick'");
        target.btnStubOne = (TextView) finder.castView(view, R.id.btn_stub_one, "field 'btnStubOne'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, so the activity can tell the two buttons apart
                // by id.
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_stub_two, "field 'btnStubTwo' and method 'onClick'");
        target.btnStubTwo = (TextView) finder.castView(view, R.id.btn_stub_two, "field 'btnStubTwo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the same handler as btnStubOne; the id check happens in the activity.
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the field references are cleared here; the click listeners are left on the views.
     */
    @Override public void unbind(T target) {
        target.etEnterPwd = null;
        target.etEnterNewPwd = null;
        target.etEnterNewPwd2 = null;
        target.btnConfirm = null;
        target.prlChangeContent = null;
        target.prlChangeSucceed = null;
        target.tvChangeSuccess = null;
        target.btnStubOne = null;
        target.btnStubTwo = null;
    }
}
