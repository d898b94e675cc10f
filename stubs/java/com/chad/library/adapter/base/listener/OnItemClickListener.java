package com.chad.library.adapter.base.listener;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Stand-in for the BaseRecyclerViewAdapterHelper library, written for this project: added to a
 * RecyclerView with addOnItemTouchListener, it reports a tap anywhere on an item row with the
 * row's view and item position.
 */
public abstract class OnItemClickListener extends RowTapListener {

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onRowTap(BaseQuickAdapter adapter, BaseViewHolder holder, int position, MotionEvent e) {
        onSimpleItemClick(adapter, holder.itemView, position);
    }
}
