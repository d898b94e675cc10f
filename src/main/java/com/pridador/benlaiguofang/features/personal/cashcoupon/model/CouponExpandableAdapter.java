/*
 * Feeds an expandable coupon list in which each CouponGroupBean is a batch header with coupon rows
 * beneath it. The adapter keeps its own list, which setItems and clear refill and then redraw. The
 * isValitidy and status fields shape how every child row looks. Group rows show batch number,
 * threshold and range, and child rows show amount, coupon ID, validity and a flag icon.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean.CouponGroupBean;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean.NewCoupon;
import com.pridador.benlaiguofang.ui.widget.ExpandableView.BaseExpandableRecyclerViewAdapter;
import com.pridador.benlaiguofang.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponExpandableAdapter
        extends BaseExpandableRecyclerViewAdapter<CouponGroupBean, NewCoupon.DataBean.ValidListBean.CashCouponJsonModelListBean, GroupVH, ChildVH> {
    private Context context;
    /**
     * Owned by the adapter. Callers' lists are copied into it, never kept.
     */
    private List<CouponGroupBean> mList;
    private boolean isValitidy;
    private int status;

    public CouponExpandableAdapter(Context context, boolean isValitidy, int status) {
        this.context = context;
        mList = new ArrayList<>();
        this.isValitidy = isValitidy;
        this.status = status;
    }

    /**
     * Empties the groups and redraws, so the list shows no rows at all.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Neither this setter nor setStatus redraws, so the new value reaches only rows bound
     * afterwards unless the caller triggers a refresh.
     */
    public void setValitidy(boolean isValitidy) {
        this.isValitidy = isValitidy;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Replaces the contents rather than appending. A null or empty list leaves the adapter empty.
     */
    public void setItems(List<CouponGroupBean> data) {
        mList.clear();
        if (!ListUtils.isEmpty(data)) {
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public CouponGroupBean getGroupItem(int groupPos) {
        // A groupPos outside 0 to size minus 1 throws from List.get.
        return mList.get(groupPos);
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        GroupVH groupVH = new GroupVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coupon_group, parent, false));
        return groupVH;
    }

    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        ChildVH childVH = new ChildVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coupon_child, parent, false));
        return childVH;
    }

    @Override
    public void onBindGroupViewHolder(GroupVH holder, CouponGroupBean groupItem, boolean isExpand) {
        holder.tvBatchNo.setText("批次号：\t" + groupItem.getGroupInfoBean().getBatchNo());
        holder.tvCouponMeet.setText("使用门槛：满" + groupItem.getGroupInfoBean().getMeetAmt() + "元");
        // Rule type 1 appends "(个别商品除外)" (some items excluded) to the range name. Every other
        // value shows the name alone.
        if (groupItem.getGroupInfoBean().getCashCouponBatchRuleType() == 1) {
            holder.tvRangeName.setText(groupItem.getGroupInfoBean().getCashCouponRangeName() + "(个别商品除外)");
        } else {
            holder.tvRangeName.setText(groupItem.getGroupInfoBean().getCashCouponRangeName());
        }

        if (groupItem.isExpandable()) {     // 判断是否可展开
            holder.foldIv.setVisibility(View.VISIBLE);  // 显示折叠展开图标
            holder.foldIv.setImageResource(isExpand ? R.mipmap.arrow_up_2x : R.mipmap.arrow_down_2x);
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space, so headers with and without an
            // arrow stay aligned.
            holder.foldIv.setVisibility(View.INVISIBLE);    // 不显示折叠展开图标
        }
    }

    @Override
    public void onBindChildViewHolder(ChildVH holder, final CouponGroupBean groupBean,
                                      final NewCoupon.DataBean.ValidListBean.CashCouponJsonModelListBean childItem) {

        holder.tvCouponAmt.setText("¥" + childItem.getCashCouponAmt());
        // The amount text is enabled only while isValitidy is true, letting its styling differ for
        // coupons that are not valid.
        holder.tvCouponAmt.setEnabled(isValitidy);
        holder.tvCouponId.setText("券号:\t" + childItem.getCashCouponID());

        String start = childItem.getValidForTime();
        String end = childItem.getValidToTime();

        // Shows the two time strings as received, joined by "-", with no date formatting.
        holder.tvCouponValidity.setText("有效期:\t" + start + "-" + end);

        // The flag icon is shown only when status equals 2 and is hidden with GONE otherwise.
        if (status==2){
            holder.flag.setVisibility(View.VISIBLE);
        }else {
            holder.flag.setVisibility(View.GONE);
        }
    }

}
