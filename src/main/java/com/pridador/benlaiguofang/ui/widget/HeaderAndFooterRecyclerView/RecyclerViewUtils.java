package com.pridador.benlaiguofang.ui.widget.HeaderAndFooterRecyclerView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Helpers for a RecyclerView whose adapter is a HeaderAndFooterRecyclerViewAdapter.
 */
public class RecyclerViewUtils {

    /**
     * 设置HeaderView; the list keeps a single header, so a second call does nothing. The adapter
     * must already be a HeaderAndFooterRecyclerViewAdapter.
     */
    public static void setHeaderView(RecyclerView recyclerView, View view) {
        HeaderAndFooterRecyclerViewAdapter headerAdapter =
                (HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter();
        if (headerAdapter.getHeaderViewsCount() == 0) {
            headerAdapter.addHeaderView(view);
        }
    }
}
