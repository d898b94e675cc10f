package com.chad.library.adapter.base.listener;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Stand-in for the BaseRecyclerViewAdapterHelper library, written for this project: added to a
 * RecyclerView with addOnItemTouchListener, it reports a tap on one of the child views a row
 * registered with BaseViewHolder.addOnClickListener, with that view and the item position.
 */
public abstract class OnItemChildClickListener extends RowTapListener {

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onRowTap(BaseQuickAdapter adapter, BaseViewHolder holder, int position, MotionEvent e) {
        for (int id : holder.getChildClickViewIds()) {
            View view = holder.getView(id);
            if (view.isShown() && isInside(view, e)) {
                onSimpleItemChildClick(adapter, view, position);
                return;
            }
        }
    }
}
