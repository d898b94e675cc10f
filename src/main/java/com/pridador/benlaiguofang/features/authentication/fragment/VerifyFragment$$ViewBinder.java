/*
 * Connects a VerifyFragment's layout to its fields and handlers. bind looks up each required view
 * in the source, casts it into the matching target field, and attaches listeners that forward
 * typing in the two edit fields and clicks on the two buttons to the fragment's methods. unbind
 * nulls the same five fields, so it must follow bind, and the fragment must not use those views
 * afterwards.
 */
package com.pridador.benlaiguofang.features.authentication.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

public class VerifyFragment$$ViewBinder<T extends VerifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so a
    // renamed view shows up as an error here at bind time.
    view = finder.findRequiredView(source, R.id.et_verify_account, "field 'etVerifyAccount' and method 'onAccountTextChanged'");
    target.etVerifyAccount = finder.castView(view, R.id.et_verify_account, "field 'etVerifyAccount'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only onTextChanged forwards; p0 is the field's whole current text, which is what lets
      // onAccountTextChanged decide from its length.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAccountTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode' and method 'onCodeTextChanged'");
    target.etVerifyCode = finder.castView(view, R.id.et_verify_code, "field 'etVerifyCode'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Forwards the full code text so the fragment can re-check whether both fields are filled.
        target.onCodeTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.tv_error_prompt, "field 'tvErrorPrompt'");
    target.tvErrorPrompt = finder.castView(view, R.id.tv_error_prompt, "field 'tvErrorPrompt'");
    // The next button gets both a field and a click handler, so the fragment can enable or disable
    // it and react to presses.
    view = finder.findRequiredView(source, R.id.btn_verify_next, "field 'btnVerifyNext' and method 'next'");
    target.btnVerifyNext = finder.castView(view, R.id.btn_verify_next, "field 'btnVerifyNext'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap sends one check
    // request instead of two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.next();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'getVerifyCode'");
    target.tvVerifyCode = finder.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // A tap on the code view calls getVerifyCode, which clears the old error and asks
          // LoginLogic for a new code.
          target.getVerifyCode();
        }
      });
  }

  /**
   * Nulls exactly the five fields bind set; the listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.etVerifyAccount = null;
    target.etVerifyCode = null;
    target.tvErrorPrompt = null;
    target.btnVerifyNext = null;
    target.tvVerifyCode = null;
  }
}
