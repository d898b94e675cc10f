/*
 * Shows a list of products in a RecyclerView with one item_store row per product, and lets the
 * user add a chosen quantity to the cart. Several kinds of per-row state live in the adapter,
 * keyed by adapter position: the chosen quantity, whether the "added" panel shows, the pending
 * timer that hides it, and whether the rebate panel is open. onBindViewHolder first fills the row
 * from the product through StoreViewHolder.setData, then lays this stored state over it, then
 * installs click listeners that capture that position. The listeners change the stored state and
 * call notifyItemChanged, so the row is rebound and redrawn from the maps. A successful
 * add-to-cart request shows the success panel and schedules a MyRunnable on a Handler to revert it
 * after two seconds.
 */
package com.pridador.benlaiguofang.features.store.adapter;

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

import cz.msebera.android.httpclient.Header;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreViewHolder> {

    private static final int TYPENEW = 2;
    private static final int TYPEHOT = 3;
    private static final int TYPESPECIAL = 4;
    private static final int TYPEEND = 5;
    private static final int TYPEPRE = 6;
    private static final int TYPENORMAL = 1;
    private static final int TYPETREAT = 7;

    /**
     * Intent extra key under which the clicked product's sys number is passed to
     * ProductDetailsActivity.
     */
    private static final String PRODUCTSYSNO = "productSysNo";

    private Context mContext;
    /**
     * The caller's list is kept by reference, so getItemCount and every bind read its current
     * contents.
     */
    private List<StoreBeanResponse.DataBean.ProductListBean> mProductListBeen;
    //商品数量集合
    private HashMap<Integer, String> mEditMap;
    //完成动画集合
    private HashMap<Integer, Boolean> mBoolMap;
    //计时器集合
    private HashMap<Integer, MyRunnable> mRunnableMap;


    /**
     * Returns the live quantity map, not a copy, so callers read and change the same entries that
     * onBindViewHolder restores.
     */
    public HashMap<Integer, String> getmEditMap() {
        return mEditMap;
    }

    /**
     * The map is read through this field at bind and click time, so a replacement takes effect on
     * the next bind or click.
     */
    public void setmEditMap(HashMap<Integer, String> mEditMap) {
        this.mEditMap = mEditMap;
    }

    /**
     * The listener receives the quantity view, the row position, and the current quantity. The
     * quantity is the value stored for that position, or 1 when none is stored.
     */
    public interface onStoreClickListener {
        void onWareClick(View view, int position, int number);
    }

    /**
     * Must be set before a quantity view is clicked, since the click handler calls it without a
     * null check.
     */
    public onStoreClickListener mOnStoreClickListener;

    public void setOnStoreClickListener(onStoreClickListener onStoreClickListener) {
        this.mOnStoreClickListener = onStoreClickListener;
    }


    /**
     * Creates every per-position store empty. new Handler() attaches to the Looper of the
     * constructing thread, so the adapter is meant to be built on a thread that has one, such as
     * the UI thread.
     */
    public StoreListAdapter(Context context, List<StoreBeanResponse.DataBean.ProductListBean> productList) {
        this.mContext = context;
        this.mProductListBeen = productList;
        mCartLogic =new CartLogic(mContext);
        mEditMap = new HashMap<>();
        mBoolMap = new HashMap<>();
        mRunnableMap = new HashMap<>();
        delayHandler = new Handler();
        isVipShowArray = new SparseBooleanArray();
    }

    private CartLogic mCartLogic;
    /**
     * Asks CartLogic to fetch the cart count. It is called after each successful add.
     */
    public void updateCartCount() {
        mCartLogic.getCartCount();
    }



    /**
     * type:1-普通，2-新品，3-热销，4-特价，5-清仓，6-预售
     */

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // 装载item布局
        StoreViewHolder holder = new StoreViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store, viewGroup, false), type, viewGroup.getContext(), new MyEditTextListener());
        // Each holder gets its own MyEditTextListener, and its position is reset on every bind
        // because the holder is reused for other rows.
        return holder;
    }


    /**
     * Fills the row from the product, then restores per-position state, then installs listeners.
     * The listeners capture the position of this bind, and each state change calls
     * notifyItemChanged, so the row comes back through here with fresh listeners. Every view is
     * set in both branches, so a recycled holder does not keep another row's state.
     */
    @Override
    public void onBindViewHolder(final StoreViewHolder holder, final int position) {
        // 数据绑定
        holder.setData(mProductListBeen.get(position));

        //设置返佣信息是否展开
        if (isVipShowArray.get(position)) {
            // SparseBooleanArray.get returns false for a position never stored, so the rebate
            // panel starts hidden.
            holder.rlVipInfo.setVisibility(View.VISIBLE);
        } else {
            holder.rlVipInfo.setVisibility(View.GONE);
        }

        holder.rlStoreItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a list emptied after the row was bound.
                if (null == mProductListBeen || mProductListBeen.size() == 0) return;
                int productSysNo = mProductListBeen.get(position).getProductSysNo();
                //埋点
                try {
                    // The analytics call sits in a try/catch so that any failure in it cannot stop
                    // the navigation below. An isInventory of 0 is reported as "是" and any other
                    // value as "否".
                    GrowingIOStatistics.growingIOProduct("", mProductListBeen.get(position).getIsInventory() == 0 ? "是" : "否", mProductListBeen.get(position).getIC1Name(),
                            String.valueOf(mProductListBeen.get(position).getProductSysNo()), "商城列表");
                }catch (Exception e){
                    e.printStackTrace();
                }
                Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                intent.putExtra(PRODUCTSYSNO, productSysNo);
                mContext.startActivity(intent);
            }
        });


        //为了记录每一个EditText的position
        holder.listener.updatePosition(position);

        // The ivStoreBusiness icon shows only when isSeletted is exactly 1.
        if (mProductListBeen.get(position).getIsSeletted() == 1) {
            holder.ivStoreBusiness.setVisibility(View.VISIBLE);
        } else {
            holder.ivStoreBusiness.setVisibility(View.GONE);
        }

        //设置上一次选择数量
        if (mEditMap.containsKey(position)) {
            // Restores the quantity last stored for this position. Without an entry the view shows
            // "1", for example for a row that has never been changed.
            holder.etWareNumber.setText(mEditMap.get(position));
        } else {
            holder.etWareNumber.setText("1");
        }

        //设置是否显示为加入成功
        if (mBoolMap.containsKey(position)) {
            // Only a stored true shows the success panel in place of the item panel. A stored
            // false or no entry shows the item panel.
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
                int number = 1;
                if (mEditMap.containsKey(position)) {
                    String normalNumber = mEditMap.get(position);
                    // Stored quantities are written by MyEditTextListener as the decimal form of
                    // an int, so this parse reads them back. For example, "3" gives 3.
                    number = Integer.parseInt(normalNumber);
                } else {
                    number = 1;
                }

                // The host decides how the quantity is picked. It is handed the view, the position
                // and the current number, for example (view, 4, 1) for an unchanged row 4.
                mOnStoreClickListener.onWareClick(holder.etWareNumber, position, number);
            }
        });


        holder.ivWareCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the request when the quantity text is empty after trimming or parses to
                // 0, and shows the "请选择数量" toast instead. The text must be decimal digits for
                // parseInt to succeed.
                if (StringUtils.isEmpty(holder.etWareNumber.getText().toString().trim()) || Integer.parseInt(holder.etWareNumber.getText().toString().trim()) == 0) {
                    Toaster.showShortToast("请选择数量");
                } else {
                    //埋点
                    try {
                        GrowingIOStatistics.growingIOAddCart(Integer.parseInt(holder.etWareNumber.getText().toString().trim()), "", mProductListBeen.get(position).getIC1Name(),
                                String.valueOf(mProductListBeen.get(position).getProductSysNo()), "商城列表");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // The loading dialog opens before the request, and both onRightResult and
                    // onFinalFailure close it.
                    mCartLogic.showPageLoadingDialog();
                    CartRequest request=new CartRequest(mContext, CartRequest.ADD_CART_NEW);
                    request.setRequestMethod(RequestManager.RequestMethod.GET);
                    // Sends the product sys number and the quantity as one comma-joined parameter.
                    // For example, product 1234 with quantity 3 gives "1234,3".
                    request.setAddParams(mProductListBeen.get(position).getProductSysNo()+
                            ","+ Integer.parseInt(holder.etWareNumber.getText().toString().trim()));
                    request.request(new JsonHandler<AddCartResponse>() {
                        @Override
                        public Class<AddCartResponse> getResponseClass() {
                            return AddCartResponse.class;
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseString) {
                            // Passes through to JsonHandler, which drives the result toward
                            // onRightResult or onFinalFailure below.
                            super.onSuccess(statusCode, headers, responseString);
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseString, Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString, throwable);
                        }

                        @Override
                        public void onRightResult(AddCartResponse response, String resultCode, String resultMsg) {
                            // On success the row is marked added and rebound, so it shows the
                            // success panel. A MyRunnable for this position is then posted to
                            // revert the row after 2000 ms and is stored in mRunnableMap, so the
                            // delete, random and cart buttons can cancel it. Then an AddCartEvent
                            // carrying the response goes out on the default EventBus, and the cart
                            // count is refreshed.
                            mCartLogic.dismissPageLoadingDialog();
                            mBoolMap.put(position, true);
                            notifyItemChanged(position);
                            myRunnable=new MyRunnable(position);
                            mRunnableMap.put(position,myRunnable);
                            // For example, an add confirmed at time t reverts the row at t plus 2
                            // s, unless clearSingleRunnable or clearRunnable removes the callback
                            // first.
                            delayHandler.postDelayed(myRunnable,2000);

                            AddCartEvent addCartEvent = new AddCartEvent(true, response.getErrorInfo());
                            addCartEvent.setResponse(response);
                            EventBus.getDefault().post(addCartEvent);
                            updateCartCount();
                        }

                        @Override
                        public void onFinalFailure(FailureType failureType, String statusCode, BaseResponse baseResponse) {
                            // Shows the server's error message when one is present. A response
                            // with a null message shows no dialog, and a null response shows
                            // "无法购买".
                            mCartLogic.dismissPageLoadingDialog();
                            if (baseResponse != null) {
                                if (baseResponse.getErrorMsg() != null) {
                                    DialogWarning.getInstance().showOneButtonWarnDialog(mContext, baseResponse.getErrorMsg());
                                }
                            } else {
                                DialogWarning.getInstance().showOneButtonWarnDialog(mContext, "无法购买");
                            }

                        }

                    });




                }
            }
        });


        // Cancels the pending revert for this row and reverts it at once, so the success panel is
        // not hidden a second time later.
        holder.ivStoreDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSingleRunnable(position);
                mBoolMap.put(position, false);
                notifyItemChanged(position);
            }
        });


        // Shows at most three tag icons of 50 by 50 pixels each, built from the first tags in the
        // list. removeAllViews comes first so that icons from an earlier bind of this recycled
        // holder are not added to.
        List<StoreBeanResponse.DataBean.ProductListBean.WPTagsBean> wpTagsDataBeen = mProductListBeen.get(position).getWPTags();
        if (wpTagsDataBeen != null && wpTagsDataBeen.size() > 0) {
            int tagSize = 0;
            holder.ll_list_tag.removeAllViews();
            holder.ll_list_tag.setVisibility(View.VISIBLE);
            // For example, five tags show the first three, and two tags show both.
            if (wpTagsDataBeen.size() > 3) {
                tagSize = 3;
            } else {
                tagSize = wpTagsDataBeen.size();
            }
            for (int i = 0; i < tagSize; i++) {
                ImageView imageView = new ImageView(mContext);
                setTagBackground(imageView, wpTagsDataBeen.get(i).getTID());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(50, 50);
                holder.ll_list_tag.addView(imageView, params);
            }
        } else {
            holder.ll_list_tag.setVisibility(View.GONE);
        }

        //促销活动
        holder.btnStoreGift.setVisibility(View.GONE);
        // All three promotion badges are hidden first, so only promotions of this product can show
        // them.
        holder.btnStoreReduce.setVisibility(View.GONE);
        holder.btnStoreRepurchase.setVisibility(View.GONE);

        if (ListUtils.isEmpty(mProductListBeen.get(position).getPromotionList())) {
            holder.btnStoreGift.setVisibility(View.GONE);
            holder.btnStoreReduce.setVisibility(View.GONE);
            holder.btnStoreRepurchase.setVisibility(View.GONE);
        } else {
            // Each promotion type shows one of three badges: 0, 1 and 6 the gift badge; 3, 4, 8,
            // 9, 11 and 12 the reduce badge; 2 the repurchase badge. Later entries overwrite the
            // text of the same badge. For example, types 0 then 1 leave the gift badge reading
            // "满赠". Types not listed change nothing.
            for (StoreBeanResponse.DataBean.ProductListBean.PromotionListBean promotionBean : mProductListBeen.get(position).getPromotionList()) {
                if (promotionBean.getPromotionType() == 0) {
                    holder.btnStoreGift.setVisibility(View.VISIBLE);
                    holder.btnStoreGift.setText("全赠");
                }
                if (promotionBean.getPromotionType() == 1) {
                    holder.btnStoreGift.setVisibility(View.VISIBLE);
                    holder.btnStoreGift.setText("满赠");
                }
                if (promotionBean.getPromotionType() == 4 || promotionBean.getPromotionType() == 3) {
                    holder.btnStoreReduce.setVisibility(View.VISIBLE);
                    holder.btnStoreReduce.setText("满减");
                }
                if (promotionBean.getPromotionType() == 9) {
                    holder.btnStoreReduce.setVisibility(View.VISIBLE);
                    holder.btnStoreReduce.setText("折扣");
                }
                if (promotionBean.getPromotionType() == 6) {
                    holder.btnStoreGift.setVisibility(View.VISIBLE);
                    holder.btnStoreGift.setText("满赠");
                }
                if (promotionBean.getPromotionType() == 8) {
                    holder.btnStoreReduce.setVisibility(View.VISIBLE);
                    holder.btnStoreReduce.setText("满减");
                }
                if (promotionBean.getPromotionType() == 2) {
                    holder.btnStoreRepurchase.setVisibility(View.VISIBLE);
                    holder.btnStoreRepurchase.setText("换购");
                }
                if (promotionBean.getPromotionType() == 11 || promotionBean.getPromotionType() == 12) {
                    holder.btnStoreReduce.setVisibility(View.VISIBLE);
                    holder.btnStoreReduce.setText("限抢");
                }

            }
        }

        // Same as the delete icon: cancels the timer and returns the row to the item panel.
        holder.btnToRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSingleRunnable(position);
                mBoolMap.put(position, false);
                notifyItemChanged(position);

            }
        });

        // Reverts the row before opening CartActivity, so it is not still showing the success
        // panel on return.
        holder.btnToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSingleRunnable(position);
                mBoolMap.put(position,false);
                notifyItemChanged(position);
                Intent intent=new Intent(mContext, CartActivity.class);
                mContext.startActivity(intent);
            }
        });


        // Shows the rebate panel and slides it in from the right, starting one panel width away
        // and ending at its place over 1000 ms. The open state is recorded so later binds of this
        // position keep it visible.
        holder.ivVipInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.rlVipInfo.setVisibility(View.VISIBLE);
                TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                animation.setDuration(1000);
                holder.rlVipInfo.setAnimation(animation);
                animation.start();

                isVipShowArray.put(position,true);
            }
        });

        // Starts the slide-out animation, hides the panel and records the closed state for this
        // position.
        holder.ivVipClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                animation.setDuration(1000);
                holder.rlVipInfo.setAnimation(animation);
                animation.start();

                holder.rlVipInfo.setVisibility(View.GONE);
                isVipShowArray.put(position, false);
            }
        });

    }

    /**
     * Per-position open state of the rebate panel. It is read on each bind and written by the open
     * and close icons.
     */
    private SparseBooleanArray isVipShowArray;

    /**
     * Maps tag ids 0 to 5 to their icons. Any other id leaves the ImageView without an image,
     * though it still takes its 50 by 50 slot.
     */
    private void setTagBackground(ImageView imageView, int tId) {
        switch (tId) {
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
        // One row per product in the list held.
        return mProductListBeen.size();
    }

    /**
     * Only empties the map. Rows already on screen keep their text until they are rebound, and
     * then they show "1".
     */
    public void clearEditState() {
        mEditMap.clear();
    }

    /**
     * Rows bound after this show the item panel. Pending timers are not cancelled here.
     */
    public void clearBoolState() {
        mBoolMap.clear();
    }

    /**
     * Rows bound after this start with the rebate panel closed.
     */
    public void clearVipShowState(){
        isVipShowArray.clear();
    }

    /**
     * Runs the MyRunnable reverts on the Looper it was created with.
     */
    Handler delayHandler;
    /**
     * Holds only the most recently scheduled runnable. mRunnableMap keeps one for each position.
     */
    public MyRunnable myRunnable;

    /**
     * Cancels the pending revert for one position. The map entry stays in place, and a later add
     * for that position replaces it.
     */
    public void clearSingleRunnable(int position) {
        MyRunnable tempRunnable = mRunnableMap.get(position);
        delayHandler.removeCallbacks(tempRunnable);
    }


    /**
     * Cancels every pending revert. Neither mRunnableMap nor mBoolMap is changed, so a row already
     * marked true stays on the success panel.
     */
    public void clearRunnable() {
        Collection<MyRunnable> myRunnableList = mRunnableMap.values();
        for (MyRunnable tempRunnable : myRunnableList) {
            delayHandler.removeCallbacks(tempRunnable);
        }
    }

    /**
     * Delayed task that marks its stored position as not added and rebinds it, which brings back
     * the item panel.
     */
    class MyRunnable implements Runnable {
        private int position;

        public MyRunnable(int position) {
            this.position = position;
        }

        @Override
        public void run() {
            mBoolMap.put(position,false);
            notifyItemChanged(position);
        }
    }






    /**
     * Holds one row's views. setData fills the product fields, and onBindViewHolder handles the
     * per-position state.
     */
    public class StoreViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rl_store_success)
        RelativeLayout rlStoreSuccess;
        @Bind(R.id.rl_store_item)
        RelativeLayout rlStoreItem;

        @Bind(R.id.sdv_ware_image)
        SimpleDraweeView sdvWareImage;
        @Bind(R.id.tv_ware_title)
        TextView tvWareTitle;
        /**
         * Bound to the tv_ware_amount view, which setData fills with the product's promotion word.
         */
        @Bind(R.id.tv_ware_amount)
        TextView tvWarePromotionWord;
        @Bind(R.id.tv_ware_price)
        TextView tvWarePrice;

        @Bind(R.id.tv_price_units)
        TextView tvPriceUnits;
        @Bind(R.id.tv_ware_about_price)
        TextView tvWareAboutPrice;

        /**
         * Declared as a TextView. onBindViewHolder writes the stored quantity here, and the cart
         * click parses it back.
         */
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
        @Bind(R.id.tv_ware_crossed_price)
        TextView tvCrossedPrice;
        @Bind(R.id.tv_ware_about_crossed_price)
        TextView tvAboutCrossedPrice;
        @Bind(R.id.tv_about_price_units)
        TextView tvAboutCrossedUnit;
        @Bind(R.id.tv_ware_about_title)
        TextView tvWareAboutTitle;
        @Bind(R.id.ll_list_tag)
        LinearLayout ll_list_tag;
        @Bind(R.id.iv_store_business)
        ImageView ivStoreBusiness;

        /**
         * Its position is reset on every bind, so it always points at the row this holder
         * currently shows.
         */
        private MyEditTextListener listener;

        public StoreViewHolder(View itemView, int type, Context context, MyEditTextListener
                listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        /**
         * Fills the parts of the row that come only from the product. The image URL is parsed with
         * Uri.parse before Fresco loads it.
         */
        public void setData(StoreBeanResponse.DataBean.ProductListBean productListBean) {
            sdvWareImage.setImageURI(Uri.parse(productListBean.getImageUrl()));
            tvWareTitle.setText(productListBean.getProductName());

            // All five rebate rows go back to black first, because a recycled holder may still
            // carry orange from another product.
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


            // When isRebate is 1, the rebate entry at index i is highlighted on row i + 1 if its
            // isSelect is 1. For example, a selected entry at index 2 turns row 3 orange. Indexes
            // above 4 have no row and are skipped.
            if (productListBean.getIsRebate() == 1) {
                for (int i = 0; i < productListBean.getRebateList().size(); i++) {
                    if (productListBean.getRebateList().get(i).getIsSelect() == 1) {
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

                // Rows 1 to 5 take their name and value from rebate entries 0 to 4, and a null
                // entry shows an empty row.
                tvTitle1.setText(null == productListBean.getRebateList().get(0) ? "" : productListBean.getRebateList().get(0).getRebateName());
                tvValue1.setText(null == productListBean.getRebateList().get(0) ? "" : productListBean.getRebateList().get(0).getRebateValue());
                tvTitle2.setText(null == productListBean.getRebateList().get(1) ? "" : productListBean.getRebateList().get(1).getRebateName());
                tvValue2.setText(null == productListBean.getRebateList().get(1) ? "" : productListBean.getRebateList().get(1).getRebateValue());
                tvTitle3.setText(null == productListBean.getRebateList().get(2) ? "" : productListBean.getRebateList().get(2).getRebateName());
                tvValue3.setText(null == productListBean.getRebateList().get(2) ? "" : productListBean.getRebateList().get(2).getRebateValue());
                tvTitle4.setText(null == productListBean.getRebateList().get(3) ? "" : productListBean.getRebateList().get(3).getRebateName());
                tvValue4.setText(null == productListBean.getRebateList().get(3) ? "" : productListBean.getRebateList().get(3).getRebateValue());
                tvTitle5.setText(null == productListBean.getRebateList().get(4) ? "" : productListBean.getRebateList().get(4).getRebateName());
                tvValue5.setText(null == productListBean.getRebateList().get(4) ? "" : productListBean.getRebateList().get(4).getRebateValue());

            }


            // The rebate info icon shows only for products with isRebate equal to 1.
            if (productListBean.getIsRebate() == 1) {
                ivVipInfo.setVisibility(View.VISIBLE);
            } else {
                ivVipInfo.setVisibility(View.GONE);
            }

            if (StringUtils.isEmpty(productListBean.getPromotionWord())) {
                tvWarePromotionWord.setText("");
            } else {
                tvWarePromotionWord.setText(productListBean.getPromotionWord());
            }

            // The cart icon accepts clicks only when isCart is 2.
            if(productListBean.getIsCart()==2){
                ivWareCart.setEnabled(true);
            }else{
                ivWareCart.setEnabled(false);
            }
            //isCart为2或-1时不显示售罄提示
            if (productListBean.getIsCart() == 2 || productListBean.getIsCart() == -1) {
                tvStoreTip.setVisibility(View.GONE);
                tvStoreTip.setText("");
            } else {
                // Every other isCart value shows the white "已售罄" tip.
                tvStoreTip.setVisibility(View.VISIBLE);
                tvStoreTip.setText("已售罄");
                tvStoreTip.setTextColor(Color.WHITE);
            }

            tvWarePrice.setText(String.valueOf(productListBean.getPrice()));
            // The unit labels are built around the unit text. For example, "box" gives "/box" and,
            // for the average, "元/box)".
            tvPriceUnits.setText(String.format("/%s", productListBean.getSaleUnit()));
            tvAboutCrossedUnit.setText(String.format("元/%s)",productListBean.getAvgUnit()));

            //显示原价
            if(productListBean.getIsShowCurPrice()==1){
                // setFlags replaces all paint flags, so ANTI_ALIAS_FLAG is set again next to the
                // strike-through. The average crossed price shows only when both isShowCurPrice
                // and isShowAvgBasicPriceWP are 1.
                tvCrossedPrice.setText(productListBean.getBasicPriceWP());
                tvCrossedPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                //显示原均价
                if(productListBean.getIsShowAvgBasicPriceWP()==1){
                    tvAboutCrossedPrice.setText(productListBean.getAvgBasicPriceWP());
                    tvAboutCrossedPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }else {
                    tvAboutCrossedPrice.setText("");
                }

            }else{
                tvCrossedPrice.setText("");
                tvAboutCrossedPrice.setText("");
            }

            // The average price text shows only when showAvgPrice is 1.
            if(productListBean.getShowAvgPrice()==1){
                tvWareAboutPrice.setText(productListBean.getAvgPrice());
            }else{
                tvWareAboutPrice.setText("");
            }

            // The average title and unit show when either the average price or the average crossed
            // price is switched on.
            if(productListBean.getShowAvgPrice()==1||productListBean.getIsShowAvgBasicPriceWP()==1){
                tvWareAboutTitle.setVisibility(View.VISIBLE);
                tvAboutCrossedUnit.setVisibility(View.VISIBLE);
            }else{
                tvWareAboutTitle.setVisibility(View.GONE);
                tvAboutCrossedUnit.setVisibility(View.GONE);
            }

            tvWareUnit.setText(productListBean.getUnit());
        }
    }

    /**
     * A TextWatcher that records the quantity typed for one position in mEditMap, which
     * onBindViewHolder and the quantity click read back.
     */
    public class MyEditTextListener implements TextWatcher {
        private int position;

        /**
         * Called on each bind, so the next text change is stored under the row the holder now
         * shows.
         */
        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text is stored as "0". Other text is parsed as an int and stored in decimal
            // form, for example "05" as "5", and parseInt throws on anything that is not a whole
            // number.
            int normal_number = StringUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
            mEditMap.put(position, "" + normal_number);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }





}
