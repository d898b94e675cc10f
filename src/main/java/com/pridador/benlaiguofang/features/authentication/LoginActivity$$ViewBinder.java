/*
 * Binds the login screen's views and click handlers to a LoginActivity. bind looks up each
 * required view by id in source, casts it and stores it in the matching target field. For the
 * clickable views it attaches a debounced listener that forwards to target.onClick(view), or to
 * onLogin() for the login button. unbind sets every bound field back to null, so bind must run
 * before the fields are used.
 */
package com.pridador.benlaiguofang.features.authentication;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // the layout, so every view here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_error_prompt, "field 'tvErrorPrompt'");
    target.tvErrorPrompt = finder.castView(view, R.id.tv_error_prompt, "field 'tvErrorPrompt'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.cb_auto_login, "field 'cbAutoLogin'");
    target.cbAutoLogin = finder.castView(view, R.id.cb_auto_login, "field 'cbAutoLogin'");
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'");
    // DebouncingOnClickListener drops rapid repeat clicks and calls doClick only for the first
    // click of a burst, which guards against double-starting screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Unlike the other buttons, the login button calls onLogin() with no argument, so onClick's
    // switch never sees this id.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onClick'");
    target.tvLoginForget = finder.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_password, "field 'ivPassword' and method 'onClick'");
    target.ivPassword = finder.castView(view, R.id.iv_password, "field 'ivPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be released after the activity is done with them, and
    // a later bind can fill them again.
    target.tvErrorPrompt = null;
    target.etUsername = null;
    target.etPwd = null;
    target.cbAutoLogin = null;
    target.btnApply = null;
    target.btnRegister = null;
    target.btnLogin = null;
    target.tvLoginForget = null;
    target.ivPassword = null;
  }
}
