/*
 * Connects HomeActivity to the thirteen views of its layout as a ButterKnife ViewBinder: bind
 * looks up each id in source and stores the view, cast to the field's type, in the matching field.
 * unbind sets the same thirteen fields back to null, so the activity stops holding the views.
 */
package com.pridador.benlaiguofang.features.home;

import android.view.View;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

/**
 * T is bounded by HomeActivity so bind and unbind can write its package-private view fields
 * directly.
 */
public class HomeActivity$$ViewBinder<T extends com.pridador.benlaiguofang.features.home.HomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the Finder searches; the one local view is reused for every lookup and is only
   * stored once castView has checked its type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found, naming the field by the quoted text, so a
    // layout that lacks any of these ids fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.vp_content, "field 'vp_Content'");
    target.vp_Content = finder.castView(view, R.id.vp_content, "field 'vp_Content'");
    view = finder.findRequiredView(source, R.id.rb_home, "field 'rb_Home'");
    target.rb_Home = finder.castView(view, R.id.rb_home, "field 'rb_Home'");
    view = finder.findRequiredView(source, R.id.rb_store, "field 'rb_Store'");
    target.rb_Store = finder.castView(view, R.id.rb_store, "field 'rb_Store'");
    view = finder.findRequiredView(source, R.id.rb_personal, "field 'rb_Personal'");
    target.rb_Personal = finder.castView(view, R.id.rb_personal, "field 'rb_Personal'");
    view = finder.findRequiredView(source, R.id.rb_cart, "field 'rb_Cart'");
    target.rb_Cart = finder.castView(view, R.id.rb_cart, "field 'rb_Cart'");
    view = finder.findRequiredView(source, R.id.rb_online, "field 'rb_online'");
    target.rb_online = finder.castView(view, R.id.rb_online, "field 'rb_online'");
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rg_Tab'");
    target.rg_Tab = finder.castView(view, R.id.rg_tab, "field 'rg_Tab'");
    view = finder.findRequiredView(source, R.id.btn_badge, "field 'btnBadge'");
    target.btnBadge = finder.castView(view, R.id.btn_badge, "field 'btnBadge'");
    view = finder.findRequiredView(source, R.id.rl_home_bar, "field 'rlHomeBar'");
    target.rlHomeBar = finder.castView(view, R.id.rl_home_bar, "field 'rlHomeBar'");
    view = finder.findRequiredView(source, R.id.vp_ads, "field 'vpAds'");
    target.vpAds = finder.castView(view, R.id.vp_ads, "field 'vpAds'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.ll_vp_indicator, "field 'llVpIndicator'");
    target.llVpIndicator = finder.castView(view, R.id.ll_vp_indicator, "field 'llVpIndicator'");
    view = finder.findRequiredView(source, R.id.rl_ads, "field 'rlAds'");
    target.rlAds = finder.castView(view, R.id.rl_ads, "field 'rlAds'");
  }

  /**
   * Clears exactly the fields bind sets, in the same order; a field added to bind needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.vp_Content = null;
    target.rb_Home = null;
    target.rb_Store = null;
    target.rb_Personal = null;
    target.rb_Cart = null;
    target.rb_online = null;
    target.rg_Tab = null;
    target.btnBadge = null;
    target.rlHomeBar = null;
    target.vpAds = null;
    target.ivClose = null;
    target.llVpIndicator = null;
    target.rlAds = null;
  }
}
