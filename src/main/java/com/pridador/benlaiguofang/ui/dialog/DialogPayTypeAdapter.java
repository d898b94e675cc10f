/*
 * Binds each payment option from a payment-options response into one list row, choosing the row
 * icon from the option's numeric pay type and showing its title beside it.
 */
package com.pridador.benlaiguofang.ui.dialog;

import androidx.annotation.Nullable;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.payment.pay.PayPersonalOpts;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DialogPayTypeAdapter extends BaseQuickAdapter<PayPersonalOpts.DataBean,BaseViewHolder> {

    public DialogPayTypeAdapter(int layoutResId, @Nullable List<PayPersonalOpts.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayPersonalOpts.DataBean item) {
        // Pay types 1 and 4 share one icon and 2 and 5 share another. Any other value sets no icon
        // and leaves the image view as it was. The title is set for every type.
        if (item.getPayType() == 1) {
            helper.setImageResource(R.id.iv_item_pay_type_icon,R.mipmap.wechat_pay);
        } else if (item.getPayType() == 2 ) {
            helper.setImageResource(R.id.iv_item_pay_type_icon,R.mipmap.zhifubao);
        } else if (item.getPayType() == 4) {
            helper.setImageResource(R.id.iv_item_pay_type_icon,R.mipmap.wechat_pay);
        } else if (item.getPayType() == 5) {
            helper.setImageResource(R.id.iv_item_pay_type_icon,R.mipmap.zhifubao);
        }
        helper.setText(R.id.tv_item_pay_type_title , item.getPayTitle());
    }
}
