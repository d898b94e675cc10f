/*
 * Binds each reason to a row and reports clicks and long clicks, by adapter position, to the
 * registered listener. After construction the checked state is no longer read from the reasons.
 * The constructor copies each IsSeleted flag into the shared isSelected map, and onBindViewHolder
 * reads only that map. Code that changes a mark must therefore write the map and then refresh the
 * row.
 */
package com.pridador.benlaiguofang.features.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.home.model.LogoutApplyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of the account-deletion reasons, each with its text and a check mark. The check state is
 * kept in isSelected by row position, which LogoutReasonActivity flips on a tap; rows start as
 * the server marked them (IsSeleted == 1).
 */
public class LogoutReasonAdapter extends RecyclerView.Adapter<LogoutReasonAdapter.ViewHolder> {

    /**
     * 每一行是否选中, keyed by position. Static, so the newest adapter's rows are the ones kept.
     */
    public static Map<Integer, Boolean> isSelected = new HashMap<>();

    private List<LogoutApplyResponse.Reason> mReasonList;
    private OnItemClickLitener mOnItemClickLitener;

    public LogoutReasonAdapter(List<LogoutApplyResponse.Reason> reasonList) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        mReasonList = reasonList == null ? new ArrayList<LogoutApplyResponse.Reason>() : reasonList;
        // Clearing first drops the marks left by an earlier adapter's rows. Without it, positions
        // beyond this list's size would keep old entries.
        isSelected.clear();
        for (int i = 0; i < mReasonList.size(); i++) {
            // Only a value of exactly 1 checks a row; 0 or any other number leaves it unchecked.
            isSelected.put(i, mReasonList.get(i).getIsSeleted() == 1);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logout_reason, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvReason.setText(mReasonList.get(position).getValue());
        // The constructor puts an entry in for every position, so this lookup finds one for each
        // row of this list.
        holder.cbReason.setChecked(isSelected.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // getAdapterPosition is read at click time instead of using the bound
                    // position, so the index stays right after rows move.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getAdapterPosition());
                }
                // Returning true consumes the long press even when no listener is set, so it never
                // also counts as a plain click.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mReasonList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReason;
        CheckBox cbReason;

        ViewHolder(View itemView) {
            super(itemView);
            tvReason = (TextView) itemView.findViewById(R.id.item_logout_reason_name);
            cbReason = (CheckBox) itemView.findViewById(R.id.item_logout_reason_cb);
        }
    }
}
