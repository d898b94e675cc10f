/*
 * Connects the register screen's layout views to RegisterActivity's fields and sends their clicks
 * back to the activity. bind looks up each required view by resource id in the source, casts it to
 * the field's type and stores it on the target. Nine of those views also get a debouncing click
 * listener that passes the clicked view to target.onClick, which switches on the view id. unbind
 * clears the same twenty-one fields. bind must run after the layout is inflated and before the
 * activity reads any of these fields.
 */
package com.pridador.benlaiguofang.features.personal.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

/**
 * The type parameter is bounded by RegisterActivity, so the binder can write the activity's
 * package-private fields directly and also serves subclasses.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description in its message when an id is missing from
   * the source. A layout without one of these ids therefore stops binding at that view instead of
   * leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached to the view the local holds
    // at that moment, so reassigning it later does not move a listener.
    View view;
    view = finder.findRequiredView(source, R.id.et_supplier_name, "field 'etSupplierName'");
    // castView converts the found view to the declared field type, and a type mismatch is reported
    // under the field name in the description.
    target.etSupplierName = finder.castView(view, R.id.et_supplier_name, "field 'etSupplierName'");
    view = finder.findRequiredView(source, R.id.et_supplier_tel, "field 'etSupplierTel'");
    target.etSupplierTel = finder.castView(view, R.id.et_supplier_tel, "field 'etSupplierTel'");
    view = finder.findRequiredView(source, R.id.ll_supplier_area, "field 'llSupplierArea'");
    target.llSupplierArea = finder.castView(view, R.id.ll_supplier_area, "field 'llSupplierArea'");
    // The description names both the field and onClick because this view is stored in a field and
    // also receives a click listener.
    view = finder.findRequiredView(source, R.id.tv_supplier_area1, "field 'tvSupplierArea1' and method 'onClick'");
    target.tvSupplierArea1 = finder.castView(view, R.id.tv_supplier_area1, "field 'tvSupplierArea1'");
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // runs onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          // Every listener forwards to the same onClick, which tells the views apart by getId. A
          // new clickable id therefore needs a matching case there.
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.et_supplier_addr, "field 'etSupplierAddr'");
    target.etSupplierAddr = finder.castView(view, R.id.et_supplier_addr, "field 'etSupplierAddr'");
    view = finder.findRequiredView(source, R.id.et_register_code, "field 'etRegisterCode'");
    target.etRegisterCode = finder.castView(view, R.id.et_register_code, "field 'etRegisterCode'");
    view = finder.findRequiredView(source, R.id.btn_supplier, "field 'btnSupplier' and method 'onClick'");
    target.btnSupplier = finder.castView(view, R.id.btn_supplier, "field 'btnSupplier'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_supplier_hotline, "field 'llSupplierHotline' and method 'onClick'");
    target.llSupplierHotline = finder.castView(view, R.id.ll_supplier_hotline, "field 'llSupplierHotline'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    // This field keeps its underscored name exactly as declared on the activity.
    view = finder.findRequiredView(source, R.id.tv_supplier_hotline, "field 'tv_supplier_hotline'");
    target.tv_supplier_hotline = finder.castView(view, R.id.tv_supplier_hotline, "field 'tv_supplier_hotline'");
    view = finder.findRequiredView(source, R.id.tv_error_prompt, "field 'tvErrorPrompt'");
    target.tvErrorPrompt = finder.castView(view, R.id.tv_error_prompt, "field 'tvErrorPrompt'");
    view = finder.findRequiredView(source, R.id.rl_popup, "field 'rlPopup'");
    target.rlPopup = finder.castView(view, R.id.rl_popup, "field 'rlPopup'");
    view = finder.findRequiredView(source, R.id.prl_apply_succeed, "field 'prlApplySucceed'");
    target.prlApplySucceed = finder.castView(view, R.id.prl_apply_succeed, "field 'prlApplySucceed'");
    view = finder.findRequiredView(source, R.id.btn_apply_one, "field 'btnApplyOne' and method 'onClick'");
    target.btnApplyOne = finder.castView(view, R.id.btn_apply_one, "field 'btnApplyOne'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_apply_two, "field 'btnApplyTwo' and method 'onClick'");
    target.btnApplyTwo = finder.castView(view, R.id.btn_apply_two, "field 'btnApplyTwo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_password, "field 'ivPassword' and method 'onClick'");
    target.ivPassword = finder.castView(view, R.id.iv_password, "field 'ivPassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_verification, "field 'btnVerification' and method 'onClick'");
    target.btnVerification = finder.castView(view, R.id.btn_verification, "field 'btnVerification'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.et_register_referrer, "field 'etRegisterRef'");
    target.etRegisterRef = finder.castView(view, R.id.et_register_referrer, "field 'etRegisterRef'");
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'");
    target.cbAgree = finder.castView(view, R.id.cb_agree, "field 'cbAgree'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onClick'");
    target.tvAgree = finder.castView(view, R.id.tv_agree, "field 'tvAgree'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = finder.castView(view, R.id.tv_privacy, "field 'tvPrivacy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.et_register_password, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_register_password, "field 'etPwd'");
  }

  /**
   * Only the activity's references are cleared. The listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.etSupplierName = null;
    target.etSupplierTel = null;
    target.llSupplierArea = null;
    target.tvSupplierArea1 = null;
    target.etSupplierAddr = null;
    target.etRegisterCode = null;
    target.btnSupplier = null;
    target.llSupplierHotline = null;
    target.tv_supplier_hotline = null;
    target.tvErrorPrompt = null;
    target.rlPopup = null;
    target.prlApplySucceed = null;
    target.btnApplyOne = null;
    target.btnApplyTwo = null;
    target.ivPassword = null;
    target.btnVerification = null;
    target.etRegisterRef = null;
    target.cbAgree = null;
    target.tvAgree = null;
    target.tvPrivacy = null;
    target.etPwd = null;
  }
}
