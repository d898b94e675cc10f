package com.pridador.benlaiguofang.features.message;

import android.view.View;

import com.pridador.benlaiguofang.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 列表（二级）消息adapter
 */
public class MidListMsgAdapter extends BaseQuickAdapter<MidListMessage.DataBean.MsgCustomerBean, BaseViewHolder> {
	public MidListMsgAdapter(int layoutResId, List<MidListMessage.DataBean.MsgCustomerBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder baseViewHolder, MidListMessage.DataBean.MsgCustomerBean item) {
		baseViewHolder
				.setText(R.id.tv_mid_date, item.getDatetime())
				.setText(R.id.tv_mid_title, item.getTitle())
				.setText(R.id.tv_mid_content, item.getContent());
		if (item.getIsStatistics() == 1) {
			baseViewHolder.getView(R.id.iv_mid_enter).setVisibility(View.VISIBLE);
		} else {
			baseViewHolder.getView(R.id.iv_mid_enter).setVisibility(View.INVISIBLE);
		}
	}
}
