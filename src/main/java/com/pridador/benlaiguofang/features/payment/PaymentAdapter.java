/*
 * Binds payment records into rows showing title, content and pay time. A tap on a row opens the
 * related order's detail screen through the hosting PaymentListActivity.
 */
package com.pridador.benlaiguofang.features.payment;

import android.view.View;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.order.MyOrderDetailsActivity;
import com.pridador.benlaiguofang.features.order.model.MyOrderExtra;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PaymentAdapter extends BaseQuickAdapter<PaymentListBean.DataBean, BaseViewHolder> {

    /**
     * Host activity, kept so that a row click can call its simpleStartActivity.
     */
    PaymentListActivity activity;

    public PaymentAdapter(PaymentListActivity activity, int layoutResId, List<PaymentListBean.DataBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PaymentListBean.DataBean item) {
        helper.setText(R.id.tv_payment_content, item.getContent())
                .setText(R.id.tv_payment_title, item.getTitle())
                .setText(R.id.tv_payment_date, item.getPayTime());

        helper.setOnClickListener(R.id.rl_payment, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record's JumpSysNo becomes the extra's soid as text, so JumpSysNo 1024 is
                // sent as "1024". The extra name is set to ordersoid before the detail activity
                // starts.
                MyOrderExtra extra = new MyOrderExtra();
                MyOrderExtra.setExtraName("ordersoid");
                extra.setSoid(String.valueOf(item.getJumpSysNo()));
                activity.simpleStartActivity(MyOrderDetailsActivity.class, extra);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
}
