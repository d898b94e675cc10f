/*
 * Shows the sub-categories of one top-level category and tracks which one is selected. Each row is
 * a single text view whose colour, background drawable and enabled state follow its bean's
 * isSelected flag. A tap moves the flag from lastChecked to the tapped row, redraws the affected
 * rows, updates lastChecked and then tells FragmentStore the new position.
 */
package com.pridador.benlaiguofang.features.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.store.FragmentStore;
import com.pridador.benlaiguofang.features.store.model.CategoryBeanResponse;
import com.pridador.benlaiguofang.util.Logger;

import java.util.List;

public class CategorySmallAdapter extends RecyclerView.Adapter<CategorySmallAdapter.CategorySmallHolder> {

    private List<CategoryBeanResponse.DataBean.C2ListBean> mCategorySmallBeanList;

    private Context mContext;

    /**
     * Index of the last tapped sub-category. It starts at 0, and every tap clears the flag at this
     * index.
     */
    private int lastChecked = 0;

    private FragmentStore mFragmentStore;

    /**
     * Keeps the given list itself, so selection flags written here are shared with whoever holds
     * the list.
     */
    public CategorySmallAdapter(Context context, FragmentStore fragmentStore, List<CategoryBeanResponse.DataBean.C2ListBean> smallDatas) {
        this.mCategorySmallBeanList = smallDatas;
        this.mContext = context;
        this.mFragmentStore = fragmentStore;
    }

    @Override
    public CategorySmallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_small, parent, false);
        CategorySmallHolder viewHandler = new CategorySmallHolder(view, viewType, parent.getContext());
        return viewHandler;
    }

    @Override
    public void onBindViewHolder(final CategorySmallHolder holder, final int position) {
        final CategoryBeanResponse.DataBean.C2ListBean data = mCategorySmallBeanList.get(position);
        // In this holder, categoryBigButton is the small row's text view.
        holder.categoryBigButton.setText(mCategorySmallBeanList.get(position).getC2name());

        // The selected item is disabled so a tap on it does not fire the listener, and its style
        // changes through the background drawable rather than divider views.
        if (mCategorySmallBeanList.get(position).getIsSelected()) {
            holder.categoryBigButton.setEnabled(false);
            holder.categoryBigButton.setTextColor(mContext.getResources().getColor(R.color.store_category_select));
            holder.categoryBigButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_tv_store_category_small_select));
        } else {
            holder.categoryBigButton.setEnabled(true);
            holder.categoryBigButton.setTextColor(mContext.getResources().getColor(R.color.store_category_textColor));
            holder.categoryBigButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_tv_store_category_small_unselect));
        }

        holder.categoryBigButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("Small 点击", "position = " + position + "; lastChecked = " + lastChecked);
                // The old flag is cleared before the new one is set, so a tap on the tracked row
                // leaves it selected. Example: with lastChecked 1, a tap on row 3 unflags row 1,
                // flags row 3, redraws rows 1 and 3, sets lastChecked to 3 and calls the fragment
                // with 3.
                mCategorySmallBeanList.get(lastChecked).setIsSelected(false);
                mCategorySmallBeanList.get(position).setIsSelected(true);
                refreshData(position, lastChecked);
                lastChecked = position;

                // This runs after lastChecked already holds position, so a call to getLastChecked
                // from here returns the new index.
                mFragmentStore.onClickCategorySmall(position);
            }
        });

        holder.itemView.setTag(data);
    }

    /**
     * Sends one change notice when both indices match and two otherwise, so one row is never
     * redrawn twice for the same tap.
     */
    public void refreshData(int position, int lastPosition) {
        if (position != lastPosition) {
            notifyItemChanged(lastPosition);
            notifyItemChanged(position);
        } else {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return mCategorySmallBeanList.size();
    }

    public int getLastChecked() {
        return lastChecked;
    }

    /**
     * The value must be a valid index into the current list, because the next tap calls get with
     * it.
     */
    public void setLastChecked(int lastChecked) {
        this.lastChecked = lastChecked;
    }


    /**
     * Holds the one text view of a row, filled in by ButterKnife.bind in the constructor.
     */
    public class CategorySmallHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.category_small_button)
        TextView categoryBigButton;

        public CategorySmallHolder(View itemView, int itemType, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
