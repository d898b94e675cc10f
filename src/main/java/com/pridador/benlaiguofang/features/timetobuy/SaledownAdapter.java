/*
 * Feeds a RecyclerView with flash-sale products, inflating one saledown_productlist row per
 * SaledownProduct. onBindViewHolder fills the row through ViewHolder.setData, then restores
 * per-position UI state kept in the adapter: the quantity text (mEditMap), whether the add-to-cart
 * success panel is showing (mBoolMap) and whether the rebate panel is open (isVipShowArray).
 * Tapping the cart icon sends a GET add-cart request. On success the row switches to the success
 * panel, and a MyRunnable posted on delayHandler switches it back after 2000 ms; its entry in
 * mRunnableMap lets the panel's buttons or the host cancel it early. All of this state is keyed by
 * adapter position, so it stays with a position rather than a product until the clear methods are
 * called.
 */
package com.pridador.benlaiguofang.features.timetobuy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.GrowingIOStatistics;
import com.pridador.benlaiguofang.features.cart.CartActivity;
import com.pridador.benlaiguofang.features.cart.CartLogic;
import com.pridador.benlaiguofang.features.cart.model.AddCartEvent;
import com.pridador.benlaiguofang.features.cart.model.AddCartResponse;
import com.pridador.benlaiguofang.features.cart.network.CartRequest;
import com.pridador.benlaiguofang.features.productlist.ProductDetailsActivity;
import com.pridador.benlaiguofang.features.store.model.StoreBeanResponse;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.ResourcesUtils;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.Toaster;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 限时抢购列表展示
 */
public class SaledownAdapter extends RecyclerView.Adapter<SaledownAdapter.ViewHolder> {

    private static final int TYPENORMAL = 1;
    private static final int TYPENEW = 2;
    private static final int TYPEHOT = 3;
    private static final int TYPESPECIAL = 4;
    private static final int TYPEEND = 5;
    private static final int TYPEPRE = 6;
    private static final int TYPETREAT = 7;
    /**
     * Used to start activities, to build CartLogic, as the parent for warning dialogs and to
     * create the tag ImageViews.
     */
    private Context mContext;
    /**
     * The caller's list is stored as given, not copied. getItemCount and every bind read it
     * directly.
     */
    private List<SaledownProduct> mProductListBeen;

    /**
     * Host callback. The quantity click handler calls it without a check, so it must be set before
     * a row's quantity view can be tapped.
     */
    private onStoreClickListener mOnStoreClickListener;
    /**
     * Shows and dismisses the loading dialog around the add-cart request, and refreshes the cart
     * count after a successful add.
     */
    private CartLogic mCartLogic;
    public static final int UN_START = 0;//未开始
    public static final int RUN = 1;//进行中
    public static final int END = 3;//已结束
    public static final int NO_AVAIL = 4;//暂无

    /**
     * Extra key under which ProductDetailsActivity receives the tapped product's
     * getProductSysNo().
     */
    private static final String PRODUCTSYSNO = "productSysNo";
    /**
     * Maps position to quantity text. MyEditTextListener writes it; binding and the quantity click
     * read it. A position with no entry is treated as "1".
     */
    private HashMap<Integer, String> mEditMap;//储存data的变化信息
    /**
     * Maps position to true while the success panel replaces the item view; false or no entry
     * shows the item view.
     */
    private HashMap<Integer, Boolean> mBoolMap;//储存data的变化信息
    /**
     * Maps position to the last MyRunnable posted for it, so that clearSingleRunnable and
     * clearRunnable can remove it from delayHandler.
     */
    private HashMap<Integer, MyRunnable> mRunnableMap;//储存消息队列的变化信息
    /**
     * The no-argument Handler uses the Looper of the thread that runs the constructor, so the
     * adapter must be built on a thread that has one, normally the main thread.
     */
    private Handler delayHandler;
    private MyRunnable myRunnable;
    /**
     * SparseBooleanArray.get returns false for a missing key, so the rebate panel of a position
     * never opened stays hidden.
     */
    private SparseBooleanArray isVipShowArray;//用于缓存特权信息列表的状态
    /**
     * Passed as the second argument to both GrowingIOStatistics calls below.
     */
    private String sysNo;

    /**
     * Returns the live map, so changes the caller makes go straight into the adapter's state.
     */
    public HashMap<Integer, String> getmEditMap() {
        return mEditMap;
    }

    /**
     * Replaces the map used from now on by the bind code, the click handlers and
     * MyEditTextListener.
     */
    public void setmEditMap(HashMap<Integer, String> mEditMap) {
        this.mEditMap = mEditMap;
    }

    public void setOnStoreClickListener(onStoreClickListener onStoreClickListener) {
        mOnStoreClickListener = onStoreClickListener;
    }

    public void updateCartCount() {
        mCartLogic.getCartCount();

    }

    public SaledownAdapter(Context context, List<SaledownProduct> productListBeen, String sysNo) {
        mContext = context;
        mProductListBeen = productListBeen;
        mCartLogic = new CartLogic(mContext);
        mEditMap = new HashMap<>();
        mBoolMap = new HashMap<>();
        mRunnableMap = new HashMap<>();
        delayHandler = new Handler();
        isVipShowArray = new SparseBooleanArray();
        this.sysNo = sysNo;
    }

    /**
     * Removes only the pending revert recorded for this position and keeps its map entry. It does
     * not touch mBoolMap; each caller sets that itself.
     */
    public void clearSingleRunnable(int position) {

        MyRunnable myRunnable = mRunnableMap.get(position);
        delayHandler.removeCallbacks(myRunnable);
    }

    /**
     * Cancels every recorded revert so no later notifyItemChanged fires. The map entries
     * themselves are kept.
     */
    public void clearRunnable() {
        for (Runnable runnable : mRunnableMap.values()) {
            delayHandler.removeCallbacks(runnable);
        }

    }

    /**
     * The clear methods only drop data. Rows already on screen keep their old display until they
     * are rebound, and then fall back to "1", the item view and a hidden rebate panel.
     */
    public void clearEditState() {
        mEditMap.clear();
    }

    public void clearBoolState() {
        mBoolMap.clear();
    }

    public void clearVipShowState() {
        isVipShowArray.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. Each
        // holder gets its own MyEditTextListener.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.saledown_productlist, parent, false);

        return new ViewHolder(v, viewType, parent.getContext(), new MyEditTextListener());

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // setData fills the product fields first; the lines below then apply the adapter's
        // per-position state on top.
        holder.setData(mProductListBeen.get(position));
        if (isVipShowArray.get(position))
            holder.rlVipInfo.setVisibility(View.VISIBLE);
        else
            holder.rlVipInfo.setVisibility(View.GONE);

        // Row tap records analytics, then opens the details screen. The analytics call sits in
        // try/catch so a failure there does not stop navigation.
        holder.rlStoreItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The second argument is one of two fixed labels, chosen by whether
                    // getIsInventory() equals 0.
                    GrowingIOStatistics.growingIOProduct(sysNo,
                            mProductListBeen.get(position).getIsInventory() == 0 ? "是" : "否",
                            mProductListBeen.get(position).getIC1Name(),
                            String.valueOf(mProductListBeen.get(position).getProductSysNo()),
                            "限时抢购列表");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                intent.putExtra(PRODUCTSYSNO, mProductListBeen.get(position).getProductSysNo());
                mContext.startActivity(intent);
            }
        });
        // Holders are reused across positions, so the listener is pointed at the current position
        // here. Without this, a changed quantity would be saved under the position the holder
        // showed before.
        holder.listener.updatePosition(position);

        if (mEditMap.containsKey(position)) {
            holder.etWareNumber.setText(mEditMap.get(position));
        } else {
            holder.etWareNumber.setText("1");
        }

        // Restores the row from mBoolMap: true shows the success panel; false or no entry shows
        // the item view.
        if (mBoolMap.containsKey(position)) {
            if (mBoolMap.get(position)) {
                holder.rlStoreItem.setVisibility(View.GONE);
                holder.rlStoreSuccess.setVisibility(View.VISIBLE);
            } else {
                holder.rlStoreItem.setVisibility(View.VISIBLE);
                holder.rlStoreSuccess.setVisibility(View.GONE);
            }

        } else {
            holder.rlStoreItem.setVisibility(View.VISIBLE);
            holder.rlStoreSuccess.setVisibility(View.GONE);
        }

        holder.etWareNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored quantity, or 1 if none, and passes it to the host. For example,
                // a stored "3" calls onWareClick(view, position, 3).
                int number = Integer.parseInt(mEditMap.containsKey(position) ? mEditMap.get(position) : "1");
                mOnStoreClickListener.onWareClick(holder.etWareNumber, position, number);
            }
        });
        holder.ivWareCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or zero quantity shows a short toast and sends no request.
                if (StringUtils.isEmpty(holder.etWareNumber.getText().toString().trim()) || Integer.parseInt(holder.etWareNumber.getText().toString().trim()) == 0) {
                    Toaster.showShortToast("请选择数量");
                    return;
                }
                try {
                    GrowingIOStatistics.growingIOAddCart(
                            Integer.parseInt(holder.etWareNumber.getText().toString().trim()),
                            sysNo,
                            mProductListBeen.get(position).getIC1Name(),
                            String.valueOf(mProductListBeen.get(position).getProductSysNo()),
                            "限时抢购列表");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //判断商品是否可以添加
                mCartLogic.showPageLoadingDialog();
                CartRequest mRequest = new CartRequest(mContext, CartRequest.ADD_CART_NEW);
                mRequest.setRequestMethod(RequestManager.RequestMethod.GET);
                // The add parameter is "productSysNo,quantity"; for example, product 1024 with
                // quantity 2 gives "1024,2".
                mRequest.setAddParams(mProductListBeen.get(position).getProductSysNo() + "," + Integer.parseInt(holder.etWareNumber.getText().toString().trim()));
                mRequest.request(new JsonHandler<AddCartResponse>() {
                    @Override
                    public Class<AddCartResponse> getResponseClass() {
                        return AddCartResponse.class;
                    }

                    @Override
                    public void onRightResult(AddCartResponse result, String respInfo, String errorMsg) {
                        // On success: dismiss the dialog, mark the position as succeeded and
                        // rebind it to show the success panel, schedule the revert, post the event
                        // and refresh the cart count.
                        mCartLogic.dismissPageLoadingDialog();
                        mBoolMap.put(position, true);
                        notifyItemChanged(position);

                        // The new runnable is stored under its position so the success panel's
                        // buttons can cancel it before the 2000 ms delay ends.
                        myRunnable = new MyRunnable(position);
                        mRunnableMap.put(position, myRunnable);
                        delayHandler.postDelayed(myRunnable, 2000);
                        // Carries true, the result's error info and the full response on the
                        // default EventBus, for any subscribers.
                        AddCartEvent addCartEvent = new AddCartEvent(true, result.getErrorInfo());
                        addCartEvent.setResponse(result);
                        EventBus.getDefault().post(addCartEvent);
                        updateCartCount();
                    }

                    @Override
                    public void onFinalFailure(JsonHandler.FailureType type, String errorMsg, BaseResponse baseData) {
                        mCartLogic.dismissPageLoadingDialog();
                        if (baseData != null) {
                            if (baseData.getErrorMsg() != null) {
                                DialogWarning.getInstance().showOneButtonWarnDialog(mContext, baseData.getErrorMsg());
                            }
                        } else {
                            DialogWarning.getInstance().showOneButtonWarnDialog(mContext, "无法购买");
                        }
                    }
                });
            }
        });
        // Closes the success panel early: cancel the pending revert, mark the position false and
        // rebind to show the item view.
        holder.ivStoreDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSingleRunnable(position);
                mBoolMap.put(position, false);
                notifyItemChanged(position);
            }
        });

        List<StoreBeanResponse.DataBean.ProductListBean.WPTagsBean> wpTags = mProductListBeen.get(position).getWPTags();
        if (wpTags != null && wpTags.size() > 0) {
            // The holder may be recycled, so old icons are removed first; otherwise they would
            // pile up on each bind.
            holder.ll_list_tag.removeAllViews();
            holder.ll_list_tag.setVisibility(View.VISIBLE);
            int indexCount = 0;
            // Shows at most three tags: with 5 tags, indexCount is 3 and only tags 0 to 2 get
            // icons.
            if (wpTags.size() <= 3) {
                indexCount = wpTags.size();
            } else {
                indexCount = 3;
            }
            for (int i = 0; i < indexCount; i++) {
                ImageView imageView = new ImageView(mContext);
                setTagBackground(imageView, wpTags.get(i).getTID());
                // LayoutParams values are in pixels, so each icon is 50×50 px whatever the screen
                // density.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(50, 50);
                holder.ll_list_tag.addView(imageView, params);
            }
        } else {
            holder.ll_list_tag.setVisibility(View.GONE);
        }
        // All three promotion labels are hidden before the loop, so a recycled holder does not
        // keep labels from an earlier product.
        holder.btnStoreGift.setVisibility(View.GONE);
        holder.btnStoreReduce.setVisibility(View.GONE);
        holder.btnStoreRepurchase.setVisibility(View.GONE);
        //判断标签
        if (ListUtils.isEmpty(mProductListBeen.get(position).getPromotionList())) {
            holder.btnStoreGift.setVisibility(View.GONE);
            holder.btnStoreReduce.setVisibility(View.GONE);
            holder.btnStoreRepurchase.setVisibility(View.GONE);
        } else {
            // btnStoreGift is shared by types 0 and 1, and btnStoreReduce by types 4, 9, 11 and
            // 12, so a later matching entry overwrites the text. For example, types [4, 9] leave
            // btnStoreReduce showing the type-9 text. Types not listed here change nothing.
            for (SaledownProduct.PromotionListBean promotionListBean : mProductListBeen.get(position).getPromotionList()) {
                if (promotionListBean.getPromotionType() == 0) {
                    holder.btnStoreGift.setVisibility(View.VISIBLE);
                    holder.btnStoreGift.setText("全赠");
                }
                if (promotionListBean.getPromotionType() == 1) {
                    holder.btnStoreGift.setVisibility(View.VISIBLE);
                    holder.btnStoreGift.setText("满赠");
                }
                if (promotionListBean.getPromotionType() == 4) {
                    holder.btnStoreReduce.setVisibility(View.VISIBLE);
                    holder.btnStoreReduce.setText("满减");
                }
                if (promotionListBean.getPromotionType() == 9) {
                    holder.btnStoreReduce.setVisibility(View.VISIBLE);
                    holder.btnStoreReduce.setText("折扣");
                }
                if (promotionListBean.getPromotionType() == 11 || promotionListBean.getPromotionType() == 12) {
                    holder.btnStoreReduce.setVisibility(View.VISIBLE);
                    holder.btnStoreReduce.setText("限抢");
                }
                if (promotionListBean.getPromotionType() == 2) {
                    holder.btnStoreRepurchase.setVisibility(View.VISIBLE);
                    holder.btnStoreRepurchase.setText("换购");
                }
            }
        }

        // Same reset as ivStoreDelete: cancel the revert and return the row to the item view.
        holder.btnToRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSingleRunnable(position);
                mBoolMap.put(position, false);
                notifyItemChanged(position);
            }
        });
        // Resets the row like ivStoreDelete, then opens CartActivity.
        holder.btnToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSingleRunnable(position);
                mBoolMap.put(position, false);
                notifyItemChanged(position);
                Intent intent = new Intent(mContext, CartActivity.class);
                mContext.startActivity(intent);

            }
        });


        // Slides the rebate panel in from one full width to the right over 1000 ms. It records the
        // open state so that rebinding this position keeps the panel visible.
        holder.ivVipInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.rlVipInfo.setVisibility(View.VISIBLE);
                TranslateAnimation ta = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
                ta.setDuration(1000);
                holder.rlVipInfo.setAnimation(ta);
                ta.start();
                isVipShowArray.put(position,true);
            }
        });
        holder.ivVipClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slides the panel from its place to one width to the right. Visibility is set to
                // GONE right after start, and the closed state is recorded for rebinding.
                TranslateAnimation ta = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
                ta.setDuration(1000);
                holder.rlVipInfo.setAnimation(ta);
                ta.start();
                holder.rlVipInfo.setVisibility(View.GONE);
                isVipShowArray.put(position,false);
            }
        });
    }

    /**
     * Maps tag ids 0 to 5 to icons. Any other id sets no image, leaving an empty 50×50 view in the
     * tag row.
     */
    private void setTagBackground(ImageView imageView, int tID) {
        switch (tID) {
            case 0:
                imageView.setImageResource(R.mipmap.cuxiao);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.bao);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.rexiao);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.xinpin);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.jingpin);
                break;
            case 5:
                imageView.setImageResource(R.mipmap.chuli);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mProductListBeen.size();
    }

    /**
     * A TextWatcher that saves the quantity text under whichever position updatePosition last set.
     */
    public class MyEditTextListener implements TextWatcher {

        private int position;

        public void updatePosition(int position) {
            this.position = position;//更新位置
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text is stored as "0"; otherwise the text is parsed and stored again as a
            // string, so "05" becomes "5".
            int nums = StringUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
            mEditMap.put(position, "" + nums);
        }

        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Holds the bound views of one row; they are filled by ButterKnife in the constructor and
     * refreshed by setData on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.sdv_ware_image)
        SimpleDraweeView sdvWareImage;
        @Bind(R.id.tv_store_item_title1)
        TextView tvTitle1;
        @Bind(R.id.tv_store_item_title2)
        TextView tvTitle2;
        @Bind(R.id.tv_store_item_title3)
        TextView tvTitle3;
        @Bind(R.id.tv_store_item_title4)
        TextView tvTitle4;
        @Bind(R.id.tv_store_item_title5)
        TextView tvTitle5;
        @Bind(R.id.tv_store_item_value1)
        TextView tvValue1;
        @Bind(R.id.tv_store_item_value2)
        TextView tvValue2;
        @Bind(R.id.tv_store_item_value3)
        TextView tvValue3;
        @Bind(R.id.tv_store_item_value4)
        TextView tvValue4;
        @Bind(R.id.tv_store_item_value5)
        TextView tvValue5;
        @Bind(R.id.tv_product_list_crossed_price)
        TextView tvCrossedPrice;
        @Bind(R.id.pb_saledown)
        ProgressBar pbSaledown;
        @Bind(R.id.tv_saledown_progress)
        TextView tvSaledownProgress;
        @Bind(R.id.tv_ware_cart)
        TextView tvWareCart;
        @Bind(R.id.ll_spike_list_tag)
        LinearLayout ll_list_tag;
        @Bind(R.id.rl_store_success)
        RelativeLayout rlStoreSuccess;
        @Bind(R.id.rl_store_item)
        RelativeLayout rlStoreItem;
        @Bind(R.id.tv_ware_title)
        TextView tvWareTitle;
        @Bind(R.id.tv_ware_amount)
        TextView tvWarePromotionWord;
        @Bind(R.id.tv_ware_price)
        TextView tvWarePrice;
        @Bind(R.id.tv_price_units)
        TextView tvPriceUnits;
        @Bind(R.id.tv_ware_about_price)
        TextView tvWareAboutPrice;
        @Bind(R.id.et_ware_number)
        TextView etWareNumber;
        @Bind(R.id.tv_ware_unit)
        TextView tvWareUnit;
        @Bind(R.id.iv_ware_cart)
        ImageView ivWareCart;
        @Bind(R.id.tv_store_tip)
        TextView tvStoreTip;
        @Bind(R.id.iv_store_delete)
        ImageView ivStoreDelete;
        @Bind(R.id.btn_to_cart)
        TextView btnToCart;
        @Bind(R.id.btn_to_random)
        TextView btnToRandom;
        @Bind(R.id.btn_store_gift)
        TextView btnStoreGift;
        @Bind(R.id.btn_store_reduce)
        TextView btnStoreReduce;
        @Bind(R.id.btn_store_repurchase)
        TextView btnStoreRepurchase;
        @Bind(R.id.iv_vip_info)
        ImageView ivVipInfo;
        @Bind(R.id.rl_vip_info)
        RelativeLayout rlVipInfo;
        @Bind(R.id.iv_vip_close)
        ImageView ivVipClose;
        @Bind(R.id.iv_store_business)
        ImageView ivStoreBusiness;

        /**
         * Set once at creation. onBindViewHolder calls its updatePosition on each bind.
         */
        private MyEditTextListener listener;

        public ViewHolder(View itemView, int type, Context context, MyEditTextListener listener) {
            super(itemView);
            // Runs the generated binder, which fills every @Bind field from itemView before any
            // bind call uses them.
            ButterKnife.bind(this, itemView);
            this.listener = listener;

        }

        /**
         * Writes only the product's own fields; the adapter's per-position state is applied
         * afterwards by onBindViewHolder.
         */
        public void setData(SaledownProduct s) {
            sdvWareImage.setImageURI(Uri.parse(s.getImageUrl()));
            tvWareTitle.setText(s.getProductName());
            // All ten rebate title and value views are reset to black, because a recycled holder
            // may still show orange from an earlier product.
            tvTitle1.setTextColor(ResourcesUtils.getColor(R.color.black));
            tvValue1.setTextColor(ResourcesUtils.getColor(R.color.black));
            tvTitle2.setTextColor(ResourcesUtils.getColor(R.color.black));
            tvValue2.setTextColor(ResourcesUtils.getColor(R.color.black));
            tvTitle3.setTextColor(ResourcesUtils.getColor(R.color.black));
            tvValue3.setTextColor(ResourcesUtils.getColor(R.color.black));
            tvTitle4.setTextColor(ResourcesUtils.getColor(R.color.black));
            tvValue4.setTextColor(ResourcesUtils.getColor(R.color.black));
            tvTitle5.setTextColor(ResourcesUtils.getColor(R.color.black));
            tvValue5.setTextColor(ResourcesUtils.getColor(R.color.black));
            // For each entry with getIsSelect() == 1, index i colours row i+1 orange. Indices 5
            // and above match no case and change nothing.
            if (s.getIsRebate() == 1) {
                for (int i = 0; i < s.getRebateList().size(); i++) {
                    if (s.getRebateList().get(i).getIsSelect() == 1) {

                        switch (i + 1) {
                            case 1:
                                tvTitle1.setTextColor(ResourcesUtils.getColor(R.color.global_orange));
                                tvValue1.setTextColor(ResourcesUtils.getColor(R.color.global_orange));
                                break;
                            case 2:
                                tvTitle2.setTextColor(ResourcesUtils.getColor(R.color.global_orange));
                                tvValue2.setTextColor(ResourcesUtils.getColor(R.color.global_orange));
                                break;
                            case 3:
                                tvTitle3.setTextColor(ResourcesUtils.getColor(R.color.global_orange));
                                tvValue3.setTextColor(ResourcesUtils.getColor(R.color.global_orange));
                                break;
                            case 4:
                                tvTitle4.setTextColor(ResourcesUtils.getColor(R.color.global_orange));
                                tvValue4.setTextColor(ResourcesUtils.getColor(R.color.global_orange));
                                break;
                            case 5:
                                tvTitle5.setTextColor(ResourcesUtils.getColor(R.color.global_orange));
                                tvValue5.setTextColor(ResourcesUtils.getColor(R.color.global_orange));
                                break;
                        }
                    }
                }
                // Indices 0 to 4 are read in every case; a null entry shows an empty title and
                // value.
                tvTitle1.setText(s.getRebateList().get(0) == null ? "" : s.getRebateList().get(0).getRebateName());
                tvValue1.setText(s.getRebateList().get(0) == null ? "" : s.getRebateList().get(0).getRebateValue());
                tvTitle2.setText(s.getRebateList().get(1) == null ? "" : s.getRebateList().get(1).getRebateName());
                tvValue2.setText(s.getRebateList().get(1) == null ? "" : s.getRebateList().get(1).getRebateValue());
                tvTitle3.setText(s.getRebateList().get(2) == null ? "" : s.getRebateList().get(2).getRebateName());
                tvValue3.setText(s.getRebateList().get(2) == null ? "" : s.getRebateList().get(2).getRebateValue());
                tvTitle4.setText(s.getRebateList().get(3) == null ? "" : s.getRebateList().get(3).getRebateName());
                tvValue4.setText(s.getRebateList().get(3) == null ? "" : s.getRebateList().get(3).getRebateValue());
                tvTitle5.setText(s.getRebateList().get(4) == null ? "" : s.getRebateList().get(4).getRebateName());
                tvValue5.setText(s.getRebateList().get(4) == null ? "" : s.getRebateList().get(4).getRebateValue());
            }
            // The rebate info icon is shown only when getIsRebate() is 1.
            if (s.getIsRebate() == 1)
                ivVipInfo.setVisibility(View.VISIBLE);
            else
                ivVipInfo.setVisibility(View.GONE);
            if (StringUtils.isEmpty(s.getPromotionWord())) {
                tvWarePromotionWord.setText("");
            } else {
                tvWarePromotionWord.setText(s.getPromotionWord());
            }
            //获取可购标签
            if (s.getIsCart() == 2) {
                // Only getIsCart() == 2 enables the cart icon; every other value disables it.
                ivWareCart.setEnabled(true);
            } else {
                ivWareCart.setEnabled(false);
            }
            //判断已售罄
            if (s.getIsCart() == 2 || s.getIsCart() == -1) {
                // The tip is hidden when getIsCart() is 2 or -1. Any other value shows the
                // sold-out text in opaque white (ARGB 0xffffffff).
                tvStoreTip.setVisibility(View.GONE);
                tvStoreTip.setText("");
            } else {
                tvStoreTip.setVisibility(View.VISIBLE);
                tvStoreTip.setText("已售罄");

                tvStoreTip.setTextColor(0xffffffff);
            }

            if (s.getIsSeletted() == 1) {
                ivStoreBusiness.setVisibility(View.VISIBLE);
            } else {
                ivStoreBusiness.setVisibility(View.GONE);
            }

            tvWarePrice.setText(s.getPrice() + "");//商品售价
            tvPriceUnits.setText("/" + s.getSaleUnit());//商品售价 单位

            if (s.getShowAvgPrice() == 1) {
                // For example, avgPrice 12.5 with avgUnit "kg" gives "(约12.5元/kg)".
                tvWareAboutPrice.setText("(约" + s.getAvgPrice() + "元/" + s.getAvgUnit() + ")");
            } else {
                tvWareAboutPrice.setText("");
            }
            tvWareUnit.setText(s.getUnit());

            tvCrossedPrice.setVisibility(s.getIsShowCurPrice() == 1 ? View.VISIBLE : View.GONE);
            if (s.getIsShowCurPrice() == 1) {
                // For example, basic price 30 with sale unit "box", plus an average of 6 per "kg",
                // gives "¥30/box\t(约6元/kg)".
                StringBuilder builder = new StringBuilder();
                builder.append("¥");
                builder.append(s.getBasicPriceWP());
                builder.append("/");
                builder.append(s.getSaleUnit());
                if (s.getIsShowAvgBasicPriceWP() == 1) {
                    builder.append("\t(约");
                    builder.append(s.getAvgBasicPriceWP());
                    builder.append("元");
                    builder.append("/");
                    builder.append(s.getAvgUnit());
                    builder.append(")");
                }
                tvCrossedPrice.setText(builder.toString());
                // setFlags replaces all paint flags with exactly strike-through and anti-alias.
                tvCrossedPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                tvCrossedPrice.setText("");
            }

            // getSaleDownPre is parsed as a fraction and truncated to a whole percent: "0.456"
            // becomes 45.6, then 45, and the text shows "已售45%".
            int progress = (int) (Double.parseDouble(s.getSaleDownPre()) * 100);
            pbSaledown.setProgress(progress);
            tvSaledownProgress.setText(String.format(Locale.US, "已售%s", progress + "%"));
            // Status 1 shows the cart icon and hides the status name; any other status shows
            // getSaleDownStatusName() in its place.
            ivWareCart.setVisibility(s.getSaleDownStatus() == 1 ? View.VISIBLE : View.GONE);
            tvWareCart.setVisibility(s.getSaleDownStatus() == 1 ? View.GONE : View.VISIBLE);
            tvWareCart.setText(s.getSaleDownStatusName());

        }
    }

    /**
     * Implemented by the host to handle a tap on a row's quantity view, given the view, the
     * position and the current quantity.
     */
    public interface onStoreClickListener {
        void onWareClick(View view, int position, int number);
    }

    /**
     * Delayed revert for one position, posted 2000 ms after a successful add to return the row
     * from the success panel to the item view.
     */
    class MyRunnable implements Runnable {
        private int position;

        public MyRunnable(int position) {
            this.position = position;
        }

        @Override
        public void run() {
            // Marks the position false and rebinds it, which hides the success panel and shows the
            // item view again.
            mBoolMap.put(position, false);
            notifyItemChanged(position);
        }
    }

}
