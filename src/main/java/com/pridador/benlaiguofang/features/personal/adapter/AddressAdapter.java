/*
 * Fills each address row with the contact, phone and area plus street, and marks one row with the
 * "已使用" (in use) label. The sysno passed to the constructor decides which row gets the label.
 * Without a sysno, the item's own selected flag decides instead.
 */
package com.pridador.benlaiguofang.features.personal.adapter;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.personal.model.AddressManagerResponse;
import com.pridador.benlaiguofang.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressManagerResponse.DataBean.AddressListBean, BaseViewHolder> {
    /**
     * The sysno of the address to mark as in use. It is fixed for the adapter's lifetime, and an
     * empty value hands the choice to each item's isSelected flag.
     */
    private String addressSysNo;

    public AddressAdapter(int layoutResId, List<AddressManagerResponse.DataBean.AddressListBean> data, String addressSysNo) {
        super(layoutResId, data);
        this.addressSysNo = addressSysNo;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressManagerResponse.DataBean.AddressListBean item) {
        helper.setText(R.id.tv_address_name, item.getReceiveContact());
        helper.setText(R.id.tv_address_phone, item.getReceiveCellPhone());
        helper.setText(R.id.tv_address_detail, item.getReceiveAreaName() + " " + item.getReceiveAddress());
        // Both branches set the label, including to "", so a recycled row never keeps the label of
        // a previous item.
        if (StringUtils.isEmpty(addressSysNo)) {
            if (StringUtils.isEquals(item.getIsSelected(), "1")) {
                helper.setText(R.id.tv_address_used, "已使用");
            } else {
                helper.setText(R.id.tv_address_used, "");
            }
        } else {
            // Only the address whose sysno matches exactly is labelled; the per-item isSelected
            // flag is ignored here.
            if (StringUtils.isEquals(item.getAdressSysno(), addressSysNo)) {
                helper.setText(R.id.tv_address_used, "已使用");
            } else {
                helper.setText(R.id.tv_address_used, "");
            }
        }
    }
}
