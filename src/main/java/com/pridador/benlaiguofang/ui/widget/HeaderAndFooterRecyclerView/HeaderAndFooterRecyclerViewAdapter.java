/*
 * Puts the views in mHeaderViews before the rows of a wrapped adapter. Positions below the header
 * count are headers and those above are passed to the inner adapter, shifted down by that count.
 * An observer on the inner adapter shifts every range change up by the header count, so inner
 * notifications land on the right outer rows. Header rows get their own view types based at
 * Integer.MIN_VALUE, and their holders wrap the header views directly.
 */
package com.pridador.benlaiguofang.ui.widget.HeaderAndFooterRecyclerView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a RecyclerView adapter and shows header views before its items. Changes announced by the
 * wrapped adapter are passed on with the header offset.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Header i has view type TYPE_HEADER_BASE + i. */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;

    /**
     * The wrapped adapter must use view types outside [TYPE_HEADER_BASE, TYPE_HEADER_BASE + header
     * count), or its rows would be taken for headers.
     */
    @SuppressWarnings("rawtypes")
    private RecyclerView.Adapter mInnerAdapter;
    /**
     * List order is row order: header i is shown at row i.
     */
    private final List<View> mHeaderViews = new ArrayList<>();

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // With 2 headers, an inner change at 0 becomes outer row 2.
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Moves are not translated; the whole list is refreshed instead.
            notifyDataSetChanged();
        }
    };

    @SuppressWarnings("rawtypes")
    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        // The observer is registered from construction on, so inner changes are forwarded even
        // before this adapter is attached.
        mInnerAdapter.registerAdapterDataObserver(mDataObserver);
    }

    public void addHeaderView(View header) {
        mHeaderViews.add(header);
        // A new header shifts every inner row by one, so everything is refreshed.
        notifyDataSetChanged();
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderViewsCount() + mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderViewsCount();
        if (position < headers) {
            // Header 0 gets Integer.MIN_VALUE, header 1 gets Integer.MIN_VALUE + 1, and so on.
            return TYPE_HEADER_BASE + position;
        }
        return mInnerAdapter.getItemViewType(position - headers);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This mirrors getItemViewType, so each header view type maps back to its own view.
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + getHeaderViewsCount()) {
            return new FixedViewHolder(mHeaderViews.get(viewType - TYPE_HEADER_BASE));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headers = getHeaderViewsCount();
        // Header rows need no binding, because their views are used as they are.
        if (position >= headers) {
            mInnerAdapter.onBindViewHolder(holder, position - headers);
        }
    }

    /**
     * Holder of one header view. A view can sit in one parent only, so it is taken out of
     * a previous one first.
     */
    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            // detach runs as the argument, before the holder is built around the view.
            super(detach(itemView));
        }

        private static View detach(View view) {
            // A header view that still sits in an earlier parent, for example after the list is
            // recreated, is pulled out first so it can be added again.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Views without params get full width and wrap-content height. FrameLayout's constants
            // have the same values as RecyclerView's.
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));
            }
            return view;
        }
    }
}
