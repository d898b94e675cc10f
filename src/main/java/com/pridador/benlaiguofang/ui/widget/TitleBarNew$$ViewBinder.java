/*
 * Fills the six view fields of a TitleBarNew from its inflated layout and clears them again. bind
 * resolves each resource id against source, casts the view to the field's declared type and
 * assigns it on target. unbind nulls the same six fields, so the bar's setters must not run after
 * it.
 */
package com.pridador.benlaiguofang.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class TitleBarNew$$ViewBinder<T extends TitleBarNew> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail and report the quoted field name, rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.rl_titlebar_root, "field 'mRlRoot'");
    target.mRlRoot = finder.castView(view, R.id.rl_titlebar_root, "field 'mRlRoot'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_navi_back, "field 'mIvNaviBack'");
    target.mIvNaviBack = finder.castView(view, R.id.iv_titlebar_navi_back, "field 'mIvNaviBack'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.fl_titlebar_right, "field 'mFlRight'");
    target.mFlRight = finder.castView(view, R.id.fl_titlebar_right, "field 'mFlRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_titlebar_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_titlebar_right, "field 'mTvRight'");
  }

  @Override public void unbind(T target) {
    target.mRlRoot = null;
    target.mIvNaviBack = null;
    target.mTvTitle = null;
    target.mFlRight = null;
    target.mIvRight = null;
    target.mTvRight = null;
  }
}
