/*
 * Binds the supplier-application screen's views to the activity's fields and sends clicks on five
 * of them to its single onClick method. bind looks up each view by resource id in the given
 * source, casts it to the type of the target's field and stores it there. unbind clears the same
 * fourteen fields. Every lookup is required, so bind can only succeed once the layout holding all
 * these ids is in place.
 */
package com.pridador.benlaiguofang.features.personal.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

public class SupplierApplyActivity$$ViewBinder<T extends com.pridador.benlaiguofang.features.personal.activity.SupplierApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each listener below is attached to whatever
    // view the variable holds at that moment, so a listener must be set before the next
    // findRequiredView call reassigns it.
    View view;
    // findRequiredView fails with an error naming the quoted field when source has no view with
    // this id. A layout that lacks any of these ids stops binding here instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.et_supplier_name, "field 'etSupplierName'");
    // castView converts the view to the type the target field declares, EditText here. A view of
    // another type fails at this step, and the error carries the same description.
    target.etSupplierName = finder.castView(view, R.id.et_supplier_name, "field 'etSupplierName'");
    view = finder.findRequiredView(source, R.id.et_supplier_tel, "field 'etSupplierTel'");
    target.etSupplierTel = finder.castView(view, R.id.et_supplier_tel, "field 'etSupplierTel'");
    view = finder.findRequiredView(source, R.id.ll_supplier_area, "field 'llSupplierArea'");
    target.llSupplierArea = finder.castView(view, R.id.ll_supplier_area, "field 'llSupplierArea'");
    // The description names both the field and the onClick method, so a failure reports both uses
    // of this view.
    view = finder.findRequiredView(source, R.id.tv_supplier_area1, "field 'tvSupplierArea1' and method 'onClick'");
    target.tvSupplierArea1 = finder.castView(view, R.id.tv_supplier_area1, "field 'tvSupplierArea1'");
    // DebouncingOnClickListener drops a second click that arrives before the main loop has moved
    // past the first one, so a quick double tap calls onClick once. All five click targets share
    // the activity's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. It is passed through unchanged so onClick can tell the five
        // targets apart by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_supplier_addr, "field 'etSupplierAddr'");
    target.etSupplierAddr = finder.castView(view, R.id.et_supplier_addr, "field 'etSupplierAddr'");
    view = finder.findRequiredView(source, R.id.et_supplier_supply, "field 'etSupplierSupply'");
    target.etSupplierSupply = finder.castView(view, R.id.et_supplier_supply, "field 'etSupplierSupply'");
    view = finder.findRequiredView(source, R.id.btn_supplier, "field 'btnSupplier' and method 'onClick'");
    target.btnSupplier = finder.castView(view, R.id.btn_supplier, "field 'btnSupplier'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_supplier_hotline, "field 'llSupplierHotline' and method 'onClick'");
    target.llSupplierHotline = finder.castView(view, R.id.ll_supplier_hotline, "field 'llSupplierHotline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_error_prompt, "field 'tvErrorPrompt'");
    target.tvErrorPrompt = finder.castView(view, R.id.tv_error_prompt, "field 'tvErrorPrompt'");
    view = finder.findRequiredView(source, R.id.rl_popup, "field 'rlPopup'");
    target.rlPopup = finder.castView(view, R.id.rl_popup, "field 'rlPopup'");
    view = finder.findRequiredView(source, R.id.prl_apply_succeed, "field 'prlApplySucceed'");
    target.prlApplySucceed = finder.castView(view, R.id.prl_apply_succeed, "field 'prlApplySucceed'");
    view = finder.findRequiredView(source, R.id.btn_apply_one, "field 'btnApplyOne' and method 'onClick'");
    target.btnApplyOne = finder.castView(view, R.id.btn_apply_one, "field 'btnApplyOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_apply_two, "field 'btnApplyTwo' and method 'onClick'");
    target.btnApplyTwo = finder.castView(view, R.id.btn_apply_two, "field 'btnApplyTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_supplier_hotline, "field 'tv_supplier_hotline'");
    target.tv_supplier_hotline = finder.castView(view, R.id.tv_supplier_hotline, "field 'tv_supplier_hotline'");
  }

  /**
   * Nulls exactly the fields that bind set. The click listeners attached in bind are not removed
   * here.
   */
  @Override
  public void unbind(T target) {
    target.etSupplierName = null;
    target.etSupplierTel = null;
    target.llSupplierArea = null;
    target.tvSupplierArea1 = null;
    target.etSupplierAddr = null;
    target.etSupplierSupply = null;
    target.btnSupplier = null;
    target.llSupplierHotline = null;
    target.tvErrorPrompt = null;
    target.rlPopup = null;
    target.prlApplySucceed = null;
    target.btnApplyOne = null;
    target.btnApplyTwo = null;
    target.tv_supplier_hotline = null;
  }
}
