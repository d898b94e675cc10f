/*
 * Shows the shopping cart, keeps its two lists and promotion banners in step with the server, and
 * handles selection, quantity edits, deletion, checkout and a paged recommendation grid. Each
 * change is sent through CartLogic (mLogic, created in initRequests), and the replies arrive at
 * the @Subscribe onEventMainThread methods. Several of those check that the event's type equals
 * from and, on success, rebuild the screen through clearViews and setData. setData flattens a
 * CartResponse into mCartSet (single items, then promotion items) and into mMutilCartSet with the
 * parallel mMutilActivitySet (one row per product of each container), which mAdapter and
 * mMutilAdapter show by reference. Selection and settlement go to the server as strings of SysNos,
 * and the settlement string waits in cartProduct until the CheckValidateEvent reply opens the
 * order screen.
 */
package com.pridador.benlaiguofang.features.cart;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.GrowingIOStatistics;
import com.pridador.benlaiguofang.features.app.model.ChangeCityEvent;
import com.pridador.benlaiguofang.features.authentication.model.LoginRefreshEvent;
import com.pridador.benlaiguofang.features.authentication.model.LogoutEvent;
import com.pridador.benlaiguofang.features.cart.model.AddCartAgainEvent;
import com.pridador.benlaiguofang.features.cart.model.AddCartEvent;
import com.pridador.benlaiguofang.features.cart.model.CartCountEvent;
import com.pridador.benlaiguofang.features.cart.model.CartEvent;
import com.pridador.benlaiguofang.features.cart.model.CartResponse;
import com.pridador.benlaiguofang.features.cart.model.DeleteCartEvent;
import com.pridador.benlaiguofang.features.cart.model.PositionEvent;
import com.pridador.benlaiguofang.features.cart.model.UpdateCartEvent;
import com.pridador.benlaiguofang.features.cart.recommond.RecommendAdapter;
import com.pridador.benlaiguofang.features.cart.recommond.RecommondBean;
import com.pridador.benlaiguofang.features.cart.recommond.RecommondCartEvent;
import com.pridador.benlaiguofang.features.cart.recommond.RecommondEvent;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.home.fragment.HomeBaseFragment;
import com.pridador.benlaiguofang.features.order.GiftActivity;
import com.pridador.benlaiguofang.features.order.PlaceOrderActivity;
import com.pridador.benlaiguofang.features.order.model.CheckValidateEvent;
import com.pridador.benlaiguofang.features.order.model.CreateOrderEvent;
import com.pridador.benlaiguofang.features.order.model.RefreshCartEvent;
import com.pridador.benlaiguofang.features.order.model.SelectGiftEvent;
import com.pridador.benlaiguofang.features.personal.model.ChangePwdEvent;
import com.pridador.benlaiguofang.features.siteselection.SiteSelectionActivity;
import com.pridador.benlaiguofang.features.store.adapter.SpaceItemDecoration;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.ui.widget.NumberKeyboardPopupWindow;
import com.pridador.benlaiguofang.util.FormatUtils;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.ScreenUtils;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.Toaster;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives the row callbacks of both list adapters (check, delete, edit quantity), so each
 * callback's position indexes mCartSet for the CartAdapter methods and mMutilCartSet for the Mutil
 * methods.
 */
public class FragmentCart extends HomeBaseFragment implements CartAdapter.onCartClickListener, CartMutilAdapter.onCartMutilClickListener {
    /**
     * Cached instance handed out by getFragmentCartInstance; onDestroyView sets it back to null,
     * so the next call after a destroyed view builds a new fragment.
     */
    public static FragmentCart sFragmentCart;
    private String TAG = "FragmentCart";
    @Bind(R.id.iv_cart_title)
    ImageView ivCartTitle;
    @Bind(R.id.tv_cart_title)
    TextView tvCartTitle;
    @Bind(R.id.tv_cart_count)
    TextView tvCartCount;
    @Bind(R.id.tv_cart_prompot)
    TextView tvCartPrompot;
    @Bind(R.id.cb_check_all)
    CheckBox cbCheckAll;
    @Bind(R.id.rl_total_rebate)
    RelativeLayout rlTotalRebate;
    @Bind(R.id.pf_product_ptr_frame)
    PtrClassicFrameLayout pfProductPtrFrame;
    @Bind(R.id.ll_bottom_discount)
    LinearLayout llBottomDiscount;
    @Bind(R.id.rl_bottom_undiscount)
    RelativeLayout rlBottomUnDiscount;
    @Bind(R.id.tv_single_price)
    TextView tvSinglePrice;
    @Bind(R.id.rv_cart_list_mutil)
    RecyclerView rvCartListMutil;
    @Bind(R.id.rv_cart_list)
    RecyclerView rvCartList;
    @Bind(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @Bind(R.id.ll_cart_bottom)
    LinearLayout llCartBottom;
    @Bind(R.id.tv_total_rebate)
    TextView tvTotalRebate;
    @Bind(R.id.tv_totalAmt)
    TextView tvTotalAmt;
    @Bind(R.id.tv_discountAmt)
    TextView tvDiscountAmt;
    // 修改数量
    private int curQuantity;
    /**
     * SysNo of the row whose quantity is being edited; showKeyboard stores it and the keyboard OK
     * handler sends it with the typed number as "sysNo,quantity".
     */
    private String curSysNo;
    @Bind(R.id.tv_selectAmt)
    TextView tvSelectAmt;
    @Bind(R.id.tv_select_balance)
    TextView tvSelectBalance;
    @Bind(R.id.rl_cart_bottom)
    RelativeLayout rlCartBottom;
    @Bind(R.id.rl_pop)
    RelativeLayout rlPop;
    @Bind(R.id.btn_cart_discount)
    TextView btnCartDiscount;
    @Bind(R.id.btn_cart_random)
    TextView btnCartRandom;
    private LinearLayout rlKeyboard;
    /**
     * Rows of the plain list: the response's single products first, then its promotion products
     * wrapped as rows. mAdapter holds this same list object, so the code clears and refills it in
     * place and then notifies instead of replacing it.
     */
    private List<CartResponse.DataBean.AppSingleProductListBean> mCartSet;
    /**
     * One row per product inside each container. Index i here and index i in mMutilActivitySet
     * always describe the same row, so the two lists are cleared and filled together.
     */
    private List<CartResponse.DataBean.AppSingleProductListBean> mMutilCartSet;
    /**
     * The container each row of mMutilCartSet came from; a container with three products is added
     * three times, once for each of its rows.
     */
    private List<CartResponse.DataBean.AppMutilProductListBean> mMutilActivitySet;
    /**
     * Gift products of the last full-gift promotion (HitBaseType 6) handled by setFullPromotion;
     * the gift button hands this list to GiftActivity when tapped.
     */
    private List<CartResponse.DataBean.AppFullPromotionListBean.AppGiftBean.GiftProductListBean> mGiftSet;
    /**
     * Same role as mGiftSet for the repurchase promotion (HitBaseType 7), handed to
     * RepurchaseActivity.
     */
    private List<CartResponse.DataBean.AppFullPromotionListBean.AppGiftBean.GiftProductListBean> mGiftSetPro;
    private List<CartResponse.DataBean.AppFullPromotionListBean> fullPromotionList;
    private List<CartResponse.DataBean.UnHitsPromotionsObjectBean> unHitsPromotionsList;
    private CartAdapter mAdapter;
    private CartMutilAdapter mMutilAdapter;

    /**
     * Last response passed to setData, kept for the totals shown in the bottom bar.
     */
    private CartResponse mResponse;
    private CartLogic mLogic;
    /**
     * State of the check-all box. setSelectProduct recomputes it after every load, and
     * changeSelectAll flips it after sending the request, so a tap always acts on the value from
     * before the tap.
     */
    private boolean isSelectAll = true;
    /**
     * Settlement string built by checkValidate and read later by the CheckValidateEvent handler to
     * open the order screen. It is reused, not replaced, so it holds the last settlement until the
     * next checkValidate clears it.
     */
    private StringBuffer cartProduct;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    @Bind(R.id.rl_unContent)
    RelativeLayout rlUnContent;
    /**
     * Also compared with the type of each cart, delete, update and validate event, so a reply
     * meant for the other cart screen is ignored here.
     */
    private String from = "0"; // 0为首页内的购物车，1为单独打开的购物车
    /**
     * Handler bound to the thread that builds the fragment; toHomePage posts to it so navigation
     * runs after the current click has finished.
     */
    private Handler mHandler = new Handler();
    /**
     * Set by RefreshCartEvent or a successful CreateOrderEvent, read by onResume to force a
     * reload, then reset there.
     */
    private boolean isCreateOrderSuccess = false;
    @Bind(R.id.ll_recommond)
    LinearLayout llRecommond;
    @Bind(R.id.recommend_title)
    TextView recommendTitle;
    @Bind(R.id.recommend_close)
    ImageView recommendClose;
    @Bind(R.id.tlsv_include)
    NestedScrollView nestedScrollView;
    @Bind(R.id.cart_title_line)
    View cartTitleLine;
    @Bind(R.id.cart_title_line_pro)
    View cartTitleLinePro;
    @Bind(R.id.btn_full_cash_promotion)
    TextView btnFullCashPromotion;
    @Bind(R.id.tv_full_cash_promotion)
    TextView tvFullCashPromotion;
    @Bind(R.id.tv_full_gift_promotion)
    TextView tvFullGiftPromotion;
    @Bind(R.id.tv_full_gift_promotion_pro)
    TextView tvFullGiftPromotionPro;
    @Bind(R.id.btn_full_gift_promotion)
    TextView btnFullGiftPromotion;
    @Bind(R.id.rl_cart_full_promotion)
    RelativeLayout rlCartFullPromotion;
    @Bind(R.id.ll_cart_full_gift_promotion)
    LinearLayout llCartFullGiftPromotion;

    @Bind(R.id.ll_cart_full_gift_promotion_pro)
    LinearLayout llCartFullGiftPromotionPro;
    @Bind(R.id.ll_gift_list_pro)
    LinearLayout llGiftListPro;
    @Bind(R.id.ll_gift_list)
    LinearLayout llGiftList;
    @Bind(R.id.btn_full_gift_promotion_pro)
    TextView btnFullGiftPromotionPro;
    /**
     * 180dp in pixels, set in initViews; at a density of 3.0 it is 540px. Used as a negative y
     * offset so the number keyboard sits above the bottom bar.
     */
    private float popupwindowHeight;
    /**
     * Navigation bar height in pixels from getNavigationBarHeight, 0 when no bar is found.
     */
    private int navBar;

    public FragmentCart() {
        Logger.d("DevTag", "FragmentCart");
    }

    /**
     * Lazily creates the shared instance. A fragment made here has no arguments, so its from stays
     * "0".
     */
    public static FragmentCart getFragmentCartInstance() {
        if (sFragmentCart == null) {
            sFragmentCart = new FragmentCart();
        }
        return sFragmentCart;
    }

    /**
     * The lists must exist before the adapters are built, because each adapter keeps the list
     * object it is given. from is overwritten only when arguments were supplied.
     */
    @Override
    protected void initData() {
        super.initData();

        mCartSet = new ArrayList<CartResponse.DataBean.AppSingleProductListBean>();
        mMutilCartSet = new ArrayList<CartResponse.DataBean.AppSingleProductListBean>();
        mMutilActivitySet = new ArrayList<CartResponse.DataBean.AppMutilProductListBean>();
        mGiftSet = new ArrayList<CartResponse.DataBean.AppFullPromotionListBean.AppGiftBean.GiftProductListBean>();
        mGiftSetPro = new ArrayList<CartResponse.DataBean.AppFullPromotionListBean.AppGiftBean.GiftProductListBean>();
        fullPromotionList = new ArrayList<CartResponse.DataBean.AppFullPromotionListBean>();
        unHitsPromotionsList = new ArrayList<>();

        mAdapter = new CartAdapter(mActivity, mCartSet);
        mMutilAdapter = new CartMutilAdapter(mActivity, mMutilCartSet, mMutilActivitySet);

        mAdapter.setOnCartClickListener(this);
        mMutilAdapter.setOnCartClickListener(this);
        cartProduct = new StringBuffer();
        navBar = getNavigationBarHeight(getActivity());
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
    }

    /**
     * Binds the adapters, the check-all click, the number keyboard, pull to refresh and the scroll
     * listener that pages the recommendation grid.
     */
    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The title back icon shows only for the stand-alone cart; onClick finishes the host
        // activity when it is tapped.
        if (from.equals("1")) {
            ivCartTitle.setVisibility(View.VISIBLE);
        } else {
            ivCartTitle.setVisibility(View.GONE);
        }
        rvCartList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCartList.setHasFixedSize(true);
        rvCartList.setAdapter(mAdapter);

        rvCartListMutil.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCartListMutil.setHasFixedSize(true);
        rvCartListMutil.setAdapter(mMutilAdapter);
        // The click passes the flag from before the tap; the checkbox's own checked state is set
        // again by setSelectProduct when the cart reloads.
        cbCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeSelectAll(isSelectAll);
            }
        });
        // Converts 180dp to pixels with the current display metrics.
        popupwindowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics());
        keyboardPopup = new NumberKeyboardPopupWindow(getActivity(), itemsOnClick);
        tvCartPrompot.setVisibility(View.GONE);
        pfProductPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the content cannot scroll further up.
                return checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refetches the cart and restarts the recommendation paging. The CartEvent handler
                // calls refreshComplete, which ends the pull animation.
                mLogic.getCartInfo(from);
                tvCartPrompot.setVisibility(View.GONE);
                refreshData();
            }
        });
        initRecommondView();
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    Logger.i(TAG, "Scroll DOWN");
                }
                if (scrollY < oldScrollY) {
                    Logger.i(TAG, "Scroll UP");
                }

                if (scrollY == 0) {
                    Logger.i(TAG, "TOP SCROLL");
                }
                // The bottom is reached when scrollY equals the child's height minus the
                // viewport's height; for a 2400px child in a 1600px view that is scrollY 800. The
                // test is exact equality.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    Logger.i(TAG, "BOTTOM SCROLL");
                    // mCurrentCounter is the size of the last recommendation page, so an empty
                    // page stops further loading until refreshData resets the paging.
                    if (mCurrentCounter == 0) {
                        Logger.d("Loading", "-------end--------");
                    } else {
                        Logger.d("Loading", "the state is Loading, just wait..");
                        // 列表加载更多
                        loadMoreData();
                    }
                }
            }
        });
    }


    /**
     * 改变是否全选
     */
    public void changeSelectAll(boolean isSelectAll) {
        if (isSelectAll) {// 当前是全选的，点击后全为不选
            mLogic.changeSelect(setProductId(isSelectAll), from);
            this.isSelectAll = false;
        }else{
            mLogic.changeSelect(setProductId(isSelectAll), from);
            this.isSelectAll = true;
        }
    }

    /**
     * Sets every row's isSelected locally and redraws both lists before the server answers. When
     * selecting, it returns a comma-ended list of SysNos from mCartSet first and then from
     * mMutilCartSet; for rows 11 and 12 and container row 30 the result is "11,12,30,". When
     * deselecting, it returns "".
     */
    public String setProductId(boolean isSelectAll){
        StringBuffer stringBuffer = new StringBuffer();
        //如果是全选，全部改为未选
        if (isSelectAll) {
            for(int i = 0; i < mCartSet.size(); i++){
                mCartSet.get(i).getProduct().setIsSelected(0);
            }
            // This branch also clears the container rows and returns at once, so the
            // mMutilCartSet loops below run only when selecting all.
            for(int i = 0; i < mMutilCartSet.size(); i++){
                mMutilCartSet.get(i).getProduct().setIsSelected(0);
            }
            mAdapter.notifyItemRangeChanged(0, mCartSet.size());
            mMutilAdapter.notifyItemRangeChanged(0, mMutilCartSet.size());
            return "";
        }else{
            //全部改成选中
            for(int i = 0; i < mCartSet.size(); i++){
                mCartSet.get(i).getProduct().setIsSelected(1);
                stringBuffer.append(mCartSet.get(i).getProduct().getSysNo() + ",");
            }
        }

        if (isSelectAll) {
            //全部改为未选
            for(int i = 0; i < mMutilCartSet.size(); i++){
                mMutilCartSet.get(i).getProduct().setIsSelected(0);
            }
            mMutilAdapter.notifyItemRangeChanged(0, mMutilCartSet.size());
            return "";
        }else{
            for(int i = 0; i < mMutilCartSet.size(); i++){
                mMutilCartSet.get(i).getProduct().setIsSelected(1);
                stringBuffer.append(mMutilCartSet.get(i).getProduct().getSysNo() + ",");
            }
        }
        // Both adapters are redrawn over their whole range, since every row's flag may have
        // changed.
        mAdapter.notifyItemRangeChanged(0, mCartSet.size());
        mMutilAdapter.notifyItemRangeChanged(0, mMutilCartSet.size());
        return stringBuffer.toString();
    }

    /**
     * mLogic is created here, and every request in this fragment goes through it.
     */
    @Override
    protected void initRequests() {
        super.initRequests();
        mLogic = new CartLogic(mActivity);
    }

    /**
     * Fetches the cart, marks the inherited isFirst flag, and reloads the recommendations from the
     * first page.
     */
    @Override
    protected void execRequest() {
        // 获取列表
        mLogic.getCartInfo(from);
        isFirst = true;
        // 刷新列表
        refreshData();
    }



    /**
     * Reloads each time the fragment is shown again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            execRequest();
        }
    }


    /**
     * Unbinds the ButterKnife views and drops the cached static instance.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        sFragmentCart = null;
    }

    /**
     * Empties all three lists that back the adapters and redraws both lists. mMutilCartSet and
     * mMutilActivitySet are cleared together so their indexes stay paired.
     */
    public void clearViews() {
        mCartSet.clear();
        mMutilCartSet.clear();
        mMutilActivitySet.clear();
        mAdapter.notifyDataSetChanged();
        mMutilAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the cart fetch reply. Success with error code 0 rebuilds the screen; success with
     * any other code leaves the lists empty. A failure shows the empty-cart view and refreshes the
     * count badge, but a failure with no error info is treated as no network, and the empty view
     * is replaced by showNoNetwork.
     */
    @Subscribe
    public void onEventMainThread(CartEvent event) {
        // Runs before the type check, so the pull animation ends even when the reply is for the
        // other cart screen.
        pfProductPtrFrame.refreshComplete();
        if (event.getType().equals(from)) {
            if (event.isSuccess()) {
                clearViews();
                if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                    setData(event.getResponse());
                }
            } else {
                clearViews();
                rlContent.setVisibility(View.GONE);
                llCartBottom.setVisibility(View.GONE);
                rlUnContent.setVisibility(View.VISIBLE);
                mLogic.getCartCount();
                if (event.getErrorInfo() == null) {
                    rlUnContent.setVisibility(View.GONE);
                    showNoNetwork();
                }
            }
        }
    }

    /**
     * The retry from the no-network view fetches the cart again.
     */
    @Override
    public void onReload() {
        super.onReload();
        mLogic.getCartInfo(from);
    }

    /**
     * Rebuilds the whole cart view from a response. It sends analytics for every product, picks
     * the content or empty layout, fills the totals, flattens containers into rows, adds singles
     * and promotion items, attaches promotions, redraws, recomputes the check-all box and sets the
     * rebate text.
     */
    public void setData(CartResponse response) {
        //埋点
        //首先第一个
        for (CartResponse.DataBean.AppSingleProductListBean outStock : response.getData().getAppSingleProductList()) {
            // Each analytics call has its own try, so one bad product does not stop the loop or
            // the rest of setData. An inventory flag of 0 is reported as "是", any other value as
            // "否".
            try {
                GrowingIOStatistics.growingIOOutOfStock("", outStock.getProduct().getIsInvertory() == 0 ? "是" : "否", outStock.getProduct().getIC1Name(), outStock.getProduct().getSysNo() + "", "购物车列表");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //第二个
        for (CartResponse.DataBean.ProductBean mproduct : response.getData().getAppPromotionsProductList()) {
            try {
                GrowingIOStatistics.growingIOOutOfStock("", mproduct.getIsInvertory() == 0 ? "是" : "否", mproduct.getIC1Name(), mproduct.getSysNo() + "", "购物车列表");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //第三个
        for (CartResponse.DataBean.AppMutilProductListBean product2 : response.getData().getAppMutilProductList()) {
            for (CartResponse.DataBean.AppMutilProductListBean.AppSingleProductListBeanX mproduct3 : product2.getAppSingleProductList()) {
                try {
                    GrowingIOStatistics.growingIOOutOfStock("", mproduct3.getProduct().getIsInvertory() == 0 ? "是" : "否", mproduct3.getProduct().getIC1Name(), mproduct3.getProduct().getSysNo() + "", "购物车列表");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        rlContent.setVisibility(View.VISIBLE);
        llCartBottom.setVisibility(View.VISIBLE);
        rlUnContent.setVisibility(View.GONE);
        // The cart counts as empty only when all three product lists are empty; the content and
        // the bottom bar are then hidden.
        if (ListUtils.isEmpty(response.getData().getAppSingleProductList())
                && ListUtils.isEmpty(response.getData().getAppPromotionsProductList())
                && ListUtils.isEmpty(response.getData().getAppMutilProductList())) {
            rlUnContent.setVisibility(View.VISIBLE);
            rlContent.setVisibility(View.GONE);
            llCartBottom.setVisibility(View.GONE);
        }
        // Cleared again here because setData is also reached without clearViews, and the rows
        // below are appended.
        mCartSet.clear();
        mMutilCartSet.clear();
        mMutilActivitySet.clear();
        // Asks for the item count again so the title badge matches the new cart.
        mLogic.getCartCount();

        this.mResponse = response;
        tvTotalAmt.setText(mResponse.getData().getTotalAmt());
        // With no discount amount, the plain total layout is shown and the discount line reads
        // "-\t0\t="; otherwise the discount layout shows "-\t" plus the amount plus "\t=".
        if (StringUtils.isEmpty(mResponse.getData().getDisCountAmt())) {
            llBottomDiscount.setVisibility(View.GONE);
            rlBottomUnDiscount.setVisibility(View.VISIBLE);
            tvSinglePrice.setText(mResponse.getData().getTotalSelectAmt());
            tvDiscountAmt.setText("-\t0\t=");
        } else {
            llBottomDiscount.setVisibility(View.VISIBLE);
            rlBottomUnDiscount.setVisibility(View.GONE);
            tvDiscountAmt.setText(("-\t" + mResponse.getData().getDisCountAmt()).toString() + "\t=");
        }
        tvSelectAmt.setText(mResponse.getData().getTotalSelectAmt());

        // 把活动的容器和子容器拆分
        for (CartResponse.DataBean.AppMutilProductListBean p : response.getData().getAppMutilProductList()) {
            // This local int shadows the inherited isFirst field and only marks the first product
            // of the current container.
            int isFirst = 1;
            int temp = 0;
            for (CartResponse.DataBean.AppMutilProductListBean.AppSingleProductListBeanX sp : p.getAppSingleProductList()) {
                CartResponse.DataBean.AppSingleProductListBean product = new CartResponse.DataBean.AppSingleProductListBean();
                // Only the first row of each container is flagged: a container with products A and
                // B gives A with first set to true and B with first set to false.
                if(isFirst != 0){
                    product.setFirst(true);
                } else {
                    product.setFirst(false);
                }
                // Each row carries both the container's hit list and the product's own hit list.
                // temp counts in step with the loop, so get(temp) is the same element as sp.
                product.setAppHitBaseListBean(p.getAppHitBaseList());
                product.setAppHitBaseList(p.getAppSingleProductList().get(temp).getAppHitBaseList());
                product.setProduct(sp.getProduct());
                mMutilCartSet.add(product);
                mMutilActivitySet.add(p);
                isFirst = 0;
                temp++;
            }
        }
        // Single products go in first, so the promotion products added next always come after them
        // in the same list.
        for (CartResponse.DataBean.AppSingleProductListBean response1 : response.getData().getAppSingleProductList()) {
            mCartSet.add(response1);
        }
        // 赠品列表的填充
        for (CartResponse.DataBean.ProductBean response2 : response.getData().getAppPromotionsProductList()) {
            // Promotion products arrive as bare ProductBean objects and are wrapped in a new row
            // that has no hit lists.
            CartResponse.DataBean.AppSingleProductListBean product = new CartResponse.DataBean.AppSingleProductListBean();
            product.setProduct(response2);
            mCartSet.add(product);
        }
        //unHitsPromotionsObject 不满足的促销
        setUnHitsPromotion(response.getData());
        // Runs after setUnHitsPromotion and writes the same banner views, so a promotion that is
        // hit replaces the prompt text of one that is not.
        setFullPromotion(response.getData());
        mAdapter.notifyDataSetChanged();
        mMutilAdapter.notifyDataSetChanged();
        // Recomputed after the lists are filled, since the check-all state is derived from their
        // rows.
        setSelectProduct();
        // 设置返积分 相关
        if (response.getData().getTotalRebatePointValue() <= 0) {
            rlTotalRebate.setVisibility(View.GONE);
        } else {
            if(response.getData().getIsShowNextRebate() == 1) {
                tvTotalRebate.setText("预计共返还约" + response.getData().getTotalRebatePointValue() + "积分，在购买" + response.getData()
                        .getTotalNextRebatePointValue() + "元，即有机会获得共" + response.getData()
                        .getNextRebateGrowthNeed() + "的返点哦～");
            } else {
                tvTotalRebate.setText("预计共返还约" + response.getData().getTotalRebatePointValue() + "积分");
            }
            rlTotalRebate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the framework dimen navigation_bar_height in pixels when hasNavBar is true and that
     * resource exists, and 0 otherwise.
     */
    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        if (hasNavBar(context)) {
            Resources resources = context.getResources();
            int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(id);
            }
        }
        return navigationBarHeight;
    }

    /**
     * 检查是否存在虚拟按键栏
     *
     * @param context
     * @return
     */
    private static boolean hasNavBar(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            boolean hasNavigationBar = rs.getBoolean(id);
            String navBarOverride = getNavBarOverride();
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
            return hasNavigationBar;
        }
        //通过判断设备是否有菜单键(不是虚拟键,是手机屏幕外的按键)来确定是否有navigation bar
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /**
     * 读取系统属性 qemu.hw.mainkeys
     *
     * @return
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }

    //设置不满足的促销活动
    public void setUnHitsPromotion(CartResponse.DataBean data) {
        //先都隐藏，有什么活动就展示什么活动
        rlCartFullPromotion.setVisibility(View.GONE);
        llCartFullGiftPromotion.setVisibility(View.GONE);
        llCartFullGiftPromotionPro.setVisibility(View.GONE);
        // With no unmet promotions, the separator line is hidden as well and nothing is attached
        // to rows.
        if (ListUtils.isEmpty(data.getUnHitsPromotionsObject())) {
            rlCartFullPromotion.setVisibility(View.GONE);
            cartTitleLine.setVisibility(View.GONE);
            llCartFullGiftPromotion.setVisibility(View.GONE);
            llCartFullGiftPromotionPro.setVisibility(View.GONE);
            return;
        }
        for (final CartResponse.DataBean.UnHitsPromotionsObjectBean promotion : data.getUnHitsPromotionsObject()) {
            if (promotion.getRangeType() == 1) {// RangeType == 1 整个容器满足的活动
                switch (promotion.getPromotionType()) {
                    case 8:// 满减
                        // isShowLine runs after each banner is shown, so the separators match
                        // whichever banners are visible at that moment.
                        rlCartFullPromotion.setVisibility(View.VISIBLE);
                        tvFullCashPromotion.setText(promotion.getPromotionsName() + "," + promotion.getMsg());
                        tvFullCashPromotion.setTextColor(getResources().getColor(R.color.light_black));
                        btnFullCashPromotion.setVisibility(View.VISIBLE);
                        isShowLine();
                        break;
                    case 6:// 满赠
                        llCartFullGiftPromotion.setVisibility(View.VISIBLE);
                        tvFullGiftPromotion.setText(promotion.getPromotionsName() + "," + promotion.getMsg());
                        tvFullGiftPromotion.setTextColor(getResources().getColor(R.color.light_black));
                        btnFullGiftPromotion.setVisibility(View.VISIBLE);
                        isShowLine();
                        btnFullGiftPromotion.setText("去凑单");
                        // Each pass replaces the button's listener, so only the last type 6
                        // entry's listener is kept; the tap posts PositionEvent(1).
                        btnFullGiftPromotion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                EventBus.getDefault().post(new PositionEvent(1));
                            }
                        });
                        break;
                    case 7:// 换赠
                        llCartFullGiftPromotionPro.setVisibility(View.VISIBLE);
                        tvFullGiftPromotionPro.setText(promotion.getPromotionsName() + "," + promotion.getMsg());
                        tvFullGiftPromotionPro.setTextColor(getResources().getColor(R.color.light_black));
                        btnFullGiftPromotionPro.setVisibility(View.VISIBLE);
                        isShowLine();
                        btnFullGiftPromotionPro.setText("去凑单");
                        btnFullGiftPromotionPro.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                EventBus.getDefault().post(new PositionEvent(1));
                            }
                        });
                        break;
                    default:
                        break;

                }

            } else if (promotion.getRangeType() == 3) {
                // Because entries are handled in list order, a RangeType 3 entry hides any banner
                // shown by an earlier RangeType 1 entry.
                rlCartFullPromotion.setVisibility(View.GONE);
                llCartFullGiftPromotion.setVisibility(View.GONE);
                llCartFullGiftPromotionPro.setVisibility(View.GONE);
                for (CartResponse.DataBean.AppSingleProductListBean product : mCartSet) {
                    // The comparison is between whole strings: the row matches only when
                    // getPSysNos() is exactly its SysNo written as text.
                    if (StringUtils.isEquals(promotion.getPSysNos(), product.getProduct().getSysNo() + "")) {
                        // Types 7 and 2 attach as the HuanGou bean, 3 and 4 as the cash bean, 0 as
                        // the all-gift bean, 1 as the gift bean and 9 as the discount bean; other
                        // types attach nothing.
                        switch (promotion.getPromotionType()) {
                            case 7:
                                product.getProduct().setUnHuanGouBean(promotion);
                                break;
                            case 4:
                                product.getProduct().setUnCashBean(promotion);
                                break;
                            case 3:
                                product.getProduct().setUnCashBean(promotion);
                                break;
                            case 2:
                                product.getProduct().setUnHuanGouBean(promotion);
                                break;
                            case 0:
                                product.getProduct().setUnAllGiftBean(promotion);
                                break;
                            case 1:
                                product.getProduct().setUnGiftBean(promotion);
                                break;
                            case 9:
                                product.getProduct().setUnDiscountBean(promotion);
                                break;
                        }
                    }
                }
                // The same matching and attaching is applied to the container rows.
                for (CartResponse.DataBean.AppSingleProductListBean product : mMutilCartSet) {
                    if (StringUtils.isEquals(promotion.getPSysNos(), product.getProduct().getSysNo() + "")) {
                        switch (promotion.getPromotionType()) {
                            case 7:
                                product.getProduct().setUnHuanGouBean(promotion);
                                break;
                            case 4:
                                product.getProduct().setUnCashBean(promotion);
                                break;
                            case 3:
                                product.getProduct().setUnCashBean(promotion);
                                break;
                            case 2:
                                product.getProduct().setUnHuanGouBean(promotion);
                                break;
                            case 0:
                                product.getProduct().setUnAllGiftBean(promotion);
                                break;
                            case 1:
                                product.getProduct().setUnGiftBean(promotion);
                                break;
                            case 9:
                                product.getProduct().setUnDiscountBean(promotion);
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 是否显示活动上的中线
     */
    private void isShowLine() {
        if (llCartFullGiftPromotion.getVisibility() == View.VISIBLE && rlCartFullPromotion.getVisibility() == View.VISIBLE) {
            cartTitleLine.setVisibility(View.VISIBLE);
        } else {
            cartTitleLine.setVisibility(View.GONE);
        }
        if (llCartFullGiftPromotionPro.getVisibility() == View.VISIBLE) {
            if (rlCartFullPromotion.getVisibility() == View.VISIBLE || llCartFullGiftPromotion.getVisibility() == View.VISIBLE) {
                cartTitleLinePro.setVisibility(View.VISIBLE);
            } else {
                cartTitleLinePro.setVisibility(View.GONE);
            }
        } else {
            cartTitleLinePro.setVisibility(View.GONE);
        }
    }

    /**
     * 设置整个容器满足活动
     *
     * @param data
     */
    public void setFullPromotion(CartResponse.DataBean data) {
        // The gift rows are cleared at the start of every call, so a reload never stacks a second
        // copy of the rows.
        llGiftList.removeAllViews();
        llGiftListPro.removeAllViews();
        if (ListUtils.isEmpty(data.getAppFullPromotionList())) return;
        for (final CartResponse.DataBean.AppFullPromotionListBean promotion : data.getAppFullPromotionList()) {
            switch (promotion.getHitBaseType()) {
                case 8:
                    // 满减活动
                    rlCartFullPromotion.setVisibility(View.VISIBLE);
                    tvFullCashPromotion.setText(promotion.getPromotionsTypeName());
                    tvFullCashPromotion.setTextColor(getResources().getColor(R.color.global_black_light));
                    btnFullCashPromotion.setVisibility(View.GONE);
                    break;
                case 6:
                    // 满赠活动
                    mGiftSet.clear();
                    mGiftSet.addAll(promotion.getAppGift().getGiftProductList());
                    llCartFullGiftPromotion.setVisibility(View.VISIBLE);
                    isShowLine();
                    tvFullGiftPromotion.setText(promotion.getPromotionsTypeName());
                    tvFullGiftPromotion.setTextColor(getResources().getColor(R.color.global_black_light));
                    if (promotion.getIsGift() == 0) {
                        btnFullGiftPromotion.setVisibility(View.GONE);
                        // This break leaves only this case. Promotions after this one in the
                        // list are still rendered.
                        if (ListUtils.isEmpty(promotion.getAppGift().getGiftProductList())) break;
                        for (int i = 0; i < promotion.getAppGift().getGiftProductList().size(); i++) {
                            llGiftList.addView(createGiftVIew(promotion.getAppGift().getGiftProductList().get(i).getProductName(), promotion.getAppGift().getGiftProductList().get(i).getQuantity() + ""));
                        }
                    } else {
                        // selectgift is the SysNo of the first chosen product of the first select
                        // promotion, or 0 when nothing is chosen; 0 gives the first-time label,
                        // anything else the choose-again label.
                        int selectgift = 0;
                        if (!ListUtils.isEmpty(promotion.getAppSelectPromotion())
                                && !ListUtils.isEmpty(promotion.getAppSelectPromotion().get(0).getAppSelectProduct())) {
                            selectgift = promotion.getAppSelectPromotion().get(0).getAppSelectProduct().get(0).getSysNo();
                        }
                        btnFullGiftPromotion.setVisibility(View.VISIBLE);
                        if (selectgift == 0) {
                            btnFullGiftPromotion.setText("去选择");
                        } else {
                            btnFullGiftPromotion.setText("重新选择");
                        }
                        // The listener captures this promotion and its selection, so a later
                        // reload that sets a new listener is needed to change what it sends.
                        final int finalSelectgift = selectgift;
                        btnFullGiftPromotion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //点击之后的事件
                                Intent intent = new Intent(mActivity, GiftActivity.class);
                                intent.putExtra("From", "father");
                                intent.putExtra("AppGift", (Serializable) mGiftSet);
                                intent.putExtra("PromotionSysNo", promotion.getPromotionsSysNo() + "");
                                intent.putExtra("type", promotion.getPromotionType() + "");
                                intent.putExtra("Ceng", promotion.getHitCeng() + "");
                                intent.putExtra("ProductSysNo", "-1");
                                intent.putExtra("SelectGift", finalSelectgift + "");
                                startActivity(intent);
                            }
                        });
                        // This break, like the two in case 7, leaves only this case.
                        if (ListUtils.isEmpty(promotion.getAppSelectPromotion())) break;
                        for (int i = 0; i < promotion.getAppSelectPromotion().size(); i++) {
                            for (int j = 0; j < promotion.getAppSelectPromotion().get(i).getAppSelectProduct().size(); j++) {
                                llGiftList.addView(createGiftVIew(promotion.getAppSelectPromotion().get(i).getAppSelectProduct().get(j).getProductName(), promotion.getAppSelectPromotion().get(i).getAppSelectProduct().get(j).getQuantity() + ""));

                            }
                        }
                    }
                    break;
                case 7:
                    // 换购活动
                    mGiftSetPro.clear();
                    mGiftSetPro.addAll(promotion.getAppGift().getGiftProductList());
                    llCartFullGiftPromotionPro.setVisibility(View.VISIBLE);
                    isShowLine();
                    tvFullGiftPromotionPro.setText(promotion.getPromotionsTypeName());
                    tvFullGiftPromotionPro.setTextColor(getResources().getColor(R.color.global_black_light));
                    if (promotion.getIsGift() == 0) {
                        btnFullGiftPromotionPro.setVisibility(View.GONE);
                        if (ListUtils.isEmpty(promotion.getAppGift().getGiftProductList())) break;
                        for (int i = 0; i < promotion.getAppGift().getGiftProductList().size(); i++) {
                            llGiftListPro.addView(createRepurchaseView(promotion.getAppGift().getGiftProductList().get(i).getPrice(), promotion.getAppGift().getGiftProductList().get(i).getProductName(), promotion.getAppGift().getGiftProductList().get(i).getQuantity() + ""));
                        }
                    } else {
                        int selectgift = 0;

                        if (!ListUtils.isEmpty(promotion.getAppSelectPromotion())
                                && !ListUtils.isEmpty(promotion.getAppSelectPromotion().get(0).getAppSelectProduct())) {
                            selectgift = promotion.getAppSelectPromotion().get(0).getAppSelectProduct().get(0).getSysNo();
                        }
                        btnFullGiftPromotionPro.setVisibility(View.VISIBLE);
                        if (selectgift == 0) {
                            btnFullGiftPromotionPro.setText("去换购");
                        } else {
                            btnFullGiftPromotionPro.setText("重新换购");
                        }
                        final int finalSelectgift = selectgift;
                        btnFullGiftPromotionPro.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //点击之后的事件
                                Intent intent = new Intent(mActivity, RepurchaseActivity.class);
                                intent.putExtra("From", "father");
                                intent.putExtra("AppGift", (Serializable) mGiftSetPro);
                                intent.putExtra("PromotionSysNo", promotion.getPromotionsSysNo() + "");
                                intent.putExtra("type", promotion.getPromotionType() + "");
                                intent.putExtra("Ceng", promotion.getHitCeng() + "");
                                intent.putExtra("ProductSysNo", "-1");
                                intent.putExtra("SelectGift", finalSelectgift + "");
                                // The repurchase screen also receives the promotion's description
                                // text, which the gift screen does not.
                                intent.putExtra("AddPriceBuyDesc", promotion.getAddPriceBuyDesc() + "");
                                startActivity(intent);
                            }
                        });
                        if (ListUtils.isEmpty(promotion.getAppSelectPromotion())) break;
                        for (int i = 0; i < promotion.getAppSelectPromotion().size(); i++) {
                            for (int j = 0; j < promotion.getAppSelectPromotion().get(i).getAppSelectProduct().size(); j++) {
                                llGiftListPro.addView(createRepurchaseView(promotion.getAppSelectPromotion().get(i).getAppSelectProduct().get(j).getPrice(), promotion.getAppSelectPromotion().get(i).getAppSelectProduct().get(j).getProductName(), promotion.getAppSelectPromotion().get(i).getAppSelectProduct().get(j).getQuantity() + ""));

                            }
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Builds one gift row: the name takes the remaining width on the left (weight 1), and the
     * quantity sits on the right with a 20dp right margin; quantity "2" shows as "x2件". A 2dp
     * bottom padding separates rows.
     */
    public View createGiftVIew(String productName, String quantity) {
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setLayoutParams(llParams);
        linearLayout.setPadding(0, 0, 0, ScreenUtils.dpToPx(2f));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.rightMargin = ScreenUtils.dpToPx(20f);
        TextView tempTv = new TextView(getActivity());
        TextView tempTv2 = new TextView(getActivity());


        tempTv.setLayoutParams(layoutParams);
        tempTv2.setLayoutParams(layoutParams2);
        tempTv.setText(productName);
        tempTv.setGravity(Gravity.LEFT);
        tempTv.setTextColor(getResources().getColor(R.color.light_grey));
        tempTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tempTv2.setText("x" + quantity + "件");
        tempTv2.setGravity(Gravity.RIGHT);
        tempTv2.setTextColor(getResources().getColor(R.color.light_grey));
        tempTv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        linearLayout.addView(tempTv);
        linearLayout.addView(tempTv2);
        return linearLayout;
    }

    /**
     * Same row layout as createGiftVIew, but the left text is HTML with the price in one colour
     * and the name in grey; price "9.90" shows as "￥9.90" followed by the name.
     */
    public View createRepurchaseView(String price, String productName, String quantity) {
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setLayoutParams(llParams);
        linearLayout.setPadding(0, 0, 0, ScreenUtils.dpToPx(2f));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.rightMargin = ScreenUtils.dpToPx(20f);
        TextView tempTv = new TextView(getActivity());
        TextView tempTv2 = new TextView(getActivity());


        tempTv.setLayoutParams(layoutParams);
        tempTv2.setLayoutParams(layoutParams2);
        // The price and name are placed into the markup as they are, so any tag characters in them
        // are read as HTML.
        tempTv.setText(Html.fromHtml("<font color=\"#EBA638\">￥" + price + "</font> <font color=\"#888888\">" + productName + "</font>"));
        tempTv.setGravity(Gravity.LEFT);
        tempTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tempTv2.setText("x" + quantity + "件");
        tempTv2.setGravity(Gravity.RIGHT);
        tempTv2.setTextColor(getResources().getColor(R.color.light_grey));
        tempTv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        linearLayout.addView(tempTv);
        linearLayout.addView(tempTv2);
        return linearLayout;
    }

    /**
     * A successful login fetches the cart for this screen again.
     */
    @Subscribe
    public void onEventMainThread(LoginRefreshEvent event) {
        if (event.isSuccess() && (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0)) {
            mLogic.getCartInfo(from);
        }
    }

    /**
     * A successful logout shows the empty-cart view; the lists and adapters are left as they are.
     */
    @Subscribe
    public void onEventMainThread(LogoutEvent event) {
        if (event.isSuccess() && (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0)) {
            rlContent.setVisibility(View.GONE);
            llCartBottom.setVisibility(View.GONE);
            rlUnContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A successful password change shows the empty-cart view in the same way as a logout.
     */
    @Subscribe
    public void onEventMainThread(ChangePwdEvent event) {
        if (event.isSuccess() && (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0)) {
            rlContent.setVisibility(View.GONE);
            llCartBottom.setVisibility(View.GONE);
            rlUnContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A successful add to cart only sets the inherited isFirst flag; no fetch is made here.
     */
    @Subscribe
    public void onEventMainThread(AddCartEvent event) {
        Logger.e("DevTag", "FragmentCart---AddCartEvent");
        if (event.isSuccess() && (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0)) {
            isFirst = true;
        }
    }

    /**
     * isFirst is set whatever the result; the parsed error code is not used.
     */
    @Subscribe
    public void onEventMainThread(AddCartAgainEvent event) {
        isFirst = true;
        if (event.isSuccess()) {
            Integer.parseInt(event.getErrorInfo().getErrorCode());
        }
    }

    /**
     * A successful delete reply carries the new cart, which is shown directly without another
     * fetch. A failed delete shows the empty-cart view and refreshes the count.
     */
    @Subscribe
    public void onEventMainThread(DeleteCartEvent event) {
        if (event.getType().equals(from)) {
            if (event.isSuccess()) {
                if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                    clearViews();
                    setData(event.getResponse());
                }
            } else {
                mLogic.getCartCount();
                rlContent.setVisibility(View.GONE);
                llCartBottom.setVisibility(View.GONE);
                rlUnContent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A successful quantity update carries the new cart and is shown directly; a failure shows the
     * server's message when error info is present.
     */
    @Subscribe
    public void onEventMainThread(UpdateCartEvent event) {
        if (event.getType().equals(from)) {
            if (event.isSuccess()) {
                if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                    clearViews();
                    setData(event.getResponse());
                }
            } else {
                if (event.getErrorInfo() != null) {
                    Toast.makeText(mActivity, event.getErrorInfo().getErrorMsg() + "", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Shows the count in brackets, so 3 becomes "(3)". A failure clears the text but leaves the
     * view's visibility unchanged.
     */
    @Subscribe
    public void onEventMainThread(CartCountEvent event) {
        if (event.isSuccess()) {
            if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                tvCartCount.setVisibility(View.VISIBLE);
                int count = event.getResponse().getData().getTotalCount();
                tvCartCount.setText("(" + count + ")");
            }
        } else {
            tvCartCount.setText("");
        }
    }

    /**
     * Posts the tab position and then opens HomeActivity, both deferred through mHandler until the
     * current callback returns.
     */
    private void toHomePage(final int page) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new PositionEvent(page));
                Intent intent = new Intent(mActivity, HomeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Handles the reply to checkValidate. Code 0 opens PlaceOrderActivity with the settlement
     * string from cartProduct. Error "111" asks the user to pick a site and opens
     * SiteSelectionActivity on confirm, error "4" shows the unpaid-order dialog that leads to home
     * tab 2, and any other error shows its message.
     */
    @Subscribe
    public void onEventMainThread(CheckValidateEvent event) {
        if (event.getType().equals(from)) {
            if (event.isSuccess()) {
                if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                    Intent intent = new Intent(mActivity, PlaceOrderActivity.class);
                    intent.putExtra("cartProduct", cartProduct.toString());
                    startActivity(intent);
                }
            } else {
                if (event.getErrorInfo() != null) {
                    if ("111".equals(event.getErrorInfo().getErrorCode())) {
                        DialogWarning.getInstance().showTwoButtonWarnDialog(mActivity, "提示", "“" + event.getErrorInfo().getErrorMsg() + "“点击确定去选择站点。", "取消", "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogWarning.getInstance().dismissDialog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogWarning.getInstance().dismissDialog();
                                // 选择站点
                                Intent intent = new Intent(mActivity, SiteSelectionActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else if ("4".equals(event.getErrorInfo().getErrorCode())) {
                        //显示订单未支付提醒
                        DialogWarning.getInstance().showUnPayWarning(getContext(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toHomePage(2);
                                DialogWarning.getInstance().dismissDialog();
                            }
                        });
                    } else {
                        Toaster.showShortToast(event.getErrorInfo().getErrorMsg() + "");
                    }
                }
            }
        }
    }

    /**
     * Only marks that the cart must be fetched again on the next onResume.
     */
    @Subscribe
    public void onEventMainThread(RefreshCartEvent event) {
        isCreateOrderSuccess = true;
    }

    /**
     * A created order sets the same reload mark as RefreshCartEvent.
     */
    @Subscribe
    public void onEventMainThread(CreateOrderEvent event) {
        if (event.isSuccess()) {
            if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                isCreateOrderSuccess = true;
            }
        }
    }

    /**
     * Not filtered by from: a successful gift choice rebuilds this cart from the response carried
     * by the event.
     */
    @Subscribe
    public void onEventMainThread(SelectGiftEvent event) {
        if (event.isSuccess()) {
            if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                clearViews();
                setData(event.getResponse());
            }
        } else {
            if (event.getErrorInfo() != null) {
                Toaster.showShortToast(event.getErrorInfo().getErrorMsg() + "");
            }
        }
    }

    /**
     * Only sets the inherited isFirst flag.
     */
    @Subscribe
    public void onEventMainThread(ChangeCityEvent event) {
        isFirst = true;
    }


    /**
     * Tapping a row body shows a toast and nothing else.
     */
    @Override
    public void onItemClick(View view, int position) {
        Toaster.showShortToast("点击");
    }

    /**
     * Asks for confirmation first. position is read from mCartSet only when confirm is tapped, and
     * the delete request is "sysNo,quantity"; SysNo 1024 with quantity 3 gives "1024,3".
     */
    @Override
    public void onItemDelete(View view, final int position) {

        DialogWarning.getInstance().showTwoButtonWarnDialog(mActivity, "提示", "确定要删除选中的商品吗？", null, null, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
                // GIO删除统计
                try {
                    GrowingIOStatistics.growingIODelete(mCartSet.get(position).getProduct().getQuantity(), mCartSet.get(position).getProduct().getIC1Name(), mCartSet.get(position).getProduct().getSysNo() + "", "购物车列表", mCartSet.get(position).getProduct().getIsInvertory() == 0 ? "是" : "否");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mLogic.deleteCart(mCartSet.get(position).getProduct().getSysNo() + "," + mCartSet.get(position).getProduct().getQuantity(), from);
            }
        });
    }

    /**
     * Same confirm-then-delete steps as onItemDelete, reading the row from mMutilCartSet.
     */
    @Override
    public void onMutilItemDelete(View view, final int position) {
        DialogWarning.getInstance().showTwoButtonWarnDialog(mActivity, "提示", "确定要删除选中的商品吗？", null, null, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
                // GIO删除统计
                try {
                    GrowingIOStatistics.growingIODelete(mMutilCartSet.get(position).getProduct().getQuantity(), mMutilCartSet.get(position).getProduct().getIC1Name(), mMutilCartSet.get(position).getProduct().getSysNo() + "", "购物车列表", mMutilCartSet.get(position).getProduct().getIsInvertory() == 0 ? "是" : "否");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mLogic.deleteCart(mMutilCartSet.get(position).getProduct().getSysNo() + "," + mMutilCartSet.get(position).getProduct().getQuantity(), from);
            }
        });

    }

    /**
     * Opens the number keyboard with the row's quantity and SysNo; the constant 6 is passed on to
     * initInputLable unchanged.
     */
    @Override
    public void onItemUpdate(View view, int position) {
        showKeyboard(mCartSet.get(position).getProduct().getQuantity(), 6, mCartSet.get(position).getProduct().getSysNo() + "");

    }

    /**
     * Same as onItemUpdate for a container row.
     */
    @Override
    public void onMutilItemUpdate(View view, int position) {
        showKeyboard(mMutilCartSet.get(position).getProduct().getQuantity(), 6, mMutilCartSet.get(position).getProduct().getSysNo() + "");
    }

    /**
     * Toggles the row locally, then sends the full selection rather than a change: every selected
     * SysNo from mCartSet and then from mMutilCartSet. With 11 selected, 12 not and container row
     * 30 selected, tapping 12 sends "11,12,30,".
     */
    @Override
    public void onItemChecked(View view, int position) {
        StringBuffer stringBuffer = new StringBuffer();
        // 如果选中，去掉选中状态，更新购物车，如果未选中，添加选中状态，更新购物车
        if (mCartSet.get(position).getProduct().getIsSelected() == 1) {
            mCartSet.get(position).getProduct().setIsSelected(0);
            for (int i = 0; i < mCartSet.size(); i++) {
                if (mCartSet.get(i).getProduct().getIsSelected() == 1) {
                    stringBuffer.append(mCartSet.get(i).getProduct().getSysNo() + ",");
                }
            }
            for (int j = 0; j < mMutilCartSet.size(); j++) {
                if (mMutilCartSet.get(j).getProduct().getIsSelected() == 1) {
                    stringBuffer.append(mMutilCartSet.get(j).getProduct().getSysNo() + ",");
                }
            }
            mLogic.changeSelect(stringBuffer.toString(), from);
        } else {
            mCartSet.get(position).getProduct().setIsSelected(1);
            for (int i = 0; i < mCartSet.size(); i++) {
                if (mCartSet.get(i).getProduct().getIsSelected() == 1) {
                    stringBuffer.append(mCartSet.get(i).getProduct().getSysNo() + ",");
                }
            }
            for (int j = 0; j < mMutilCartSet.size(); j++) {
                if (mMutilCartSet.get(j).getProduct().getIsSelected() == 1) {
                    stringBuffer.append(mMutilCartSet.get(j).getProduct().getSysNo() + ",");
                }
            }
            mLogic.changeSelect(stringBuffer.toString(), from);
        }
        // The same position is redrawn in both adapters; the reload after the request brings both
        // lists up to date.
        mAdapter.notifyItemChanged(position);
        mMutilAdapter.notifyItemChanged(position);
    }

    /**
     * Same as onItemChecked, but the toggled row is in mMutilCartSet and its SysNos come first;
     * the earlier example would be sent as "30,11,12,".
     */
    @Override
    public void onMutilItemChecked(View view, int position) {
        StringBuffer stringBuffer = new StringBuffer();
        if (mMutilCartSet.get(position).getProduct().getIsSelected() == 1) {
            mMutilCartSet.get(position).getProduct().setIsSelected(0);
            for (int i = 0; i < mMutilCartSet.size(); i++) {
                if (mMutilCartSet.get(i).getProduct().getIsSelected() == 1) {
                    stringBuffer.append(mMutilCartSet.get(i).getProduct().getSysNo() + ",");
                }
            }
            for (int j = 0; j < mCartSet.size(); j++) {
                if (mCartSet.get(j).getProduct().getIsSelected() == 1) {
                    stringBuffer.append(mCartSet.get(j).getProduct().getSysNo() + ",");
                }
            }
            mLogic.changeSelect(stringBuffer.toString(), from);
        } else {
            mMutilCartSet.get(position).getProduct().setIsSelected(1);
            for (int i = 0; i < mMutilCartSet.size(); i++) {
                if (mMutilCartSet.get(i).getProduct().getIsSelected() == 1) {
                    stringBuffer.append(mMutilCartSet.get(i).getProduct().getSysNo() + ",");
                }
            }
            for (int j = 0; j < mCartSet.size(); j++) {
                if (mCartSet.get(j).getProduct().getIsSelected() == 1) {
                    stringBuffer.append(mCartSet.get(j).getProduct().getSysNo() + ",");
                }
            }
            mLogic.changeSelect(stringBuffer.toString(), from);
        }
        mAdapter.notifyItemChanged(position);
        mMutilAdapter.notifyItemChanged(position);
    }


    /**
     * Built in initViews with itemsOnClick as its key listener.
     */
    private NumberKeyboardPopupWindow keyboardPopup;

    /**
     * Saves the quantity and SysNo for the OK handler, then shows the keyboard anchored to the
     * bottom bar and lifted by popupwindowHeight.
     */
    public void showKeyboard(int quantity, int productId, String shopCartId) {
        this.curQuantity = quantity;
        this.curSysNo = shopCartId;

        keyboardPopup.showAsDropDown(rlCartBottom, 0, (int) -popupwindowHeight);
        keyboardPopup.initInputLable(quantity + "", productId);
    }


    /**
     * Handles the ButterKnife-bound buttons. Settle starts checkValidate, close asks before
     * resetting the recommendations, the discount and random buttons post tab 0 or 1 and open
     * HomeActivity when from is not "0", the cash promotion button posts tab 1, and the title icon
     * closes the host activity.
     */
    @OnClick({R.id.btn_cart_discount, R.id.btn_cart_random, R.id.recommend_close, R.id.tv_select_balance, R.id.iv_cart_title, R.id.btn_full_cash_promotion})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_balance:
                checkValidate();
                break;
            case R.id.recommend_close:
                DialogWarning.getInstance().showTwoButtonWarnDialog(getContext(), "提示", "是否关闭推荐？", "否", "是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogWarning.getInstance().dismissDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogWarning.getInstance().dismissDialog();
                        // 关闭推荐
                        offset = 0;
                        mListData.clear();
                        recommendAdapter.notifyDataSetChanged();
                        mLogic.getRecommondProduct(offset, 0);
                    }
                });
                break;
            case R.id.btn_cart_discount:
                if (from.equals("0")) {
                    EventBus.getDefault().post(new PositionEvent(0));
                } else {
                    EventBus.getDefault().post(new PositionEvent(0));
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_cart_random:
                if (from.equals("0")) {
                    EventBus.getDefault().post(new PositionEvent(1));
                } else {
                    EventBus.getDefault().post(new PositionEvent(1));
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.btn_full_cash_promotion:
                //满减活动。
                EventBus.getDefault().post(new PositionEvent(1));
                break;
            case R.id.iv_cart_title:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * 校验购物车
     */
    private void checkValidate() {
        // Clears the shared buffer first, so an earlier settlement is never carried into this one.
        cartProduct.delete(0, cartProduct.length());
        // 拼接结算数据
        for (CartResponse.DataBean.AppSingleProductListBean product : mCartSet) {
            if (product.getProduct().getIsSelected() == 1) {
                cartProduct.append(product.getProduct().getSysNo() + "," + product.getProduct().getQuantity() + "_");
            }
        }
        for (CartResponse.DataBean.AppSingleProductListBean product : mMutilCartSet) {
            if (product.getProduct().getIsSelected() == 1) {
                cartProduct.append(product.getProduct().getSysNo() + "," + product.getProduct().getQuantity() + "_");
            }
        }

        if (StringUtils.isEmpty(cartProduct.toString())) {
            Toaster.showShortToast("产品不能为空");

        } else {

            //统计
            for (CartResponse.DataBean.AppSingleProductListBean outStock : mCartSet) {
                try {
                    double rattlingList = (double) outStock.getProduct().getQuantity() * FormatUtils.strToDouble(outStock.getProduct().getPrice());
                    GrowingIOStatistics.growingIOSettlement(rattlingList, outStock.getProduct().getIsSelected() == 1 ? "是" : "否", outStock.getProduct().getQuantity(), outStock.getProduct().getIsInvertory() == 0 ? "是" : "否", outStock.getProduct().getIC1Name(), outStock.getProduct().getSysNo() + "", "购物车列表");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            for (CartResponse.DataBean.AppSingleProductListBean outStock : mMutilCartSet) {
                try {
                    double rattlingList = (double) outStock.getProduct().getQuantity() * FormatUtils.strToDouble(outStock.getProduct().getPrice());
                    GrowingIOStatistics.growingIOSettlement(rattlingList, outStock.getProduct().getIsSelected() == 1 ? "是" : "否", outStock.getProduct().getQuantity(), outStock.getProduct().getIsInvertory() == 0 ? "是" : "否", outStock.getProduct().getIC1Name(), outStock.getProduct().getSysNo() + "", "购物车列表");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }



            // The reply arrives as CheckValidateEvent, which reads cartProduct, so the buffer must
            // not change until then.
            mLogic.checkValidate(cartProduct.toString(), from);
        }
    }

    /**
     * 设置是否选中
     */
    private void setSelectProduct() {
        isSelectAll = true;
        for (CartResponse.DataBean.AppSingleProductListBean product : mCartSet) {
            if (product.getProduct().getIsSelected() != 1 && product.getProduct().getIsInvertory() == 1) {
                isSelectAll = false;
                break;
            }
        }
        for (CartResponse.DataBean.AppSingleProductListBean product : mMutilCartSet) {
            if (product.getProduct().getIsSelected() != 1 && product.getProduct().getIsInvertory() == 1) {
                isSelectAll = false;
                break;
            }
        }
        cbCheckAll.setChecked(isSelectAll);
    }

    /**
     * 软键盘
     * item 的点击事件
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // 关闭软键盘
            keyboardPopup.dismiss();
            //确定要修改
            if (v.getId() == R.id.digitkeypad_ok) {
                if (StringUtils.isNotEmpty(keyboardPopup.getTextValue()) && Integer.parseInt(keyboardPopup.getTextValue()) != curQuantity && Integer.parseInt(keyboardPopup.getTextValue()) != 0) {
                    Logger.e("DevTag", keyboardPopup.getTextValue());
                    mLogic.updateCart(curSysNo + "," + keyboardPopup.getTextValue(), from);
                }
            }
        }

    };

    /**
     * Fetches the cart and reloads recommendations when an order was created since the last resume
     * or when the inherited isVisible flag is set; the order mark is then cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.d("event", "onResume");
        if (isCreateOrderSuccess || isVisible) {
            mLogic.getCartInfo(from);
            refreshData();
        }
        isCreateOrderSuccess = false;
        isResume = 1;
        if (isVisible) {
            Logger.d("ZZZ", getClass().getSimpleName() + "," + PreferencesUtils.getString("WebSiteSysNo", "-999999") + "onPageStart");
        }
    }

    private int isResume = 0;
    /**
     * Start index of the next recommendation page: 0 after refreshData or closing, plus 20 for
     * each loadMoreData.
     */
    private int offset = 0;
    private final int limit = 20;


    /**
     * The cart prompt text is shown only after a successful reply.
     */
    @Subscribe
    public void onEventMainThread(RecommondCartEvent event) {
        if (event.isSuccess()) {
            tvCartPrompot.setVisibility(View.VISIBLE);
        } else {
            tvCartPrompot.setVisibility(View.GONE);
        }
    }

    /**
     * Used as the pull-to-refresh test: a pull may start only when the content is already at its
     * top.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !canChildScrollUp(content);
    }

    /**
     * From API 14 on, asks the view whether it can scroll up. Before that, an AbsListView counts
     * as scrollable when its first visible item is past 0 or its first child's top is above the
     * top padding, and any other view when its scrollY is above 0.
     */
    public static boolean canChildScrollUp(View mTarget) {
        if (android.os.Build.VERSION.SDK_INT < 14) {
            if (mTarget instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) mTarget;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return mTarget.getScrollY() > 0;
            }
        } else {
            return mTarget.canScrollVertically(-1);
        }
    }

    private RecommendAdapter recommendAdapter;
    private List<RecommondBean.DataBean.ProductListBean> mListData;
    /**
     * Size of the last recommendation page received; 0 stops load-more in the scroll listener.
     */
    private int mCurrentCounter;

    /**
     * The section stays hidden until a page arrives. Nested scrolling is off, so the grid scrolls
     * with the outer NestedScrollView, and that view's listener drives load-more.
     */
    public void initRecommondView() {
        llRecommond.setVisibility(View.GONE);
        mListData = new ArrayList<>();
        recommendAdapter = new RecommendAdapter(getContext(), mListData, "购物车推荐列表");
        rvRecommend.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rvRecommend.addItemDecoration(new SpaceItemDecoration(5));
        rvRecommend.setNestedScrollingEnabled(false);
        rvRecommend.setHasFixedSize(true);
        rvRecommend.setAdapter(recommendAdapter);
    }

    public void requestReCommond() {
        mLogic.getRecommondProduct(offset, 1);
    }

    /**
     * Resets paging and empties the grid before asking for page 0, so the first page replaces the
     * old items instead of joining them.
     */
    public void refreshData() {
        offset = 0;
        mListData.clear();
        recommendAdapter.notifyDataSetChanged();
        requestReCommond();
    }

    /**
     * Moves the offset on by 20 before asking for the next page; the reply appends to mListData.
     */
    public void loadMoreData() {
        offset += 20;
        requestReCommond();
    }

    /**
     * Appends a page and records its size in mCurrentCounter. The section is shown with the
     * server's title and hidden again only when the first page (offset 0) comes back empty; a null
     * product list changes nothing, and a failure hides the section.
     */
    @Subscribe
    public void onEventMainThread(RecommondEvent event) {
        if (event.isSuccess()) {
            if (event.getResponse().getData().getProductList() != null) {
                //当前返回的数据量为0的时候，不再加载更多
                mCurrentCounter = event.getResponse().getData().getProductList().size();
                llRecommond.setVisibility(View.VISIBLE);
                recommendTitle.setText(event.getResponse().getData().getTitle() + "");

                for (RecommondBean.DataBean.ProductListBean rattling : event.getResponse().getData().getProductList()) {
                    try {
                        GrowingIOStatistics.growingIOOutOfStock("", rattling.getIsInventory() == 0 ? "是" : "否", rattling.getIC1Name(), rattling.getProductSysNo() + "", "购物车推荐列表");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                mListData.addAll(event.getResponse().getData().getProductList());
                recommendAdapter.notifyDataSetChanged();
                if (event.getResponse().getData().getProductList().size() == 0 && offset == 0) {
                    llRecommond.setVisibility(View.GONE);
                }

            }
        } else {
            llRecommond.setVisibility(View.GONE);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_home_cart;
    }
}
