/*
 * Turns the payment options from PayInfoBean into list rows. Each row gets an icon chosen from the
 * option's numeric pay type and shows the option's title.
 */
package com.pridador.benlaiguofang.features.payment;

import androidx.annotation.Nullable;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.payment.pay.PayInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayInfoBean.DataBean.PayOptsBean, BaseViewHolder> {

    public PayTypeAdapter(int layoutResId, @Nullable List<PayInfoBean.DataBean.PayOptsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayInfoBean.DataBean.PayOptsBean bean) {
        // Types 1 and 4 both map to the wechat_pay icon, and types 2 and 5 to the zhifubao icon.
        // Any other value sets no icon in this call, while the title below is set for every row.
        if (bean.getPayType() == 1) {
            helper.setImageResource(R.id.iv_item_pay_type_icon, R.mipmap.wechat_pay);
        } else if (bean.getPayType() == 2) {
            helper.setImageResource(R.id.iv_item_pay_type_icon, R.mipmap.zhifubao);
        } else if (bean.getPayType() == 4) {
            helper.setImageResource(R.id.iv_item_pay_type_icon, R.mipmap.wechat_pay);
        } else if (bean.getPayType() == 5) {
            helper.setImageResource(R.id.iv_item_pay_type_icon, R.mipmap.zhifubao);
        }
        helper.setText(R.id.tv_item_pay_type_title, bean.getPayTitle());
    }
}
