/*
 * Shows a pageable, sortable list of products and lets the user type a quantity for one of them on
 * a number keyboard. initData reads the launch intent to choose between a normal list, sorted by
 * sales, price or listing time, and a subject list with the sort bar hidden. initViews wires the
 * RecyclerView, the pull-to-refresh frame and the keyboard popup, and initRequests fires the first
 * load through ProductLogic. Results come back as a ProductListEvent that either replaces or
 * extends mProductList, the list the adapter draws from. Sort taps, pull-to-refresh and a login
 * refresh reset the paging cursors before reloading, while reaching the end of the list advances
 * them.
 */
package com.pridador.benlaiguofang.features.productlist;

import android.content.Intent;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.GrowingIOStatistics;
import com.pridador.benlaiguofang.features.authentication.model.LoginRefreshEvent;
import com.pridador.benlaiguofang.features.productlist.model.ProductListEvent;
import com.pridador.benlaiguofang.features.productlist.model.ProductListExtra;
import com.pridador.benlaiguofang.features.search.SearchActivity;
import com.pridador.benlaiguofang.features.store.model.StoreBeanResponse;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;
import com.pridador.benlaiguofang.ui.widget.HeaderAndFooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.pridador.benlaiguofang.ui.widget.NumberKeyboardPopupWindow;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.Toaster;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the adapter's click callback (onWareClick) so that tapping a product's quantity opens
 * the number keyboard for that row.
 */
public class ProductListActivity extends BaseActivity implements ProductListAdapter.onStoreClickListener {

    /**
     * Sort codes handed to ProductLogic. Each criterion has an ascending and a descending code,
     * and mSortType always holds one of them.
     */
    private static final int TYPE_SORT_TIME_UP = 1;     //按上架时间排序
    private static final int TYPE_SORT_TIME_DOWN = 2;
    private static final int TYPE_SORT_PRICE_UP = 3;    //按价格排序
    private static final int TYPE_SORT_PRICE_DOWN = 4;
    private static final int TYPE_SORT_POPULAR_UP = 5;     //按人气排序
    private static final int TYPE_SORT_POPULAR_DOWN = 6;
    private static final int TYPE_SORT_SALES_UP = 7;     //按销量排序
    private static final int TYPE_SORT_SALES_DOWN = 8;

    /**
     * Each tab remembers its last direction. Coming back to a tab from another one restores that
     * direction; it only flips when the already selected tab is tapped again.
     */
    private boolean isUpSales;//是否是正序排列
    private boolean isUpPrice;
    private boolean isUpTime;
    private int mSortType;
    /**
     * Holds the size of the most recently received page. The scroll listener stops requesting more
     * once a page comes back with 0 items.
     */
    private int mCurrentCounter;//网络请求的数据数量
    private List<StoreBeanResponse.DataBean.ProductListBean> mProductList;

    /**
     * INTENT_WHERE set to true selects subject mode. The page-ID and SysNo extras are only used by
     * the subject request.
     */
    public static final String INTENT_WHERE = "where";
    public static final String INTENT_WHERE_PAGENAME = "page_name";
    public static final String INTENT_APP_PAGE_NO = "AppSpecificPageID";
    public static final String INTENT_SYS_NO = "SysNo";
    @Bind(R.id.ll_product_list_sales)
    LinearLayout productListRbSales;
    @Bind(R.id.tv_product_list_sales)
    TextView tvProductListSales;
    @Bind(R.id.iv_product_list_sales)
    ImageView ivProductListSales;
    @Bind(R.id.ll_product_list_price)
    LinearLayout productListRbPrice;
    @Bind(R.id.tv_product_list_price)
    TextView tvProductListPrice;
    @Bind(R.id.iv_product_list_price)
    ImageView ivProductListPrice;
    @Bind(R.id.ll_product_list_time)
    LinearLayout productListRbTime;
    @Bind(R.id.tv_product_list_time)
    TextView tvProductListTime;
    @Bind(R.id.iv_product_list_time)
    ImageView ivProductListTime;
    @Bind(R.id.product_list_radio_group)
    LinearLayout productListRadioGroup;
    @Bind(R.id.product_list_tab_ll_bar)
    LinearLayout productListTabLlBar;
    @Bind(R.id.product_list_rv_commodity)
    RecyclerView productListRvCommodity;
    @Bind(R.id.iv_product_back)
    ImageView ivProductBack;
    @Bind(R.id.tv_product_title)
    TextView tvProductTitle;
    @Bind(R.id.ll_product_search)
    LinearLayout llProductSearch;
    @Bind(R.id.pf_product_ptr_frame)
    PtrClassicFrameLayout pfProductPtrFrame;
    @Bind(R.id.ll_top_bar)
    LinearLayout llTopBar;

    private ProductListAdapter mProductListAdapter;
    private LinearLayoutManager mProductListLayoutManager;
    /**
     * Adapter position of the row whose keyboard is open. The dismiss listener writes the typed
     * quantity back at this position.
     */
    private int mPosition;
    private NumberKeyboardPopupWindow keyboardPopup;
    private int curQuantity;//存放当前商品已选数量
    private String curSysNo;//存放当前商品id
    /**
     * The keyboard popup's height in pixels, used as a negative offset so the popup appears above
     * its anchor instead of below it.
     */
    private float popupwindowHeight;
    /**
     * ID of the currently selected sort tab. onClick compares it with the tapped view to choose
     * between flipping the direction and switching tabs.
     */
    private int lastCheckedId;
    private ProductListExtra mExtra;
    private int AppSpecificPageID;
    private int SysNo;
    private String mTitle;
    private String mContent;
    private String imgUrl;
    private String pageUrl;
    private boolean isFromSubject;
    @Bind(R.id.iv_product_share)
    ImageView ivShare;
    private String pageName = "";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // mExtra may be absent. The pageName fallback below sits in a try block, so a missing
        // extra leaves pageName null instead of ending initData.
        mExtra = (ProductListExtra) getExtraFromJumpIntent(ProductListExtra.getExtraName());
        mProductList = new ArrayList<>();
        //设置初始化页面为按照销量逆序
        mSortType = TYPE_SORT_SALES_DOWN;
        // Highlights the sales tab with a down arrow to match the default SALES_DOWN sort.
        // lastCheckedId must agree with this, so that the first tap on sales flips the list to
        // ascending.
        setStatus(R.id.ll_product_list_sales, false);
        lastCheckedId = R.id.ll_product_list_sales;

        // Fixes the mode for the activity's lifetime; requestProductList and the event handler
        // both branch on it.
        isFromSubject = getIntent().getBooleanExtra(INTENT_WHERE, false);
        pageName = getIntent().getStringExtra(INTENT_WHERE_PAGENAME);
        try {
            if (pageName == null) {
                pageName = mExtra.getPageName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses page ID 1 and SysNo 0 when the extras are missing.
        AppSpecificPageID = getIntent().getIntExtra(INTENT_APP_PAGE_NO, 1);
        SysNo = getIntent().getIntExtra(INTENT_SYS_NO, 0);
        // Subject lists are not sortable, so the tabs and their sliding indicator are hidden.
        if (isFromSubject) {
            productListRadioGroup.setVisibility(View.GONE);
            productListTabLlBar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_product_list;
    }


    //监听数字键盘的消失情况
    @Override
    protected void initViews() {
        super.initViews();
        // itemsOnClick is handed to the popup and only dismisses it. The typed value is therefore
        // applied in the dismiss listener below.
        keyboardPopup = new NumberKeyboardPopupWindow(this, itemsOnClick);
        keyboardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Applies the input only when it is non-empty, differs from the quantity shown
                // when the keyboard opened, and is not zero. For example, if the keyboard opened
                // at 2, typing 2 or 0 leaves the row unchanged, while typing 5 stores "5".
                if (StringUtils.isNotEmpty(keyboardPopup.getTextValue()) && Integer.parseInt(keyboardPopup.getTextValue()) != curQuantity && Integer.parseInt(keyboardPopup.getTextValue()) != 0) {
                    Logger.d("devlog", keyboardPopup.getTextValue());
                    int result = Integer.parseInt(keyboardPopup.getTextValue());
                    // Caps the value at 9999 with a warning toast; typing 12000 stores "9999".
                    if (result > 9999) {
                        Toaster.showShortToast(R.string.warn_cart_limit_no);
                        result = 9999;
                    }
                    // The adapter keeps typed quantities as strings keyed by row position. Only
                    // that row is redrawn.
                    HashMap<Integer, String> mEditQuantityMap = mProductListAdapter.getmEditMap();
                    mEditQuantityMap.put(mPosition, String.valueOf(result));
                    mProductListAdapter.setmEditMap(mEditQuantityMap);
                    mProductListAdapter.notifyItemChanged(mPosition);
                }
            }
        });
        mProductListLayoutManager = new LinearLayoutManager(this);
        mProductListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mProductListAdapter = new ProductListAdapter(this, mProductList);
        productListRvCommodity.setHasFixedSize(true);
        productListRvCommodity.setLayoutManager(mProductListLayoutManager);
        productListRvCommodity.setAdapter(mProductListAdapter);
        productListRvCommodity.addOnScrollListener(mOnScrollListener);
        //获取屏幕的宽度
        one = getWindowManager().getDefaultDisplay().getWidth() / 3;
        // one is a third of the screen width and two is two thirds; they are the indicator's x
        // offsets for the price and time tabs. On a 1080px-wide screen they are 360 and 720, and
        // the indicator itself is set to one third (360px) wide.
        two = one * 2;
        ViewGroup.LayoutParams layoutParams = productListTabLlBar.getLayoutParams();
        layoutParams.width = one;
        productListTabLlBar.setLayoutParams(layoutParams);

        // A pull is allowed only while the list is at its top. A refresh empties the list and
        // restarts both paging cursors at 0 in either mode, then requests the first page as a
        // replacement.
        pfProductPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return ProductListActivity.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                clearStoreListData();
                mPageNo = 0;
                mPageNo_ZT = 0;
                requestProductList(false);
            }
        });
        //设置商品点击监听
        mProductListAdapter.setOnStoreClickListener(this);
        // 180dp converted to pixels for the current display, for example 540px at a density of 3.
        popupwindowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics());
    }

    /**
     * Clears the adapter's per-row state (runnables, edit text, flags, VIP display) before
     * emptying the shared list, so stale state cannot attach to new rows at the same positions.
     * Unlike clearProductList, it leaves the paging cursors to the caller.
     */
    public void clearStoreListData() {
        mProductListAdapter.clearRunnable();
        mProductListAdapter.clearEditState();
        mProductListAdapter.clearBoolState();
        mProductListAdapter.clearVipShowState();
        mProductList.clear();
        mProductListAdapter.notifyDataSetChanged();
    }

    /**
     * frame and header are ignored; a pull-down is possible exactly when content cannot scroll any
     * further up.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !canChildScrollUp(content);
    }

    /**
     * Returns true while the view can still scroll toward its top. Below API 14 it checks by hand:
     * for a list, whether the first visible row is past position 0 or the first child sits above
     * the top padding; for any other view, whether scrollY is positive. From API 14 on it asks
     * canScrollVertically(-1).
     */
    public static boolean canChildScrollUp(View mTarget) {
        if (Build.VERSION.SDK_INT < 14) {
            if (mTarget instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) mTarget;
                return absListView.getChildCount() > 0 && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
            } else {
                return mTarget.getScrollY() > 0;
            }
        } else {
            return mTarget.canScrollVertically(-1);
        }
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // The first load asks for page 0 of the current mode as a replacement, not an append.
        requestProductList(false);
    }

    //请求数据的方法
    //loadmore控制加载更多
    private void requestProductList(boolean loadMore) {
        // Normal mode pages by page number with the selected sort. Subject mode pages by item
        // offset (mPageNo_ZT) in blocks of 30. loadMore is passed through so the resulting event
        // can append instead of replace.
        ProductLogic productLogic = new ProductLogic(this);
        if (!isFromSubject) {
            productLogic.getProductList(mExtra, mSortType,mPageNo, loadMore);
        } else {
            productLogic.getAppSubjectNewList(AppSpecificPageID, SysNo, mPageNo_ZT, 30, loadMore);
        }
    }

    /**
     * Two paging cursors: mPageNo counts pages, and mPageNo_ZT is the number of items already
     * shown, which subject mode sends as its offset.
     */
    private int mPageNo = 0;
    private int mPageNo_ZT = 0;

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // An empty last page, or no page received yet, leaves mCurrentCounter at 0, so
            // reaching the end does nothing until a reload brings items back.
            if (mCurrentCounter != 0) {
                Logger.d("Loading", "the state is Loading, just wait..");
                loadMoreProductList();
            }
        }
    };

    /**
     * Advances both cursors. With 30 items shown and mPageNo at 0, it moves mPageNo to 1 and sets
     * mPageNo_ZT to 30.
     */
    public void loadMoreProductList() {
        mPageNo++;
        mPageNo_ZT = mProductList.size();
        requestProductList(true);
    }

    /**
     * Undoes the page increment so the next attempt asks for the same page. The offset is
     * recomputed from the list size, which the failed request did not change.
     */
    public void onGetLoadMoreStoreListFailure() {
        mPageNo--;
        pfProductPtrFrame.refreshComplete();
        mPageNo_ZT = mProductList.size();
        Toaster.showShortToast("加载更多失败");
    }

    /**
     * Shows the server's msg when code is "1" and a fixed failure text for any other code. In both
     * cases the refresh spinner is stopped first.
     */
    public void onGetStoreListFailure(String code, String msg) {
        pfProductPtrFrame.refreshComplete();
        if (code.equals("1")) {
            Toaster.showShortToast(msg);
        } else {
            Toaster.showShortToast("数据加载失败");
        }
    }

    public void onEventMainThread(ProductListEvent event) {
        // Both modes share this event type, so an event produced for the other mode is ignored.
        if (isFromSubject != event.isFromSubject()) {
            return;
        }
        if (isFromSubject) {
            ivShare.setVisibility(View.GONE);
        }
        // The share fields are overwritten by every response, including load-more pages, so the
        // latest response wins.
        mTitle = event.getResponse().getData().getShareTitle();
        mContent = event.getResponse().getData().getShareSubTitle();
        imgUrl = event.getResponse().getData().getHeaderImg();
        pageUrl = event.getResponse().getData().getH5Url();
        // A first page replaces the list, and an empty one also shows a toast. Load-more pages are
        // appended.
        if (!event.isLoadMore()) {
            getProductListData(event.getResponse().getData().getProductList(), event.isLoadMore());

            if (event.getResponse().getData().getProductList().size() == 0) {
                Toaster.showShortToast("暂无商品信息");
            }
        } else {
            getLoadMoreProductListData(event.getResponse().getData().getProductList());
        }
    }


    @Subscribe
    public void onEventMainThread(LoginRefreshEvent event) {
        // Reloads only for a successful login whose error code parses to 0. The list is rebuilt
        // from page 0 just as a pull-to-refresh would do.
        if (event.isSuccess() && Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
            clearStoreListData();//商品列表数据清空
            mPageNo = 0;
            mPageNo_ZT = 0;
            requestProductList(false);
        }
    }


    /**
     * Clears the list first when isLoadMore is false. The event handler only calls this with
     * false; appends go through getLoadMoreProductListData.
     */
    public void getProductListData(List<StoreBeanResponse.DataBean.ProductListBean> productList, boolean isLoadMore) {
        if (!isLoadMore) {
            mProductList.clear();
        }
        // Reports each product's stock state, category name, ID and this screen's page name to
        // GrowingIOStatistics. A failure for one product is printed and the loop continues.
        for (StoreBeanResponse.DataBean.ProductListBean productListBean : productList) {
            try {
                GrowingIOStatistics.growingIOOutOfStock("", productListBean.getIsInventory() == 0 ? "是" : "否", productListBean.getIC1Name(), String.valueOf(productListBean.getProductSysNo()), pageName);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Records the page size before adding, so an empty first page stops further load-more
        // requests.
        mCurrentCounter = productList.size();
        mProductList.addAll(productList);
        mProductListAdapter.notifyDataSetChanged();
        // Stops the pull-to-refresh spinner. This covers the initial load and sort changes as well
        // as pulls.
        pfProductPtrFrame.refreshComplete();
    }

    /**
     * Appends a load-more page and reports its products in the same way as a first page.
     */
    public void getLoadMoreProductListData(List<StoreBeanResponse.DataBean.ProductListBean> productList) {
        for (StoreBeanResponse.DataBean.ProductListBean productListBean : productList) {
            try {
                GrowingIOStatistics.growingIOOutOfStock("", productListBean.getIsInventory() == 0 ? "是" : "否", productListBean.getIC1Name(), String.valueOf(productListBean.getProductSysNo()), pageName);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        mProductList.addAll(productList);
        mCurrentCounter = productList.size();
        // The inserted range starts at the old size: 30 items shown plus 30 new gives positions 30
        // to 59, so existing rows are not rebound.
        mProductListAdapter.notifyItemRangeInserted(mProductList.size() - productList.size(), productList.size());
    }

    /**
     * Performs the same adapter and list reset as clearStoreListData and also zeroes both cursors.
     * Sort taps use it right before requesting page 0.
     */
    private void clearProductList() {
        mPageNo = 0;
        mPageNo_ZT = 0;
        mProductListAdapter.clearBoolState();
        mProductListAdapter.clearEditState();
        mProductListAdapter.clearRunnable();
        mProductListAdapter.clearVipShowState();
        mProductList.clear();
        mProductListAdapter.notifyDataSetChanged();
    }

    //单选框点击事件的监听
    @OnClick({R.id.ll_product_search, R.id.iv_product_back, R.id.ll_product_list_sales, R.id.ll_product_list_time, R.id.ll_product_list_price, R.id.iv_product_share})
    public void onClick(View v) {
        // Back and search just navigate. The three sort tabs change mSortType, reload the list and
        // slide the indicator.
        switch (v.getId()) {
            case R.id.iv_product_back:
                onBackPressed();
                break;
            case R.id.ll_product_search:
                //跳转到搜索页面
                simpleStartActivity(SearchActivity.class);
                break;
            case R.id.ll_product_list_price:
                // Re-tapping the selected price tab flips its direction, while arriving from
                // another tab restores isUpPrice. For example, the first tap from sales with
                // isUpPrice false gives PRICE_DOWN (4), and the next tap gives PRICE_UP (3).
                if (lastCheckedId == R.id.ll_product_list_price) {
                    if (mSortType == TYPE_SORT_PRICE_DOWN) {
                        mSortType = TYPE_SORT_PRICE_UP;
                        isUpPrice = true;
                        setStatus(R.id.ll_product_list_price, true);
                    } else {
                        mSortType = TYPE_SORT_PRICE_DOWN;
                        isUpPrice = false;
                        setStatus(R.id.ll_product_list_price, false);
                    }
                } else {
                    if (isUpPrice) {
                        mSortType = TYPE_SORT_PRICE_UP;
                        setStatus(R.id.ll_product_list_price, true);
                    } else {
                        mSortType = TYPE_SORT_PRICE_DOWN;
                        setStatus(R.id.ll_product_list_price, false);
                    }
                }
                // Every tap, even on the tab already selected, clears the list and reloads from
                // page 0.
                clearProductList();
                requestProductList(false);
                //设置滚动条的位置
                tabIndex = 1;
                //2、创建动画
                TranslateAnimation translateAnimation = null;
                //4、执行动画
                if (currIndex == 0) {
                    //0-1
                    translateAnimation = new TranslateAnimation(zero, one, 0, 0);
                } else if (currIndex == 1) {
                    //1-1
                    translateAnimation = new TranslateAnimation(0, one, 0, 0);
                } else if (currIndex == 2) {
                    //2-1
                    translateAnimation = new TranslateAnimation(two, one, 0, 0);
                }
                // The indicator only moves when a different tab is chosen. currIndex tracks the
                // slot it sits on (0 sales, 1 price, 2 time), and the animation above was built
                // from that slot. setFillAfter keeps the indicator at its end position after the
                // 300ms slide.
                if (lastCheckedId != v.getId()) {
                    lastCheckedId = v.getId();
                    this.currIndex = tabIndex;
                    //3、设置动画时间和开启状态
                    translateAnimation.setFillAfter(true);
                    translateAnimation.setDuration(300);
                    productListTabLlBar.startAnimation(translateAnimation);
                }
                break;
            case R.id.ll_product_list_sales:
                // The same toggle as price, using isUpSales. Since sales is selected at start with
                // a descending sort, the first tap on it gives SALES_UP (7).
                if (lastCheckedId == R.id.ll_product_list_sales) {
                    if (mSortType == TYPE_SORT_SALES_DOWN) {
                        mSortType = TYPE_SORT_SALES_UP;
                        isUpSales = true;
                        setStatus(R.id.ll_product_list_sales, true);
                    } else {
                        mSortType = TYPE_SORT_SALES_DOWN;
                        isUpSales = false;
                        setStatus(R.id.ll_product_list_sales, false);
                    }
                } else {
                    if (isUpSales) {
                        mSortType = TYPE_SORT_SALES_UP;
                        setStatus(R.id.ll_product_list_sales, true);
                    } else {
                        mSortType = TYPE_SORT_SALES_DOWN;
                        setStatus(R.id.ll_product_list_sales, false);
                    }
                }
                clearProductList();
                requestProductList(false);
                tabIndex = 0;
                //设置滚动条的位置
                //2、创建动画
                TranslateAnimation salesAnimation = null;
                //4、执行动画
                if (currIndex == 0) {
                    //0-0
                    salesAnimation = new TranslateAnimation(zero, zero, 0, 0);
                } else if (currIndex == 1) {
                    //1-0
                    salesAnimation = new TranslateAnimation(one, zero, 0, 0);
                } else if (currIndex == 2) {
                    //2-0
                    salesAnimation = new TranslateAnimation(two, zero, 0, 0);
                }
                // Slides the indicator back to x = zero (0) when leaving price or time.
                if (lastCheckedId != v.getId()) {
                    lastCheckedId = v.getId();
                    this.currIndex = tabIndex;
                    //3、设置动画时间和开启状态
                    salesAnimation.setFillAfter(true);
                    salesAnimation.setDuration(300);
                    productListTabLlBar.startAnimation(salesAnimation);
                }

                break;
            case R.id.ll_product_list_time:
                // The same toggle as price, using isUpTime and the TIME codes 1 and 2.
                if (lastCheckedId == R.id.ll_product_list_time) {
                    if (mSortType == TYPE_SORT_TIME_DOWN) {
                        mSortType = TYPE_SORT_TIME_UP;
                        isUpTime = true;
                        setStatus(R.id.ll_product_list_time, true);
                    } else {
                        isUpTime = false;
                        mSortType = TYPE_SORT_TIME_DOWN;
                        setStatus(R.id.ll_product_list_time, false);
                    }
                } else {
                    if (isUpTime) {
                        mSortType = TYPE_SORT_TIME_UP;
                        setStatus(R.id.ll_product_list_time, true);
                    } else {
                        mSortType = TYPE_SORT_TIME_DOWN;
                        setStatus(R.id.ll_product_list_time, false);
                    }
                }
                clearProductList();
                requestProductList(false);
                //设置滚动条的位置
                tabIndex = 2;
                //2、创建动画
                TranslateAnimation timeAnimation = null;
                //4、执行动画
                if (currIndex == 0) {
                    //0-2
                    timeAnimation = new TranslateAnimation(zero, two, 0, 0);
                } else if (currIndex == 1) {
                    //1-2
                    timeAnimation = new TranslateAnimation(one, two, 0, 0);
                } else if (currIndex == 2) {
                    //2-2
                    timeAnimation = new TranslateAnimation(0, two, 0, 0);
                }
                // Slides the indicator to two thirds of the width (two), for example 720px on a
                // 1080px-wide screen.
                if (lastCheckedId != v.getId()) {
                    lastCheckedId = v.getId();
                    this.currIndex = tabIndex;
                    //3、设置动画时间和开启状态
                    timeAnimation.setFillAfter(true);
                    timeAnimation.setDuration(300);
                    productListTabLlBar.startAnimation(timeAnimation);
                }
                break;
            default:
                break;
        }

    }


    /**
     * Resets all three labels to the unchecked color, then highlights the tab for lastId and sets
     * only its arrow to up or down. The arrows of the other tabs keep whatever icon they last had.
     */
    private void setStatus(int lastId, boolean isUp) {
        //初始化三个View的颜色为深色
        tvProductListSales.setTextColor(getResources().getColor(R.color.store_rb_textUnCheckColor));
        tvProductListPrice.setTextColor(getResources().getColor(R.color.store_rb_textUnCheckColor));
        tvProductListTime.setTextColor(getResources().getColor(R.color.store_rb_textUnCheckColor));
        switch (lastId) {
            case R.id.ll_product_list_sales:
                tvProductListSales.setTextColor(getResources().getColor(R.color.store_rb_textCheckColor));
                if (!isUp) {
                    ivProductListSales.setImageResource(R.mipmap.ic_select_down);
                } else {
                    ivProductListSales.setImageResource(R.mipmap.ic_select_up);
                }
                break;
            case R.id.ll_product_list_price:
                tvProductListPrice.setTextColor(getResources().getColor(R.color.store_rb_textCheckColor));
                if (!isUp) {
                    ivProductListPrice.setImageResource(R.mipmap.ic_select_down);
                } else {
                    ivProductListPrice.setImageResource(R.mipmap.ic_select_up);
                }
                break;
            case R.id.ll_product_list_time:
                tvProductListTime.setTextColor(getResources().getColor(R.color.store_rb_textCheckColor));
                if (!isUp) {
                    ivProductListTime.setImageResource(R.mipmap.ic_select_down);
                } else {
                    ivProductListTime.setImageResource(R.mipmap.ic_select_up);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onWareClick(View v, int position, int quantity) {
        mPosition = position;
        Logger.d("devlog", "curr click position--" + mPosition);
        showKeyboard(quantity, 6, "" + mProductList.get(position).getProductSysNo());
    }

    /**
     * Saves the opening quantity for the dismiss check, then shows the popup anchored to the top
     * bar and shifted up by popupwindowHeight.
     */
    public void showKeyboard(int quantity, int buyway, String module) {
        curQuantity = quantity;
        curSysNo = module;
        keyboardPopup.showAsDropDown(llTopBar, 0, (int) -popupwindowHeight);
        keyboardPopup.initInputLable(curQuantity + "", buyway);
    }

    //获取屏幕的宽度,根据动画滚动.
    private int one;
    private int two;
    /**
     * The indicator's current slot. It changes only when a different tab is chosen, and it starts
     * at 0 to match the default sales sort.
     */
    private int currIndex = 0;// 当前页卡编号
    private int zero = 0;// 页卡1 -> 页卡2 偏移量
    private final int COUNT = 3;//一共是3个页卡
    /**
     * The slot of the tab being handled in onClick; it is copied into currIndex when the indicator
     * moves.
     */
    private int tabIndex = 0;

    /**
     * Shows a long toast with the purchase limit num and the count already bought, placed a
     * quarter of the screen height below the top (480px on a 1920px-high display).
     */
    public void showToast(int num, int num_bought) {
        int dh = getWindowManager().getDefaultDisplay().getHeight();
        String toastMsg = "商品限购" + "+" + num + "件" + "，" + "你已购买" + num_bought + "件" + "，" + "超出部分将按照原价结算。";
        Toast toast = Toast.makeText(ProductListActivity.this, toastMsg, Toast.LENGTH_LONG);
        //设置toast位置
        toast.setGravity(Gravity.TOP, 0, dh / 4);
        toast.show();
    }

    //设置键盘的事件
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        // Dismisses the keyboard, which runs the dismiss listener from initViews that applies the
        // typed value.
        @Override
        public void onClick(View v) {
            keyboardPopup.dismiss();
        }
    };

    /**
     * Returns the page name resolved in initData. It is null when neither the intent nor the extra
     * supplies one.
     */
    public String getPageName() {
        return pageName;
    }
}
