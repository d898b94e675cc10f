/*
 * Feeds a RecyclerView of selectable gift products on a RepurchaseActivity, drawing rows from one
 * of two lists chosen by the type string. onBindViewHolder fills image, name, price and
 * struck-through original price, enables the checkbox only for in-stock items, and reports
 * selection changes to the activity through choseProduct. selectgift carries one product number to
 * preselect, and the onBind flag keeps the checkbox listener from reacting to the adapter's own
 * setChecked calls. The row button opens ProductDetailsActivity for that product.
 */
package com.pridador.benlaiguofang.features.cart;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.cart.model.CartResponse;
import com.pridador.benlaiguofang.features.productlist.ProductDetailsActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * RepurchaseAdapter的构造函数多出了一个type（"father"或"child"），以区分商品的组件来源，
 * 不同的来源使用不同的对象来调出商品详情界面。
 * mGiftSet为父bean，mChildGiftSet为子bean
 */
public class RepurchaseAdapter extends RecyclerView.Adapter<RepurchaseAdapter.ViewHolder> {
    
    /**
     * Rows when type is "father"; getItemCount and onBindViewHolder read it only in that case.
     */
    private List<CartResponse.DataBean.AppFullPromotionListBean.AppGiftBean.GiftProductListBean> mGiftSet;
    /**
     * Rows when type is "child", read in the same places as mGiftSet.
     */
    private List<CartResponse.AppHitBaseListBean.AppHitBaseDescListBean> mChildGiftSet;

    /**
     * Held as the concrete activity because rows call its choseProduct and startActivity.
     */
    private RepurchaseActivity mContext;
    /**
     * Picks the list and bean class for every row; it must be non-null, since a switch on a null
     * String throws NullPointerException, and any value other than "father" or "child" gives an
     * empty list.
     */
    private String type;
    /**
     * Product number, as a String, to preselect; compared with String.valueOf(getSysNo()) during
     * binding and reset to null after its first match.
     */
    private String selectgift;

    public String getSelectgift() {
        return selectgift;
    }

    public void setSelectgift(String selectgift) {
        this.selectgift = selectgift;
    }

    public RepurchaseAdapter(RepurchaseActivity context,
                             List<CartResponse.DataBean.AppFullPromotionListBean.AppGiftBean.GiftProductListBean> giftSet,
                             List<CartResponse.AppHitBaseListBean.AppHitBaseDescListBean> childGiftSet,
                             String type) {
        mContext = context;
        mGiftSet = giftSet;
        mChildGiftSet = childGiftSet;
        this.type = type;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the holder
     * constructor then binds the widgets.
     */
    @NonNull
    @Override
    public RepurchaseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repurchase, parent, false);
        RepurchaseAdapter.ViewHolder holder = new RepurchaseAdapter.ViewHolder(view);
        return holder;
    }

    /**
     * True only while onBindViewHolder runs. A recycled holder still carries the listener from its
     * previous row, so the setChecked calls made during binding would otherwise fire it and call
     * choseProduct for the wrong row or state.
     */
    private boolean onBind;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        onBind = true;
        switch (type){
            case "father":
                final CartResponse.DataBean.AppFullPromotionListBean.AppGiftBean.GiftProductListBean father = mGiftSet.get(position);
                // String.valueOf turns a null image source into the text "null" instead of
                // throwing; the same holds for the name and price below.
                holder.sdvRepurchaseItem.setImageURI(Uri.parse(String.valueOf(father.getProductBigSrc())));
                holder.tvRepurchaseTitle.setText(String.valueOf(father.getProductName()));
                holder.tvRepurchasePrice.setText(String.valueOf(father.getPrice()));
                holder.tvRepurchaseCrossedPrice.setText("￥"+father.getOrgPrice());
                // setFlags replaces the paint's flags with strike-through plus anti-aliasing on
                // every bind, so each recycled row gets the same look.
                holder.tvRepurchaseCrossedPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                // Example: selectgift "1024" and this row's sysNo 1024 marks the bean selected,
                // checks the box and calls choseProduct(position, true, false) while onBind is
                // still true, so the listener stays silent; selectgift then becomes null, so later
                // binds rely on isSelected alone.
                if(selectgift!=null&&String.valueOf(father.getSysNo()).equals(selectgift)){//防止初次加载数据不是选中状态
                    father.setIsSelected(1);
                    holder.cbRepurchaseItem.setChecked(true);
                    mContext.choseProduct(position, true, false);
                    selectgift = null; //只起作用一次
                }

                // Any value other than 1 counts as out of stock: the checkbox is disabled and the
                // ivConvertibility marker is shown.
                if(father.getIsInvertory()==1){
                    holder.cbRepurchaseItem.setEnabled(true);
                    holder.ivConvertibility.setVisibility(View.GONE);
                }else {
                    holder.cbRepurchaseItem.setEnabled(false);
                    holder.ivConvertibility.setVisibility(View.VISIBLE);
                }

                // The checkbox is always reset from the bean because the holder may have shown
                // another row before.
                if (father.getIsSelected() == 1) {
                    holder.cbRepurchaseItem.setChecked(true);
                } else {
                    holder.cbRepurchaseItem.setChecked(false);
                }

                holder.cbRepurchaseItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The toggle direction comes from the bean's isSelected, not from
                        // isChecked: an unselected bean asks the activity to select this position,
                        // a selected one to deselect it; the third argument is true here and false
                        // on the preselect path.
                        if(!onBind){
                            if (father.getIsSelected() == 0) {
                                mContext.choseProduct(position, true, true);
                            } else {
                                mContext.choseProduct(position, false, true);
                            }
                        }
                    }
                });

                holder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                        // Reads the list at click time using the position captured when this row
                        // was bound.
                        intent.putExtra("productSysNo", mGiftSet.get(position).getSysNo());
                        mContext.startActivity(intent);
                    }
                });
                break;
            // Same steps as the "father" case, using the hit-base bean and its getHitBaseName for
            // the title.
            case "child":
                final CartResponse.AppHitBaseListBean.AppHitBaseDescListBean bean = mChildGiftSet.get(position);
                holder.sdvRepurchaseItem.setImageURI(Uri.parse(String.valueOf(bean.getProductBigSrc())));
                holder.tvRepurchaseTitle.setText(String.valueOf(bean.getHitBaseName()));
                holder.tvRepurchasePrice.setText(String.valueOf(bean.getPrice()));
                holder.tvRepurchaseCrossedPrice.setText("￥"+bean.getOrgPrice());
                holder.tvRepurchaseCrossedPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                if(selectgift!=null&&String.valueOf(bean.getSysNo()).equals(selectgift)){//防止初次加载数据不是选中状态
                    bean.setIsSelected(1);
                    holder.cbRepurchaseItem.setChecked(true);
                    mContext.choseProduct(position, true, false);
                    selectgift = null; //只起作用一次
                }

                if(bean.getIsInvertory()==1){
                    holder.cbRepurchaseItem.setEnabled(true);
                    holder.ivConvertibility.setVisibility(View.GONE);
                }else {
                    holder.cbRepurchaseItem.setEnabled(false);
                    holder.ivConvertibility.setVisibility(View.VISIBLE);
                }

                if(bean.getIsSelected()==1){
                    holder.cbRepurchaseItem.setChecked(true);
                }else{
                    holder.cbRepurchaseItem.setChecked(false);
                }

                holder.cbRepurchaseItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(!onBind){
                            if (bean.getIsSelected() == 0) {
                                mContext.choseProduct(position, true, true);
                            } else {
                                mContext.choseProduct(position, false, true);
                            }
                        }
                    }
                });

                holder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                        intent.putExtra("productSysNo", mChildGiftSet.get(position).getSysNo());
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
        onBind = false;
    }

    @Override
    public int getItemCount() {
        // Must agree with onBindViewHolder's choice of list, since this count decides which
        // positions get bound.
        switch (type){
            case "father":
                return mGiftSet.size();
            case "child":
                return mChildGiftSet.size();
            default:
                return 0;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_convertibility)
        ImageView ivConvertibility;
        @Bind(R.id.cb_repurchase_item)
        CheckBox cbRepurchaseItem;
        @Bind(R.id.sdv_repurchase_item)
        SimpleDraweeView sdvRepurchaseItem;
        @Bind(R.id.tv_repurchase_title)
        TextView tvRepurchaseTitle;
        @Bind(R.id.tv_repurchase_price)
        TextView tvRepurchasePrice;
        @Bind(R.id.tv_repurchase_crossed_price)
        TextView tvRepurchaseCrossedPrice;
        @Bind(R.id.tv_repurchase_button)
        Button button;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind runs the matching ViewBinder, which fails if any of the seven ids
            // is missing from the inflated layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
