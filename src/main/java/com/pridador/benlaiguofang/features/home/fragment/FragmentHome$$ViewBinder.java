/*
 * Connects FragmentHome's view fields to the views of its layout. bind looks up each id in source,
 * casts the view to the field's type and stores it on the target. unbind sets the same six fields
 * back to null. The search bar and the location area also get click listeners that pass the view
 * to the target's onClick, and that method picks the action by view id.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ui.widget.LoopViewPager.view.CircleViewPager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentHome$$ViewBinder<T extends FragmentHome> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is not in source, and
        // castView does the same when the view has another type. A layout that drops or retypes
        // one of these views therefore fails at bind time.
        target.fgHomeOther = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fg_home_other, "field 'fgHomeOther'"), R.id.fg_home_other, "field 'fgHomeOther'"));
        target.fgHomePtrFrame = ((PtrClassicFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fg_home_ptr_frame, "field 'fgHomePtrFrame'"), R.id.fg_home_ptr_frame, "field 'fgHomePtrFrame'"));
        View view;
        // The looked-up view is kept in a local because it serves both the field and the click
        // listener.
        view = (View) finder.findRequiredView(source, R.id.rl_titlebar_word, "field 'rlTitlebarWord' and method 'onClick'");
        target.rlTitlebarWord = ((RelativeLayout) finder.castView(view, R.id.rl_titlebar_word, "field 'rlTitlebarWord'"));
        // DebouncingOnClickListener ignores further taps until the main thread has moved past the
        // first one. It then calls doClick, which hands the view to FragmentHome.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvTitlebarLocation = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_home_location, "field 'tvTitlebarLocation'"), R.id.tv_titlebar_home_location, "field 'tvTitlebarLocation'"));
        view = (View) finder.findRequiredView(source, R.id.ll_titlebar_home_location, "field 'llTitlebarLocation' and method 'onClick'");
        target.llTitlebarLocation = ((LinearLayout) finder.castView(view, R.id.ll_titlebar_home_location, "field 'llTitlebarLocation'"));
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mViewpager = ((CircleViewPager) finder.castView((View) finder.findRequiredView(source, R.id.fg_home_viewpager, "field 'mViewpager'"), R.id.fg_home_viewpager, "field 'mViewpager'"));
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.fgHomeOther = null;
        target.fgHomePtrFrame = null;
        target.rlTitlebarWord = null;
        target.tvTitlebarLocation = null;
        target.llTitlebarLocation = null;
        target.mViewpager = null;
    }
}
