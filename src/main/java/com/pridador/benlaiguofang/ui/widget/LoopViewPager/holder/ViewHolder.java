package com.pridador.benlaiguofang.ui.widget.LoopViewPager.holder;

import android.content.Context;
import android.view.View;

/**
 * Builds and fills the view of one page of a CircleViewPager.
 *
 * @param <T> 页面数据的类型
 */
public interface ViewHolder<T> {

    /**
     * @param index 页面数据的下标
     */
    View createView(Context context, int index);

    /**
     * @param position 页面数据的下标
     * @param size     页面数据的个数
     */
    void onBind(Context context, T data, int position, int size);
}
