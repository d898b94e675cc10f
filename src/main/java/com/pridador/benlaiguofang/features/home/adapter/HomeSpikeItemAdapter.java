/*
 * Fills each card of the horizontal spike-product strip with the image, name, sale price per unit
 * and a struck-through basic price. It also stores an int set by its owner and read back when a
 * card is tapped.
 */
package com.pridador.benlaiguofang.features.home.adapter;

import android.graphics.Paint;
import android.net.Uri;
import android.widget.TextView;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.home.model.HomeSpikeItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Locale;

public class HomeSpikeItemAdapter extends BaseQuickAdapter<HomeSpikeItem, BaseViewHolder> {


    /**
     * Returns the value last given to setOutPosition, which the home adapter sets to the promotion
     * number.
     */
    public int getOutPosition() {
        return outPosition;
    }

    public void setOutPosition(int outPosition) {
        this.outPosition = outPosition;
    }

    private int outPosition;

    public HomeSpikeItemAdapter(int resId, List<HomeSpikeItem> dataList) {
        super(resId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSpikeItem item) {
        ((SimpleDraweeView) helper.getView(R.id.sdv_item_spike_img)).setImageURI(Uri.parse(item.getImageUrl()));
        helper.setText(R.id.tv_item_spike_title, item.getProductName())
                .setText(R.id.tv_item_spike_discount, String.format(Locale.US, "¥%s/%s", item.getPrice(), item.getSaleUnit()));

        // The basic price shows only when getIsShowCurPrice() returns 1.
        helper.setVisible(R.id.tv_item_spike_price, item.getIsShowCurPrice() == 1);
        helper.setText(R.id.tv_item_spike_price, item.getBasicPriceWP());
        ((TextView) helper.getView(R.id.tv_item_spike_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        // The whole card is the child click target that the home adapter's listener handles.
        helper.addOnClickListener(R.id.ll_item_spike);
    }
}
