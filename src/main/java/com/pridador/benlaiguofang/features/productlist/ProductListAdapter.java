/*
 * Feeds a RecyclerView with product rows and handles their buttons. Each row shows the product's
 * image, name, price, optional struck-through price, tag icons, promotion badges and rebate tiers,
 * and lets the user add a chosen quantity to the cart. Per-row UI state lives in three maps keyed
 * by adapter position: quantity text, whether the success panel is shown, and whether the VIP
 * panel is shown. onBindViewHolder restores a row from these maps. Click handlers change a map and
 * call notifyItemChanged so the row is rebound. A successful add-to-cart shows the success panel,
 * schedules a MyRunnable that hides it 2000 ms later, posts an AddCartEvent on EventBus and
 * refreshes the cart count. The clear methods let the owner drop that state, for example before
 * loading new data.
 */
package com.pridador.benlaiguofang.features.productlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {
    private static final int TYPENORMAL = 1;
    private static final int TYPENEW = 2;
    // 热销
    private static final int TYPEHOT = 3;
    private static final int TYPESPECIAL = 4;
    private static final int TYPEEND = 5;
    private static final int TYPEPRE = 6;
    private static final int TYPETREAT = 7;

    /**
     * Receives clicks on a row's quantity field. It must be set before the user taps one, because
     * the click handler calls it without a null check.
     */
    private onStoreClickListener mOnStoreClickListener;

    /**
     * Used as the Context for intents, dialogs, views and the cart request, and for the page name
     * sent with analytics events.
     */
    private ProductListActivity mContext;
    /**
     * The adapter keeps the caller's list reference, so the owner's changes to that list show up
     * after a notify call. getItemCount follows its size.
     */
    private List<StoreBeanResponse.DataBean.ProductListBean> mProductListBeen;

    private static final String PRODUCTSYSNO = "productSysNo";

    private CartLogic mCartLogic;
    /**
     * Maps a position to its quantity text. Rows without an entry show and use "1".
     */
    private HashMap<Integer, String> mEditMap;
    /**
     * Maps a position to true while the row's success panel should show. A missing entry is
     * treated like false.
     */
    private HashMap<Integer, Boolean> mBoolMap;
    /**
     * Holds the runnable from the most recent successful add of any row. The same object is also
     * stored in mRunnableMap.
     */
    private MyRunnable myRunnable;
    /**
     * Holds the latest runnable scheduled for each position. A second add on the same row replaces
     * the entry, so clearSingleRunnable can only cancel the newest one.
     */
    private HashMap<Integer, MyRunnable> mRunnableMap;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the adapter must
     * be built on a thread with a Looper, such as the main thread.
     */
    private Handler delayHandler;

    /**
     * Records which rows have the VIP panel open. get returns false for positions never set.
     */
    private SparseBooleanArray isVipShowArray;


    /**
     * Creates all per-position state as empty maps, so every row starts with quantity "1", the
     * item panel showing and the VIP panel hidden.
     */
    public ProductListAdapter(ProductListActivity activity, List<StoreBeanResponse.DataBean.ProductListBean> list) {
        mContext = activity;
        mProductListBeen = list;
        mCartLogic = new CartLogic(mContext);
        mEditMap = new HashMap<>();
        mBoolMap = new HashMap<>();

        mRunnableMap = new HashMap<>();
        delayHandler = new Handler();

        isVipShowArray = new SparseBooleanArray();
    }

    public HashMap<Integer, String> getmEditMap() {
        return mEditMap;
    }

    /**
     * Replaces the quantity map wholesale. Later binds and clicks read the new map.
     */
    public void setmEditMap(HashMap<Integer, String> mEditMap) {
        this.mEditMap = mEditMap;
    }

    public void setOnStoreClickListener(onStoreClickListener onStoreClickListener) {
        mOnStoreClickListener = onStoreClickListener;
    }

    /**
     * Delegates to CartLogic. It is called after each successful add to the cart.
     */
    public void updateCartCount() {
        mCartLogic.getCartCount();
    }

    /**
     * Cancels only the pending auto-hide for this position. The runnable stays in mRunnableMap
     * after cancelling.
     */
    public void clearSingleRunnable(int position) {

        MyRunnable myRunnable = mRunnableMap.get(position);
        delayHandler.removeCallbacks(myRunnable);
    }

    /**
     * Cancels every pending auto-hide but leaves both mRunnableMap and mBoolMap as they are. Rows
     * already showing the success panel keep it until their state is reset.
     */
    public void clearRunnable() {

        Collection<MyRunnable> values = mRunnableMap.values();

        for (MyRunnable r : values) {
            delayHandler.removeCallbacks(r);
        }


    }

    /**
     * None of the three clear methods calls notify. The caller has to refresh the list for the
     * change to show.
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

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_productlist, parent, false);
        return new ProductViewHolder(view, viewType, parent.getContext(), new MyEditTextListener());
    }

    @Override
    public void onBindViewHolder(@NonNull final ProductViewHolder holder, final int position) {

        // setData fills in the product content. The rest of this method restores per-position
        // state and wires the click handlers for this position.
        holder.setData(mProductListBeen.get(position));

        // Restores the VIP panel, so a row scrolled off and back keeps it open or closed.
        if (isVipShowArray.get(position)) {
            holder.rlVipInfo.setVisibility(View.VISIBLE);
        } else {
            holder.rlVipInfo.setVisibility(View.GONE);
        }


        //跳转到商品详情
        holder.rlStoreItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics call is wrapped so that any exception it throws is only printed
                // and does not stop the navigation below.
                try {
                    GrowingIOStatistics.growingIOProduct("",
                            mProductListBeen.get(position).getIsInventory() == 0? "是": "否",
                            mProductListBeen.get(position).getIC1Name(),
                            String.valueOf(mProductListBeen.get(position).getProductSysNo()),
                            mContext.getPageName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The detail screen receives the product's system number under the "productSysNo"
                // extra.
                Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                intent.putExtra(PRODUCTSYSNO, mProductListBeen.get(position).getProductSysNo());
                mContext.startActivity(intent);
            }
        });
        //update position
        holder.listener.updatePosition(position);

        // The business badge shows only when IsSeletted equals 1.
        if (mProductListBeen.get(position).getIsSeletted() == 1) {
            holder.ivStoreBusiness.setVisibility(View.VISIBLE);
        } else {
            holder.ivStoreBusiness.setVisibility(View.GONE);
        }

        // Restores the typed quantity. Without this, a recycled view would show the number typed
        // for a different row.
        if (mEditMap.containsKey(position)) {
            holder.etWareNumber.setText(mEditMap.get(position));
        } else {
            holder.etWareNumber.setText("1");
        }

        // Exactly one of the two panels is visible. The success panel shows only when the map
        // holds true for this position.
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
        //number of goods
        holder.etWareNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the stored quantity, or "1" if none was stored, and passes it to the
                // owner's listener together with the field and position.
                int result = Integer.parseInt(
                        mEditMap.containsKey(position) ? mEditMap.get(position) : "1");
                mOnStoreClickListener.onWareClick(holder.etWareNumber, position, result);
            }
        });
        //addcard
        holder.ivWareCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops before any request when the quantity is empty or zero, after showing a
                // short toast.
                if (StringUtils.isEmpty(holder.etWareNumber.getText().toString().trim()) || Integer.parseInt(holder.etWareNumber.getText().toString().trim()) == 0) {
                    Toaster.showShortToast("请选择数量");
                    return;
                }
                // Analytics for the add is guarded the same way as the detail click, so its
                // failure cannot block the request.
                try {
                    GrowingIOStatistics.growingIOAddCart(Integer.parseInt(holder.etWareNumber.getText().toString().trim()),
                            "",
                            mProductListBeen.get(position).getIC1Name(),
                            String.valueOf(mProductListBeen.get(position).getProductSysNo()),
                            mContext.getPageName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //添加购物车
                mCartLogic.showPageLoadingDialog();
                // The add is sent as a GET whose parameter is the product number, a comma and the
                // parsed quantity. For product 1234 and the text "03" this gives "1234,3".
                CartRequest cartRequest = new CartRequest(mContext, CartRequest.ADD_CART_NEW);
                cartRequest.setRequestMethod(RequestManager.RequestMethod.GET);
                cartRequest.setAddParams(mProductListBeen.get(position).getProductSysNo() + "," + Integer.parseInt(holder.etWareNumber.getText().toString().trim()));
                cartRequest.request(new JsonHandler<AddCartResponse>() {
                    @Override
                    public Class<AddCartResponse> getResponseClass() {
                        return AddCartResponse.class;
                    }

                    @Override
                    public void onRightResult(AddCartResponse response, String strResponse, String responseFlag) {
                        // The loading dialog shown before the request is dismissed first in both
                        // callbacks.
                        mCartLogic.dismissPageLoadingDialog();

                        //show animation
                        mBoolMap.put(position, true);
                        // Rebinding reads the true flag that was just stored, hides the item panel
                        // and shows the success panel.
                        notifyItemChanged(position);


                        //seting delay 2000Millis
                        myRunnable = new MyRunnable(position);
                        // The runnable is recorded before it is posted, so the delete, random and
                        // cart buttons can cancel it. If it is not cancelled, it resets the row
                        // after 2000 ms.
                        mRunnableMap.put(position, myRunnable);
                        delayHandler.postDelayed(myRunnable, 2000);

                        // Posts the success event on the default EventBus with the full response
                        // attached, then refreshes the cart count.
                        AddCartEvent event = new AddCartEvent(true, response.getErrorInfo());
                        event.setResponse(response);
                        EventBus.getDefault().post(event);
                        updateCartCount();
                    }

                    @Override
                    public void onFinalFailure(FailureType type, String strErrMessage, BaseResponse response) {
                        mCartLogic.dismissPageLoadingDialog();
                        // Shows the server's message when there is a response with a message. It
                        // shows nothing when the response has no message, and a fixed text when
                        // there is no response at all.
                        if (response != null) {
                            if (response.getErrorMsg() != null) {
                                DialogWarning.getInstance().showOneButtonWarnDialog(mContext, response.getErrorMsg());
                            }
                        } else {
                            DialogWarning.getInstance().showOneButtonWarnDialog(mContext, "无法购买");
                        }
                    }
                });

            }
        });
        //delete your choice
        holder.ivStoreDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the pending auto-hide, then switches the row back to the item panel at
                // once.
                clearSingleRunnable(position);
                mBoolMap.put(position, false);
                notifyItemChanged(position);
            }
        });

        //set icon of tag
        List<StoreBeanResponse.DataBean.ProductListBean.WPTagsBean> wpTags = mProductListBeen.get(position).getWPTags();
        // The container is emptied first because a recycled holder may still hold images from
        // another product. At most three tags are drawn, each 50 by 50 pixels. With five tags,
        // only the first three appear.
        if (wpTags != null && wpTags.size() > 0) {
            //移除原有tag
            holder.ll_list_tag.removeAllViews();
            holder.ll_list_tag.setVisibility(View.VISIBLE);

            int size = wpTags.size() > 3 ? 3 : wpTags.size();
            for (int i = 0; i < size; i++) {
                ImageView image = new ImageView(mContext);
                // A TID outside 0 to 5 leaves the image empty, but the image still takes up its
                // 50-pixel slot.
                setTagBackground(image, wpTags.get(i).getTID());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(50, 50);

                holder.ll_list_tag.addView(image, params);
            }
        } else {
            holder.ll_list_tag.setVisibility(View.GONE);
        }
        // All three badges are hidden before the loop because a recycled holder may still show
        // badges from another product.
        holder.btnStoreGift.setVisibility(View.GONE);
        holder.btnStoreReduce.setVisibility(View.GONE);
        holder.btnStoreRepurchase.setVisibility(View.GONE);
        if (ListUtils.isEmpty(mProductListBeen.get(position).getPromotionList())) {
            holder.btnStoreGift.setVisibility(View.GONE);
            holder.btnStoreReduce.setVisibility(View.GONE);
            holder.btnStoreRepurchase.setVisibility(View.GONE);
        } else {
            // Each promotion can switch on one badge, and a later one overwrites the text of the
            // same badge. For types 4 then 9, the reduce badge ends with the type-9 text. Types
            // not listed switch on nothing.
            for (StoreBeanResponse.DataBean.ProductListBean.PromotionListBean t : mProductListBeen.get(position).getPromotionList()) {
                if (t.getPromotionType() == 0) {
                    holder.btnStoreGift.setVisibility(View.VISIBLE);
                    holder.btnStoreGift.setText("全赠");
                }
                if (t.getPromotionType() == 1 || t.getPromotionType() == 6) {
                    holder.btnStoreGift.setVisibility(View.VISIBLE);
                    holder.btnStoreGift.setText("满赠");
                }
                if (t.getPromotionType() == 4 || t.getPromotionType() == 3 || t.getPromotionType() == 8) {
                    holder.btnStoreReduce.setVisibility(View.VISIBLE);
                    holder.btnStoreReduce.setText("满减");
                }
                if (t.getPromotionType() == 9) {
                    holder.btnStoreReduce.setVisibility(View.VISIBLE);
                    holder.btnStoreReduce.setText("折扣");
                }
                if (t.getPromotionType() == 11 || t.getPromotionType() == 12) {
                    holder.btnStoreReduce.setVisibility(View.VISIBLE);
                    holder.btnStoreReduce.setText("限抢");
                }
                if (t.getPromotionType() == 2) {
                    holder.btnStoreRepurchase.setVisibility(View.VISIBLE);
                    holder.btnStoreRepurchase.setText("换购");
                }
            }
        }
        //clear and go random
        holder.btnToRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Behaves like the delete button: it cancels the auto-hide and returns the row to
                // the item panel.
                clearSingleRunnable(position);
                mBoolMap.put(position, false);
                notifyItemChanged(position);
            }
        });
        //to cart button clicked
        holder.btnToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the row before opening the cart screen, so it shows the item panel when
                // the user comes back.
                clearSingleRunnable(position);
                mBoolMap.put(position, false);
                notifyItemChanged(position);

                Intent intent = new Intent(mContext, CartActivity.class);
                mContext.startActivity(intent);

            }
        });
        holder.ivVipInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the panel and slides it in from one panel width to the right over 1000 ms.
                // It then records it as open so a rebind keeps it visible.
                holder.rlVipInfo.setVisibility(View.VISIBLE);
                TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f);
                animation.setDuration(1000);
                holder.rlVipInfo.setAnimation(animation);
                animation.start();

                isVipShowArray.put(position, true);
            }
        });
        holder.ivVipClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slides the panel out to the right over 1000 ms, hides it and records it as
                // closed.
                TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f);
                animation.setDuration(1000);
                holder.rlVipInfo.setAnimation(animation);
                animation.start();
                holder.rlVipInfo.setVisibility(View.GONE);
                isVipShowArray.put(position, false);

            }
        });

    }

    /**
     * Chooses the tag icon from the server tag id. Ids 0 to 5 each have their own image, and any
     * other id sets nothing.
     */
    private void setTagBackground(ImageView image, int tID) {
        switch (tID) {
            case 0:
                image.setImageResource(R.mipmap.cuxiao);
                break;
            case 1:
                image.setImageResource(R.mipmap.bao);
                break;
            case 2:
                image.setImageResource(R.mipmap.rexiao);
                break;
            case 3:
                image.setImageResource(R.mipmap.xinpin);
                break;
            case 4:
                image.setImageResource(R.mipmap.jingpin);
                break;
            case 5:
                image.setImageResource(R.mipmap.chuli);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row per element of the list the adapter was given.
        return mProductListBeen.size();
    }


    /**
     * Each annotated field is filled by the generated binder during ButterKnife.bind in the
     * constructor.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_store_business)
        ImageView ivStoreBusiness;

        @Bind(R.id.sdv_ware_image)
        SimpleDraweeView sdvWareImage;

        @Bind(R.id.tv_ware_title)
        TextView tvWareTitle;

        @Bind(R.id.tv_store_tip)
        TextView tvStoreTip;

        @Bind(R.id.tv_ware_amount)
        TextView tvWarePromotionWord;

        @Bind(R.id.tv_ware_price)
        TextView tvWarePrice;
        @Bind(R.id.ll_prd_list_tag)
        LinearLayout ll_list_tag;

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

        @Bind(R.id.rl_store_item)
        RelativeLayout rlStoreItem;

        @Bind(R.id.iv_store_delete)
        ImageView ivStoreDelete;

        @Bind(R.id.btn_to_random)
        TextView btnToRandom;

        @Bind(R.id.btn_to_cart)
        TextView btnToCart;

        @Bind(R.id.rl_store_success)
        RelativeLayout rlStoreSuccess;

        @Bind(R.id.btn_store_gift)
        TextView btnStoreGift;

        @Bind(R.id.btn_store_repurchase)
        TextView btnStoreRepurchase;

        @Bind(R.id.btn_store_reduce)
        TextView btnStoreReduce;

        @Bind(R.id.iv_vip_info)
        ImageView ivVipInfo;

        @Bind(R.id.rl_vip_info)
        RelativeLayout rlVipInfo;

        @Bind(R.id.iv_vip_close)
        ImageView ivVipClose;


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

        private MyEditTextListener listener;


        /**
         * Binding runs before the listener is stored. viewType and context are accepted but not
         * kept.
         */
        public ProductViewHolder(View itemView, int viewType, Context context, MyEditTextListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;


        }

        //set data to the view
        public void setData(StoreBeanResponse.DataBean.ProductListBean data) {

            // Fills the row from one product, and only from that product's data. Per-position
            // state is handled by the adapter afterwards.
            sdvWareImage.setImageURI(Uri.parse(data.getImageUrl()));
            tvWareTitle.setText(data.getProductName());

            // All ten rebate labels are reset to black first, so a recycled holder loses the
            // highlight from its previous product.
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

            if (data.getIsRebate() == 1) {
                // Each rebate entry marked with IsSelect 1 turns its row orange, with index i
                // mapped to row i+1. If index 2 is selected, the third title and value turn
                // orange. Indices from 5 up match no case.
                for (int i = 0; i < data.getRebateList().size(); i++) {
                    if (data.getRebateList().get(i).getIsSelect() == 1) {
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

                // When the rebate flag is 1, indices 0 to 4 are read, so the list must hold at
                // least five entries. A null entry leaves its row's text empty.
                tvTitle1.setText(data.getRebateList().get(0) == null ? "" : data.getRebateList().get(0).getRebateName());
                tvValue1.setText(data.getRebateList().get(0) == null ? "" : data.getRebateList().get(0).getRebateValue());
                tvTitle2.setText(data.getRebateList().get(1) == null ? "" : data.getRebateList().get(1).getRebateName());
                tvValue2.setText(data.getRebateList().get(1) == null ? "" : data.getRebateList().get(1).getRebateValue());
                tvTitle3.setText(data.getRebateList().get(2) == null ? "" : data.getRebateList().get(2).getRebateName());
                tvValue3.setText(data.getRebateList().get(2) == null ? "" : data.getRebateList().get(2).getRebateValue());
                tvTitle4.setText(data.getRebateList().get(3) == null ? "" : data.getRebateList().get(3).getRebateName());
                tvValue4.setText(data.getRebateList().get(3) == null ? "" : data.getRebateList().get(3).getRebateValue());
                tvTitle5.setText(data.getRebateList().get(4) == null ? "" : data.getRebateList().get(4).getRebateName());
                tvValue5.setText(data.getRebateList().get(4) == null ? "" : data.getRebateList().get(4).getRebateValue());
            }

            // The VIP info icon, which opens the rebate panel, shows only for rebate products.
            if (data.getIsRebate() == 1) {
                ivVipInfo.setVisibility(View.VISIBLE);
            } else {
                ivVipInfo.setVisibility(View.GONE);
            }

            if (StringUtils.isEmpty(data.getPromotionWord())) {
                tvWarePromotionWord.setText("");
            } else {
                tvWarePromotionWord.setText(data.getPromotionWord());
            }
            // The cart icon is enabled only when IsCart is 2. The tip below is hidden for 2 and -1
            // and shown in white for every other value. So -1 gives a disabled icon with no tip,
            // and 0 gives a disabled icon with the tip.
            if (data.getIsCart() == 2) {
                ivWareCart.setEnabled(true);
            } else {
                ivWareCart.setEnabled(false);
            }

            if (data.getIsCart() == 2 || data.getIsCart() == -1) {
                tvStoreTip.setVisibility(View.GONE);
                tvStoreTip.setText("");
            } else {
                tvStoreTip.setVisibility(View.VISIBLE);
                tvStoreTip.setText("已售罄");
                tvStoreTip.setTextColor(Color.WHITE);
            }

            // Price and sale unit are shown as they are. For price 12.5 and unit "box", this gives
            // "12.5" and "/box".
            tvWarePrice.setText(data.getPrice() + "");
            tvPriceUnits.setText("/" + data.getSaleUnit());
            // The average price is shown in parentheses only when ShowAvgPrice equals 1. Otherwise
            // the view is cleared.
            if (data.getShowAvgPrice() == 1) {
                tvWareAboutPrice.setText("(约" + data.getAvgPrice() + "元/" + data.getAvgUnit() + ")");
            } else {
                tvWareAboutPrice.setText("");
            }

            tvWareUnit.setText(data.getUnit());

            // The struck-through price is built as currency sign, basic price, slash and sale
            // unit, plus an average part after a tab when its own flag is 1. For basic price 20 in
            // "box" and average 5 per "kg", this gives the currency sign, "20/box", a tab, then
            // the average in parentheses.
            tvCrossedPrice.setVisibility(data.getIsShowCurPrice()==1?View.VISIBLE:View.GONE);
            if (data.getIsShowCurPrice() == 1) {
                StringBuilder sb = new StringBuilder();
                sb.append("¥");
                sb.append(data.getBasicPriceWP());
                sb.append("/");
                sb.append(data.getSaleUnit());
                if (data.getIsShowAvgBasicPriceWP() == 1) {
                    sb.append("\t(约");
                    sb.append(data.getAvgBasicPriceWP());
                    sb.append("元");
                    sb.append("/");
                    sb.append(data.getAvgUnit());
                    sb.append(")");
                }
                tvCrossedPrice.setText(sb.toString());
                // 中划线
                tvCrossedPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                tvCrossedPrice.setText("");
            }
        }

    }

    /**
     * Writes the quantity typed for the row this holder currently shows. updatePosition runs on
     * every bind, so the holder's single listener follows the holder as it is recycled.
     */
    public class MyEditTextListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Empty text is stored as "0". Other text is parsed and stored back, so "007" is
            // stored as "7".
            int result = StringUtils.isEmpty(charSequence) ? 0 : Integer.parseInt(charSequence.toString());
            mEditMap.put(position, result + "");
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Implemented by the owner to handle a click on a row's quantity field, receiving the current
     * stored quantity.
     */
    public interface onStoreClickListener {
        void onWareClick(View view, int position, int wareNumber);
    }

    //delay successful dialog
    class MyRunnable implements Runnable {
        /**
         * The position is fixed when the runnable is created, after a successful add.
         */
        private int position;

        public MyRunnable(int position) {
            this.position = position;
        }

        /**
         * Runs on the delay Handler 2000 ms after a successful add unless cancelled. It returns
         * the row to the item panel by storing false and rebinding.
         */
        @Override
        public void run() {
            mBoolMap.put(position, false);
            notifyItemChanged(position);
        }
    }
}
