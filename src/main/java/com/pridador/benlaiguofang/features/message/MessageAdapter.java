package com.pridador.benlaiguofang.features.message;

import com.pridador.benlaiguofang.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<HomeMsg, BaseViewHolder> {

    /**
     * 推送消息
     */
    public static final int PUSH = 1;
    /**
     * 订单消息
     */
    public static final int ORDER = 3;


    public MessageAdapter(int layoutResId, List<HomeMsg> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMsg item) {
        if (item.getType() == PUSH) {
            helper.setImageResource(R.id.iv_message_icon, R.mipmap.activity_message)
                    .setText(R.id.tv_message_title, R.string.item_activity_message);
        } else if (item.getType() == ORDER) {
            helper.setImageResource(R.id.iv_message_icon, R.mipmap.order_message)
                    .setText(R.id.tv_message_title, R.string.item_order_message);
        }
        // Content and date are set for every row whatever its type.
        helper.setText(R.id.tv_message_content, item.getContent())
                .setText(R.id.tv_message_date, item.getDateTime());
        // Badge rule: hidden at 0 or below, "10+" from 10 up, else the exact count. For example 3
        // shows "3" and 12 shows "10+".
        if (item.getCount() <= 0) {
            helper.setVisible(R.id.tv_message_count, false);
        } else if (item.getCount() >= 10) {
            helper.setText(R.id.tv_message_count, "10+");
            // Visibility is set in every branch because rows are recycled, and a badge hidden for
            // one item must be shown again for the next.
            helper.setVisible(R.id.tv_message_count, true);

        } else {
            helper.setText(R.id.tv_message_count, String.valueOf(item.getCount()));
            helper.setVisible(R.id.tv_message_count, true);
        }
    }
}
