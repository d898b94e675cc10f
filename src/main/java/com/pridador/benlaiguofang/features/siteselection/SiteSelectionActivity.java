/*
 * Shows the cities that can be chosen as the site, grouped by area, with a header that holds a
 * grid of hot cities. initRequests asks SiteSelectionLogic for the site list. The answer arrives
 * as an EventBus SiteEvent, and its list branch fills mListBean and builds the hot-city grid.
 * Tapping a hot city stores it locally and sends a change request. The SiteEvent for that change
 * either opens HomeActivity on first launch or posts ChangeCityEvent, and in both cases leaves
 * this screen. A SiteErrorEvent with code -999 shows a dialog whose two buttons end the process or
 * try to download an update.
 */
package com.pridador.benlaiguofang.features.siteselection;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.database.MainDao;
import com.pridador.benlaiguofang.database.dbmodel.DBLocationCityBean;
import com.pridador.benlaiguofang.features.app.CommonLogic;
import com.pridador.benlaiguofang.features.app.model.ChangeCityEvent;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.home.model.UpdateBean;
import com.pridador.benlaiguofang.features.launch.model.SiteExtra;
import com.pridador.benlaiguofang.features.siteselection.adapter.SiteCityBeanAdapter;
import com.pridador.benlaiguofang.features.siteselection.adapter.SiteHotCityAdapter;
import com.pridador.benlaiguofang.features.siteselection.model.CityListBean;
import com.pridador.benlaiguofang.features.siteselection.model.SiteChangeResponse;
import com.pridador.benlaiguofang.features.siteselection.model.SiteErrorEvent;
import com.pridador.benlaiguofang.features.siteselection.model.SiteEvent;
import com.pridador.benlaiguofang.features.siteselection.model.SiteListBeanResponse;
import com.pridador.benlaiguofang.features.store.adapter.SpaceItemDecoration;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.SystemUtils;
import com.pridador.benlaiguofang.util.Toaster;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc:站点(城市)选择页面
 */
public class SiteSelectionActivity extends TitleBarActivity {
    /**
     * Assigned by SiteSelectionActivity$$ViewBinder when the activity is bound; the header view
     * and the city adapter are attached to it in initViews.
     */
    @Bind(R.id.rv_site_city)
    ListView rvSiteCity;
    /**
     * Flat list of cities across all areas, created in initData and handed to SiteCityBeanAdapter
     * in initViews; getCityList appends to it.
     */
    private List<CityListBean> mListBean;
    private SiteCityBeanAdapter mAdapter;
    private SiteHotCityAdapter hotCityAdapter;
    private View mHeaderView;
    /**
     * 是否是第一次启动
     */

    private boolean isFromLaunch;

    public static final String INTENT_IS_FROM_LAUNCH = "isFromLaunch";
    private int suggestCityNo;
    private String suggestCityName;

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle(R.string.site_title);
        mTitleBar.setTitleColorByResId(R.color.white);
    }

    @Override
    protected void initData() {
        super.initData();
        mListBean = new ArrayList<>();
        SiteExtra extra = (SiteExtra) getExtraFromJumpIntent(SiteExtra.getExtraName());
        // A missing SiteExtra counts as not coming from launch, so a later site change only posts
        // ChangeCityEvent and goes back.
        isFromLaunch = extra == null ? false : extra.isFromLauncher();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Inflated without a parent because the ListView takes it as a header; showHotCity later
        // binds its views, so initViews must have run before the site list arrives.
        mHeaderView = getLayoutInflater().inflate(R.layout.rv_header_site_selection, null);
        mAdapter = new SiteCityBeanAdapter(this, R.layout.item_city_selection, mListBean);

        rvSiteCity.addHeaderView(mHeaderView);
        rvSiteCity.setAdapter(mAdapter);
    }

    /**
     * Binds a ViewHolder to the header and sets up the hot-city grid as a five-column vertical
     * staggered layout whose adapter works on the given hotList. Taps on an item's child views
     * switch to that city, and the suggest views are hidden.
     */
    private void showHotCity(List<SiteListBeanResponse.DataBean.HotListBean> hotList) {
        holder = new ViewHolder(mHeaderView);
        //设置布局管理器
        holder.rvHotCity.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        //添加分级线
        holder.rvHotCity.addItemDecoration(new SpaceItemDecoration(5));
        List<SiteListBeanResponse.DataBean.HotListBean> mHotCities = new ArrayList<>();
        mHotCities.addAll(hotList);
        hotCityAdapter = new SiteHotCityAdapter(R.layout.item_site_city, hotList);
        holder.rvHotCity.setHasFixedSize(true); //(设置固定大小,防止在滚动过程中宽高改变)
        //设置点击事件
        holder.rvHotCity.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, which is the hotList passed in, so the
                // tapped entry supplies both the city number and the name for changeCity.
                changeCity(hotCityAdapter.getData().get(position).getCityNo(), hotCityAdapter.getData().get(position).getCityName());
            }
        });
        holder.rvHotCity.setAdapter(hotCityAdapter);
        hotCityAdapter.notifyDataSetChanged();

        // Both suggestion views are hidden each time the hot list is shown.
        holder.llSuggestCity.setVisibility(View.GONE);
        holder.tvSuggest.setVisibility(View.GONE);
    }

    /**
     * createOrUpdate either inserts the bean or overwrites the stored row that matches it.
     */
    private void saveToDB(DBLocationCityBean siteBean) {
        MainDao.getInstance().getLocationDao().createOrUpdate(siteBean);
    }

    /**
     * Records the chosen city locally, stamped with the current time in milliseconds, and then
     * asks the server to switch the site. The outcome comes back later as a SiteEvent with
     * isSiteChange true.
     */
    public void changeCity(int cityNo, String cityName) {
        DBLocationCityBean bean = new DBLocationCityBean();
        bean.setCityName(cityName);
        bean.setCityNo(cityNo);
        bean.setTime(Calendar.getInstance().getTimeInMillis());
        saveToDB(bean);
        // A new logic object is made for each request; it is built with this activity as its
        // context.
        SiteSelectionLogic logic = new SiteSelectionLogic(this);
        logic.getChangeSite(cityNo);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        //获取数据
        new SiteSelectionLogic(this).getSiteList();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private ViewHolder holder;

    //站点列表请求失败的事件处理
    @Subscribe//EventBus post SiteErrorEvent时调用该方法
    public void onEventMainThread(SiteErrorEvent errorEvent) {
        // Plain @Subscribe uses EventBus's default POSTING mode, so this runs on whichever thread
        // posts the SiteErrorEvent.
        Logger.e("00000", errorEvent.getJsonString());
        // Only error code -999 opens the dialog; any other code is only logged.
        if (errorEvent != null && errorEvent.getErrorCode() == -999) {
            String text = errorEvent.getErrorMessage();
            DialogWarning.getInstance().showUpdateWarnDialog(text, false,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // First button: ends the app process outright.
                            SystemUtils.killProcess();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogWarning.getInstance().dismissFragmentDialog();
                            // Second button: re-reads the raw JSON saved in the error event as
                            // UpdateBean and downloads from its updateUrl when both dataComplement
                            // and updateUrl are present; otherwise it shows a toast instead.
                            UpdateBean updateBean = new Gson().fromJson(errorEvent.getJsonString(), UpdateBean.class);
                            if (updateBean.getDataComplement() != null && updateBean.getDataComplement().getUpdateUrl() != null) {
                                CommonLogic logic = new CommonLogic(mActivity);
                                logic.downloadApp(updateBean.getDataComplement().getUpdateUrl());
                            } else {
                                Toast.makeText(SiteSelectionActivity.this, "更新失败，请到应用市场下载最新版本", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    , getSupportFragmentManager());
        }
    }

    /**
     * Handles both kinds of SiteEvent on the main thread; isSiteChange tells a site-list result
     * apart from a site-change result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCityList(SiteEvent siteEvent) {
        if (!siteEvent.isSiteChange()) {//获取站点列表后post
            SiteListBeanResponse siteListBeanResponse = siteEvent.getSiteListBeanResponse();
            for (SiteListBeanResponse.DataBean.ListBean list : siteListBeanResponse.getData().getList()) {
                // index restarts at 0 for each area, so only the first city of an area gets
                // first=true. For an area with cities A, B and C, A is marked first while B and C
                // are not.
                int index = 0;
                for (SiteListBeanResponse.DataBean.ListBean.CityBean cityBean : list.getCity()) {//每个省可能有多个二级城市
                    CityListBean city = new CityListBean();
                    if (index == 0) {
                        city.setFirst(true);
                    } else {
                        city.setFirst(false);
                    }
                    city.setCityName(cityBean.getCityName());
                    city.setCityNo(cityBean.getCityNo());
                    city.setAreaName(list.getAreaName());
                    index++;
                    // Entries are appended, so a second site-list event would add the cities again
                    // after the existing ones.
                    mListBean.add(city);
                }
            }
            mAdapter.notifyDataSetChanged();
            // Built only after the list is filled, and it needs mHeaderView from initViews.
            showHotCity(siteEvent.getSiteListBeanResponse().getData().getHotlist());
        } else {//是否是站点切换post
            SiteChangeResponse siteChangeResponse = siteEvent.getSiteChangeResponse();
            Toaster.showShortToast(String.valueOf(siteChangeResponse.getErrorMsg()));
            // On a first launch the flag is cleared so the next start skips this screen,
            // HomeActivity is opened, and onBackPressed closes this activity.
            if (isFromLaunch) {//安装后第一次启动，跳转到首页
                PreferencesUtils.putBoolean("is_first_launch", false);
                startActivity(new Intent(this, HomeActivity.class));
                onBackPressed();
            } else {
                // Otherwise other subscribers learn of the change through ChangeCityEvent before
                // this screen is closed.
                ChangeCityEvent event = new ChangeCityEvent();
                EventBus.getDefault().post(event);
                onBackPressed();
            }
        }
    }

    /**
     * Holds the views of the list header; its fields are filled by
     * SiteActivity$ViewHolder$$ViewBinder through ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.tv_hot_city)
        TextView tvHotCity;
        @Bind(R.id.tv_suggest)
        TextView tvSuggest;
        @Bind(R.id.tv_suggest_city)
        TextView tvSuggestCity;
        @Bind(R.id.ll_suggest_city)
        LinearLayout llSuggestCity;
        @Bind(R.id.rv_hot_city)
        RecyclerView rvHotCity;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_site_selection;
    }

}
