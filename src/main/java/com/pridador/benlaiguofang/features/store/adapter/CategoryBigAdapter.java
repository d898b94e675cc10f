/*
 * Shows the top-level category list as rows and tracks which row is selected. onBindViewHolder
 * styles each row from its bean's isSelected flag. A click moves the flag from the lastChecked row
 * to the clicked row, redraws both rows and reports the move to FragmentStore. The beans' flags
 * and lastChecked must agree, so a caller that changes the selection itself should also call
 * setLastChecked.
 */
package com.pridador.benlaiguofang.features.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.GrowingIOStatistics;
import com.pridador.benlaiguofang.features.store.FragmentStore;
import com.pridador.benlaiguofang.features.store.model.CategoryBeanResponse;
import com.pridador.benlaiguofang.util.Logger;

import java.util.List;

public class CategoryBigAdapter extends RecyclerView.Adapter<CategoryBigAdapter.CategoryBigHolder> {

    private List<CategoryBeanResponse.DataBean> mBigDataBeanList;

    private Context mContext;

    /**
     * Index of the row that was last selected by a click. It starts at 0, so the first row counts
     * as selected until setLastChecked changes it, and every click clears the flag at this index.
     */
    private int lastChecked = 0;

    private FragmentStore mFragmentStore;

    /**
     * Keeps the caller's list reference, so flag changes made here show in the caller's list, and
     * list changes made there show here.
     */
    public CategoryBigAdapter(FragmentStore fragmentStore, Context context, List<CategoryBeanResponse.DataBean> datas) {
        this.mFragmentStore = fragmentStore;
        this.mBigDataBeanList = datas;
        this.mContext = context;
    }

    @Override
    public CategoryBigHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_big, parent, false);
        CategoryBigHolder viewHandler = new CategoryBigHolder(view, viewType, parent.getContext());
        return viewHandler;
    }

    @Override
    public void onBindViewHolder(final CategoryBigHolder holder, final int position) {
        final CategoryBeanResponse.DataBean data = mBigDataBeanList.get(position);

        holder.categoryBigButton.setText(mBigDataBeanList.get(position).getC1Name());

        // The selected row is disabled, so a touch on it does not fire the click listener. Its
        // divider lines are swapped and it gets the selected colours.
        if (mBigDataBeanList.get(position).getIsSelected()) {
            holder.viewLine.setVisibility(View.INVISIBLE);
            holder.viewLineF.setVisibility(View.VISIBLE);
            holder.categoryBigButton.setEnabled(false);
            holder.llCategoryBig.setEnabled(false);
            holder.categoryBigButton.setTextColor(mContext.getResources().getColor(R.color.store_category_select));
            holder.llCategoryBig.setBackgroundColor(mContext.getResources().getColor(R.color.store_category_big_bg_select));
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.viewLineF.setVisibility(View.INVISIBLE);
            holder.categoryBigButton.setEnabled(true);
            holder.llCategoryBig.setEnabled(true);
            holder.categoryBigButton.setTextColor(mContext.getResources().getColor(R.color.store_category_textColor));
            holder.llCategoryBig.setBackgroundColor(mContext.getResources().getColor(R.color.store_category_big_bg_unselect));
        }

        // A new listener is set on every bind and captures this bind's position, so the redraw
        // that refreshData triggers gives the row a fresh listener.
        holder.llCategoryBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("Big 点击", "position = " + position + "; lastChecked = " + lastChecked);
                try {
                    // A failure in the analytics call is only printed, so it never stops the
                    // selection change below.
                    GrowingIOStatistics.growingIOOperation(String.valueOf(mBigDataBeanList.get(position).getC1SysNo()), mBigDataBeanList.get(position).getC1Name());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: with lastChecked 0, tapping row 2 flags row 2, unflags row 0, redraws
                // rows 0 and 2, and calls the fragment with (2, 0) before lastChecked becomes 2.
                mBigDataBeanList.get(position).setIsSelected(true);
                mBigDataBeanList.get(lastChecked).setIsSelected(false);
                refreshData(position, lastChecked);
                mFragmentStore.onClickCategoryBig(position, lastChecked);
                // This is set last, so the fragment still receives the old index as its second
                // argument.
                lastChecked = position;
            }
        });

        holder.itemView.setTag(data);
    }

    /**
     * Returns the tracked index even if the owner changed it through setLastChecked.
     */
    public int getLastChecked() {
        return lastChecked;
    }

    /**
     * The value must be a valid index into the list, because the next click calls get with it.
     */
    public void setLastChecked(int lastChecked) {
        this.lastChecked = lastChecked;
    }

    @Override
    public int getItemCount() {
        return mBigDataBeanList.size();
    }

    /**
     * Redraws the old row first and then the new one; both calls run even when the two indices are
     * equal.
     */
    public void refreshData(int position, int lastPosition) {
        notifyItemChanged(lastPosition);
        notifyItemChanged(position);
    }

    /**
     * Holds the row's container layout, its name text and its two divider lines, which
     * ButterKnife.bind fills in the constructor.
     */
    public class CategoryBigHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_category_big_layout)
        LinearLayout llCategoryBig;

        @Bind(R.id.category_big_button)
        TextView categoryBigButton;

        @Bind(R.id.view_line)
        View viewLine;

        @Bind(R.id.view_line_f)
        View viewLineF;

        public CategoryBigHolder(View itemView, int itemType, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
