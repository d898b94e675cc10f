/*
 * Builds the home screen: a looping banner filled by createBannerView, and below it a stack of
 * blocks rebuilt by createOtherView, one per data entry, with the layout chosen by lot type and
 * sized from the screen width. Block taps log the item through GrowingIOStatistics and then
 * navigate through JumpToUtils or open the spike list. Every reload, whether from a pull, a
 * finished spike countdown, a bus event or onReload, goes through homeActivity.onRefreshHomeData.
 * During a pull, the refresh indicator closes only after both create methods have run. Spike
 * countdown timers are tracked so a rebuild or view teardown can cancel them.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.database.dbmodel.DBLocationCityBean;
import com.pridador.benlaiguofang.features.GrowingIOStatistics;
import com.pridador.benlaiguofang.features.app.CommonLogic;
import com.pridador.benlaiguofang.features.app.model.ChangeCityEvent;
import com.pridador.benlaiguofang.features.authentication.model.LoginRefreshEvent;
import com.pridador.benlaiguofang.features.authentication.model.LogoutEvent;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.home.JumpToUtils;
import com.pridador.benlaiguofang.features.home.adapter.HomeSpikeItemAdapter;
import com.pridador.benlaiguofang.features.home.model.HomeBeanResponse;
import com.pridador.benlaiguofang.features.home.model.HomeErrorEvent;
import com.pridador.benlaiguofang.features.home.model.HomeSpikeItem;
import com.pridador.benlaiguofang.features.home.model.UpdateBean;
import com.pridador.benlaiguofang.features.personal.model.ChangePwdEvent;
import com.pridador.benlaiguofang.features.search.SearchActivity;
import com.pridador.benlaiguofang.features.siteselection.SiteSelectionActivity;
import com.pridador.benlaiguofang.features.timetobuy.SpikeExtra;
import com.pridador.benlaiguofang.features.timetobuy.SpikeListActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.ui.widget.LoopViewPager.holder.HolderCreator;
import com.pridador.benlaiguofang.ui.widget.LoopViewPager.holder.ViewHolder;
import com.pridador.benlaiguofang.ui.widget.LoopViewPager.view.CircleViewPager;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.SystemUtils;
import com.pridador.benlaiguofang.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class FragmentHome extends HomeBaseFragment {

    /**
     * The switch in createOtherView compares getLotType() with these values, not with the name
     * suffixes. So a lot type of 8 selects the four-image row under LOT_TYPE_5, and 2 selects the
     * three-image row under LOT_TYPE_1. Any value not listed falls to the default single-image
     * layout.
     */
    private static final int LOT_TYPE_5 = 8;
    private static final int LOT_TYPE_3 = 4;
    private static final int LOT_TYPE_2 = 3;
    private static final int LOT_TYPE_13 = 13;
    private static final int LOT_TYPE_11 = 11;//限时抢购
    private static final int LOT_TYPE_1 = 2;
    private static final int LOT_TYPE_12 = 12;//秒杀
    private static final int LOT_TYPE_14 = 14;
    private static final int LOT_TYPE_10 = 10;//单个滚动条文字通知
    private static final int LOT_TYPE_4 = 6;

    /**
     * Promotion status codes compared with getPromotionStatus() in both spike blocks. APPROVE
     * shows the time until the start and RUN the time until the end. STOP and END both show the
     * end-time fields. Any other value leaves the labels as the layout inflated them.
     */
    public static final int APPROVE = 1;//审核中
    public static final int RUN = 2;//进行中
    public static final int STOP = 3;//已终止
    public static final int END = 4;//已结束

    /**
     * Fields filled by FragmentHome$$ViewBinder when the view is bound and set back to null by
     * ButterKnife.unbind in onDestroyView. Code that touches them must run while the view exists.
     */
    @Bind(R.id.fg_home_ptr_frame)
    PtrClassicFrameLayout fgHomePtrFrame;
    @Bind(R.id.fg_home_other)
    LinearLayout fgHomeOther;
    @Bind(R.id.ll_titlebar_home_location)
    LinearLayout llTitlebarLocation;
    @Bind(R.id.tv_titlebar_home_location)
    TextView tvTitlebarLocation;
    @Bind(R.id.rl_titlebar_word)
    RelativeLayout rlTitlebarWord;
    @Bind(R.id.fg_home_viewpager)
    CircleViewPager mViewpager;

    /**
     * The host activity, set in onAttach. Every reload path in this class calls its
     * onRefreshHomeData.
     */
    private HomeActivity homeActivity;

    /**
     * Backing field for getFragmentHomeInstance(). It is static, so the same fragment object is
     * returned until that fragment is destroyed.
     */
    private static FragmentHome sFragmentHome;//home的单例

    /**
     * Banner autoplay interval in milliseconds, passed to setInterval in setViewPager.
     * createBannerView replaces it with broadcastSpeed × 1000 when that speed is nonzero (3 gives
     * 3000). A zero speed keeps whatever value was last set, not necessarily 5000.
     */
    private int period = 5000;//控制vp轮播时间,默认5秒
    /**
     * Screen width in pixels, read once in initData. Every block size in createOtherView is
     * derived from it, so initData must have run first.
     */
    private int displayWidth;//屏幕宽度
    private int displayHeight;
    /**
     * Banner items in page order, refilled by createBannerView. The page-click listener uses the
     * pager's position as a direct index into this list.
     */
    private List<HomeBeanResponse.DataBean.ListBean> mImageSrc;
    /**
     * Set to true when a pull-to-refresh begins. refreshComplete is called from the create methods
     * only while this is true and both completion flags below are set.
     */
    private boolean isRefresh;
    /**
     * Gates the list setup in the LOT_TYPE_11 block. That block sets it to true again after each
     * use.
     */
    private boolean isFirstRecycler = true;
    /**
     * Completion flags for the two halves of the home response. onRefreshBegin clears both, and
     * whichever of createBannerView and createOtherView runs second finds both set and ends the
     * pull animation.
     */
    private boolean isBannerComplete = false;
    private boolean isOtherComplete = false;
    /**
     * Countdown timers currently running for spike blocks. cancelSpikeTimers stops and clears them
     * before each rebuild and in onDestroyView. A timer left running would keep writing to removed
     * TextViews and trigger a reload when it expires.
     */
    private List<CountDownTimer> mSpikeTimers = new ArrayList<>();

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call until that fragment is destroyed.
     */
    public static FragmentHome getFragmentHomeInstance() {
        if (sFragmentHome == null) {
            sFragmentHome = new FragmentHome();
        }
        return sFragmentHome;
    }

    /**
     * Empty: this class starts no request here. Its data arrives through createBannerView and
     * createOtherView, and reloads are asked of homeActivity.
     */
    @Override
    protected void execRequest() {
    }

    /**
     * Captures the display size in pixels and creates the banner list. This must run before either
     * create method, because createOtherView divides displayWidth and createBannerView clears
     * mImageSrc.
     */
    @Override
    protected void initData() {
        super.initData();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        displayWidth = display.getWidth();
        displayHeight = display.getHeight();
        mImageSrc = new ArrayList<>();
    }

    /**
     * Configures the banner pager from the current period and mImageSrc and then sets its pages.
     * It is called at the end of createBannerView after both have been updated, so the interval
     * and loop flag match the latest response.
     */
    private void setViewPager() {
        mViewpager.setIndicatorGravity(2);
        mViewpager.isShowIndicator(true);//显示指示器
        mViewpager.setInterval(period);//动画播放间隔
        mViewpager.setIndicatorRadius(3);
        mViewpager.setIndicatorColor(getResources().getColor(R.color.dot_normal),
                getResources().getColor(R.color.dot_checked));
        mViewpager.setOnPageClickListener(new CircleViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                // The pager's position indexes mImageSrc directly, so it must stay within the list
                // that was passed to setPages.
                HomeBeanResponse.DataBean.ListBean dataBean = mImageSrc.get(position);
                JumpToUtils.JUMP_TO jumpTo = JumpToUtils.JUMP_TO.getJumpTo(dataBean.getTypeApp());
                // Logging sits in its own try, so a failure there still lets the jump below run.
                // Banner taps are logged as block 0: an item whose position is 2 is logged as
                // "0-2".
                try {
                    GrowingIOStatistics.growingIOMain(0 + "-" + dataBean.getPosition(), dataBean.getLotType(), dataBean.getSysNo(), jumpTo.name());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                JumpToUtils.getInstance(mActivity).goNextPage(jumpTo, dataBean);
            }
        });
        mViewpager.setAutoPlay(true);//开始滚动
        // Looping is turned on only for two or more items. With one item, or none, the pager does
        // not loop.
        if (mImageSrc.size() > 1) {//多个图时候开始滚动，一个的时候就不需要滚动了
            mViewpager.setCanLoop(true);
        } else {
            mViewpager.setCanLoop(false);
        }
        // Each page gets a new MyViewHolder, which inflates the banner page and loads the item's
        // image in onBind.
        mViewpager.setPages(mImageSrc, new HolderCreator<ViewHolder>() {
            @Override
            public ViewHolder createViewHolder() {
                return new MyViewHolder();
            }
        });
    }

    /**
     * Attaches the pull-to-refresh handler and fills the location label. The bound views must
     * already be set when this runs.
     */
    @Override
    protected void initViews(View view) {
        super.initViews(view);
        fgHomePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the content cannot scroll further up, that is, when
                // it sits at its top.
                return checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Both flags are cleared before the request, so the indicator waits for fresh
                // banner and block results rather than flags left from the previous load.
                isBannerComplete = false;
                isOtherComplete = false;
                homeActivity.onRefreshHomeData();
                isRefresh = true;
            }
        });
        showLocation();//显示定位城市
    }

    /**
     * Shows the stored location city's name, or a fixed failure text when no city is stored.
     * Setup, a city change and a login all call it.
     */
    private void showLocation() {
        DBLocationCityBean locationCityBean = new CommonLogic(mActivity).getLocationDB();
        if (locationCityBean != null) {
            tvTitlebarLocation.setText(locationCityBean.getCityName());
        } else {
            tvTitlebarLocation.setText("城市定位失败");
        }
    }

    /**
     * Reports whether v can still scroll toward its top. From API 14 on this is
     * canScrollVertically(-1), where the negative direction means up. Earlier versions use the
     * manual checks below.
     */
    public static boolean canChildScrollUp(View v) {//子视图是否还能向上滚动
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (v instanceof AbsListView) {

                final AbsListView absListView = ((AbsListView) v);
                // An AbsListView with no children reports false. Otherwise it can scroll up if the
                // first visible item is past index 0, or if item 0's top lies above the top
                // padding. Other views check for a positive scrollY.
                return absListView.getChildCount() > 0 && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
            } else {
                return v.getScrollY() > 0;
            }
        }
        return v.canScrollVertically(-1);
    }

    /**
     * Serves PtrHandler.checkCanDoRefresh. frame and header are not used; only the content's
     * scroll position decides.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !canChildScrollUp(content);
    }

    /**
     * Splits a string into pieces of size characters, using ceiling division for the piece count.
     * A 45-character string with size 20 gives 45 / 20 = 2 with remainder 5, so 3 pieces of 20, 20
     * and 5 characters. Null input returns null, and size must be above zero because it divides
     * the length.
     */
    public static List<String> getStrList(String insteered, int size) {
        if (insteered == null)
            return null;
        int page = insteered.length() / size;
        page = (insteered.length() % size == 0) ? page : page + 1;
        return getStrList(insteered, size, page);
    }

    /**
     * 将一个字符串按照指定大小分割
     */
    public static List<String> getStrList(String inputString, int length, int size) {
        // Here length is the piece width and size the piece count. Piece i covers characters i ×
        // length up to (i + 1) × length, with substring clipping the last piece. With the ceiling
        // count from the overload above, every piece starts inside the string, so none is null.
        List<String> list = new ArrayList<String>();
        for (int index = 0; index < size; index++) {
            String childStr = substring(inputString, index * length,
                    (index + 1) * length);
            list.add(childStr);
        }
        return list;
    }


    /**
     * 分割字符串，如果开始位置大于字符串长度，返回空
     */
    public static String substring(String str, int f, int t) {
        // Returns null only when f is past the end. An end index beyond the string is clipped, so
        // substring("abcde", 3, 8) gives "de".
        if (f > str.length())
            return null;
        if (t > str.length()) {
            return str.substring(f);
        } else {
            return str.substring(f, t);
        }
    }

    /**
     * Click handler for the operation blocks. Each instance holds one item, its block position and
     * its lot type. onClick logs the tap and then either opens the spike list or follows the
     * item's jump target, depending on which constructor built it.
     */
    private class HomeOtherClickListener implements View.OnClickListener {

        private int sysNo;
        private boolean isSpike = false;
        private HomeBeanResponse.DataBean.ListBean listBean;
        private JumpToUtils.JUMP_TO jump_to;
        private int position;
        private int lotType;

        /**
         * Spike form. It sets isSpike, so onClick opens the spike list for sysNo, which every
         * caller passes as the item's promotion number. The jump target is still resolved here,
         * because the log uses its name.
         */
        private HomeOtherClickListener(int sysNo, int position, int lotType, HomeBeanResponse.DataBean.ListBean listBean) {
            this.sysNo = sysNo;
            isSpike = true;
            this.position = position;
            this.lotType = lotType;
            this.listBean = listBean;
            this.jump_to = JumpToUtils.JUMP_TO.getJumpTo((listBean.getTypeApp()));
        }

        /**
         * Plain form. isSpike stays false, so onClick navigates through JumpToUtils with the
         * stored item.
         */
        private HomeOtherClickListener(HomeBeanResponse.DataBean.ListBean listBean, int position, int lotType) {
            this.listBean = listBean;
            this.jump_to = JumpToUtils.JUMP_TO.getJumpTo(listBean.getTypeApp());
            this.position = position;
            this.lotType = lotType;
        }

        @Override
        public void onClick(View view) {
            // The log key joins the block position and the item position, so block 3, item 1 gives
            // "3-1". Logging and navigation share one try, so an exception in logging also skips
            // the jump. Either failure is printed rather than thrown.
            try {
                if (isSpike) {
                    GrowingIOStatistics.growingIOMain(position + "-" + listBean.getPosition(), lotType, listBean.getSysNo(), jump_to.name());
                    jumpToSpikeListActivity(sysNo);
                } else {
                    GrowingIOStatistics.growingIOMain(position + "-" + listBean.getPosition(), lotType, listBean.getSysNo(), jump_to.name());
                    JumpToUtils.getInstance(mActivity).goNextPage(jump_to, listBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    /**
     * Fills the banner from the first data entry only. A null response hides the pager. An empty
     * data list marks the banner half complete and then hides the pager. Otherwise each item gets
     * the entry's lot type, which is used by click logging, then the interval is updated and
     * setViewPager rebuilds the pages.
     */
    public void createBannerView(HomeBeanResponse homeBeanResponse) {
        if (homeBeanResponse!=null){
            mViewpager.setVisibility(View.VISIBLE);
            // The banner half counts as done even when it is about to be hidden, so an empty
            // banner does not keep the pull indicator open.
            isBannerComplete = true;
            if(isRefresh && isBannerComplete && isOtherComplete) {
                fgHomePtrFrame.refreshComplete();
            }

            if(homeBeanResponse.getData().size()==0){
                mViewpager.setVisibility(View.GONE);
                return;
            }

            HomeBeanResponse.DataBean dataBean = homeBeanResponse.getData().get(0);

            // Earlier banner items are dropped, so the pages and the click indices cover only this
            // response.
            mImageSrc.clear();
            for (HomeBeanResponse.DataBean.ListBean listBean : dataBean.getList()) {
                listBean.setLotType(dataBean.getLotType());
                mImageSrc.add(listBean);
                View point = new View(getActivity());
                point.setBackgroundResource(R.drawable.sl_home_vp_dot);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
                layoutParams.leftMargin = 10;
                point.setLayoutParams(layoutParams);
                point.setEnabled(false);
            }

            // broadcastSpeed is in seconds. Zero keeps the current period.
            if (homeBeanResponse.getData().get(0).getBroadcastSpeed() != 0) {
                period = homeBeanResponse.getData().get(0).getBroadcastSpeed() * 1000;
            }
            setViewPager();
        }else{
            mViewpager.setVisibility(View.GONE);

        }

    }

    /**
     * Handles taps forwarded by the binder's debounced listeners. The search bar opens
     * SearchActivity and the location area opens SiteSelectionActivity.
     */
    @OnClick({R.id.rl_titlebar_word, R.id.ll_titlebar_home_location})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_titlebar_word:
                intent = new Intent(mActivity, SearchActivity.class);
                break;
            case R.id.ll_titlebar_home_location:
                intent = new Intent(mActivity, SiteSelectionActivity.class);
                break;
        }
        startActivity(intent);
    }

    /**
     * Rebuilds the whole block area from the response. Each data entry inflates one layout chosen
     * by its lot type, sizes its images from displayWidth, loads the images and attaches
     * HomeOtherClickListeners carrying the entry's 1-based position. Cases read fixed list
     * indices, so each entry must hold as many items as its layout shows, for example four for
     * LOT_TYPE_5. A version footer always ends the area, and an update prompt may follow.
     */
    public void createOtherView(HomeBeanResponse homeBeanResponse) {
        // Old blocks and their timers go first. Otherwise earlier timers would keep updating
        // removed views and start extra reloads when they finish.
        fgHomeOther.removeAllViews();
        cancelSpikeTimers();
        // Same hand-off as in createBannerView: the refresh ends here only if the banner half has
        // already arrived.
        isOtherComplete = true;
        if(isRefresh && isBannerComplete && isOtherComplete) {
            fgHomePtrFrame.refreshComplete();
        }
        // Every switch branch, default included, assigns a freshly inflated layout. So each data
        // entry adds exactly one block.
        View view = null;
        // Blocks count from 1 because banner taps are logged as 0. The counter rises once per data
        // entry.
        int position = 1;
        //遍历所有运营组件
        for (HomeBeanResponse.DataBean dataBean : homeBeanResponse.getData()) {
            switch (dataBean.getLotType()) {
                // Single image from item 0. The image and its container both open that item's jump
                // target.
                case LOT_TYPE_13:
                    view = mActivity.getLayoutInflater().inflate(R.layout.include_home_type_13, null);
                    ViewHolder13 vh13 = new ViewHolder13(view);

                    vh13.sdvHomeType13.setImageURI(Uri.parse(dataBean.getList().get(0).getImg()));
                    vh13.sdvHomeType13.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(0), position, dataBean.getLotType()));
                    vh13.llHomeType13.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(0), position, dataBean.getLotType()));
                    break;
                // Spike block with a horizontal product list. The adapter is backed by
                // homeSpikeItems, gets a load-more footer laid out horizontally, and is filled
                // below from item 0's product list.
                case LOT_TYPE_11:
                    view = mActivity.getLayoutInflater().inflate(R.layout.include_home_type_11, null);
                    ViewHolder11 vh11 = new ViewHolder11(view);

                    List<HomeSpikeItem> homeSpikeItems = new ArrayList<>();

                    HomeSpikeItemAdapter mHomeSpikeItemAdapter = new HomeSpikeItemAdapter(R.layout.item_home_spike, homeSpikeItems);
                    View footerView = LayoutInflater.from(getContext()).inflate(R.layout.include_loadmore, null, false);
                    mHomeSpikeItemAdapter.addFooterView(footerView, 0, LinearLayout.HORIZONTAL);
                    // Any child tap opens the spike list for item 0's promotion, whichever product
                    // was tapped. The position logged here is the adapter position, which shadows
                    // the block counter.
                    mHomeSpikeItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            HomeBeanResponse.DataBean.ListBean listBean = dataBean.getList().get(0);
                            JumpToUtils.JUMP_TO jumpTo = JumpToUtils.JUMP_TO.getJumpTo(listBean.getTypeApp());
                            try {
                                GrowingIOStatistics.growingIOMain(position + "-" + listBean.getPosition(), dataBean.getLotType(), listBean.getSysNo(), jumpTo.name());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            jumpToSpikeListActivity(dataBean.getList().get(0).getPromotionSysNo());
                        }
                    });

                    // The container and the RecyclerView both open the spike list for item 0's
                    // promotion number.
                    vh11.llHomeSpike.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(0).getPromotionSysNo(), position, dataBean.getLotType(), dataBean.getList().get(0)));
                    vh11.rcvHomeSpike.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(0).getPromotionSysNo(), position, dataBean.getLotType(), dataBean.getList().get(0)));

                    //获取秒杀列表数据
                    HomeBeanResponse.DataBean.ListBean listBean = dataBean.getList().get(0);
                    mHomeSpikeItemAdapter.setOutPosition(listBean.getPromotionSysNo());
                    vh11.tvHomeSpikeTitle.setText(String.valueOf(listBean.getPromotionName()));

                    // Fills the backing list and attaches the horizontal layout manager, fixed
                    // size and adapter. Because the flag is set back to true just after, this runs
                    // for each LOT_TYPE_11 entry.
                    if (isFirstRecycler) {
                        homeSpikeItems.clear();
                        mHomeSpikeItemAdapter.notifyDataSetChanged();
                        homeSpikeItems.addAll(listBean.getProductList());
                        vh11.rcvHomeSpike.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        vh11.rcvHomeSpike.setHasFixedSize(true);
                        vh11.rcvHomeSpike.setAdapter(mHomeSpikeItemAdapter);
                        mHomeSpikeItemAdapter.notifyDataSetChanged();
                    }
                    isFirstRecycler = true;

                    //显示秒杀时间
                    if (listBean.getPromotionStatus() == APPROVE) {
                        // Before the start, hour, minute and second are padded to two digits on
                        // the waiting background: 7 becomes "07" and 12 stays "12".
                        vh11.tvHomeSpikeStatus.setText("后开始");
                        vh11.tvHomeSpikeTip.setText("抢先看");
                        vh11.tvHomeSpikeHour.setBackgroundResource(R.drawable.bg_home_product_wait);
                        vh11.tvHomeSpikeMinute.setBackgroundResource(R.drawable.bg_home_product_wait);
                        vh11.tvHomeSpikeSecond.setBackgroundResource(R.drawable.bg_home_product_wait);
                        vh11.tvHomeSpikeHour.setText((listBean.getHour() < 10) ? "0" + listBean.getHour() : listBean.getHour() + "");
                        vh11.tvHomeSpikeMinute.setText((listBean.getMinute() < 10) ? "0" + listBean.getMinute() : listBean.getMinute() + "");
                        vh11.tvHomeSpikeSecond.setText((listBean.getSecond() < 10) ? "0" + listBean.getSecond() : listBean.getSecond() + "");
                    } else if (listBean.getPromotionStatus() == RUN) {
                        // While the promotion is running, the same padding is used on the
                        // countdown background, with labels for time until the end.
                        vh11.tvHomeSpikeStatus.setText("后结束");
                        vh11.tvHomeSpikeTip.setText("马上抢");
                        vh11.tvHomeSpikeHour.setBackgroundResource(R.drawable.bg_home_product_countdown);
                        vh11.tvHomeSpikeMinute.setBackgroundResource(R.drawable.bg_home_product_countdown);
                        vh11.tvHomeSpikeSecond.setBackgroundResource(R.drawable.bg_home_product_countdown);
                        vh11.tvHomeSpikeHour.setText((listBean.getHour() < 10) ? "0" + listBean.getHour() : listBean.getHour() + "");
                        vh11.tvHomeSpikeMinute.setText((listBean.getMinute() < 10) ? "0" + listBean.getMinute() : listBean.getMinute() + "");
                        vh11.tvHomeSpikeSecond.setText((listBean.getSecond() < 10) ? "0" + listBean.getSecond() : listBean.getSecond() + "");
                    } else if (listBean.getPromotionStatus() == STOP || listBean.getPromotionStatus() == END) {
                        // A stopped or ended promotion shows the end-time fields without padding,
                        // so 7 stays "7".
                        vh11.tvHomeSpikeStatus.setText("已结束");
                        vh11.tvHomeSpikeTip.setText("您来晚了");
                        vh11.tvHomeSpikeHour.setBackgroundResource(R.drawable.bg_home_product_end);
                        vh11.tvHomeSpikeMinute.setBackgroundResource(R.drawable.bg_home_product_end);
                        vh11.tvHomeSpikeSecond.setBackgroundResource(R.drawable.bg_home_product_end);
                        vh11.tvHomeSpikeHour.setText(String.valueOf(listBean.getEndHour()));
                        vh11.tvHomeSpikeMinute.setText(String.valueOf(listBean.getEndMinute()));
                        vh11.tvHomeSpikeSecond.setText(String.valueOf(listBean.getEndSecond()));
                    }
                    mHomeSpikeItemAdapter.notifyDataSetChanged();
                    //剩余时间(毫秒)
                    long lastTimSeconds = dataBean.getList().get(0).getPromotionLastTimeSecond() * 1000L;

                    // Counts down the remaining time in milliseconds: 90 seconds gives 90000, and
                    // multiplying by 1000L keeps the product in long arithmetic. The timer ticks
                    // every 1000 ms and rewrites the three fields from millisUntilFinished through
                    // TimeUtils, replacing the values set above. When it ends it asks the host for
                    // a reload, so the block is rebuilt with the new status.
                    CountDownTimer mCountDownTimer = new CountDownTimer(lastTimSeconds, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            vh11.tvHomeSpikeHour.setText(String.valueOf(TimeUtils.getSpikeHours(millisUntilFinished)));
                            vh11.tvHomeSpikeMinute.setText(String.valueOf(TimeUtils.getSpikeMinutes(millisUntilFinished)));
                            vh11.tvHomeSpikeSecond.setText(String.valueOf(TimeUtils.getSpikeSeconds(millisUntilFinished)));
                        }

                        @Override
                        public void onFinish() {
                            homeActivity.onRefreshHomeData();
                        }
                    };
                    // A timer is started and tracked only when the remaining time is positive. At
                    // zero or below, the fixed labels set above stay, and the unstarted timer is
                    // dropped.
                    if (dataBean.getList().get(0).getPromotionLastTimeSecond() > 0) {
                        mCountDownTimer.start();
                        mSpikeTimers.add(mCountDownTimer);
                    }
                    break;

                // Full-width single image whose height scales by 304/640 in integer math. A
                // 1080-pixel width gives 1080 × 304 / 640 = 513.
                case LOT_TYPE_2:
                    view = mActivity.getLayoutInflater().inflate(R.layout.include_home_type_02, null);

                    ViewHolder2 vh2 = new ViewHolder2(view);
                    ViewGroup.LayoutParams params = vh2.sdvHomeType0201.getLayoutParams();
                    int height = (displayWidth * 304) / 640;
                    int width = displayWidth;
                    params.width = width;
                    params.height = height;
                    vh2.sdvHomeType0201.setLayoutParams(params);

                    vh2.sdvHomeType0201.setImageURI(Uri.parse(dataBean.getList().get(0).getImg()));
                    vh2.sdvHomeType0201.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(0), position, dataBean.getLotType()));
                    break;

                // Two half-width images. For a width of 1080, each is 540 wide and (540) × 134 /
                // 318 = 227 high after integer division. Both views get the same LayoutParams
                // object, so a later change to one affects the other. Items 0 and 1 must exist.
                case LOT_TYPE_4:
                    view = mActivity.getLayoutInflater().inflate(R.layout.include_home_type_04, null);
                    ViewHolder4 vh4 = new ViewHolder4(view);

                    //设置布局参数
                    ViewGroup.LayoutParams layoutParams4 = vh4.sdvHomeType0401.getLayoutParams();
                    int layoutHeight4 = (displayWidth / 2) * 134 / 318;
                    int layoutWidth4 = displayWidth / 2;
                    layoutParams4.width = layoutWidth4;
                    layoutParams4.height = layoutHeight4;

                    vh4.sdvHomeType0401.setLayoutParams(layoutParams4);
                    vh4.sdvHomeType0402.setLayoutParams(layoutParams4);

                    vh4.sdvHomeType0401.setImageURI(Uri.parse(dataBean.getList().get(0).getImg()));
                    vh4.sdvHomeType0401.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(0), position, dataBean.getLotType()));
                    vh4.sdvHomeType0402.setImageURI(Uri.parse(dataBean.getList().get(1).getImg()));
                    vh4.sdvHomeType0402.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(1), position, dataBean.getLotType()));

                    break;
                // Four quarter-width images. A width of 1080 gives 270 wide and 270 × 198 / 160 =
                // 334 high. One LayoutParams object is shared by all four, and items 0 to 3 must
                // exist.
                case LOT_TYPE_5:
                    view = mActivity.getLayoutInflater().inflate(R.layout.include_home_type_05, null);
                    ViewHolder5 vh5 = new ViewHolder5(view);

                    //设置布局参数
                    int layoutWidth5 = displayWidth / 4;
                    int layoutHeight5 = layoutWidth5 * 198 / 160;
                    ViewGroup.LayoutParams layoutParams5 = vh5.sdvHomeType0501.getLayoutParams();
                    layoutParams5.width = layoutWidth5;
                    layoutParams5.height = layoutHeight5;

                    vh5.sdvHomeType0501.setLayoutParams(layoutParams5);
                    vh5.sdvHomeType0502.setLayoutParams(layoutParams5);
                    vh5.sdvHomeType0503.setLayoutParams(layoutParams5);
                    vh5.sdvHomeType0504.setLayoutParams(layoutParams5);

                    vh5.sdvHomeType0501.setImageURI(Uri.parse(dataBean.getList().get(0).getImg()));
                    vh5.sdvHomeType0501.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(0), position, dataBean.getLotType()));
                    vh5.sdvHomeType0502.setImageURI(Uri.parse(dataBean.getList().get(1).getImg()));
                    vh5.sdvHomeType0502.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(1), position, dataBean.getLotType()));
                    vh5.sdvHomeType0503.setImageURI(Uri.parse(dataBean.getList().get(2).getImg()));
                    vh5.sdvHomeType0503.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(2), position, dataBean.getLotType()));
                    vh5.sdvHomeType0504.setImageURI(Uri.parse(dataBean.getList().get(3).getImg()));
                    vh5.sdvHomeType0504.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(3), position, dataBean.getLotType()));

                    break;
                // Three third-width images. A width of 1080 gives 360 wide and 360 × 642 / 410 =
                // 563 high after integer division. Items 0 to 2 must exist.
                case LOT_TYPE_1:
                    view = mActivity.getLayoutInflater().inflate(R.layout.include_home_type_01, null);
                    ViewHolder1 vh1 = new ViewHolder1(view);

                    //设置布局参数
                    int displayWidth_3 = displayWidth / 3;
                    ViewGroup.LayoutParams layoutParams = vh1.sdvHomeType0101.getLayoutParams();
                    int layoutHeight = displayWidth_3 * 642 / 410;
                    int layoutWidth = displayWidth_3;
                    layoutParams.width = layoutWidth;
                    layoutParams.height = layoutHeight;

                    vh1.sdvHomeType0101.setLayoutParams(layoutParams);
                    vh1.sdvHomeType0102.setLayoutParams(layoutParams);
                    vh1.sdvHomeType0103.setLayoutParams(layoutParams);

                    vh1.sdvHomeType0101.setImageURI(Uri.parse(dataBean.getList().get(0).getImg()));
                    vh1.sdvHomeType0101.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(0), position, dataBean.getLotType()));

                    vh1.sdvHomeType0102.setImageURI(Uri.parse(dataBean.getList().get(1).getImg()));
                    vh1.sdvHomeType0102.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(1), position, dataBean.getLotType()));

                    vh1.sdvHomeType0103.setImageURI(Uri.parse(dataBean.getList().get(2).getImg()));
                    vh1.sdvHomeType0103.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(2), position, dataBean.getLotType()));

                    break;
                // Spike block with one image in place of a product list. The container opens the
                // spike list for item 0's promotion. The status labels follow the same rules as
                // the LOT_TYPE_11 block.
                case LOT_TYPE_12:
                    view = mActivity.getLayoutInflater().inflate(R.layout.include_home_type_12, null);
                    ViewHolder12 vh12 = new ViewHolder12(view);

                    vh12.llSpikeType12.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(0).getPromotionSysNo(), position, dataBean.getLotType(), dataBean.getList().get(0)));
                    //获取秒杀列表数据
                    HomeBeanResponse.DataBean.ListBean listBean_12 = dataBean.getList().get(0);
                    vh12.tvHomeSpikeTitle.setText(String.valueOf(listBean_12.getPromotionName()));
                    vh12.sdvHomeType1201.setImageURI(Uri.parse(listBean_12.getImg()));
                    //显示秒杀时间
                    if (listBean_12.getPromotionStatus() == APPROVE) {
                        vh12.tvHomeSpikeStatus.setText("后开始");
                        vh12.tvHomeSpikeTip.setText("抢先看");
                        vh12.tvHomeSpikeHour.setBackgroundResource(R.drawable.bg_home_product_wait);
                        vh12.tvHomeSpikeMinute.setBackgroundResource(R.drawable.bg_home_product_wait);
                        vh12.tvHomeSpikeSecond.setBackgroundResource(R.drawable.bg_home_product_wait);
                        vh12.tvHomeSpikeHour.setText((listBean_12.getHour() < 10) ? "0" + listBean_12.getHour() : listBean_12.getHour() + "");
                        vh12.tvHomeSpikeMinute.setText((listBean_12.getMinute() < 10) ? "0" + listBean_12.getMinute() : listBean_12.getMinute() + "");
                        vh12.tvHomeSpikeSecond.setText((listBean_12.getSecond() < 10) ? "0" + listBean_12.getSecond() : listBean_12.getSecond() + "");
                    } else if (listBean_12.getPromotionStatus() == RUN) {
                        vh12.tvHomeSpikeStatus.setText("后结束");
                        vh12.tvHomeSpikeTip.setText("马上抢");
                        vh12.tvHomeSpikeHour.setBackgroundResource(R.drawable.bg_home_product_countdown);
                        vh12.tvHomeSpikeMinute.setBackgroundResource(R.drawable.bg_home_product_countdown);
                        vh12.tvHomeSpikeSecond.setBackgroundResource(R.drawable.bg_home_product_countdown);
                        vh12.tvHomeSpikeHour.setText((listBean_12.getHour() < 10) ? "0" + listBean_12.getHour() : listBean_12.getHour() + "");
                        vh12.tvHomeSpikeMinute.setText((listBean_12.getMinute() < 10) ? "0" + listBean_12.getMinute() : listBean_12.getMinute() + "");
                        vh12.tvHomeSpikeSecond.setText((listBean_12.getSecond() < 10) ? "0" + listBean_12.getSecond() : listBean_12.getSecond() + "");
                    } else if (listBean_12.getPromotionStatus() == STOP || listBean_12.getPromotionStatus() == END) {
                        vh12.tvHomeSpikeStatus.setText("已结束");
                        vh12.tvHomeSpikeTip.setText("您来晚了");
                        vh12.tvHomeSpikeHour.setBackgroundResource(R.drawable.bg_home_product_end);
                        vh12.tvHomeSpikeMinute.setBackgroundResource(R.drawable.bg_home_product_end);
                        vh12.tvHomeSpikeSecond.setBackgroundResource(R.drawable.bg_home_product_end);
                        vh12.tvHomeSpikeHour.setText(String.valueOf(listBean_12.getEndHour()));
                        vh12.tvHomeSpikeMinute.setText(String.valueOf(listBean_12.getEndMinute()));
                        vh12.tvHomeSpikeSecond.setText(String.valueOf(listBean_12.getEndSecond()));
                    }
                    //剩余时间(毫秒)
                    long lastTimSeconds_12 = dataBean.getList().get(0).getPromotionLastTimeSecond() * 1000L;

                    // Same countdown as the LOT_TYPE_11 block. It is added to mSpikeTimers only
                    // when started, so the next rebuild or view teardown can cancel it.
                    CountDownTimer countDownTimer_12 = new CountDownTimer(lastTimSeconds_12, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            vh12.tvHomeSpikeHour.setText(String.valueOf(TimeUtils.getSpikeHours(millisUntilFinished)));
                            vh12.tvHomeSpikeMinute.setText(String.valueOf(TimeUtils.getSpikeMinutes(millisUntilFinished)));
                            vh12.tvHomeSpikeSecond.setText(String.valueOf(TimeUtils.getSpikeSeconds(millisUntilFinished)));
                        }

                        @Override
                        public void onFinish() {
                            homeActivity.onRefreshHomeData();
                        }
                    };
                    if (dataBean.getList().get(0).getPromotionLastTimeSecond() > 0) {
                        countDownTimer_12.start();
                        mSpikeTimers.add(countDownTimer_12);
                    }
                    break;

                // One large image plus a container that takes the remaining width and holds two
                // images, each half the large image's height. Items 0 and 1 go in the container
                // and item 2 in the large image.
                case LOT_TYPE_3:
                    view = mActivity.getLayoutInflater().inflate(R.layout.include_home_type_03, null);
                    ViewHolder3 vh3 = new ViewHolder3(view);

                    //设置布局参数
                    float width_3_f = displayWidth * 0.39563107f;
                    int width_3 = (int) width_3_f;
                    // The height uses the unrounded float width. For a width of 1080: 1080 ×
                    // 0.39563107 ≈ 427.28, so the width is 427 and the height is 427.28 × 726 /
                    // 489 ≈ 634.37, giving 634.
                    int height_3 = (int) (width_3_f * 726 / 489f);
                    ViewGroup.LayoutParams layoutParams3 = vh3.sdvHomeType0303.getLayoutParams();
                    layoutParams3.width = width_3;
                    layoutParams3.height = height_3;
                    vh3.sdvHomeType0303.setLayoutParams(layoutParams3);

                    //设置两个小图外层布局的尺寸
                    int width_3_left = displayWidth - width_3;
                    // The container gets the leftover width, 1080 − 427 = 653 in the example, and
                    // the large image's height, 634.
                    ViewGroup.LayoutParams layoutParams_3_left = vh3.llSdvHomeType03.getLayoutParams();
                    layoutParams_3_left.width = width_3_left;
                    layoutParams_3_left.height = height_3;
                    vh3.llSdvHomeType03.setLayoutParams(layoutParams_3_left);

                    //设置两个小图的尺寸
                    ViewGroup.LayoutParams layoutParams_3_left_c = vh3.sdvHomeType0301.getLayoutParams();
                    // Each small image is as wide as the container and half its height (634 / 2 =
                    // 317). The two share one LayoutParams object.
                    layoutParams_3_left_c.width = width_3_left;
                    layoutParams_3_left_c.height = height_3 / 2;
                    vh3.sdvHomeType0301.setLayoutParams(layoutParams_3_left_c);
                    vh3.sdvHomeType0302.setLayoutParams(layoutParams_3_left_c);

                    vh3.sdvHomeType0301.setImageURI(Uri.parse(dataBean.getList().get(0).getImg()));
                    vh3.sdvHomeType0301.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(0), position, dataBean.getLotType()));
                    vh3.sdvHomeType0302.setImageURI(Uri.parse(dataBean.getList().get(1).getImg()));
                    vh3.sdvHomeType0302.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(1), position, dataBean.getLotType()));
                    vh3.sdvHomeType0303.setImageURI(Uri.parse(dataBean.getList().get(2).getImg()));
                    vh3.sdvHomeType0303.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(2), position, dataBean.getLotType()));
                    break;

                // Text ticker. Item 0's title is cut into 20-character pages, each page becomes a
                // single-line TextView in the flipper, and the container opens item 0's jump
                // target.
                case LOT_TYPE_10://单个滚动条文字通知

                    view = mActivity.getLayoutInflater().inflate(R.layout.include_home_type_10, null);
                    ViewHolder10 vh10 = new ViewHolder10(view);

                    vh10.sdvHomeType10.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(0), position, dataBean.getLotType()));
                    List<String> strList = getStrList(dataBean.getList().get(0).getTitle(),20);

                    // A null title yields a null list, which leaves the flipper empty and skips
                    // the timing setup.
                    if (strList!=null){

                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        params1.gravity = Gravity.CENTER;
                        vh10.sdvHomeType10Vf.setLayoutParams(params1);
                        for (String radioContent : strList) {

                            TextView view_text = new TextView(getContext());
                            view_text.setText(radioContent);
                            view_text.setTextSize(15);
                            view_text.setSingleLine();
                            view_text.setTextColor(getContext().getResources().getColor(R.color.light_black));
                            vh10.sdvHomeType10Vf.addView(view_text);
                        }

                        //设置时间间隔
                        int speed = 5000;
                        // The flip interval is broadcastSpeed seconds in milliseconds, or 5000
                        // when the speed is zero.
                        if (dataBean.getBroadcastSpeed() != 0) {
                            speed = dataBean.getBroadcastSpeed() * 1000;
                        }
                        vh10.sdvHomeType10Vf.setFlipInterval(speed);
                        vh10.sdvHomeType10Vf.setOutAnimation(getContext(), R.anim.push_up_out);
                        vh10.sdvHomeType10Vf.setInAnimation(getContext(), R.anim.push_down_in);
                        // A 45-character title gives 3 pages, so it flips. A title of 20
                        // characters or fewer gives one page, and flipping is stopped.
                        if (strList.size() != 1) {
                            vh10.sdvHomeType10Vf.startFlipping();
                        } else vh10.sdvHomeType10Vf.stopFlipping();
                    }
                    break;

                // Single image from item 0. LOT_TYPE_14 and any lot type not matched above take
                // this shape, each with its own layout.
                case LOT_TYPE_14:
                    view = mActivity.getLayoutInflater().inflate(R.layout.include_home_type_14, null);
                    ViewHolder14 vh14 = new ViewHolder14(view);

                    vh14.sdvHomeTypeDefault.setImageURI(Uri.parse(dataBean.getList().get(0).getImg()));
                    vh14.sdvHomeTypeDefault.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(0), position, dataBean.getLotType()));
                    break;

                default:
                    view = mActivity.getLayoutInflater().inflate(R.layout.include_home_type_default, null);
                    ViewHolderDefault vhd = new ViewHolderDefault(view);
                    vhd.sdvHomeTypeDefault.setImageURI(Uri.parse(dataBean.getList().get(0).getImg()));
                    vhd.sdvHomeTypeDefault.setOnClickListener(new HomeOtherClickListener(dataBean.getList().get(0), position, dataBean.getLotType()));
                    break;
            }

            if (view != null) {
                // Blocks are stacked top to bottom in the order of the response's data list.
                fgHomeOther.addView(view);
            }

            position++;
        }
        // A footer showing "v" followed by the app's version name is appended after the blocks on
        // every call.
        view = mActivity.getLayoutInflater().inflate(R.layout.include_home_type_copyright, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_version_info);
        textView.setText("v" + SystemUtils.getVersionName());
        fgHomeOther.addView(view);

        // An update prompt is considered only when dataComplement is present.
        if (homeBeanResponse.getDataComplement()!=null){
            final String version = homeBeanResponse.getDataComplement().getVersion();
            final String downPath = homeBeanResponse.getDataComplement().getUpdateUrl();
            String describe = homeBeanResponse.getDataComplement().getDescribe();

            // With isHaveUpdate equal to 1, the prompt is always shown when isUsual is "1".
            // Otherwise it is shown only if this version has not yet been recorded in preferences.
            // Both calls pass isForce as true.
            if (homeBeanResponse.getDataComplement().getIsHaveUpdate()==1){
                if (homeBeanResponse.getDataComplement().getIsUsual().equals("1")){
                    showUpdateDialog(downPath, describe, true, version);
                }else {
                    // showUpdateDialog's first button stores the version under itself as key. A
                    // match here means that prompt was already dismissed for this version.
                    if (!PreferencesUtils.getString(version, "").equals(version)) {
                        showUpdateDialog(downPath, describe, true, version);
                    }
                }
            }
        }
    }




    /**
     * Block holders bind their fields in the constructor through ButterKnife, so the fields are
     * usable as soon as new returns. Each binds against the layout inflated for its own block
     * only.
     */
    class ViewHolder1 {
        @Bind(R.id.sdv_home_type_01_01)
        SimpleDraweeView sdvHomeType0101;
        @Bind(R.id.sdv_home_type_01_02)
        SimpleDraweeView sdvHomeType0102;
        @Bind(R.id.sdv_home_type_01_03)
        SimpleDraweeView sdvHomeType0103;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolder2 {
        @Bind(R.id.sdv_home_type_02_01)
        SimpleDraweeView sdvHomeType0201;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolder3 {
        @Bind(R.id.ll_sdv_home_type_03)
        LinearLayout llSdvHomeType03;
        @Bind(R.id.sdv_home_type_03_01)
        SimpleDraweeView sdvHomeType0301;
        @Bind(R.id.sdv_home_type_03_02)
        SimpleDraweeView sdvHomeType0302;
        @Bind(R.id.sdv_home_type_03_03)
        SimpleDraweeView sdvHomeType0303;

        ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }


    class ViewHolder4 {
        @Bind(R.id.sdv_home_type_04_01)
        SimpleDraweeView sdvHomeType0401;
        @Bind(R.id.sdv_home_type_04_02)
        SimpleDraweeView sdvHomeType0402;

        ViewHolder4(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolder5 {
        @Bind(R.id.sdv_home_type_05_01)
        SimpleDraweeView sdvHomeType0501;
        @Bind(R.id.sdv_home_type_05_02)
        SimpleDraweeView sdvHomeType0502;
        @Bind(R.id.sdv_home_type_05_03)
        SimpleDraweeView sdvHomeType0503;
        @Bind(R.id.sdv_home_type_05_04)
        SimpleDraweeView sdvHomeType0504;

        ViewHolder5(View view) {
            ButterKnife.bind(this, view);
        }
    }


    class ViewHolder10 {
        @Bind(R.id.sdv_home_type_10_vf)
        ViewFlipper sdvHomeType10Vf;
        @Bind(R.id.sdv_home_type_10)
        LinearLayout sdvHomeType10;

        ViewHolder10(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shares its tv_home_spike_* ids with ViewHolder12. The lookups do not clash because each
     * holder binds its own inflated layout.
     */
    class ViewHolder11 {
        @Bind(R.id.tv_home_spike_title)
        TextView tvHomeSpikeTitle;
        @Bind(R.id.tv_home_spike_hour)
        TextView tvHomeSpikeHour;
        @Bind(R.id.tv_home_spike_minute)
        TextView tvHomeSpikeMinute;
        @Bind(R.id.tv_home_spike_second)
        TextView tvHomeSpikeSecond;
        @Bind(R.id.tv_home_spike_status)
        TextView tvHomeSpikeStatus;
        @Bind(R.id.tv_home_spike_tip)
        TextView tvHomeSpikeTip;
        @Bind(R.id.rcv_home_spike)
        RecyclerView rcvHomeSpike;
        @Bind(R.id.ll_home_spike)
        LinearLayout llHomeSpike;

        ViewHolder11(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolder12 {
        @Bind(R.id.tv_home_spike_title)
        TextView tvHomeSpikeTitle;
        @Bind(R.id.tv_home_spike_hour)
        TextView tvHomeSpikeHour;
        @Bind(R.id.tv_home_spike_minute)
        TextView tvHomeSpikeMinute;
        @Bind(R.id.tv_home_spike_second)
        TextView tvHomeSpikeSecond;
        @Bind(R.id.tv_home_spike_status)
        TextView tvHomeSpikeStatus;
        @Bind(R.id.tv_home_spike_tip)
        TextView tvHomeSpikeTip;
        @Bind(R.id.sdv_home_type_12_01)
        SimpleDraweeView sdvHomeType1201;
        @Bind(R.id.ll_spike_type12)
        LinearLayout llSpikeType12;

        ViewHolder12(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolder13 {
        @Bind(R.id.sdv_home_type_13)
        SimpleDraweeView sdvHomeType13;
        @Bind(R.id.ll_home_type13)
        LinearLayout llHomeType13;

        ViewHolder13(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the same id as ViewHolderDefault. createOtherView uses it for LOT_TYPE_14 with that
     * case's own layout.
     */
    class ViewHolder14 {
        @Bind(R.id.sdv_home_type_default)
        SimpleDraweeView sdvHomeTypeDefault;

        ViewHolder14(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for lot types not matched by any case in createOtherView.
     */
    class ViewHolderDefault {
        @Bind(R.id.sdv_home_type_default)
        SimpleDraweeView sdvHomeTypeDefault;

        ViewHolderDefault(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Banner page holder for the pager. createView inflates a page and keeps its image view, then
     * onBind loads the item's image into it. onBind writes to the view from this holder's last
     * createView, so each holder must be created before it is bound.
     */
    public class MyViewHolder implements ViewHolder<Object> {
        private SimpleDraweeView mImageView;

        @Override
        public View createView(Context context, int index) {
            View view = LayoutInflater.from(context).inflate(R.layout.include_home_type_banner, null);
            mImageView = (SimpleDraweeView) view.findViewById(R.id.sdv_home_type_banner);
            return view;
        }

        @Override
        public void onBind(Context context, Object data, int position, int size) {
            // Data that is not a banner list item is ignored, and the image stays as it was.
            if (data instanceof HomeBeanResponse.DataBean.ListBean) {
                HomeBeanResponse.DataBean.ListBean dataBean = (HomeBeanResponse.DataBean.ListBean) data;
                mImageView.setImageURI(Uri.parse(dataBean.getImg()));
            }
        }


    }

    /**
     * Opens the spike list screen with the promotion number wrapped in SpikeExtra.
     */
    public void jumpToSpikeListActivity(int promotionSysNo) {
        mActivity.simpleStartActivity(SpikeListActivity.class, new SpikeExtra(promotionSysNo));
    }

    /**
     * Casts the host to HomeActivity. Attaching to any other activity type throws
     * ClassCastException here.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeActivity = (HomeActivity) activity;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_home_home;
    }

    /**
     * Banner autoplay runs from onResume until onStop, which stops the loop.
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewpager.startLoop();
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewpager.stopLoop();
    }

    /**
     * The static instance is cleared only when it is this object, so destroying some other
     * FragmentHome leaves the shared one in place. After clearing, the next
     * getFragmentHomeInstance call builds a new fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sFragmentHome == this) {
            sFragmentHome = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timers are cancelled before unbinding, since their ticks write to the views that unbind
        // releases.
        cancelSpikeTimers();
        ButterKnife.unbind(this);
    }

    /**
     * Cancels every tracked timer and empties the list. It does nothing when the list is already
     * empty.
     */
    private void cancelSpikeTimers() {
        for (CountDownTimer timer : mSpikeTimers) {
            timer.cancel();
        }
        mSpikeTimers.clear();
    }

    @Subscribe
    public void onEventMainThread(ChangeCityEvent event) {
        //重置城市之后，刷新首页数据
        homeActivity.onRefreshHomeData();
        showLocation();
    }

    /**
     * Reloads only when the password change succeeded.
     */
    @Subscribe
    public void onEventMainThread(ChangePwdEvent event) {
        //修改密码之后，刷新首页数据
        if (event.isSuccess()) {
            homeActivity.onRefreshHomeData();
        }
    }

    /**
     * A successful login reloads the data and shows the stored city again.
     */
    @Subscribe
    public void onEventMainThread(LoginRefreshEvent event) {
        //登陆之后，刷新首页数据
        if (event.isSuccess()) {
            homeActivity.onRefreshHomeData();
            showLocation();

        }
    }


    /**
     * A successful logout reloads the data.
     */
    @Subscribe
    public void onEventMainThread(LogoutEvent event) {
        //监听退出登陆事件
        if (event.isSuccess()) {
            homeActivity.onRefreshHomeData();
        }
    }

    /**
     * Ends any pull animation first, then branches on the error code. Code -999 shows an update
     * warning. Code -2 does nothing more. Every other code, including 0 and -1, shows the
     * no-network view.
     */
    @Subscribe
    public void onEventMainThread(HomeErrorEvent event) {
        fgHomePtrFrame.refreshComplete();
        // For -999, the first button finishes the host activity. The second dismisses the dialog
        // and tries to download the update named in the event's JSON.
        if (event.getErrorCode() == -999) {
            DialogWarning.getInstance().showUpdateWarnDialog(event.getErrorMessage(), false,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().finish();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogWarning.getInstance().dismissFragmentDialog();
                            // The event's JSON string is parsed into UpdateBean only when this
                            // button is tapped.
                            UpdateBean updateBean = new Gson().fromJson(event.getJsonString(), UpdateBean.class);

                            // The download starts only when both dataComplement and its update URL
                            // are present. Either one missing shows the same failure toast.
                            if (updateBean.getDataComplement() != null) {
                                if (updateBean.getDataComplement().getUpdateUrl() != null) {
                                    CommonLogic commonLogic = new CommonLogic(mActivity);
                                    commonLogic.downloadApp(updateBean.getDataComplement().getUpdateUrl());
                                } else {
                                    Toast.makeText(getActivity(), "更新失败，请到应用市场下载最新版本", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getActivity(), "更新失败，请到应用市场下载最新版本", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, getFragmentManager());
        } else if (event.getErrorCode() == 0) {
            showNoNetwork();
        } else if (event.getErrorCode() == -1) {
            showNoNetwork();
        } else if (event.getErrorCode() != -2) {
            showNoNetwork();
        }
    }

    /**
     * A reload asked for by the base fragment is routed through the host, like every other
     * refresh.
     */
    @Override
    public void onReload() {
        super.onReload();
        homeActivity.onRefreshHomeData();
    }

    /**
     * Shows the shared warning dialog with the description and force flag. The first button
     * dismisses the dialog and records the version. The second dismisses it and downloads from
     * downPath.
     */
    private void showUpdateDialog(final String downPath, String describe, boolean isForce, final String version) {
        DialogWarning.getInstance().showUpdateWarnDialog(describe, isForce,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogWarning.getInstance().dismissFragmentDialog();
                        // Key and value are both the version string. createOtherView checks this
                        // entry before prompting again for an update that is not marked usual.
                        PreferencesUtils.putString(version, version);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogWarning.getInstance().dismissFragmentDialog();
                        CommonLogic commonLogic = new CommonLogic(mActivity);
                        commonLogic.downloadApp(downPath);
                    }
                }, getFragmentManager());
    }

}
