/*
 * Looks up each view the personal fragment uses inside the given source, stores it in the
 * fragment's matching field, and wires click listeners that forward to the fragment's onClick,
 * login or exit. bind does every lookup in one pass. It reuses a single local view variable for
 * each row that needs both a stored field and a listener. unbind is the counterpart: the fragment
 * keeps no view references between a destroyed view and the next bind.
 */
package com.pridador.benlaiguofang.features.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The bound T extends FragmentPersonals lets this class write the fragment's package-private view
 * fields directly and call its onClick, login and exit methods. That works only because both
 * classes live in the same package.
 */
public class FragmentPersonals$$ViewBinder<T extends FragmentPersonals> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the finder searches for each id. Every lookup goes through
   * findRequiredView, which throws when an id is absent. A layout missing any of these ids
   * therefore stops the bind at that point, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this one view is both stored and
    // made clickable. The text matters only when the lookup or cast fails and an error message is
    // built from it.
    view = finder.findRequiredView(source, R.id.tv_account_balance_value, "field 'tvAccountBalanceValue' and method 'onClick'");
    // castView hands back the found View typed as the field declares, here a TextView.
    target.tvAccountBalanceValue = finder.castView(view, R.id.tv_account_balance_value, "field 'tvAccountBalanceValue'");
    // The listener goes on the same object that was just stored in the field, so the field and the
    // click source are one instance. A DebouncingOnClickListener ignores a click that arrives
    // while an earlier debounced click is still being handled, which keeps a quick double tap from
    // starting the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view along so the fragment's onClick can tell rows apart by view id.
        // Every row routed here shares that one switch.
        target.onClick(p0);
      }
    });
    // Views that are only displayed use the one-statement form: find, cast and assign, with no
    // listener attached.
    target.tvIntegralValue = finder.castView(finder.<View>findRequiredView(source, R.id.tv_integral_value, "field 'tvIntegralValue'"), R.id.tv_integral_value, "field 'tvIntegralValue'");
    target.tvCouponValue = finder.castView(finder.<View>findRequiredView(source, R.id.tv_coupon_value, "field 'tvCouponValue'"), R.id.tv_coupon_value, "field 'tvCouponValue'");
    target.tvPersonalAddress = finder.castView(finder.<View>findRequiredView(source, R.id.tv_personal_address, "field 'tvPersonalAddress'"), R.id.tv_personal_address, "field 'tvPersonalAddress'");
    target.tvPersonalCoupon = finder.castView(finder.<View>findRequiredView(source, R.id.tv_personal_coupon, "field 'tvPersonalCoupon'"), R.id.tv_personal_coupon, "field 'tvPersonalCoupon'");
    // The fragment disables llHotLine while its call-confirmation dialog is open, so this row
    // needs both the stored reference and the listener.
    view = finder.findRequiredView(source, R.id.ll_hot_line, "field 'llHotLine' and method 'onClick'");
    target.llHotLine = finder.castView(view, R.id.ll_hot_line, "field 'llHotLine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment's initViews fills tv_hot_line_phone with the number stored under the "PHONE"
    // preference.
    target.tv_hot_line_phone = finder.castView(finder.<View>findRequiredView(source, R.id.tv_hot_line_phone, "field 'tv_hot_line_phone'"), R.id.tv_hot_line_phone, "field 'tv_hot_line_phone'");
    // Unlike the rows routed to onClick, the login text calls login() with no argument, so that
    // method never sees which view was tapped.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'login'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // tvRegister goes to the shared onClick, not to a dedicated method like tvLogin. onClick then
    // shows a call dialog for it.
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sdvLogin is a Fresco SimpleDraweeView; the fragment only toggles its visibility with the
    // login state.
    target.sdvLogin = finder.castView(finder.<View>findRequiredView(source, R.id.sdv_login, "field 'sdvLogin'"), R.id.sdv_login, "field 'sdvLogin'");
    target.tvHotLine = finder.castView(finder.<View>findRequiredView(source, R.id.tv_hot_line, "field 'tvHotLine'"), R.id.tv_hot_line, "field 'tvHotLine'");
    target.ivPersonalAddress = finder.castView(finder.<View>findRequiredView(source, R.id.iv_personal_address, "field 'ivPersonalAddress'"), R.id.iv_personal_address, "field 'ivPersonalAddress'");
    // Each rl_personal_* row that opens a screen follows the same three steps: find, store, then
    // attach a listener to the stored view.
    view = finder.findRequiredView(source, R.id.rl_personal_address, "field 'rlPersonalAddress' and method 'onClick'");
    target.rlPersonalAddress = finder.castView(view, R.id.rl_personal_address, "field 'rlPersonalAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPersonalDiscount = finder.castView(finder.<View>findRequiredView(source, R.id.iv_personal_discount, "field 'ivPersonalDiscount'"), R.id.iv_personal_discount, "field 'ivPersonalDiscount'");
    view = finder.findRequiredView(source, R.id.rl_personal_discount, "field 'rlPersonalDiscount' and method 'onClick'");
    target.rlPersonalDiscount = finder.castView(view, R.id.rl_personal_discount, "field 'rlPersonalDiscount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPersonalSupply = finder.castView(finder.<View>findRequiredView(source, R.id.iv_personal_supply, "field 'ivPersonalSupply'"), R.id.iv_personal_supply, "field 'ivPersonalSupply'");
    target.tvPersonalSupply = finder.castView(finder.<View>findRequiredView(source, R.id.tv_personal_supply, "field 'tvPersonalSupply'"), R.id.tv_personal_supply, "field 'tvPersonalSupply'");
    view = finder.findRequiredView(source, R.id.rl_personal_supply, "field 'rlPersonalSupply' and method 'onClick'");
    target.rlPersonalSupply = finder.castView(view, R.id.rl_personal_supply, "field 'rlPersonalSupply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPersonalPwd = finder.castView(finder.<View>findRequiredView(source, R.id.iv_personal_pwd, "field 'ivPersonalPwd'"), R.id.iv_personal_pwd, "field 'ivPersonalPwd'");
    target.tvPersonalPwd = finder.castView(finder.<View>findRequiredView(source, R.id.tv_personal_pwd, "field 'tvPersonalPwd'"), R.id.tv_personal_pwd, "field 'tvPersonalPwd'");
    view = finder.findRequiredView(source, R.id.rl_personal_pwd, "field 'rlPersonalPwd' and method 'onClick'");
    target.rlPersonalPwd = finder.castView(view, R.id.rl_personal_pwd, "field 'rlPersonalPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_personal_msg, "field 'rlPersonalMsg' and method 'onClick'");
    target.rlPersonalMsg = finder.castView(view, R.id.rl_personal_msg, "field 'rlPersonalMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names and ids need not match: btnMsg is filled from btn_msg_badge, and btnAudited and
    // btnChuku below are filled the same way.
    target.btnMsg = finder.castView(finder.<View>findRequiredView(source, R.id.btn_msg_badge, "field 'btnMsg'"), R.id.btn_msg_badge, "field 'btnMsg'");
    target.ivPersonalMsg = finder.castView(finder.<View>findRequiredView(source, R.id.iv_personal_msg, "field 'ivPersonalMsg'"), R.id.iv_personal_msg, "field 'ivPersonalMsg'");
    target.tvPersonalMsg = finder.castView(finder.<View>findRequiredView(source, R.id.tv_personal_msg, "field 'tvPersonalMsg'"), R.id.tv_personal_msg, "field 'tvPersonalMsg'");
    view = finder.findRequiredView(source, R.id.rl_personal_order, "field 'rlPersonalOrder' and method 'onClick'");
    target.rlPersonalOrder = finder.castView(view, R.id.rl_personal_order, "field 'rlPersonalOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPersonalOrder = finder.castView(finder.<View>findRequiredView(source, R.id.iv_personal_order, "field 'ivPersonalOrder'"), R.id.iv_personal_order, "field 'ivPersonalOrder'");
    target.tvPersonalOrder = finder.castView(finder.<View>findRequiredView(source, R.id.tv_personal_order, "field 'tvPersonalOrder'"), R.id.tv_personal_order, "field 'tvPersonalOrder'");
    target.ivPersonalTel = finder.castView(finder.<View>findRequiredView(source, R.id.iv_personal_tel, "field 'ivPersonalTel'"), R.id.iv_personal_tel, "field 'ivPersonalTel'");
    // btnExit is declared as a TextView on the fragment, so castView yields a TextView here even
    // though the id reads btn_exit.
    view = finder.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'exit'");
    target.btnExit = finder.castView(view, R.id.btn_exit, "field 'btnExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // exit() receives no view; it only starts the logout.
        target.exit();
      }
    });
    // The level image, name and customer number are shown or hidden by the fragment depending on
    // whether a logged-in profile has loaded.
    target.personalUserLevel = finder.castView(finder.<View>findRequiredView(source, R.id.personal_user_level, "field 'personalUserLevel'"), R.id.personal_user_level, "field 'personalUserLevel'");
    target.personalUsername = finder.castView(finder.<View>findRequiredView(source, R.id.personal_username, "field 'personalUsername'"), R.id.personal_username, "field 'personalUsername'");
    target.personalUserNumber = finder.castView(finder.<View>findRequiredView(source, R.id.personal_user_number, "field 'personalUserNumber'"), R.id.personal_user_number, "field 'personalUserNumber'");
    // The five order-status rows (unaudit, unpaid, audited, chuku, cancel) all go to onClick,
    // which picks the order tab from the view id.
    view = finder.findRequiredView(source, R.id.rl_personal_unaudit, "field 'rlPersonalUnaudit' and method 'onClick'");
    target.rlPersonalUnaudit = finder.castView(view, R.id.rl_personal_unaudit, "field 'rlPersonalUnaudit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_personal_unpaid, "field 'rlPersonalUnpaid' and method 'onClick'");
    target.rlPersonalUnpaid = finder.castView(view, R.id.rl_personal_unpaid, "field 'rlPersonalUnpaid'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_personal_audited, "field 'rlPersonalAudited' and method 'onClick'");
    target.rlPersonalAudited = finder.castView(view, R.id.rl_personal_audited, "field 'rlPersonalAudited'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_personal_chuku, "field 'rlPersonalChuku' and method 'onClick'");
    target.rlPersonalChuku = finder.castView(view, R.id.rl_personal_chuku, "field 'rlPersonalChuku'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_personal_cancel, "field 'rlPersonalCancel' and method 'onClick'");
    target.rlPersonalCancel = finder.castView(view, R.id.rl_personal_cancel, "field 'rlPersonalCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // initViews passes these four buttons to BadgeView constructors as the anchors for the
    // order-count badges.
    target.btnUnauditBadge = finder.castView(finder.<View>findRequiredView(source, R.id.btn_unaudit_badge, "field 'btnUnauditBadge'"), R.id.btn_unaudit_badge, "field 'btnUnauditBadge'");
    target.btnUnpaidBadge = finder.castView(finder.<View>findRequiredView(source, R.id.btn_unpaid_badge, "field 'btnUnpaidBadge'"), R.id.btn_unpaid_badge, "field 'btnUnpaidBadge'");
    target.btnAudited = finder.castView(finder.<View>findRequiredView(source, R.id.btn_audited_badge, "field 'btnAudited'"), R.id.btn_audited_badge, "field 'btnAudited'");
    target.btnChuku = finder.castView(finder.<View>findRequiredView(source, R.id.btn_chuku_badge, "field 'btnChuku'"), R.id.btn_chuku_badge, "field 'btnChuku'");
    target.tvPersonalUnaudit = finder.castView(finder.<View>findRequiredView(source, R.id.tv_personal_unaudit, "field 'tvPersonalUnaudit'"), R.id.tv_personal_unaudit, "field 'tvPersonalUnaudit'");
    target.tvPersonalAudited = finder.castView(finder.<View>findRequiredView(source, R.id.tv_personal_audited, "field 'tvPersonalAudited'"), R.id.tv_personal_audited, "field 'tvPersonalAudited'");
    target.tvPersonalChuku = finder.castView(finder.<View>findRequiredView(source, R.id.tv_personal_chuku, "field 'tvPersonalChuku'"), R.id.tv_personal_chuku, "field 'tvPersonalChuku'");
    target.tvPersonalCancel = finder.castView(finder.<View>findRequiredView(source, R.id.tv_personal_cancel, "field 'tvPersonalCancel'"), R.id.tv_personal_cancel, "field 'tvPersonalCancel'");
    target.ivPersonalPay = finder.castView(finder.<View>findRequiredView(source, R.id.iv_personal_pay, "field 'ivPersonalPay'"), R.id.iv_personal_pay, "field 'ivPersonalPay'");
    view = finder.findRequiredView(source, R.id.rl_personal_pay, "field 'rlPersonalPay' and method 'onClick'");
    target.rlPersonalPay = finder.castView(view, R.id.rl_personal_pay, "field 'rlPersonalPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlPersonalSetting is the last row bound with a field; the only lookup after it is a
    // listener-only view.
    view = finder.findRequiredView(source, R.id.rl_personal_setting, "field 'rlPersonalSetting' and method 'onClick'");
    target.rlPersonalSetting = finder.castView(view, R.id.rl_personal_setting, "field 'rlPersonalSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_account_balance gets a click listener but no field, so unbind has nothing to clear for
    // it. Its clicks reach the same onClick case as tv_account_balance_value.
    view = finder.findRequiredView(source, R.id.tv_account_balance, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reached through ButterKnife.unbind from the fragment's onDestroyView. Only the fields are
   * cleared. The debouncing listeners from bind stay attached to the view objects and still refer
   * to the target.
   */
  @Override public void unbind(T target) {
    // After this, fragment code that reads any of these fields before the next bind gets null.
    target.tvAccountBalanceValue = null;
    target.tvIntegralValue = null;
    target.tvCouponValue = null;
    target.tvPersonalAddress = null;
    target.tvPersonalCoupon = null;
    target.llHotLine = null;
    target.tv_hot_line_phone = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.sdvLogin = null;
    target.tvHotLine = null;
    target.ivPersonalAddress = null;
    target.rlPersonalAddress = null;
    target.ivPersonalDiscount = null;
    target.rlPersonalDiscount = null;
    target.ivPersonalSupply = null;
    target.tvPersonalSupply = null;
    target.rlPersonalSupply = null;
    target.ivPersonalPwd = null;
    target.tvPersonalPwd = null;
    target.rlPersonalPwd = null;
    target.rlPersonalMsg = null;
    target.btnMsg = null;
    target.ivPersonalMsg = null;
    target.tvPersonalMsg = null;
    target.rlPersonalOrder = null;
    target.ivPersonalOrder = null;
    target.tvPersonalOrder = null;
    target.ivPersonalTel = null;
    target.btnExit = null;
    target.personalUserLevel = null;
    target.personalUsername = null;
    target.personalUserNumber = null;
    target.rlPersonalUnaudit = null;
    target.rlPersonalUnpaid = null;
    target.rlPersonalAudited = null;
    target.rlPersonalChuku = null;
    target.rlPersonalCancel = null;
    target.btnUnauditBadge = null;
    target.btnUnpaidBadge = null;
    target.btnAudited = null;
    target.btnChuku = null;
    target.tvPersonalUnaudit = null;
    target.tvPersonalAudited = null;
    target.tvPersonalChuku = null;
    target.tvPersonalCancel = null;
    target.ivPersonalPay = null;
    target.rlPersonalPay = null;
    target.rlPersonalSetting = null;
  }
}
