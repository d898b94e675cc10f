package com.pridador.benlaiguofang.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the app's fragments. onCreateView inflates getLayoutResID, binds the views with
 * ButterKnife, registers on EventBus when the fragment has @Subscribe methods, and runs initData,
 * initViews and initRequests before the view is returned.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host activity; every fragment of the app lives in a BaseActivity.
     */
    protected BaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResID(), container, false);
        ButterKnife.bind(this, view);
        if (hasSubscribeMethod() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
        initViews(view);
        initRequests();
        return view;
    }

    /**
     * 布局的资源id
     */
    public abstract int getLayoutResID();

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 初始化控件
     *
     * @param view 本页面的根布局
     */
    protected void initViews(View view) {
    }

    /**
     * 发送页面的请求
     */
    protected void initRequests() {
    }

    @Override
    public void onDestroyView() {
        // Events stop with the views they update.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * EventBus refuses to register a class without @Subscribe methods, so only fragments that have
     * one are registered.
     */
    private boolean hasSubscribeMethod() {
        for (Class<?> cls = getClass(); cls != BaseFragment.class; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
