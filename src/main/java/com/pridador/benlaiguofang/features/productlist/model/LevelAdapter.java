/*
 * Shows a RecyclerView list of Rebate entries, one row each with the rebate name on the left and
 * its value on the right, and marks the selected entry in orange. The adapter keeps a reference to
 * the list it was given and reads it on every count and bind, so later changes to that list appear
 * once the RecyclerView rebinds.
 */
package com.pridador.benlaiguofang.features.productlist.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.store.model.Rebate;
import com.pridador.benlaiguofang.util.ResourcesUtils;

import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.ViewHolder> {

    private List<Rebate> mLevelList;

    public LevelAdapter(List<Rebate> levels) {
        mLevelList = levels;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_left)
        TextView tvLeft;
        @Bind(R.id.tv_right)
        TextView tvRight;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor fills tvLeft and tvRight once per inflated row, so
            // onBindViewHolder only sets text and colours.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row its layout params
        // from the RecyclerView, while attaching the row is left to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_level, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Rebate database = mLevelList.get(position);
        holder.tvLeft.setText(database.getRebateName());
        holder.tvRight.setText(database.getRebateValue());
        // Both branches set both colours because rows are recycled; without the black branch, a
        // row reused from a selected entry would stay orange. Only an isSelect of exactly 1 counts
        // as selected.
        if (database.getIsSelect() == 1) {
            holder.tvLeft.setTextColor(ResourcesUtils.getColor(R.color.global_orange));
            holder.tvRight.setTextColor(ResourcesUtils.getColor(R.color.global_orange));
        } else {
            holder.tvRight.setTextColor(ResourcesUtils.getColor(R.color.black));
            holder.tvLeft.setTextColor(ResourcesUtils.getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return mLevelList.size();
    }
}
