/*
 * Attaches a HomeFragment's title-bar, list and pull-to-refresh views to its fields after its
 * layout is inflated, and detaches them again. bind finds each view by id and casts it to the
 * field's type. unbind, which HomeFragment.onDestroyView reaches through ButterKnife.unbind, sets
 * those same fields back to null so the fragment holds no views once its view is gone.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the inflated layout, and the quoted text
    // only names the field in that error. So every id listed here must exist in the fragment's
    // layout.
    view = finder.findRequiredView(source, R.id.rv_home_fragment, "field 'rvHomeFragment'");
    target.rvHomeFragment = (RecyclerView) finder.castView(view, R.id.rv_home_fragment, "field 'rvHomeFragment'");
    view = finder.findRequiredView(source, R.id.rl_titlebar_word, "field 'rlTitlebarWord' and method 'onClick'");
    target.rlTitlebarWord = (RelativeLayout) finder.castView(view, R.id.rl_titlebar_word, "field 'rlTitlebarWord'");
    // The search bar and the location area both call the same target.onClick, which tells them
    // apart by view id. The debouncing listener ignores clicks that arrive too quickly after the
    // first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_home_location, "field 'tvTitlebarLocation'");
    target.tvTitlebarLocation = (TextView) finder.castView(view, R.id.tv_titlebar_home_location, "field 'tvTitlebarLocation'");
    view = finder.findRequiredView(source, R.id.ll_titlebar_home_location, "field 'llTitlebarLocation' and method 'onClick'");
    target.llTitlebarLocation = (LinearLayout) finder.castView(view, R.id.ll_titlebar_home_location, "field 'llTitlebarLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.fg_home_ptr_frame, "field 'ptrHomeFragment'");
    target.ptrHomeFragment = (PtrClassicFrameLayout) finder.castView(view, R.id.fg_home_ptr_frame, "field 'ptrHomeFragment'");
    view = finder.findRequiredView(source, R.id.rl_titlebar_home_root, "field 'rlTitleBar'");
    target.rlTitleBar = (RelativeLayout) finder.castView(view, R.id.rl_titlebar_home_root, "field 'rlTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_home_title, "field 'tvTitleBarHomeTitle'");
    target.tvTitleBarHomeTitle = (TextView) finder.castView(view, R.id.tv_titlebar_home_title, "field 'tvTitleBarHomeTitle'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_logo, "field 'ivTitlebarLogo'");
    target.ivTitlebarLogo = (ImageView) finder.castView(view, R.id.iv_titlebar_logo, "field 'ivTitlebarLogo'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_location, "field 'ivTitlebarLocation'");
    target.ivTitlebarLocation = (ImageView) finder.castView(view, R.id.iv_titlebar_location, "field 'ivTitlebarLocation'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = (ImageView) finder.castView(view, R.id.iv_search, "field 'ivSearch'");
  }

  @Override
  public void unbind(T target) {
    target.rvHomeFragment = null;
    target.rlTitlebarWord = null;
    target.tvTitlebarLocation = null;
    target.llTitlebarLocation = null;
    target.ptrHomeFragment = null;
    target.rlTitleBar = null;
    target.tvTitleBarHomeTitle = null;
    target.ivTitlebarLogo = null;
    target.ivTitlebarLocation = null;
    target.ivSearch = null;
  }
}
