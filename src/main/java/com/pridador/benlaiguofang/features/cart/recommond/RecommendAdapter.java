/*
 * Shows recommended products in a RecyclerView, one row per bean, and lets the user open a product
 * or add it to the cart. onBindViewHolder fills each row with image, name, sold-out tip, prices,
 * promotion tags and cart icon, and attaches two click listeners. Tapping a row logs a statistics
 * event and starts ProductDetailsActivity. Tapping the cart icon of an addable product shows
 * CartLogic's loading dialog and sends a CartRequest; on success it posts a RecommondCartEvent on
 * the default EventBus, and on failure it closes the dialog and may show a warning.
 */
package com.pridador.benlaiguofang.features.cart.recommond;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.GrowingIOStatistics;
import com.pridador.benlaiguofang.features.cart.CartLogic;
import com.pridador.benlaiguofang.features.cart.model.AddCartResponse;
import com.pridador.benlaiguofang.features.cart.network.CartRequest;
import com.pridador.benlaiguofang.features.productlist.ProductDetailsActivity;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.Toaster;
import com.facebook.drawee.view.SimpleDraweeView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {

    /**
     * The caller's list itself is stored, so the adapter reads whatever that list holds at bind
     * and click time; it must not be null, or getItemCount throws.
     */
    private List<RecommondBean.DataBean.ProductListBean> mListData;
    private Context mContext;
    /**
     * Used here only to show and dismiss the page loading dialog around the add-to-cart call.
     */
    private CartLogic mCartLogic;
    /**
     * Passed to the statistics calls so events record the page the list sits on.
     */
    private String pageName;

    public RecommendAdapter(Context context, List<RecommondBean.DataBean.ProductListBean> listBeen, String pageName) {
        this.mListData = listBeen;
        this.mContext = context;
        mCartLogic = new CartLogic(context);
        this.pageName = pageName;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend, parent, false);
        return new RecommendViewHolder(v, parent.getContext());
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, final int position) {
        final RecommondBean.DataBean.ProductListBean bean = mListData.get(position);
        holder.recommendIvImage.setImageURI(Uri.parse(bean.getImageUrl()));
        holder.recommendTvName.setText(String.valueOf(bean.getProductName()));
        // isCart 2 means addable and -1 means no sold-out state; any other value, for example 0,
        // shows the white "已售罄" tip. The text is cleared in the else branch because rows are
        // recycled.
        if (bean.getIsCart() != 2 && bean.getIsCart() != -1) {
            holder.tvStoreTip.setVisibility(View.VISIBLE);
            holder.tvStoreTip.setText("已售罄");
            holder.tvStoreTip.setTextColor(0xFFFFFFFF);
        } else {
            holder.tvStoreTip.setVisibility(View.GONE);
            holder.tvStoreTip.setText("");
        }
        //商品折扣价：根据商品的单位类型选择均价或单价
        holder.recommendTvDiscountPrice.setText(bean.getConversionUnitType() == 3 ? bean.getAvgPrice() : bean.getPrice());
        //原价：根据商品的单位类型选择显示的价格
        String priceVIP = "¥" + (bean.getConversionUnitType() == 3 ? bean.getAvgBasicPriceWP() : bean.getBasicPriceWP());
        holder.recommendTvPrice.setText(priceVIP);

        // An isShowCurPrice of 0 hides both the original price and its line view; any other value
        // shows them again for a recycled row.
        int isShowCurPrice = bean.getIsShowCurPrice();
        if (isShowCurPrice == 0) {
            holder.recommendTvPrice.setVisibility(View.GONE);
            holder.recommendViewLine.setVisibility(View.GONE);
        } else {
            holder.recommendTvPrice.setVisibility(View.VISIBLE);
            holder.recommendViewLine.setVisibility(View.VISIBLE);
        }

        // The listener holds the bind-time position and reads mListData at click time, so it uses
        // whatever bean sits at that index then.
        holder.rlRcommendItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Statistics errors are caught and printed so that a failed log never stops the
                // navigation below.
                try {
                    GrowingIOStatistics.growingIOProduct("", mListData.get(position).getIsInventory() == 0 ? "是" : "否",
                            mListData.get(position).getIC1Name(), String.valueOf(mListData.get(position).getProductSysNo()),
                            pageName);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                // productSysNo must parse as a decimal int; parseInt is outside the try above.
                intent.putExtra("productSysNo", Integer.parseInt(mListData.get(position).getProductSysNo()));
                mContext.startActivity(intent);
            }
        });

        // Both tags are reset first because a recycled row may still show tags from a previous
        // product.
        holder.recommendTvManjian.setVisibility(View.GONE);
        holder.recommendTvDiscount.setVisibility(View.GONE);
        if (ListUtils.isEmpty(mListData.get(position).getPromotionList())) {
            holder.recommendTvManjian.setVisibility(View.GONE);
            holder.recommendTvDiscount.setVisibility(View.GONE);
        } else {

            // Each matching promotion overwrites the same view, so the last one wins: with types
            // [4, 9] the discount tag ends up "折扣". Types 0 and 1 use the manjian view, types 4,
            // 9, 11 and 12 use the discount view, and other types show nothing.
            for (RecommondBean.DataBean.ProductListBean.PromotionListBean pro1 : mListData.get(position).getPromotionList()) {
                if (pro1.getPromotionType() == 0) {
                    holder.recommendTvManjian.setVisibility(View.VISIBLE);
                    holder.recommendTvManjian.setText("全赠");
                }
                if (pro1.getPromotionType() == 1) {
                    holder.recommendTvManjian.setVisibility(View.VISIBLE);
                    holder.recommendTvManjian.setText("满赠");
                }
                if (pro1.getPromotionType() == 4) {
                    holder.recommendTvDiscount.setVisibility(View.VISIBLE);
                    holder.recommendTvDiscount.setText("满减");
                }
                if (pro1.getPromotionType() == 9) {
                    holder.recommendTvDiscount.setVisibility(View.VISIBLE);
                    holder.recommendTvDiscount.setText("折扣");
                }
                if (pro1.getPromotionType() == 11 || pro1.getPromotionType() == 12) {
                    holder.recommendTvDiscount.setVisibility(View.VISIBLE);
                    holder.recommendTvDiscount.setText("限抢");
                }

            }
        }
        // The icon follows the same rule as the sold-out tip: only isCart 2 gets the active cart
        // image.
        if (bean.getIsCart() == 2) {//可加入购物车
            holder.recommendIvCart.setImageResource(R.mipmap.item_store_cart);
        } else {
            holder.recommendIvCart.setImageResource(R.mipmap.item_store_uncart);
        }
        holder.recommendIvCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean was captured at bind time, so this check uses the state the row was
                // drawn with.
                if (bean.getIsCart() == 2) {//可加入购物车
                    // Shown before the request; both onRightResult and onFinalFailure dismiss it.
                    mCartLogic.showPageLoadingDialog();

                    try {
                        GrowingIOStatistics.growingIOAddCart(mListData.get(position).getMinLimitedQty(), "", mListData.get(position).getIC1Name(),
                                String.valueOf(mListData.get(position).getProductSysNo()), pageName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CartRequest cartRequest = new CartRequest(mContext, CartRequest.ADD_CART_NEW);
                    cartRequest.setRequestMethod(RequestManager.RequestMethod.GET);
                    // The quantity added is the product's minimum limited quantity, joined to the
                    // id with a comma.
                    cartRequest.setAddParams(mListData.get(position).getProductSysNo() + "," + mListData.get(position).getMinLimitedQty());
                    cartRequest.request(new JsonHandler<AddCartResponse>() {
                        @Override
                        public Class<AddCartResponse> getResponseClass() {
                            return AddCartResponse.class;
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] rawJsonResponse) {

                            // Both overrides only delegate to JsonHandler and add nothing.
                            super.onSuccess(statusCode, headers, rawJsonResponse);

                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] rawJsonData, Throwable throwable) {
                            super.onFailure(statusCode, headers, rawJsonData, throwable);

                        }

                        @Override
                        public void onRightResult(AddCartResponse response, String rawJsonResponse, String accessToken) {
                            mCartLogic.dismissPageLoadingDialog();
                            // Success is reported through the event bus, not to the adapter, so
                            // listeners elsewhere react to the add.
                            RecommondCartEvent btrCartEvent = new RecommondCartEvent(true, response.getErrorInfo());
                            EventBus.getDefault().post(btrCartEvent);
                        }

                        @Override
                        public void onFinalFailure(FailureType failureType, String message, BaseResponse baseResponse) {
                            mCartLogic.dismissPageLoadingDialog();
                            // A response with an error message shows that message, a null response
                            // shows "无法购买", and a response whose message is null shows nothing.
                            if (baseResponse != null) {
                                if (baseResponse.getErrorMsg() != null) {
                                    DialogWarning.getInstance().showOneButtonWarnDialog(mContext, baseResponse.getErrorMsg());
                                }
                            } else {
                                DialogWarning.getInstance().showOneButtonWarnDialog(mContext, "无法购买");
                            }
                        }
                    });

                } else if (bean.getIsCart() != -1) {
                    Toaster.showShortToast("商品已售罄，再看看别的吧。");
                }
            }
        });

    }


    static class RecommendViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.recommend_iv_image)
        SimpleDraweeView recommendIvImage;
        @Bind(R.id.recommend_tv_name)
        TextView recommendTvName;
        @Bind(R.id.recommend_tv_manjian)
        TextView recommendTvManjian;
        @Bind(R.id.recommend_tv_discount)
        TextView recommendTvDiscount;
        @Bind(R.id.recommend_ll_activity)
        LinearLayout recommendLlActivity;
        @Bind(R.id.textView3)
        TextView textView3;
        @Bind(R.id.recommend_tv_discount_price)
        TextView recommendTvDiscountPrice;
        @Bind(R.id.recommend_tv_price)
        TextView recommendTvPrice;
        @Bind(R.id.recommend_view_line)
        View recommendViewLine;
        @Bind(R.id.recommend_rl_price)
        RelativeLayout recommendRlPrice;
        @Bind(R.id.recommend_iv_cart)
        ImageView recommendIvCart;
        @Bind(R.id.rl_recommend_item)
        RelativeLayout rlRcommendItem;
        @Bind(R.id.tv_store_tip)
        TextView tvStoreTip;


        public RecommendViewHolder(View view, Context mContext) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
