/*
 * Wires SettingPwdFragment to its layout. bind runs first and, for each of four view ids, stores
 * the view in its fragment field; it forwards each text change of the two password fields to the
 * fragment's matching handler and sends clicks on the next button to next(). unbind later clears
 * the same four fields, so the fragment must not touch them after that.
 */
package com.pridador.benlaiguofang.features.authentication.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

/**
 * Looks up each view of SettingPwdFragment by id, stores it in the fragment field and attaches its
 * listener, as ButterKnife's processor would generate it.
 */
public class SettingPwdFragment$$ViewBinder<T extends SettingPwdFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method that need this view, for the message
    // raised when the id is not found.
    view = finder.findRequiredView(source, R.id.et_setting_pwd, "field 'etSettingPwd' and method 'onPwdTextChanged'");
    target.etSettingPwd = finder.castView(view, R.id.et_setting_pwd, "field 'etSettingPwd'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards, passing the whole current text, so the handler can judge
        // emptiness from its length.
        target.onPwdTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.et_setting_pwd_confirm, "field 'etSettingPwdConfirm' and method 'onConfirmTextChanged'");
    target.etSettingPwdConfirm = finder.castView(view, R.id.et_setting_pwd_confirm, "field 'etSettingPwdConfirm'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onConfirmTextChanged(p0);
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
    view = finder.findRequiredView(source, R.id.btn_setting_pwd_next, "field 'btnSettingPwdNext' and method 'next'");
    target.btnSettingPwdNext = finder.castView(view, R.id.btn_setting_pwd_next, "field 'btnSettingPwdNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // The debouncing listener drops a click that follows too closely on one already handled,
        // so a double tap calls next() once.
        @Override public void doClick(
          View p0
        ) {
          target.next();
        }
      });
  }

  /**
   * Only the fields are cleared here; the listeners attached in bind stay on the views and still
   * refer to target.
   */
  @Override public void unbind(T target) {
    target.etSettingPwd = null;
    target.etSettingPwdConfirm = null;
    target.tvErrorPrompt = null;
    target.btnSettingPwdNext = null;
  }
}
