/*
 * Defers a subclass's data request, execRequest, until the fragment both has its view and has been
 * reported visible through setUserVisibleHint. Either event may come first, and each one calls
 * lazyload, which checks both flags. onVisible triggers lazyload only while isFirst is set, and
 * onDestroyView clears isFirst and isPrepared so that a recreated view loads again. showNoNetwork
 * inflates a retry panel into a layout_no_network container once per view, and its button hides
 * the panel and then calls onReload.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ui.fragment.BaseFragment;

public abstract class HomeBaseFragment extends BaseFragment {

    /**
     *  Fragment当前状态是否可见
     */
    protected boolean isVisible;
    /**
     * 标志位，View已经初始化完成
     * isPrepared =true,才能调用懒加载
     */
    protected boolean isPrepared;
    public  boolean   isFirst = true;
    FrameLayout layoutNoNetWork;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Set before lazyload so that a fragment already marked visible loads as soon as its view
        // exists.
        isPrepared = true;
        lazyload();
        return view;
    }
    /**
     * 数据可见 触发加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()){
            isVisible = true;
            onVisible();
        }else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible(){
        if (isFirst) {
            isFirst = false;
            lazyload();
        }
    }

    protected abstract void execRequest();

    protected void onInvisible(){

    }

    /**
     * 懒加载
     */
    protected void lazyload() {
        // A call made before view creation or while hidden is skipped; the other trigger later
        // runs lazyload again.
        if (!isPrepared || !isVisible) {
            return;
        }
        execRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirst = true;
        isPrepared = false;
        layoutNoNetWork = null;
    }

    public void onReload() {

    }

    public void showNoNetwork() {
        // The panel is built and cached once per view, and later calls only show it again; a
        // layout without layout_no_network makes the call a no-op.
        if (null == layoutNoNetWork) {
            layoutNoNetWork = (FrameLayout) getView().findViewById(R.id.layout_no_network);
            if (null == layoutNoNetWork) {
                return;
            }
            View noNetworkView = mActivity.getLayoutInflater().inflate(R.layout.global_dialog, layoutNoNetWork, false);
            Button btnReFresh = (Button) noNetworkView.findViewById(R.id.btn_try_again);
            btnReFresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideNoNetwork();
                    onReload();
                }
            });
            layoutNoNetWork.addView(noNetworkView);
        }
        layoutNoNetWork.setVisibility(View.VISIBLE);
    }

    public void hideNoNetwork() {
        if (layoutNoNetWork != null) {
            layoutNoNetWork.setVisibility(View.GONE);
        }
    }

}
