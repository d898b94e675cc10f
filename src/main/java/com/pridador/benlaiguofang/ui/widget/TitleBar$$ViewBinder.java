/*
 * Connects a TitleBar to the six child views of its inflated layout. bind looks up each resource
 * id in source, casts the view to the matching field's type and stores it on target. unbind sets
 * those same six fields back to null.
 */
package com.pridador.benlaiguofang.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class TitleBar$$ViewBinder<T extends TitleBar> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent instead of returning
    // null, so after bind returns all six fields are non-null.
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
