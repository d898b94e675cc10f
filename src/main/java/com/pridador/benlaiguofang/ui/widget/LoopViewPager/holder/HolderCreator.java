package com.pridador.benlaiguofang.ui.widget.LoopViewPager.holder;

/**
 * Makes a new ViewHolder for each page of a CircleViewPager.
 */
public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
