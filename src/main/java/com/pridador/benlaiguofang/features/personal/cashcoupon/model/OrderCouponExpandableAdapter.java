/*
 * Shows cash coupons in an expandable list: each group is one coupon batch and each child is one
 * coupon, and the user can tick coupons under the batch's rules. Selection state lives in each
 * batch's CashCouponMap, which maps coupon ID to a Boolean. Click handlers flip it, and the
 * binders read it back to draw the tick icons and the group's selected count. The batchString
 * field names the batch that currently holds ticks; while it is non-empty, children of every other
 * batch are disabled, so choices stay within one batch. Callers load groups with setItems, then
 * read the choice through getSelectCoupon or getSelectCoupons.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.model;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean.CouponGroupBean;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean.NewCoupon;
import com.pridador.benlaiguofang.ui.widget.ExpandableView.BaseExpandableRecyclerViewAdapter;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrderCouponExpandableAdapter extends BaseExpandableRecyclerViewAdapter<CouponGroupBean,
        NewCoupon.DataBean.ValidListBean.CashCouponJsonModelListBean,
        GroupVH,
        ChildVH> {

    private Context context;
    /**
     * Groups to display, one per batch, kept in the order passed to setItems.
     */
    private List<CouponGroupBean> mList;
    /**
     * Batch info beans of the groups in mList, in the same order; the two selection getters search
     * this list by batch number.
     */
    private List<NewCoupon.DataBean.ValidListBean> mCouponList;
    /**
     * Batch number, as a string, of the batch that has ticked coupons, or "" when nothing is
     * ticked; it is compared against BatchNo + "".
     */
    private String batchString;
    /**
     * When false the list is read-only: tick icons and selected counts are hidden and child rows
     * are disabled.
     */
    private boolean isValitidy;
    private NewCouponLogic newCouponLogic;

    public boolean isValitidy() {
        return isValitidy;
    }

    /**
     * Starts with empty lists and batchString "", so every batch is selectable until the first
     * tick.
     */
    public OrderCouponExpandableAdapter(Context context, boolean isValitidy) {

        this.context = context;
        mList = new ArrayList<>();
        this.isValitidy = isValitidy;
        this.batchString = "";
        this.mCouponList = new ArrayList<>();
        newCouponLogic = new NewCouponLogic(context);
    }

    /**
     * Also resets batchString, so no batch stays locked after the data is dropped; the selection
     * maps inside the dropped beans are left as they were.
     */
    public void clear() {
        mList.clear();
        mCouponList.clear();
        batchString = "";
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so rows already bound keep the old mode until the next
     * refresh.
     */
    public void setValitidy(boolean isValitidy) {
        this.isValitidy = isValitidy;
    }

    /**
     * A null or empty list leaves both lists empty. mCouponList is rebuilt from the same beans, so
     * its order matches the groups. batchString is not reset here, so an earlier batch lock
     * carries over to the new items.
     */
    public void setItems(List<CouponGroupBean> groupBeans) {
        mList.clear();
        mCouponList.clear();
        if (!ListUtils.isEmpty(groupBeans)) {
            mList.addAll(groupBeans);
        }
        for (CouponGroupBean bean : mList) {
            mCouponList.add(bean.getGroupInfoBean());
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list object, so changes made by the caller affect the adapter.
     */
    public List<NewCoupon.DataBean.ValidListBean> getCouponList() {
        return mCouponList;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public CouponGroupBean getGroupItem(int position) {
        return mList.get(position);
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new GroupVH(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_coupon_group_order, parent, false));
    }

    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_child,
                parent, false));
    }

    @Override
    public void onBindGroupViewHolder(GroupVH holder, CouponGroupBean groupBean, boolean isExpand) {
        holder.tvBatchNo.setText("批次号：\t" + groupBean.getGroupInfoBean().getBatchNo());
        holder.tvCouponMeet.setText("使用门槛：满" + groupBean.getGroupInfoBean().getMeetAmt() + "元");

            // Rule type 1 appends a note to the range name saying that some products are excluded.
            if (groupBean.getGroupInfoBean().getCashCouponBatchRuleType() == 1) {
                holder.tvRangeName.setText(groupBean.getGroupInfoBean().getCashCouponRangeName() + "(个别商品除外)");
            } else {
                holder.tvRangeName.setText(groupBean.getGroupInfoBean().getCashCouponRangeName());
            }

        // A group with no children hides the arrow as INVISIBLE, which keeps the arrow's space in
        // the row.
        if (groupBean.isExpandable()) {
            holder.foldIv.setVisibility(View.VISIBLE);
            holder.foldIv.setImageResource(isExpand ? R.mipmap.arrow_up_2x : R.mipmap.arrow_down_2x);
        } else {
            holder.foldIv.setVisibility(View.INVISIBLE);
        }
        //统计本组已选中的券数
        int selectCount = 0;

        // The count is recomputed from CashCouponMap on every bind and stored back into
        // selectCount, so the header follows each click once notifyDataSetChanged rebinds it. For
        // example, children A, B and C with the map {A:true, B:false, C:true} give 2.
        for (NewCoupon.DataBean.ValidListBean.CashCouponJsonModelListBean bean : groupBean.getmList()) {
            String id = bean.getCashCouponID();
            if (groupBean.getGroupInfoBean().getCashCouponMap().get(id)) {
                selectCount += 1;
            }
        }
        groupBean.getGroupInfoBean().setSelectCount(selectCount);

        if (isValitidy) {
            holder.tvSelectNum.setVisibility(View.VISIBLE);
            // Html.fromHtml renders the number inside the font tag in the given colour.
            String strSelect = "已选中<font color='#EBA638'>" + groupBean.getGroupInfoBean().getSelectCount() + "</font>张";
            holder.tvSelectNum.setText(Html.fromHtml(strSelect));
        } else {
            holder.tvSelectNum.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBindChildViewHolder(ChildVH holder,
                                      CouponGroupBean groupBean,
                                      NewCoupon.DataBean.ValidListBean.CashCouponJsonModelListBean bean) {
        holder.tvCouponAmt.setText("¥" + bean.getCashCouponAmt());
        holder.tvCouponAmt.setEnabled(isValitidy);
        holder.tvCouponId.setText("券号:\t" + bean.getCashCouponID());
        String validForTime = bean.getValidForTime();
        String validToTime = bean.getValidToTime();

        holder.tvCouponValidity.setText("有效期:\t" + validForTime + "-" + validToTime);
        holder.flag.setVisibility(View.GONE);

        // 未选任何批次或属于当前已选批次时才可操作
        NewCoupon.DataBean.ValidListBean groupInfo = groupBean.getGroupInfoBean();
        final String id = bean.getCashCouponID();
        String s = groupInfo.getBatchNo() + "";
        // making is true when no batch is locked or when this child belongs to the locked batch.
        // For example, batchString "1002" leaves batch 1002 usable but disables the children of
        // batch 1003.
        boolean making = StringUtils.isEquals(batchString, "") || StringUtils.isEquals(batchString, s);

        // The listener is always attached, but rlLayout is disabled further down unless making and
        // isValitidy both hold, and a disabled view does not deliver clicks.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Untick. Once the batch has no true value left, batchString goes back to "" and
                // every batch unlocks.
                if (groupInfo.getCashCouponMap().get(id)) {
                    groupInfo.getCashCouponMap().put(id, false);
                    if (!groupInfo.getCashCouponMap().containsValue(true)) {
                        batchString = "";
                    }
                    notifyDataSetChanged();
                } else {
                    // Overlay value 1 allows several coupons from one batch, up to
                    // selectCouponCount. With a limit of 3 and two ticked, selCount is 2 < 3, so
                    // the third is ticked; with three ticked the toast is shown instead.
                    if (groupInfo.getIsCanOverlay() == 1) {
                        List<Boolean> lsMap = new ArrayList<>();
                        lsMap.addAll(groupInfo.getCashCouponMap().values());
                        int selCount = 0;
                        for (int i = 0; i < lsMap.size(); i++) {
                            if (lsMap.get(i)) {
                                selCount += 1;
                            }
                        }

                        if (selCount < groupInfo.getSelectCouponCount()) {
                            groupInfo.getCashCouponMap().put(id, true);
                            // Locks selection to this batch; notifyDataSetChanged rebinds every
                            // row, so other batches grey out and the header count updates.
                            batchString = groupInfo.getBatchNo() + "";
                            notifyDataSetChanged();
                        } else {
                            Toast.makeText(context, "超过可选张数", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Any other overlay value allows a single coupon per batch, so a second
                        // tick is refused with a toast.
                        if (groupInfo.getCashCouponMap().containsValue(true)) {
                            Toast.makeText(context, "此批次优惠券不可以多选", Toast.LENGTH_SHORT).show();
                        } else {
                            groupInfo.getCashCouponMap().put(id, true);
                            batchString = groupInfo.getBatchNo() + "";
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        if (isValitidy) {
            holder.ivCoupon.setVisibility(View.VISIBLE);
        } else {
            holder.ivCoupon.setVisibility(View.GONE);
        }

        // Enabled state combines the batch lock with the validity mode.
        holder.ivCoupon.setEnabled(making && isValitidy);
        holder.rlLayout.setEnabled(making && isValitidy);
        holder.tvCouponAmt.setEnabled(making && isValitidy);
        // Read-only mode gives the amount its own background image.
        if (!isValitidy) {
            holder.tvCouponAmt.setBackgroundResource(R.mipmap.couponenable);
        }
        // The icon mirrors this coupon's entry in the batch map.
        if (groupInfo.getCashCouponMap().get(id)) {
            holder.ivCoupon.setImageResource(R.mipmap.icselected);
        } else {
            holder.ivCoupon.setImageResource(R.mipmap.icunselecte);
        }
    }


    public String getBatchString() {
        return batchString;
    }

    /**
     * Lets a caller restore or force a batch lock, then refreshes every row so enabled states are
     * recomputed.
     */
    public void setBatchString(String batchString) {
        this.batchString = batchString;
        notifyDataSetChanged();
    }

    /**
     * Finds the batch in mCouponList whose number matches batchString and joins its ticked IDs,
     * each followed by a comma, as in "C1,C3,". Returns "" when no batch matches, which includes
     * batchString "". The ID order follows HashMap iteration.
     */
    public String getSelectCoupon() {
        NewCoupon.DataBean.ValidListBean validListBean = null;
        for (int i = 0; i < mCouponList.size(); i++) {
            if (StringUtils.isEquals(getBatchString(), mCouponList.get(i).getBatchNo() + "")) {
                validListBean = mCouponList.get(i);
                break;
            }
        }

        StringBuffer sb = new StringBuffer();
        if (validListBean == null) {
            return "";
        } else {
            Iterator<Map.Entry<String, Boolean>> iterator = validListBean.getCashCouponMap().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Boolean> next = iterator.next();
                if (next.getValue()) {
                    sb.append(next.getKey() + ",");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Uses the same batch lookup as getSelectCoupon but returns the ticked IDs as a list; the list
     * is empty when no batch matches.
     */
    public List<String> getSelectCoupons() {
        NewCoupon.DataBean.ValidListBean validListBean = null;
        List<String> lsValueCoupon = new ArrayList<>();
        for (int i = 0; i < mCouponList.size(); i++) {
            if (StringUtils.isEquals(getBatchString(), mCouponList.get(i).getBatchNo() + "")) {
                validListBean = mCouponList.get(i);
                break;
            }
        }
        if (validListBean != null) {
            Iterator<Map.Entry<String, Boolean>> iterator = validListBean.getCashCouponMap().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Boolean> next = iterator.next();
                if (next.getValue()) {
                    lsValueCoupon.add(next.getKey());
                }
            }
        }
        return lsValueCoupon;
    }
}
