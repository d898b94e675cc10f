package com.chad.library.adapter.base.entity;

/**
 * Stand-in for the BaseRecyclerViewAdapterHelper library, written for this project: an item that
 * names its own row type, so a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}
 * can pick the layout registered for that type.
 */
public interface MultiItemEntity {

    int getItemType();
}
