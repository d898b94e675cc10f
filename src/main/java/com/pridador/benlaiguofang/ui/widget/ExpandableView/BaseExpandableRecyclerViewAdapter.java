/*
 * Flattens a list of groups into RecyclerView positions: each group takes one row, followed by its
 * children only while it is in the expanded set. getItemCount, translatePosition and
 * getGroupAdapterPosition each walk the groups from the start and count children of expanded
 * groups only, so all three agree on the layout. expandGroup and collapseGroup change the set and
 * notify exact ranges, so rows animate instead of the whole list reloading. A tap on a bound group
 * row toggles it and then tells its holder.
 */
package com.pridador.benlaiguofang.ui.widget.ExpandableView;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * RecyclerView adapter for a two-level list: groups, each followed by its children while it is
 * expanded. A tap on an expandable group row expands or collapses it. Subclasses give the groups
 * and create and bind the two kinds of holders.
 *
 * @param <GroupBean> 组数据, which also hands out its children
 * @param <ChildBean> 子项数据
 * @param <GroupVH>   组的ViewHolder
 * @param <ChildVH>   子项的ViewHolder
 */
public abstract class BaseExpandableRecyclerViewAdapter<GroupBean extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<ChildBean>,
        ChildBean,
        GroupVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder,
        ChildVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only two view types passed to the subclass factory methods.
     */
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    /** 已展开的组 */
    private final Set<GroupBean> mExpandGroupSet = new HashSet<>();

    /**
     * Called on every walk over the groups, so it must be cheap and stable between notifications.
     */
    public abstract int getGroupCount();

    public abstract GroupBean getGroupItem(int groupIndex);

    public abstract GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GroupVH holder, GroupBean groupBean, boolean isExpand);

    public abstract void onBindChildViewHolder(ChildVH holder, GroupBean groupBean, ChildBean childBean);

    /**
     * Membership uses the beans' equals and hashCode, so equal but distinct beans share one
     * expanded state.
     */
    public boolean isExpand(GroupBean groupBean) {
        return mExpandGroupSet.contains(groupBean);
    }

    /**
     * 展开一个组; a group that can't expand or is already open is left as it is.
     */
    public boolean expandGroup(GroupBean groupBean) {
        if (!groupBean.isExpandable() || isExpand(groupBean)) {
            return false;
        }
        mExpandGroupSet.add(groupBean);
        // Only groups before this one decide its row, so adding it to the set first does not move
        // it.
        int position = getGroupAdapterPosition(groupBean);
        if (position >= 0) {
            // For example, with A expanded (2 children) before B (3 children), B sits at row 3 and
            // expanding inserts rows 4 to 6.
            notifyItemRangeInserted(position + 1, groupBean.getChildCount());
            // The group row is rebound so its binding sees the new expanded flag.
            notifyItemChanged(position);
        }
        return true;
    }

    /**
     * 收起一个组
     */
    public boolean collapseGroup(GroupBean groupBean) {
        if (!isExpand(groupBean)) {
            return false;
        }
        int position = getGroupAdapterPosition(groupBean);
        mExpandGroupSet.remove(groupBean);
        if (position >= 0) {
            // This removes as many rows as were inserted only if the group's child count has not
            // changed while it was open.
            notifyItemRangeRemoved(position + 1, groupBean.getChildCount());
            notifyItemChanged(position);
        }
        return true;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            // Each group counts as one row plus its children, and only expanded groups contribute
            // children.
            count += 1 + visibleChildCount(getGroupItem(i));
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // A child index of -1 marks the group row itself.
        return translatePosition(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            return onCreateGroupViewHolder(parent, viewType);
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int[] coord = translatePosition(position);
        final GroupBean groupBean = getGroupItem(coord[0]);
        if (coord[1] < 0) {
            final GroupVH groupVH = (GroupVH) holder;
            onBindGroupViewHolder(groupVH, groupBean, isExpand(groupBean));
            // The listener is set again on every bind, so it always acts on the bean bound last to
            // this holder.
            groupVH.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on groups that cannot expand do nothing and do not reach the holder.
                    if (!groupBean.isExpandable()) {
                        return;
                    }
                    boolean expanding = !isExpand(groupBean);
                    if (expanding) {
                        expandGroup(groupBean);
                    } else {
                        collapseGroup(groupBean);
                    }
                    // The holder is told only after the adapter has notified the row changes.
                    groupVH.onExpandStatusChanged(BaseExpandableRecyclerViewAdapter.this, expanding);
                }
            });
        } else {
            onBindChildViewHolder((ChildVH) holder, groupBean, groupBean.getChildAt(coord[1]));
        }
    }

    private int visibleChildCount(GroupBean groupBean) {
        return isExpand(groupBean) ? groupBean.getChildCount() : 0;
    }

    /**
     * @return {group index, child index}; the child index is -1 for the group row itself
     */
    private int[] translatePosition(int adapterPosition) {
        // Trace: A expanded with 2 children, B collapsed, then C; row 4 goes 4→3→1 past A, 1→0
        // past B, and returns {2, -1}, the group row of C.
        int position = adapterPosition;
        for (int i = 0; i < getGroupCount(); i++) {
            if (position == 0) {
                return new int[]{i, -1};
            }
            position--;
            int childCount = visibleChildCount(getGroupItem(i));
            if (position < childCount) {
                return new int[]{i, position};
            }
            position -= childCount;
        }
        // Reached only for rows at or past getItemCount.
        throw new IndexOutOfBoundsException("position " + adapterPosition + " of " + getItemCount());
    }

    private int getGroupAdapterPosition(GroupBean groupBean) {
        int position = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            GroupBean item = getGroupItem(i);
            // Identity comparison, unlike the equals-based set above.
            if (item == groupBean) {
                return position;
            }
            position += 1 + visibleChildCount(item);
        }
        // -1 tells callers to skip notifying.
        return -1;
    }

    /**
     * 组数据: the children of one group
     */
    public interface BaseGroupBean<ChildBean> {
        /**
         * getChildAt is asked only for indices below this count.
         */
        int getChildCount();

        boolean isExpandable();

        ChildBean getChildAt(int childIndex);
    }

    /**
     * ViewHolder of a group row, told when its group opens or closes.
     */
    public abstract static class BaseGroupViewHolder extends RecyclerView.ViewHolder {

        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Called after the expand or collapse has been applied and notified.
         */
        protected abstract void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding);
    }
}
