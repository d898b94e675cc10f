/*
 * Shows an order's tracking entries as a timeline list. getItemViewType marks each row as first,
 * last, middle or only. The ViewHolder uses that type once, at creation, to drop the line before
 * the first row and after the last. onBindViewHolder fills each row's message and time and gives
 * row 0 a larger marker.
 */
package com.pridador.benlaiguofang.features.order;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.order.model.MyOrderDetailsResponse;
import com.pridador.benlaiguofang.features.order.model.TimeLineItemType;
import com.pridador.benlaiguofang.ui.widget.TimeLineView;
import com.pridador.benlaiguofang.util.ScreenUtils;
import com.pridador.benlaiguofang.util.TimeUtils;

import java.util.List;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.ViewHolder> {

    /**
     * Kept by reference to the caller's list, not copied; position 0 is the row drawn with the
     * large marker.
     */
    private List<MyOrderDetailsResponse.DataBean.OrderTrackBean> trackItems;
    private Context context;

    public TimeLineAdapter(Context context,
                           List<MyOrderDetailsResponse.DataBean.OrderTrackBean> items) {
        this.context = context;
        trackItems = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root layout params from item_timeline are not
        // applied.
        View view = View.inflate(parent.getContext(), R.layout.item_timeline, null);
        // viewType is passed in because line removal happens only in the constructor; RecyclerView
        // reuses a holder only for rows of the same view type.
        return new ViewHolder(view, viewType, parent.getContext());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.setData(trackItems.get(position));
        // Row 0 gets the R.mipmap.a marker at 8 by 14 dp; every other row is sized 5 by 5 dp.
        if (position == 0) {
            holder.timeLineView.setTimeLineMarker(context.getResources().getDrawable(R.mipmap.a));
            holder.timeLineView.setTimeLineMarkerWidth(ScreenUtils.dpToPx(8.0F));
            holder.timeLineView.setTimeLineMarkerHeight(ScreenUtils.dpToPx(14.0F));
        } else {
            holder.timeLineView.setTimeLineMarkerHeight(ScreenUtils.dpToPx(5.0F));
            holder.timeLineView.setTimeLineMarkerWidth(ScreenUtils.dpToPx(5.0F));

        }
    }

    @Override
    public int getItemCount() {
            return trackItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // size is the last index. With 3 items size is 2, so row 0 is START, row 1 NORMAL and row
        // 2 END. With 1 item size is 0, giving ATOM. An empty list never reaches here because
        // getItemCount returns 0.
        int size = trackItems.size() - 1;
        if (size == 0) {
            return TimeLineItemType.ATOM;
        } else if (position == 0) {
            return TimeLineItemType.START;
        } else if (position == size) {
            return TimeLineItemType.END;
        } else {
            return TimeLineItemType.NORMAL;
        }
    }

    /**
     * Its three fields are filled and cleared by TimeLineAdapter$ViewHolder$$ViewBinder through
     * ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.timeLineView)
        TimeLineView timeLineView;
        @Bind(R.id.timeLineName)
        TextView     timeLineName;
        @Bind(R.id.timeLineDate)
        TextView     timeLineDate;

        public ViewHolder(View itemView, int viewType, Context context) {
            super(itemView);
            // Must run before the views are used below; until then the bound fields are null.
            ButterKnife.bind(this, itemView);
            Drawable drawable = context.getResources().getDrawable(R.mipmap.progress);
            timeLineView.setTimeLineMarker(drawable);
            // ATOM rows lose both lines, START rows the begin line and END rows the end line;
            // NORMAL rows keep both.
            if (viewType == TimeLineItemType.ATOM) {
                timeLineView.setBeginLine(null);
                timeLineView.setEndLine(null);
            } else {
                if (viewType == TimeLineItemType.START) {
                    timeLineView.setBeginLine(null);
                } else if (viewType == TimeLineItemType.END) {
                    timeLineView.setEndLine(null);
                }
            }

        }

        public void setData(MyOrderDetailsResponse.DataBean.OrderTrackBean orderTrackData) {
            // The message is parsed as HTML so its markup is rendered instead of shown as text.
            timeLineName.setText(Html.fromHtml(orderTrackData.getMessage()));
            // getTime holds seconds and is scaled to milliseconds, for example "1500000000"
            // becomes 1500000000000; a null or non-numeric value makes parseLong throw
            // NumberFormatException.
            long l = Long.parseLong(orderTrackData.getTime()) * 1000;
            timeLineDate.setText(TimeUtils.getFormatDate(l, "yyyy-MM-dd HH:mm:ss"));

        }
    }


}
