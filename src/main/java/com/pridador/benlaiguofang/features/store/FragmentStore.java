/*
 * Drives the store tab: a row of four origin filter buttons, a vertical list of top-level
 * categories, a grid of sub-categories shown as a header above the product list, and a paged
 * product list with pull-to-refresh and scroll-to-load-more. Requests go out through StoreLogic,
 * and results arrive through EventBus events and public callback methods that refill lists shared
 * with the adapters and then notify them. The filter state lives in fields (mMadInType, mBigSysNo,
 * mSmallSysNo, isNeedC2SysNo, mPageNo) that requestStoreList reads at the moment it sends, so the
 * handlers set them before calling it. Tapping a product quantity opens a number keyboard popup,
 * and dismissing it writes the new value back into the list adapter.
 */
package com.pridador.benlaiguofang.features.store;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.GrowingIOStatistics;
import com.pridador.benlaiguofang.features.app.LoginChangeEvent;
import com.pridador.benlaiguofang.features.app.model.ChangeCityEvent;
import com.pridador.benlaiguofang.features.authentication.model.LoginRefreshEvent;
import com.pridador.benlaiguofang.features.authentication.model.LogoutEvent;
import com.pridador.benlaiguofang.features.cart.model.AddCartEvent;
import com.pridador.benlaiguofang.features.cart.model.PositionEvent;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.home.fragment.HomeBaseFragment;
import com.pridador.benlaiguofang.features.personal.model.ChangePwdEvent;
import com.pridador.benlaiguofang.features.search.SearchActivity;
import com.pridador.benlaiguofang.features.store.adapter.CategoryBigAdapter;
import com.pridador.benlaiguofang.features.store.adapter.CategorySmallAdapter;
import com.pridador.benlaiguofang.features.store.adapter.SpaceItemDecoration;
import com.pridador.benlaiguofang.features.store.adapter.StoreListAdapter;
import com.pridador.benlaiguofang.features.store.model.CategoryBeanResponse;
import com.pridador.benlaiguofang.features.store.model.StoreBeanResponse;
import com.pridador.benlaiguofang.features.store.model.StoreInfoEvent;
import com.pridador.benlaiguofang.features.store.model.StoreListEvent;
import com.pridador.benlaiguofang.ui.widget.HeaderAndFooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.pridador.benlaiguofang.ui.widget.HeaderAndFooterRecyclerView.HeaderAndFooterRecyclerViewAdapter;
import com.pridador.benlaiguofang.ui.widget.HeaderAndFooterRecyclerView.RecyclerViewUtils;
import com.pridador.benlaiguofang.ui.widget.NumberKeyboardPopupWindow;
import com.pridador.benlaiguofang.ui.widget.RecycleViewDivider;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.PreferencesUtils;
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
 * Listens to the origin RadioGroup itself and receives quantity taps from StoreListAdapter through
 * onWareClick.
 */
public class FragmentStore extends HomeBaseFragment implements RadioGroup.OnCheckedChangeListener, StoreListAdapter.onStoreClickListener {

    @Bind(R.id.rb_store_all)
    RadioButton storeRbAll;
    @Bind(R.id.rb_store_mic)
    RadioButton storeRbMic;
    @Bind(R.id.rb_store_import)
    RadioButton storeRbImport;
    @Bind(R.id.rb_store_taiwan)
    RadioButton storeRbTaiwan;
    @Bind(R.id.rg_store_group)
    RadioGroup storeRadioGroup;
    @Bind(R.id.rv_store_category_big)
    RecyclerView storeRvCategoryBig;
    /**
     * Top-level categories from the last category response; handed to CategoryBigAdapter and
     * afterwards only cleared and refilled, never reassigned.
     */
    private List<CategoryBeanResponse.DataBean> mCategoryBigBeanList;
    private LinearLayoutManager mCategoryBigLayoutManager;
    private CategoryBigAdapter mCategoryBigAdapter;
    /**
     * Sub-categories of the selected top-level category, led by a placeholder entry with sysno -1
     * when that category has any; handed to CategorySmallAdapter.
     */
    private List<CategoryBeanResponse.DataBean.C2ListBean> mCategorySmallBeanList;
    /**
     * Wraps mStoreListAdapter; RecyclerViewUtils.setHeaderView attaches the sub-category header to
     * it, and product list refreshes notify this wrapper.
     */
    private HeaderAndFooterRecyclerViewAdapter mRootAdapter = null;
    private RecyclerView storeRvCategorySmall;
    private LinearLayout llCategorySmall;
    private View viewLineSmall;
    /**
     * Inflated without a parent and holding the sub-category grid; kept INVISIBLE until a category
     * response decides how much of it to show.
     */
    private View headerView;
    @Bind(R.id.pf_store_ptr_frame)
    PtrClassicFrameLayout pfStorePtrFrame;
    @Bind(R.id.rv_store_commodity)
    RecyclerView storeRvCommodity;
    private CategorySmallAdapter mCategorySmallAdapter;
    /**
     * Products shown in the list, handed to StoreListAdapter; replaced on a fresh load and
     * appended to on load-more.
     */
    private List<StoreBeanResponse.DataBean.ProductListBean> mProductListBeen;
    private LinearLayoutManager mStoreLayoutManager;
    private StoreListAdapter mStoreListAdapter;
    /**
     * 当前页码
     */
    private int mPageNo = 0;
    private final int COUNT = 4;
    private static final int TYPE_MADEIN_ALL = -1; //全部地区的产地
    private static final int TYPE_MADEIN_MIC = 0;
    private static final int TYPE_MADEIN_IMPORT = 1; //进口产地
    private static final int TYPE_MADEIN_ORIGIN = 3; //台湾产地
    private CategoryBeanResponse mCategoryResponse;
    /**
     * Origin filter of the checked radio button; passed to category and product requests and
     * reused by refreshData.
     */
    private int mMadInType;
    @Bind(R.id.ll_store_search)
    LinearLayout llStoreSearch;
    @Bind(R.id.bt_store_search)
    Button btStoreSearch;
    /**
     * Single shared instance handed out by getFragmentStoreInstance and cleared in onDestroy.
     */
    private static FragmentStore sFragmentStore;
    /**
     * Size of the most recent product page; it is only logged against 30.
     */
    private int mCurrentCounter;
    /**
     * C1SysNo of the selected top-level category, or -1 when none is chosen (after initData and
     * after each origin change); onRefreshBegin uses it to pick the isLoading flag.
     */
    private int mBigSysNo;
    /**
     * C2sysno of the last tapped sub-category, -1 for the placeholder; starts at 0 and is not
     * reset when another top-level category is chosen.
     */
    private int mSmallSysNo;
    /**
     * Set once execRequest has run; refreshData does nothing before that.
     */
    private boolean isHaveLoaded;
    private StoreBeanResponse mStoreBeanResponse;
    /**
     * Whether the product request should filter by mSmallSysNo; requestStoreList forces it false
     * when mSmallSysNo is -1.
     */
    private boolean isNeedC2SysNo;
    @Bind(R.id.tv_store_search)
    TextView tvStoreSearch;
    @Bind(R.id.layout_no_network)
    FrameLayout layoutNoNetwork;
    /**
     * Index 0 to 3 of the tab the indicator bar currently sits under, which is the start point of
     * the next slide.
     */
    private int currIndex = 0;
    private int zero = 0;
    /**
     * one, two and three are the pixel offsets of tabs 1 to 3, each a quarter of the screen width
     * apart; they are set in initViews.
     */
    private int one;// 单个水平
    private int two;
    private int three;
    private int tabIndex = 0; //对应的位移Index
    /**
     * Radio button ID handled last; a repeat of the same ID skips the indicator animation. It
     * starts at 0, which matches no button.
     */
    private int lastCheckedId;
    @Bind(R.id.product_list_tab_ll_bar)
    LinearLayout productListTabLlBar;
    @Bind(R.id.ll_top_pop)
    LinearLayout llTopPop;
    private NumberKeyboardPopupWindow keyboardPopup;
    /**
     * 180dp converted to pixels in initViews; used to lift the keyboard popup above its anchor.
     */
    private float popupwindowHeight;
    /**
     * Quantity shown when the keyboard opened; onDismiss ignores an entry equal to it.
     */
    private int curQuantity;
    private String curSysNo;
    private int mPosition; //当前点击加减号的position

    public FragmentStore() {
        Logger.d("xiezhen", "FragmentStore");
    }

    /**
     * Creates the fragment lazily and hands back the same object on every later call until that
     * fragment is destroyed.
     */
    public static FragmentStore getFragmentStoreInstance() {

        if (sFragmentStore == null) {
            sFragmentStore = new FragmentStore();
        }
        return sFragmentStore;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_home_store;
    }

    /**
     * Sets the starting filter state: no top-level category and all origins. The three lists are
     * created here and, in this class, are only cleared and refilled afterwards, never reassigned.
     */
    @Override
    protected void initData() {
        super.initData();
        mBigSysNo = -1;
        mCategoryBigBeanList = new ArrayList<>();
        mCategorySmallBeanList = new ArrayList<>();
        mProductListBeen = new ArrayList<>();
        mMadInType = TYPE_MADEIN_ALL;

    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        mCategoryBigLayoutManager = new LinearLayoutManager(mActivity);
        mCategoryBigLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCategoryBigAdapter = new CategoryBigAdapter(FragmentStore.this, mActivity, mCategoryBigBeanList);
        storeRvCategoryBig.setLayoutManager(mCategoryBigLayoutManager);

        RecycleViewDivider divider = new RecycleViewDivider(0, getResources().getColor(R.color.store_stroke), 2, 0, 0);
        storeRvCategoryBig.addItemDecoration(divider);

        storeRvCategoryBig.setAdapter(mCategoryBigAdapter);
        storeRvCategoryBig.setHasFixedSize(true);

        // The sub-category grid is built as a separate view and attached as the product list's
        // header, so it scrolls together with the products.
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.recycler_category_small, null, false);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);

        storeRvCategorySmall = (RecyclerView) headerView.findViewById(R.id.rv_store_category_small);
        llCategorySmall = (LinearLayout) headerView.findViewById(R.id.ll_category_small);
        viewLineSmall = headerView.findViewById(R.id.view_line_small);
        // Four sub-categories per row.
        storeRvCategorySmall.setLayoutManager(new GridLayoutManager(mActivity, 4));
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(2);
        storeRvCategorySmall.addItemDecoration(spaceItemDecoration);

        mCategorySmallAdapter = new CategorySmallAdapter(mActivity, FragmentStore.this, mCategorySmallBeanList);
        storeRvCategorySmall.setAdapter(mCategorySmallAdapter);
        storeRvCategorySmall.setHasFixedSize(true);

        // Hidden until getCategoryListData or onClickCategoryBig decides from the sub-category
        // count which parts to show.
        headerView.setVisibility(View.INVISIBLE);
        llCategorySmall.setVisibility(View.INVISIBLE);
        viewLineSmall.setVisibility(View.INVISIBLE);
        storeRvCategorySmall.setVisibility(View.INVISIBLE);

        mStoreLayoutManager = new LinearLayoutManager(mActivity);
        mStoreLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mStoreListAdapter = new StoreListAdapter(mActivity, mProductListBeen);
        mRootAdapter = new HeaderAndFooterRecyclerViewAdapter(mStoreListAdapter);
        storeRvCommodity.setAdapter(mRootAdapter);
        storeRvCommodity.setHasFixedSize(true);
        storeRvCommodity.setLayoutManager(mStoreLayoutManager);
        RecyclerViewUtils.setHeaderView(storeRvCommodity, headerView);
        storeRvCommodity.addOnScrollListener(mOnScrollListener);

        storeRadioGroup.setOnCheckedChangeListener(this);
        // The checked tab is made non-clickable so tapping it again sends no new request;
        // onCheckedChanged moves this lock to each newly checked button.
        storeRbAll.setClickable(false);

        pfStorePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-to-refresh restarts from page 0 with the current filters; the isLoading
                // flag is true only when a top-level category is selected.
                clearStoreListData();
                mPageNo = 0;

                if (mBigSysNo != -1) {
                    //l 子品类下拉刷新、传mBigSysNo
                    requestStoreList(false, true);
                } else {
                    requestStoreList(false, false);
                }

            }
        });
        mStoreListAdapter.setOnStoreClickListener(this);

        // Example: on a screen with density 3.0, 180dp becomes 540 px.
        popupwindowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources()
                .getDisplayMetrics());

        // itemsOnClick dismisses the popup, and the dismiss listener below is where the typed
        // quantity is applied.
        keyboardPopup = new NumberKeyboardPopupWindow(getActivity(), itemsOnClick);
        keyboardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // The entry is applied only when it is non-empty, differs from the quantity the
                // popup opened with, and is not 0.
                if (StringUtils.isNotEmpty(keyboardPopup.getTextValue()) && (Integer
                        .parseInt(keyboardPopup.getTextValue()) != curQuantity)
                        && Integer
                        .parseInt(keyboardPopup.getTextValue()) != 0) {
                    Logger.d("xiezhen", keyboardPopup.getTextValue() + "");
                    int curQuantity2 = Integer.parseInt(keyboardPopup.getTextValue());
                    // Values above 9999 are clamped with a warning; for example, 12000 is stored
                    // as 9999.
                    if (curQuantity2 > 9999) {
                        curQuantity2 = 9999;
                        Toaster.showShortToast(R.string.warn_cart_limit_no);
                    }

                    // The new quantity goes into the adapter's edit map under the row saved in
                    // onWareClick, and only that row is redrawn; no cart request is made here.
                    HashMap<Integer, String> editMap = mStoreListAdapter.getmEditMap();
                    editMap.put(mPosition, String.valueOf(curQuantity2));

                    mStoreListAdapter.setmEditMap(editMap);
                    mStoreListAdapter.notifyItemChanged(mPosition);
                }
            }
        });

        // Example: a 1080 px wide display gives one = 270, two = 540 and three = 810, and the
        // indicator bar is made 270 px wide, one tab.
        one = getActivity().getWindowManager().getDefaultDisplay().getWidth() / 4;// 设置水平动画平移大小
        two = one * 2;
        three = one * 3;

        ViewGroup.LayoutParams params1 = productListTabLlBar.getLayoutParams();
        params1.width = one;
        productListTabLlBar.setLayoutParams(params1);
    }

    /**
     * Tells whether the view can still scroll toward its top. Below API 14 it checks an
     * AbsListView's first visible position or its first child's top against the padding, and for
     * any other view it checks scrollY; from API 14 canScrollVertically(-1) answers directly, -1
     * meaning upward.
     */
    public static boolean canChildScrollUp(View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            return view.canScrollVertically(-1);
        }
    }

    /**
     * Pull-to-refresh may start only when the content is already at its top; frame and header are
     * not used.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !canChildScrollUp(content);
    }

    /**
     * First load: marks the fragment as loaded and requests categories for all origins; once that
     * answer reaches getCategoryListData, that method issues the first product request.
     */
    @Override
    protected void execRequest() {
        isHaveLoaded = true;
        requestCategory(TYPE_MADEIN_ALL);
    }

    /**
     * Re-runs the category request with the current origin filter; it does nothing until
     * execRequest has run, so events arriving before the first load send no request.
     */
    public void refreshData() {
        if (isHaveLoaded) {
            requestCategory(mMadInType);
        }
    }

    /**
     * Refreshes only for tab index 1, and only when the event asks for a store refresh.
     */
    @Subscribe
    public void onEventMainThread(PositionEvent event) {
        if (event.getIndex() == 1){
            if (event.isNeedRefreshStore()){
                refreshData();
            }
        }

    }

    /**
     * A city change, like a login change below, reloads through refreshData.
     */
    @Subscribe
    public void onEventMainThread(ChangeCityEvent event) {
        refreshData();
    }

    @Subscribe
    public void onEventMainThread(LoginRefreshEvent event) {
    }

    @Subscribe
    public void onEventMainThread(LogoutEvent event) {
    }

    @Subscribe
    public void onEventMainThread(LoginChangeEvent event) {
        refreshData();
    }

    /**
     * A successful add-to-cart with error code 0 sets the inherited isFirst flag; a non-zero code
     * leaves it unchanged.
     */
    @Subscribe
    public void onEventMainThread(AddCartEvent event) {
        if (event.isSuccess()) {
            if (Integer.parseInt(event.getErrorInfo().getErrorCode()) != 0) {
                return;
            } else {
                isFirst = true;
            }
        }
    }

    @Subscribe
    public void onEventMainThread(ChangePwdEvent event) {
    }

    /**
     * position indexes mProductListBeen directly and is saved so the keyboard's dismiss listener
     * knows which row to update; 6 is passed as textMaxNumLimit.
     */
    @Override
    public void onWareClick(View v, int position, int qutity) {
        this.mPosition = position;
        Logger.d("xiezhen", "curr click position--" + mPosition);
        showKeyboard(qutity, 6, mProductListBeen.get(position).getProductSysNo() + "");
    }

    /**
     * curQuantity is recorded first so onDismiss can compare against it. The popup drops from
     * llTopPop and is shifted up by its own 180dp height minus HomeActivity.homeBarHeight, with
     * the offset truncated to int.
     */
    public void showKeyboard(int quantity, int textMaxNumLimit, String typeSysNo) {
        curQuantity = quantity;
        curSysNo = typeSysNo;
        keyboardPopup.showAsDropDown(llTopPop, 0, (int) (-popupwindowHeight + HomeActivity.homeBarHeight));
        keyboardPopup.initInputLable(quantity + "", textMaxNumLimit);
    }

    /*
     * 控制自身点击隐藏自身
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            keyboardPopup.dismiss();
        }
    };

    /**
     * Clears both category lists and the product list before asking for categories of the given
     * origin, and hides the whole sub-category header until the answer arrives. The parameter
     * shadows the field, so this call does not change mMadInType; onCheckedChanged sets the field
     * separately, right after calling it.
     */
    private void requestCategory(int mMadInType) {
        clearCategoryData();
        clearStoreListData();
        new StoreLogic(mActivity).getCategoryList(0, mMadInType);
        headerView.setVisibility(View.INVISIBLE);
        llCategorySmall.setVisibility(View.INVISIBLE);
        viewLineSmall.setVisibility(View.INVISIBLE);
        storeRvCategorySmall.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends the product request built from the current filter fields and page. A mSmallSysNo of -1
     * (the placeholder sub-category) turns off the sub-category flag. Example: tapping the
     * placeholder sets mSmallSysNo = -1 and isNeedC2SysNo = true, and this method turns the flag
     * back to false before sending.
     */
    private void requestStoreList(boolean isLoadMore, boolean isLoading) {
        StoreLogic logic = new StoreLogic(mActivity);
        if (mSmallSysNo == -1) {
            isNeedC2SysNo = false;
        }
        logic.getStoreList(mBigSysNo, mSmallSysNo, isNeedC2SysNo, "", 3, mPageNo, 30, 0, "", 1, mMadInType, isLoadMore, isLoading);
    }

    /**
     * Switches to the top-level category at position. The selection flags of the previously
     * checked category's sub-categories are cleared first, so returning to it shows none selected.
     * The product request goes out for page 0 with the sub-category flag off, and the list is
     * cleared right after the request is sent.
     */
    public void onClickCategoryBig(int position, int lastChecked) {
        List<CategoryBeanResponse.DataBean.C2ListBean> c2List = mCategoryBigBeanList.get(lastChecked).getC2List();
        for (CategoryBeanResponse.DataBean.C2ListBean c2ListBean : c2List) {
            c2ListBean.setIsSelected(false);
        }

        mPageNo = 0;
        mBigSysNo = mCategoryBigBeanList.get(position).getC1SysNo();
        isNeedC2SysNo = false;
        requestStoreList(false, true);
        clearStoreListData();
        mCategorySmallBeanList.clear();

        // The placeholder with sysno -1 is added only when the category has sub-categories, so the
        // list ends up either empty or holding the placeholder plus at least one entry. Example: 3
        // sub-categories give 4 entries, which is one grid row.
        if (mCategoryBigBeanList.get(position).getC2List().size() != 0) {
            CategoryBeanResponse.DataBean.C2ListBean c2ListBean = new CategoryBeanResponse.DataBean.C2ListBean();
            c2ListBean.setC2name("全部");
            c2ListBean.setC2sysno(-1);
            c2ListBean.setIsSelected(true);
            mCategorySmallBeanList.add(c2ListBean);

        }
        mCategorySmallBeanList.addAll(mCategoryBigBeanList.get(position).getC2List());

        // More than one entry means real sub-categories exist; otherwise the header stays visible,
        // but the grid and its label collapse.
        if (mCategorySmallBeanList.size() > 1) {
            headerView.setVisibility(View.VISIBLE);
            llCategorySmall.setVisibility(View.VISIBLE);
            viewLineSmall.setVisibility(View.VISIBLE);
            storeRvCategorySmall.setVisibility(View.VISIBLE);

        } else {
            headerView.setVisibility(View.VISIBLE);
            llCategorySmall.setVisibility(View.GONE);
            viewLineSmall.setVisibility(View.INVISIBLE);
            storeRvCategorySmall.setVisibility(View.GONE);

        }

        // The placeholder at index 0 becomes the checked sub-category.
        mCategorySmallAdapter.setLastChecked(0);
        mCategorySmallAdapter.notifyDataSetChanged();


    }


    /**
     * Filters by the tapped sub-category from page 0; for the placeholder at index 0, sysno -1
     * makes requestStoreList drop the flag again.
     */
    public void onClickCategorySmall(int position) {
        mPageNo = 0;
        mSmallSysNo = mCategorySmallBeanList.get(position).getC2sysno();
        isNeedC2SysNo = true;
        requestStoreList(false, true);
        clearStoreListData();
    }

    /**
     * Empties both category lists, resets both adapters' checked index to 0 and also resets the
     * page number.
     */
    public void clearCategoryData() {
        mPageNo = 0;
        mCategoryBigBeanList.clear();
        mCategoryBigAdapter.notifyDataSetChanged();
        mCategoryBigAdapter.setLastChecked(0);
        mCategorySmallBeanList.clear();
        mCategorySmallAdapter.notifyDataSetChanged();
        mCategorySmallAdapter.setLastChecked(0);
    }


    /**
     * Handles the category answer. With no categories, products are requested with isLoading false
     * and mBigSysNo left at its current value. Otherwise the first category is selected, its
     * sub-categories fill the grid after a placeholder with sysno -1, mBigSysNo takes its C1SysNo,
     * and products for it are requested.
     */
    public void getCategoryListData(CategoryBeanResponse response) {
        mCategoryResponse = response;
        // The null test comes first, so getData is not called on a missing response.
        if (mCategoryResponse == null || mCategoryResponse.getData().size() == 0) {
            requestStoreList(false, false);
            Logger.d("event", "mBigSysNo222" + mBigSysNo);
            return;

        }

        // Marks the first top-level category as selected on the response objects themselves, which
        // the big-category list then shows.
        mCategoryResponse.getData().get(0).setIsSelected(true);
        mCategoryBigBeanList.clear();
        mCategoryBigBeanList.addAll(mCategoryResponse.getData());
        mCategoryBigAdapter.notifyDataSetChanged();

        CategoryBeanResponse.DataBean.C2ListBean c2ListBean = new CategoryBeanResponse.DataBean.C2ListBean();
        c2ListBean.setC2name("全部");
        c2ListBean.setC2sysno(-1);
        c2ListBean.setIsSelected(true);

        mCategorySmallBeanList.clear();
        mCategorySmallBeanList.add(c2ListBean);
        mCategorySmallBeanList.addAll(mCategoryResponse.getData().get(0).getC2List());

        // Unlike onClickCategoryBig, a category with no sub-categories hides the whole header
        // here.
        if (mCategorySmallBeanList.size() > 1) {
            headerView.setVisibility(View.VISIBLE);
            llCategorySmall.setVisibility(View.VISIBLE);
            viewLineSmall.setVisibility(View.VISIBLE);
            storeRvCategorySmall.setVisibility(View.VISIBLE);

        } else {
            headerView.setVisibility(View.INVISIBLE);
            llCategorySmall.setVisibility(View.GONE);
            viewLineSmall.setVisibility(View.INVISIBLE);
            storeRvCategorySmall.setVisibility(View.GONE);


        }
        mCategorySmallAdapter.notifyDataSetChanged();

        mBigSysNo = mCategoryResponse.getData().get(0).getC1SysNo();
        isNeedC2SysNo = false;

        requestStoreList(false, true);

        Logger.d("event", "mBigSysNo" + mBigSysNo);

    }

    /**
     * All three search views open SearchActivity; the view binder wraps each of them in a
     * debouncing listener.
     */
    @OnClick({R.id.ll_store_search, R.id.bt_store_search, R.id.tv_store_search})
    public void onClick() {
        startActivity(new Intent(mActivity, SearchActivity.class));
    }

    public void getStoreListData(StoreBeanResponse response) {
        mStoreBeanResponse = response;

        // Each product's stock state is reported to the statistics helper with one of two labels,
        // chosen by getIsInventory() == 0; the try/catch keeps one failing report from stopping
        // the loop or the list update.
        for (StoreBeanResponse.DataBean.ProductListBean product :
                mStoreBeanResponse.getData().getProductList()) {
            try {
                String hasStock = "";
                if (product.getIsInventory() == 0) {
                    hasStock = "是";
                } else {
                    hasStock = "否";
                }
                GrowingIOStatistics.growingIOOutOfStock("", hasStock, product.getIC1Name(), String.valueOf(product.getProductSysNo()), "商城列表");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The list passed to StoreListAdapter is cleared and refilled in place, and then the whole
        // wrapper is redrawn.
        mProductListBeen.clear();
        mProductListBeen.addAll(mStoreBeanResponse.getData().getProductList());
        mCurrentCounter = mStoreBeanResponse.getData().getProductList().size();
        // A page under 30 products, the same count passed in requestStoreList, is only logged as
        // the end.
        if (mCurrentCounter < 30) {
            Logger.d("getStoreListData方法中The End");
        } else {
            Logger.d("getStoreListData方法中Normal");
        }

        mRootAdapter.notifyDataSetChanged();

    }


    /**
     * Asks for the next page when EndlessRecyclerOnScrollListener signals that the product list
     * reached its end.
     */
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            Logger.d("Loading", "the state is Loading, just wait..");
            loadMoreStoreList();
        }

    };

    /**
     * The page number advances before the request, and onGetLoadMoreStoreListFailure steps it back
     * so the same page is asked for again. Example: page 2 fails, mPageNo returns to 1, and the
     * next scroll requests page 2 again.
     */
    public void loadMoreStoreList() {
        mPageNo++;
        requestStoreList(true, true);
    }

    /**
     * Appends a further page. insertStart is the wrapper's item count before the append, so the
     * new rows are announced after everything the wrapper already shows; for example, a count of
     * 31 with 30 new products inserts positions 31 to 60.
     */
    public void getLoadMoreStoreList(StoreBeanResponse response) {
        mStoreBeanResponse = response;
        mCurrentCounter = mStoreBeanResponse.getData().getProductList().size();
        if (mCurrentCounter < 30) {
            Logger.d("getLoadMoreStoreList方法中The End");
        } else {
            Logger.d("getLoadMoreStoreList方法中Normal");
        }
        int insertStart = mRootAdapter.getItemCount();
        mProductListBeen.addAll(response.getData().getProductList());
        mRootAdapter.notifyItemRangeInserted(insertStart, response.getData().getProductList().size());
    }


    /**
     * Ends the pull-to-refresh indicator; the null check covers a call after onDestroyView, where
     * ButterKnife.unbind has set the field to null.
     */
    public void onGetStoreListFailure() {
        if (pfStorePtrFrame != null) {
            pfStorePtrFrame.refreshComplete();
        }
    }

    /**
     * Undoes the page increment from loadMoreStoreList and ends any refresh indicator before
     * showing the failure toast.
     */
    public void onGetLoadMoreStoreListFailure() {
        mPageNo--;
        pfStorePtrFrame.refreshComplete();
        Toaster.showShortToast("加载更多失败");
    }


    /**
     * Routes product answers by isLoadMore. A fresh load fills the list only when the response and
     * its product list exist, stops the refresh indicator, and, while the fragment is visible,
     * shows the no-products toast for a missing response, a missing list or an empty list.
     * Load-more answers go straight to getLoadMoreStoreList.
     */
    @Subscribe
    public void onEventMainThread(StoreListEvent event) {

        if (!event.isLoadMore()) {
            if (event.getResponse() != null && event.getResponse().getData().getProductList() != null) {
                getStoreListData(event.getResponse());
            }

            pfStorePtrFrame.refreshComplete();

            if (isVisible) {
                if (event.getResponse() != null) {
                    if (event.getResponse().getData().getProductList() != null) {
                        if (event.getResponse().getData().getProductList().size() == 0) {
                            Toaster.showShortToast("暂无商品信息");
                        }
                    } else {
                        Toaster.showShortToast("暂无商品信息");
                    }
                } else {
                    Toaster.showShortToast("暂无商品信息");
                }
            }


        } else {
            getLoadMoreStoreList(event.getResponse());

        }

    }

    /**
     * Reacts to fresh-load errors only: -1 shows the no-network layout, -2 stays silent, and any
     * other code, 0 included, shows the no-products toast while the fragment is visible.
     */
    @Subscribe
    public void onEventMainThread(StoreInfoEvent event) {
        if (!event.isLoadMore()) {
            if (event.getErrorCode() == 0) {
                if (isVisible) {
                    Toaster.showShortToast("暂无商品信息");
                }
            } else if (event.getErrorCode() == -1) {
                showNoNetwork(); //没网的处理
            } else if (event.getErrorCode() == -2) {
                // 不提示
            } else {
                if (isVisible) {
                    Toaster.showShortToast("暂无商品信息");
                }
            }
        }
    }


    /**
     * Retrying from the no-network view reloads categories with the current origin filter through
     * refreshData.
     */
    @Override
    public void onReload() {
        super.onReload();
        refreshData();
    }

    /**
     * Besides emptying the product list, clears the adapter's per-row runnables, edit map, boolean
     * state and VIP display state, then redraws the wrapper.
     */
    public void clearStoreListData() {
        mStoreListAdapter.clearRunnable();
        mStoreListAdapter.clearEditState();
        mStoreListAdapter.clearBoolState();
        mStoreListAdapter.clearVipShowState();
        mProductListBeen.clear();
        mRootAdapter.notifyDataSetChanged();
    }

    /**
     * Handles a switch of origin tab. Every switch clears the top-level category, unlocks all four
     * buttons and re-locks the checked one, requests categories for its origin and records the
     * origin. The indicator bar then slides from currIndex to the new tab. If the checked ID
     * equals lastCheckedId, the method returns after the request, so the bar neither moves nor
     * updates currIndex.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        mBigSysNo = -1;

        storeRbAll.setClickable(true);
        storeRbMic.setClickable(true);
        storeRbImport.setClickable(true);
        storeRbTaiwan.setClickable(true);

        Animation animation = null;

        switch (checkedId) {
            case R.id.rb_store_all:

                storeRbAll.setClickable(false);
                hideNoNetwork();
                requestCategory(TYPE_MADEIN_ALL);
                mMadInType = TYPE_MADEIN_ALL;

                tabIndex = 0;

                // The from-offset is the pixel position of the previous tab and the to-offset that
                // of the new tab; with 270 px tabs, going from tab 3 to tab 0 slides from 810 to
                // 0.
                if (currIndex == 0) {
                    animation = new TranslateAnimation(0, 0, 0, 0);

                } else if (currIndex == 1) {
                    animation = new TranslateAnimation(one, 0, 0, 0);

                } else if (currIndex == 2) {
                    animation = new TranslateAnimation(two, 0, 0, 0);

                } else if (currIndex == 3) {
                    animation = new TranslateAnimation(three, 0, 0, 0);
                }

                if (lastCheckedId == R.id.rb_store_all) {
                    return;
                }

                lastCheckedId = R.id.rb_store_all;


                break;
            case R.id.rb_store_mic:

                storeRbMic.setClickable(false);
                hideNoNetwork();
                requestCategory(TYPE_MADEIN_MIC);
                mMadInType = TYPE_MADEIN_MIC;

                tabIndex = 1;

                if (currIndex == 0) {
                    animation = new TranslateAnimation(zero, one, 0, 0);

                } else if (currIndex == 1) {
                    animation = new TranslateAnimation(0, one, 0, 0);

                } else if (currIndex == 2) {
                    animation = new TranslateAnimation(two, one, 0, 0);

                } else if (currIndex == 3) {
                    animation = new TranslateAnimation(three, one, 0, 0);
                }

                if (lastCheckedId == R.id.rb_store_mic) {
                    return;
                }

                lastCheckedId = R.id.rb_store_mic;

                break;
            case R.id.rb_store_import:

                storeRbImport.setClickable(false);
                hideNoNetwork();
                requestCategory(TYPE_MADEIN_IMPORT);
                mMadInType = TYPE_MADEIN_IMPORT;

                tabIndex = 2;

                if (currIndex == 0) {
                    animation = new TranslateAnimation(zero, two, 0, 0);

                } else if (currIndex == 1) {
                    animation = new TranslateAnimation(one, two, 0, 0);

                } else if (currIndex == 2) {
                    animation = new TranslateAnimation(0, two, 0, 0);

                } else if (currIndex == 3) {
                    animation = new TranslateAnimation(three, two, 0, 0);
                }

                if (lastCheckedId == R.id.rb_store_import) {
                    return;
                }

                lastCheckedId = R.id.rb_store_import;

                break;
            case R.id.rb_store_taiwan:
                storeRbTaiwan.setClickable(false);
                hideNoNetwork();
                requestCategory(TYPE_MADEIN_ORIGIN);
                mMadInType = TYPE_MADEIN_ORIGIN;

                tabIndex = 3;

                if (currIndex == 0) {
                    animation = new TranslateAnimation(zero, three, 0, 0);

                } else if (currIndex == 1) {
                    animation = new TranslateAnimation(one, three, 0, 0);

                } else if (currIndex == 2) {
                    animation = new TranslateAnimation(two, three, 0, 0);

                } else if (currIndex == 3) {
                    animation = new TranslateAnimation(0, three, 0, 0);
                }
                if (lastCheckedId == R.id.rb_store_taiwan) {
                    return;
                }

                lastCheckedId = R.id.rb_store_taiwan;

                break;
            default:
                return;
        }


        // fillAfter keeps the bar drawn at its end position because a TranslateAnimation does not
        // move the view's layout, so the next slide starts from the offset of currIndex.
        currIndex = tabIndex;
        animation.setFillAfter(true);
        animation.setDuration(300);
        productListTabLlBar.startAnimation(animation);
    }

    /**
     * 0 before the first resume, 1 while resumed and 2 after a pause; combined with visibility, it
     * decides when page start and end are logged.
     */
    private int isResume = 0;

    @Override
    public void onResume() {
        super.onResume();
        isResume = 1;
        if (isVisible) {
            Logger.d("ZZZ", getClass().getSimpleName() + "," + PreferencesUtils.getString("WebSiteSysNo", "-999999") + "onPageStart");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = 2;
        Logger.d("ZZZ", getClass().getSimpleName() + "," + PreferencesUtils.getString("WebSiteSysNo", "-999999") + "onPageEnd");
    }

    /**
     * Page start is logged when the fragment becomes visible while resumed, mirroring onResume,
     * which logs it when resumed while visible.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (isResume == 1) {
            Logger.d("ZZZ", getClass().getSimpleName() + "," + PreferencesUtils.getString("WebSiteSysNo", "-999999") + "onPageStart");
        }
    }

    /**
     * Page end is logged on hiding only after at least one resume, pairing with onPause.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isResume != 0) {
            Logger.d("ZZZ", getClass().getSimpleName() + "," + PreferencesUtils.getString("WebSiteSysNo", "-999999") + "onPageEnd");
        }
    }

    /**
     * Clears the shared instance only when it is this fragment, so a newer instance created by
     * getFragmentStoreInstance is not dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sFragmentStore == this) {
            sFragmentStore = null;
        }
    }

    /**
     * Nulls all bound view fields through the view binder's unbind when the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Binds the annotated fields to the view returned by the base class.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

}
