/*
 * Shows the home feed as a RecyclerView inside a pull-to-refresh frame, under a title bar with
 * search and city selection. HomeActivity fetches the data through onRefreshHomeData and hands
 * back two responses: createBannerView for banner entries and createOtherView for card entries.
 * Each merges both groups into mTotalList, the list the adapter renders, and a pull-to-refresh
 * ends only once both have arrived. Card entries pass through handleSpikeData, which fills
 * countdown fields and starts per-second timers that edit the entries in place and reload the page
 * when they finish. Events for city, login, logout and password changes trigger a reload, while
 * error events end the refresh and show a no-network page or an update dialog.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.database.dbmodel.DBLocationCityBean;
import com.pridador.benlaiguofang.features.app.CommonLogic;
import com.pridador.benlaiguofang.features.app.model.ChangeCityEvent;
import com.pridador.benlaiguofang.features.authentication.model.LoginRefreshEvent;
import com.pridador.benlaiguofang.features.authentication.model.LogoutEvent;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.home.HomeLogic;
import com.pridador.benlaiguofang.features.home.JumpToUtils;
import com.pridador.benlaiguofang.features.home.adapter.HomeFragmentAdapter;
import com.pridador.benlaiguofang.features.home.adapter.InnerClick;
import com.pridador.benlaiguofang.features.home.model.HomeBeanResponse;
import com.pridador.benlaiguofang.features.home.model.HomeErrorEvent;
import com.pridador.benlaiguofang.features.home.model.UpdateBean;
import com.pridador.benlaiguofang.features.personal.model.ChangePwdEvent;
import com.pridador.benlaiguofang.features.productlist.network.ProductTimer;
import com.pridador.benlaiguofang.features.search.SearchActivity;
import com.pridador.benlaiguofang.features.siteselection.SiteSelectionActivity;
import com.pridador.benlaiguofang.features.timetobuy.SpikeExtra;
import com.pridador.benlaiguofang.features.timetobuy.SpikeListActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.util.ColorUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.ResourcesUtils;
import com.pridador.benlaiguofang.util.ScreenUtils;
import com.pridador.benlaiguofang.util.SystemUtils;
import com.pridador.benlaiguofang.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends HomeBaseFragment implements InnerClick {

    @Bind(R.id.rv_home_fragment)
    RecyclerView rvHomeFragment;
    @Bind(R.id.rl_titlebar_word)
    RelativeLayout rlTitlebarWord;
    @Bind(R.id.tv_titlebar_home_location)
    TextView tvTitlebarLocation;
    @Bind(R.id.ll_titlebar_home_location)
    LinearLayout llTitlebarLocation;
    @Bind(R.id.fg_home_ptr_frame)
    PtrClassicFrameLayout ptrHomeFragment;
    @Bind(R.id.rl_titlebar_home_root)
    RelativeLayout rlTitleBar;
    @Bind(R.id.tv_titlebar_home_title)
    TextView tvTitleBarHomeTitle;
    @Bind(R.id.iv_titlebar_logo)
    ImageView ivTitlebarLogo;
    @Bind(R.id.iv_titlebar_location)
    ImageView ivTitlebarLocation;
    @Bind(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Backing field for getFragmentHomeInstance. onDestroy clears it only when it still points at
     * the instance being destroyed.
     */
    private static HomeFragment sFragmentHome;
    private LinearLayoutManager linearLayoutManager;
    private HomeActivity homeActivity;
    private HomeFragmentAdapter mHomeAdapter;
    private List<HomeBeanResponse.DataBean> mHomeCardList = new ArrayList<>();
    private List<HomeBeanResponse.DataBean> mBannerList = new ArrayList<>();
    /**
     * The adapter is built on this list object, so it is only ever cleared and refilled, never
     * replaced: banner entries first, then card entries.
     */
    private List<HomeBeanResponse.DataBean> mTotalList = new ArrayList<>();
    /**
     * Scroll offset in pixels that handleTitleBarColorByScrolledY reads to blend the title-bar
     * colors.
     */
    private int mTotalScrolledY = 0;
    /**
     * Set when a pull-to-refresh starts; it tells the two response handlers that they must end the
     * refresh animation.
     */
    private boolean isRefresh;
    /**
     * Set by createBannerView and createOtherView respectively and cleared at each pull, so
     * refreshComplete runs only after both responses of that pull have arrived, in either order.
     */
    private boolean isBannerComplete;
    private boolean isOtherComplete;
    /**
     * Countdowns started by handleSpikeData. They are kept so the next load and onDestroy can
     * cancel them.
     */
    private List<SpikeTimer> mSpikeTimers = new ArrayList<>();

    /**
     * Creates the instance on the first call only; later calls return that same object until it
     * is destroyed.
     */
    public static HomeFragment getFragmentHomeInstance() {
        if (sFragmentHome == null) {
            sFragmentHome = new HomeFragment();
        }
        return sFragmentHome;
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    public void innerClick(int position) {
        jumpToSpikeListActivity(position);
    }

    /**
     * Opens the spike list screen, passing the given value inside a SpikeExtra. Callers pass a
     * promotion number as that value.
     */
    public void jumpToSpikeListActivity(int position) {
        mActivity.simpleStartActivity(SpikeListActivity.class, new SpikeExtra(position));
    }

    @Override
    protected void initViews(View contentView) {
        super.initViews(contentView);
        // The adapter shares mTotalList itself, so every later clear or addAll on that list is
        // what the adapter displays after a notify.
        mHomeAdapter = new HomeFragmentAdapter(mTotalList, mActivity);

        mHomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.d("xiezhen", "onItemChildClick: ");
                // The position indexes the adapter's data, which is mTotalList. The clicked view's
                // id then picks which item of that entry's list to open: _01 takes index 0, _02
                // index 1 and so on. For example, sdv_home_type_05_03 opens getList().get(2). The
                // entry's list must be long enough for that index, or get throws.
                HomeBeanResponse.DataBean dataBean = (HomeBeanResponse.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_home_spike:
                        jumpToSpikeListActivity(dataBean.getList().get(0).getPromotionSysNo());
                        break;
                    case R.id.ll_spike_type12:
                        jumpToSpikeListActivity(dataBean.getList().get(0).getPromotionSysNo());
                        break;
                    case R.id.sdv_home_type_10:
                        homeCardJumpTo(dataBean.getList().get(0));
                        break;
                    case R.id.sdv_home_type_default:
                        homeCardJumpTo(dataBean.getList().get(0));
                        break;
                    case R.id.sdv_home_type_13:
                        homeCardJumpTo(dataBean.getList().get(0));
                        break;
                    case R.id.sdv_home_type_02_01:
                        homeCardJumpTo(dataBean.getList().get(0));
                        break;
                    case R.id.sdv_home_type_04_01:
                        homeCardJumpTo(dataBean.getList().get(0));
                        break;
                    case R.id.sdv_home_type_04_02:
                        homeCardJumpTo(dataBean.getList().get(1));

                        break;
                    case R.id.sdv_home_type_05_01:
                        homeCardJumpTo(dataBean.getList().get(0));

                        break;
                    case R.id.sdv_home_type_05_02:
                        homeCardJumpTo(dataBean.getList().get(1));

                        break;
                    case R.id.sdv_home_type_05_03:
                        homeCardJumpTo(dataBean.getList().get(2));

                        break;
                    case R.id.sdv_home_type_05_04:
                        homeCardJumpTo(dataBean.getList().get(3));

                        break;
                    case R.id.sdv_home_type_01_01:
                        homeCardJumpTo(dataBean.getList().get(0));

                        break;
                    case R.id.sdv_home_type_01_02:
                        homeCardJumpTo(dataBean.getList().get(1));

                        break;
                    case R.id.sdv_home_type_01_03:
                        homeCardJumpTo(dataBean.getList().get(2));

                        break;
                    case R.id.sdv_home_type_03_01:
                        homeCardJumpTo(dataBean.getList().get(0));
                        break;

                    case R.id.sdv_home_type_03_02:
                        homeCardJumpTo(dataBean.getList().get(1));
                        break;

                    case R.id.sdv_home_type_03_03:
                        homeCardJumpTo(dataBean.getList().get(2));
                        break;
                }
            }
        });
        View inflate = mActivity.getLayoutInflater().inflate(R.layout.include_home_type_copyright, null);
        ((TextView) inflate.findViewById(R.id.tv_version_info)).setText(String.format("v%s", SystemUtils.getVersionName()));
        ptrHomeFragment.setEnabledNextPtrAtOnce(true);
        mHomeAdapter.addFooterView(inflate);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        rvHomeFragment.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes never alter the list's own size, which lets it
        // skip re-measuring itself on each notify.
        rvHomeFragment.setHasFixedSize(true);
        rvHomeFragment.setAdapter(mHomeAdapter);

        //设置下拉刷新监听器
        ptrHomeFragment.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the list is already at the top, because it cannot scroll
                // further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Both flags are cleared before the request goes out, so a response still on its
                // way from an earlier load cannot complete this pull by itself.
                isBannerComplete = false;
                isOtherComplete = false;
                homeActivity.onRefreshHomeData();
                isRefresh = true;
            }
        });
        showLocation();
    }

    /**
     * Maps the scroll offset to a blend factor clamped to 0..1, where half the 46dp bar height is
     * the starting point and 180dp is the fade distance. At a density where 1dp is 1px, a scroll
     * of 113 gives (113 - 23) / 180 = 0.5, and any scroll of 23 or less gives 0. At 0 the bar uses
     * its drawable background. At 1 it is white with fixed gray text and icons. In between, every
     * color is blended from white or transparent toward those end colors.
     */
    private void handleTitleBarColorByScrolledY() {
        int titleBarDefaultHeight = ScreenUtils.dpToPx(46.0F);
        int changeHeight = ScreenUtils.dpToPx(180.0F);
        float interpolator = (mTotalScrolledY - (titleBarDefaultHeight / 2f)) / changeHeight;
        if (interpolator < 0) {
            interpolator = 0;
        }
        if (interpolator > 1) {
            interpolator = 1;
        }
        // Alpha is reset to fully opaque each time; transparency comes only from the blended
        // background color.
        rlTitleBar.setAlpha(1);
        if (interpolator == 1) {
            PorterDuffColorFilter locationFilter = new PorterDuffColorFilter(ResourcesUtils.getColor(R.color.bl_color_gray_dark1), PorterDuff.Mode.SRC_ATOP);
            PorterDuffColorFilter searchFilter = new PorterDuffColorFilter(ResourcesUtils.getColor(R.color.bl_color_gray3), PorterDuff.Mode.SRC_ATOP);

            rlTitleBar.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
            tvTitlebarLocation.setTextColor(ResourcesUtils.getColor(R.color.bl_color_gray_dark1));
            tvTitleBarHomeTitle.setTextColor(ResourcesUtils.getColor(R.color.bl_color_gray3));
            ivTitlebarLocation.setColorFilter(locationFilter);
            ivSearch.setColorFilter(searchFilter);
        } else {
            if (interpolator == 0) {
                rlTitleBar.setBackgroundResource(R.drawable.title_test);
            } else {
                rlTitleBar.setBackgroundColor(ColorUtils.getNewColorByStartEndColor(mActivity.getApplicationContext(), interpolator, R.color.transparent, R.color.white));
            }
            tvTitlebarLocation.setTextColor(ColorUtils.getNewColorByStartEndColor(mActivity.getApplicationContext(), interpolator, R.color.white, R.color.bl_color_gray_dark1));
            tvTitleBarHomeTitle.setTextColor(ColorUtils.getNewColorByStartEndColor(mActivity.getApplicationContext(), interpolator, R.color.white, R.color.bl_color_gray3));
            PorterDuffColorFilter locationFilter = new PorterDuffColorFilter(ColorUtils.getNewColorByStartEndColor(mActivity.getApplicationContext(), interpolator, R.color.white, R.color.bl_color_gray_dark1), PorterDuff.Mode.SRC_ATOP);
            PorterDuffColorFilter searchFilter = new PorterDuffColorFilter(ColorUtils.getNewColorByStartEndColor(mActivity.getApplicationContext(), interpolator, R.color.white, R.color.bl_color_gray3), PorterDuff.Mode.SRC_ATOP);
            ivTitlebarLocation.setColorFilter(locationFilter);
            ivSearch.setColorFilter(searchFilter);
        }
    }


    /**
     * 首页各模块点击跳页
     */
    public void homeCardJumpTo(HomeBeanResponse.DataBean.ListBean listBean) {
        // The card's typeApp selects the destination kind and valueApp is passed along as that
        // page's argument.
        JumpToUtils.JUMP_TO jumpTo = JumpToUtils.JUMP_TO.getJumpTo(
                listBean.getTypeApp());
        Logger.d("XXX", listBean.getSysNo());
        Logger.d("Jump to Type:" + jumpTo.toString());
        JumpToUtils.getInstance(mActivity).goNextPage(jumpTo, listBean.getValueApp());
    }

    private void showLocation() {
        // Reads the stored located city. If none is stored, a fixed text is shown instead, saying
        // that locating the city failed.
        DBLocationCityBean dbCity = new CommonLogic(mActivity).getLocationDB();
        if (dbCity != null) {
            tvTitlebarLocation.setText(dbCity.getCityName());
        } else {
            tvTitlebarLocation.setText("城市定位失败");
        }
    }

    /**
     * 点击事件
     *
     * @param view 控件
     */
    @OnClick({R.id.rl_titlebar_word, R.id.ll_titlebar_home_location})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Stays null for any view other than the two handled ids, so such a click starts nothing.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_titlebar_word: // 搜索
                intent = new Intent(mActivity, SearchActivity.class);
                break;
            case R.id.ll_titlebar_home_location: // 定位
                intent = new Intent(mActivity, SiteSelectionActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    public void createBannerView(HomeBeanResponse homeBeanResponse) {
        // A null response returns at once and leaves isBannerComplete unset, so a pull in progress
        // keeps waiting. Otherwise the refresh animation ends here only if the card response of
        // this pull has already arrived.
        if (homeBeanResponse != null) {
            isBannerComplete = true;
            if (isRefresh && isOtherComplete) {
                ptrHomeFragment.refreshComplete();
            }
        } else {
            return;
        }


        if (mBannerList != null) {
            mBannerList.clear();
        }
        mBannerList.addAll(homeBeanResponse.getData());
        // The list is emptied and the adapter notified before refilling, and the banner entries
        // are placed ahead of the card entries kept from the last createOtherView call.
        mTotalList.clear();
        if (mHomeAdapter != null) {
            mHomeAdapter.notifyDataSetChanged();
        }
        mTotalList.addAll(mBannerList);
        mTotalList.addAll(mHomeCardList);
        if (mHomeAdapter != null) {
            // Flags the adapter to rebuild its pager contents on the following notify.
            mHomeAdapter.setShouldRefreshVp(true);
            mHomeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理秒杀数据
     */
    public List<HomeBeanResponse.DataBean> handleSpikeData(List<HomeBeanResponse.DataBean> data) {
        // Rewrites the entries in place and returns the same list. The previous load's countdowns
        // are cancelled first.
        cancelSpikeTimers();
        Logger.d("yuanhang", "" + new Gson().toJson(data));
        // Arrays.binarySearch is only correct when lotTypes is sorted in ascending order. A
        // negative result means the type is not listed, and such an entry is turned into type 0.
        for (HomeBeanResponse.DataBean dataBean : data) {
            if (Arrays.binarySearch(HomeBeanResponse.DataBean.lotTypes, dataBean.getLotType()) < 0) {
                dataBean.setLotType(0);
            }
            // Only the first item of a type 11 or 12 entry gets countdown fields. The remaining
            // hours, minutes and seconds come from the last-time seconds times 1000L, which makes
            // the product long so a large second count cannot overflow int. The end fields are
            // taken from the promotion start time.
            if (dataBean.getLotType() == 11 ||
                    dataBean.getLotType() == 12) {
                HomeBeanResponse.DataBean.ListBean listBean = dataBean.getList().get(0);
                listBean.setHour(TimeUtils.getSpikeHours(listBean.getPromotionLastTimeSecond() * 1000L));
                listBean.setMinute(TimeUtils.getSpikeMinutes(listBean.getPromotionLastTimeSecond() * 1000L));
                listBean.setSecond(TimeUtils.getSpikeSeconds(listBean.getPromotionLastTimeSecond() * 1000L));
                listBean.setEndHour(TimeUtils.getHour(TimeUtils.getMillis(listBean.getPromotionStartTime(), true)));
                listBean.setEndMinute(TimeUtils.getMinute(TimeUtils.getMillis(listBean.getPromotionStartTime(), true)));
                listBean.setEndSecond(TimeUtils.getSecond(TimeUtils.getMillis(listBean.getPromotionStartTime(), true)));
                // A timer is started only for promotion status 1 or 2, counting down the remaining
                // milliseconds in 1000 ms steps. Each timer is recorded so the next load can
                // cancel it.
                if (listBean.getPromotionStatus() == 1 ||
                        listBean.getPromotionStatus() == 2) {
                    // 启动倒计时
                    SpikeTimer spikeTimer = new SpikeTimer(listBean.getPromotionLastTimeSecond() * 1000L, 1000L, listBean);
                    spikeTimer.start();
                    mSpikeTimers.add(spikeTimer);
                }
            }
        }
        Logger.d("yuanhang", "" + new Gson().toJson(data));
        return data;
    }

    /**
     * Countdown for one spike item. It writes its time into that ListBean, which is the same
     * object held in mHomeCardList, so the adapter shows the new values after refreshTimer.
     */
    private class SpikeTimer extends ProductTimer {
        private HomeBeanResponse.DataBean.ListBean listBean;

        public SpikeTimer(long millisInFuture, long countDownInterval, HomeBeanResponse.DataBean.ListBean listBean) {
            super(millisInFuture, countDownInterval);
            this.listBean = listBean;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long hours = TimeUtils.getSpikeHours(millisUntilFinished);
            long minutes = TimeUtils.getSpikeMinutes(millisUntilFinished);
            long seconds = TimeUtils.getSpikeSeconds(millisUntilFinished);
            // Any exception while updating the entry or the adapter is printed and swallowed, so
            // the countdown keeps ticking.
            try {
                listBean.setHour(hours);
                listBean.setMinute(minutes);
                listBean.setSecond(seconds);
                mHomeAdapter.refreshTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            //秒杀倒计时完成 刷新页面
            homeActivity.onRefreshHomeData();
        }
    }

    public void createOtherView(HomeBeanResponse homeBeanResponse) {
        // Unlike createBannerView, this method reads the response without a null check, so the
        // response must be non-null.
        isOtherComplete = true;
        if (isRefresh && isBannerComplete) {
            ptrHomeFragment.refreshComplete();
        }

        mHomeCardList.clear();
        // handleSpikeData returns the same list it was given, now with lot types normalized and
        // countdown fields filled.
        mHomeCardList.addAll(handleSpikeData(homeBeanResponse.getData()));
        mTotalList.clear();
        if (mHomeAdapter != null) {
            mHomeAdapter.notifyDataSetChanged();
        }
        mTotalList.addAll(mBannerList);
        mTotalList.addAll(mHomeCardList);


        if (mHomeAdapter != null) {
            // Registers this fragment for the adapter's inner clicks, which lead to innerClick and
            // on to the spike list.
            mHomeAdapter.setmInnerClick(this);
            mHomeAdapter.setShouldRefreshVp(true);

        }

        if (mHomeAdapter != null) {
            mHomeAdapter.notifyDataSetChanged();
        }
        if (homeBeanResponse.getDataComplement() != null) {

            String version = homeBeanResponse.getDataComplement().getVersion();
            String updateurl = homeBeanResponse.getDataComplement().getUpdateUrl();
            String describe = homeBeanResponse.getDataComplement().getDescribe();
            //是否有更新，为1时有更新
            if (homeBeanResponse.getDataComplement().getIsHaveUpdate() == 1) {
                //为1时总是提示
                if (homeBeanResponse.getDataComplement().getIsUsual().equals("1")) {
                    showUpdateDialog(updateurl, describe, true, version);
                }
                // 判断是否曾经已经点过不更新
                else if (PreferencesUtils.getString(version, "").equals(version)) {

                } else {
                    //之前点过了之后就不显示了
                    showUpdateDialog(updateurl, describe, true, version);
                }

            }

        }

    }

    /**
     * Without a thread mode, EventBus delivers this on the thread that posted the event. It
     * reloads the page, updates the city label and requests advertisements for the new city.
     */
    @Subscribe
    public void onEventMainThread(ChangeCityEvent event) {
        homeActivity.onRefreshHomeData();
        showLocation();
        new HomeLogic(getActivity()).getAdvertises();
    }

    @Subscribe
    public void onEventMainThread(ChangePwdEvent event) {
        if (event.isSuccess()) {
            homeActivity.onRefreshHomeData();
        }
    }

    @Subscribe
    public void onEventMainThread(LoginRefreshEvent event) {
        if (event.isSuccess()) {
            homeActivity.onRefreshHomeData();
            showLocation();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LogoutEvent event) {
        if (event.isSuccess()) {
            homeActivity.onRefreshHomeData();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final HomeErrorEvent event) {
        // The refresh animation ends for every error code. Code -999 opens the update dialog; 0,
        // -1 and any other code except -2 show the no-network page; -2 does nothing further.
        ptrHomeFragment.refreshComplete();
        if (event.getErrorCode() == -999) {
            //需要强制更新
            DialogWarning.getInstance().showUpdateWarnDialog(event.getErrorMessage(), false, new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    getActivity().finish();
                }
            }, new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    DialogWarning.getInstance().dismissFragmentDialog();
                    //更新应用
                    UpdateBean bean = new Gson().fromJson(event.getJsonString(), UpdateBean.class);
                    if (bean.getDataComplement() != null && bean.getDataComplement().getUpdateUrl() != null) {
                        CommonLogic logic = new CommonLogic(mActivity);
                        logic.downloadApp(bean.getDataComplement().getUpdateUrl());
                    } else {
                        Toast toast = Toast.makeText(getActivity(), "更新失败，请到应用市场下载最新版本", Toast.LENGTH_SHORT);
                        toast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                    }
                }
            }, getFragmentManager());
        } else if (event.getErrorCode() == 0) {
            showNoNetwork();
        } else if (event.getErrorCode() == -1) {
            showNoNetwork();
        } else if (event.getErrorCode() == -2) {

        } else {
            showNoNetwork();
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        // After the base reload handling, the page data is fetched again through the activity.
        homeActivity.onRefreshHomeData();
    }


    /**
     * The first button dismisses the dialog and stores the version string under a key equal to
     * itself, which lets createOtherView skip this version later unless it is marked isUsual "1".
     * The second button dismisses the dialog and downloads from updateurl.
     */
    private void showUpdateDialog(final String updateurl, String describe, boolean isForceUpdate, final String version) {
        DialogWarning.getInstance().showUpdateWarnDialog(describe, isForceUpdate, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                DialogWarning.getInstance().dismissFragmentDialog();
                PreferencesUtils.putString(version, version);
            }
        }, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                DialogWarning.getInstance().dismissFragmentDialog();
                CommonLogic logic = new CommonLogic(mActivity);
                logic.downloadApp(updateurl);
            }
        }, getFragmentManager());
    }


    @Override
    protected void execRequest() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_home_home_new;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws if the fragment is attached to any activity other than a HomeActivity.
        // Every reload in this class goes through this reference.
        homeActivity = (HomeActivity) activity;
    }

    /**
     * 0 before the first onResume, 1 after onResume and 2 after onPause.
     */
    private int isResume = 0;
    @Override
    public void onResume() {
        super.onResume();
        isResume = 1;

        if (isVisible) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = 2;

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isResume == 0) {

        } else if (isResume == 1) {

        } else if (isResume == 2) {

        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

        if (isResume == 0) {

        } else if (isResume == 1) {

        } else if (isResume == 2) {

        }

    }

    /**
     * 用户关闭首页
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound view fields, so no code may use the title bar, list or pull-to-refresh
        // frame after this point until the view is bound again.
        ButterKnife.unbind(this);
        if (mHomeAdapter != null) {
            // Stops the adapter's pager before the final notify, now that its views are going
            // away.
            mHomeAdapter.stopViewPager();
            mHomeAdapter.notifyDataSetChanged();
        }
        Logger.e("xiezhen", "home fragment home destroy");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops every running countdown so that none can tick or trigger a reload after
        // destruction.
        cancelSpikeTimers();
        // Clears the static instance only when it is this object, so a newer instance is never
        // dropped.
        if (sFragmentHome == this) {
            sFragmentHome = null;
        }
    }

    /**
     * Cancels each recorded timer and empties the list, so repeated calls are harmless and no
     * cancelled timer is kept.
     */
    private void cancelSpikeTimers() {
        for (SpikeTimer timer : mSpikeTimers) {
            timer.cancel();
        }
        mSpikeTimers.clear();
    }
}
