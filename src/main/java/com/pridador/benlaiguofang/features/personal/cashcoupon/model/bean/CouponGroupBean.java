/*
 * Pairs one batch's info bean with that batch's coupon list, so the expandable adapter can treat
 * the batch as a group and each coupon as a child; the child count and whether the group expands
 * both come from the list's size.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean;

import androidx.annotation.NonNull;

import com.pridador.benlaiguofang.ui.widget.ExpandableView.BaseExpandableRecyclerViewAdapter;

import java.util.List;

public class CouponGroupBean implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<NewCoupon
		.DataBean.ValidListBean.CashCouponJsonModelListBean> {

	private List<NewCoupon.DataBean.ValidListBean.CashCouponJsonModelListBean> mList;
	private NewCoupon.DataBean.ValidListBean mBean;

	public CouponGroupBean(@NonNull List<NewCoupon.DataBean.ValidListBean.CashCouponJsonModelListBean>
	                               list,
	                       @NonNull NewCoupon.DataBean.ValidListBean bean) {
		// Keeps references rather than copies, so later changes to the caller's list change the
		// children shown.
		this.mList = list;
		this.mBean = bean;
	}


	@Override
	public int getChildCount() {
		return mList.size();
	}

	@Override
	public boolean isExpandable() {
		return getChildCount() > 0;
	}

	public NewCoupon.DataBean.ValidListBean getGroupInfoBean() {
		return mBean;
	}

	@Override
	public NewCoupon.DataBean.ValidListBean.CashCouponJsonModelListBean getChildAt(int position) {
		// A position at or beyond the size returns null instead of throwing; a negative position
		// still reaches List.get.
		return mList.size() <= position ? null : mList.get(position);
	}

	public List<NewCoupon.DataBean.ValidListBean.CashCouponJsonModelListBean> getmList() {
		return mList;
	}

	public void setmList(List<NewCoupon.DataBean.ValidListBean.CashCouponJsonModelListBean> mList) {
		// Replacing the list also changes getChildCount and isExpandable.
		this.mList = mList;
	}
}
