/*
 * Runs the app's main screen: a content pager of five tab fragments switched by a radio group, a
 * cart-count badge on btnBadge, and an ad overlay with its own pager and dot indicator.
 * initRequests sends the home-info, phone, cart-count and advertise requests, and their results
 * come back as EventBus events handled here, which fill the ad pager, store the phone number or
 * update the badge. The radio group and content pager drive each other: checking a button moves
 * the pager, and selecting a page checks the button, while PositionEvent lets other code pick a
 * tab. The static curPosition records the selected tab for onBackPressed and for the login-button
 * logic.
 */
package com.pridador.benlaiguofang.features.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.Constants;
import com.pridador.benlaiguofang.features.app.LoginChangeEvent;
import com.pridador.benlaiguofang.features.app.model.ChangeCityEvent;
import com.pridador.benlaiguofang.features.cart.CartLogic;
import com.pridador.benlaiguofang.features.cart.FragmentCart;
import com.pridador.benlaiguofang.features.cart.model.CartCountEvent;
import com.pridador.benlaiguofang.features.cart.model.PositionEvent;
import com.pridador.benlaiguofang.features.home.fragment.FragmentHome;
import com.pridador.benlaiguofang.features.home.model.HomeAdEvent;
import com.pridador.benlaiguofang.features.home.model.HomeBeanResponse;
import com.pridador.benlaiguofang.features.home.model.PhoneEvent;
import com.pridador.benlaiguofang.features.launch.model.AdMessage;
import com.pridador.benlaiguofang.features.launch.model.LauncherAdvertise;
import com.pridador.benlaiguofang.features.order.model.CreateOrderEvent;
import com.pridador.benlaiguofang.features.personal.FragmentPersonals;
import com.pridador.benlaiguofang.features.personal.PersonalLogic;
import com.pridador.benlaiguofang.features.push.PushBlankActivity;
import com.pridador.benlaiguofang.features.store.FragmentStore;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.ui.widget.BadgeView;
import com.pridador.benlaiguofang.ui.widget.NoScrollViewPager;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.ScreenUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the three listener interfaces itself, so the activity handles tab checks, home-data
 * callbacks and content-pager page changes.
 */
@Route(path = "/product/HomeActivity")
public class HomeActivity extends BaseActivity
        implements RadioGroup.OnCheckedChangeListener, IFragmentHomeData, ViewPager.OnPageChangeListener {
    public static final String TAG = "HomeActivity";
    /**
     * These indices double as content pager positions and must match the cases in
     * ContentVpAdapter.getItem, onCheckedChanged, onPageSelected and the PositionEvent handler.
     */
    public static final int INDEX_TAB_HOME = 0;
    public static final int INDEX_TAB_STORE = 1;
    public static final int INDEX_TAB_PERSONAL = 2;
    public static final int INDEX_TAB_CART = 3;
    public static final int INDEX_TAB_ONLINE = 4;
    /**
     * Static, so the value outlives this instance; within this class it is written only by
     * onCheckedChanged and read by onBackPressed and the LoginChangeEvent handler.
     */
    public static int curPosition = 0;

    public static int homeBarHeight;
    @Bind(R.id.vp_content)
    NoScrollViewPager vp_Content;
    @Bind(R.id.rb_home)
    RadioButton rb_Home;
    @Bind(R.id.rb_store)
    RadioButton rb_Store;
    @Bind(R.id.rb_personal)
    RadioButton rb_Personal;
    @Bind(R.id.rb_cart)
    RadioButton rb_Cart;
    @Bind(R.id.rb_online)
    RadioButton rb_online;
    @Bind(R.id.rg_tab)
    RadioGroup rg_Tab;
    @Bind(R.id.btn_badge)
    Button btnBadge;
    @Bind(R.id.rl_home_bar)
    RelativeLayout rlHomeBar;
    @Bind(R.id.vp_ads)
    ViewPager vpAds;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.ll_vp_indicator)
    LinearLayout llVpIndicator;
    @Bind(R.id.rl_ads)
    RelativeLayout rlAds;

    /**
     * mBadgeView is created in initViews around btnBadge, and mCartLogic is created in
     * initRequests; the cart handlers below dereference both.
     */
    public static BadgeView mBadgeView;
    public static CartLogic mCartLogic;
    private FragmentManager mFragmentManager;
    private long mLastBackPressedTime;  //点击Back按钮时间记录
    private ViewGroup.LayoutParams params;
    private List<AdMessage> mImageSrc;
    /**
     * Index of the dot that is currently enabled, so setIndicator knows which one to switch off.
     */
    private int previousDot;
    /**
     * Ad page last selected by the user; TapGestureListener uses it to choose which ad to open.
     */
    private int currentPosition;
    private int mBannerPosition;
    /**
     * Set from the advertise bean in excuseAds; together with isFirstAds it decides what showAds
     * does.
     */
    private boolean isUsual;
    private ViewPagerAdapter viewPagerAdapter;
    private boolean isFirstAds = false;
    public PersonalLogic mPersonalLogic;

    /**
     * mCartLogic is assigned here, and it must be set before a ChangeCityEvent, CreateOrderEvent
     * or onRefreshHomeData calls getCartCount on it.
     */
    @Override
    protected void initRequests() {

        HomeLogic mHomeLogic = new HomeLogic(this);
        mCartLogic = new CartLogic(this);
        mPersonalLogic = new PersonalLogic(this);

        // Ids 1 and 2 match the banner and other-module cases that getFragmentHomeData switches
        // on.
        mHomeLogic.getHomeInfo(1);//首页顶部Banner
        mHomeLogic.getHomeInfo(2);//首页其他模块

        mHomeLogic.GetPhoneNum();

        //调用方法添加购物车角标
        mCartLogic.getCartCount();

        //请求完整广告信息接口
        mHomeLogic.getAdvertises();
    }

    /**
     * Only logs: the new intent is not passed to setIntent, so getIntent, and with it getAdData,
     * still sees the intent that started the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent");
    }

    //请求到数据后Subscribe就会收到订阅，然后执行方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHomeAd(HomeAdEvent event) {
        // On success the LauncherAdvertise goes to excuseAds, which also hides the overlay when it
        // is null; on failure the overlay is hidden here.
        if (event.isSuccess()) {
            excuseAds(event.getPushMessage());
        } else {
            rlAds.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPhone(PhoneEvent event) {
        // The number is kept in preferences under the key PHONE; on failure nothing is stored and
        // the ad overlay is hidden.
        if (event.isSuccess()) {
            PreferencesUtils.putString("PHONE", event.getResponse().getData());
        } else {
            rlAds.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system is recreating the activity; that instance finishes
        // right after super.onCreate instead of restoring its state.
        if (savedInstanceState != null) {
            finish();
        }
    }


    /**
     * Follows the ad carried in the "adMessage" extra and the push in "push_message", if any. It
     * is called once from initViews, after the views are bound.
     */
    private void getAdData() {
        //获得广告页面需要跳转地址
        AdMessage adMessage = (AdMessage) getIntent().getSerializableExtra("adMessage");
        if (adMessage != null) {
            JumpToUtils.JUMP_TO jump_to = JumpToUtils.JUMP_TO.getJumpTo(adMessage.getType());
            JumpToUtils.getInstance(mActivity).goNextPage(jump_to, adMessage.getUrl());
        }
        // A push tapped while the app was not running starts Home; PushBlankActivity handles it.
        String pushMessage = getIntent().getStringExtra(Constants.EXTRA_PUSH);
        if (pushMessage != null) {
            startActivity(new Intent(mActivity, PushBlankActivity.class).putExtra(Constants.EXTRA_PUSH, pushMessage));
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The fragment manager has to be set first, because initViewPager hands it to
        // ContentVpAdapter.
        initFragmentManager();
        initRadioGroup();
        initViewPager();

        // The radio group's listener is already set, so this check runs onCheckedChanged, which
        // sets curPosition to the home tab and shows the home bar.
        rb_Home.setChecked(true);
        mBadgeView = new BadgeView(this, btnBadge);

        // The list must exist before setAdapter, because the adapter's getCount reads its size.
        mImageSrc = new ArrayList<>();
        viewPagerAdapter = new ViewPagerAdapter(mActivity);
        vpAds.setAdapter(viewPagerAdapter);
        vpAds.addOnPageChangeListener(new DotChangeListener());
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAds();
            }
        });

        //广告的跳转
        getAdData();

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_home;
    }

    private void initViewPager() {
        // An offscreen limit of 5 with five pages keeps every tab fragment alive once it has been
        // created.
        vp_Content.setNoScroll(true);
        vp_Content.setOffscreenPageLimit(5);
        vp_Content.addOnPageChangeListener(this);
        vp_Content.setAdapter(new ContentVpAdapter(mFragmentManager));
    }

    private void initRadioGroup() {
        rg_Tab.setOnCheckedChangeListener(this);
    }

    private void initFragmentManager() {
        mFragmentManager = getSupportFragmentManager();
    }

    /**
     * Each case stores curPosition and jumps the pager without animation. The home bar is shown on
     * every tab except the online one. The onPageSelected that follows calls rg_Tab.check on the
     * button that is already checked, and RadioGroup ignores a check of the current id, so the two
     * listeners do not loop.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_home:
                curPosition = INDEX_TAB_HOME;
                vp_Content.setCurrentItem(INDEX_TAB_HOME, false);
                rlHomeBar.setVisibility(View.VISIBLE);
                break;

            case R.id.rb_store:
                curPosition = INDEX_TAB_STORE;
                vp_Content.setCurrentItem(INDEX_TAB_STORE, false);
                rlHomeBar.setVisibility(View.VISIBLE);
                break;

            case R.id.rb_cart:
                curPosition = INDEX_TAB_CART;
                vp_Content.setCurrentItem(INDEX_TAB_CART, false);
                rlHomeBar.setVisibility(View.VISIBLE);
                break;

            case R.id.rb_personal:
                curPosition = INDEX_TAB_PERSONAL;
                vp_Content.setCurrentItem(INDEX_TAB_PERSONAL, false);
                rlHomeBar.setVisibility(View.VISIBLE);
                break;

            case R.id.rb_online:
                curPosition = INDEX_TAB_ONLINE;
                vp_Content.setCurrentItem(INDEX_TAB_ONLINE, false);
                rlHomeBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getFragmentHomeData(int business_id, HomeBeanResponse bean) {
        // Exceptions from FragmentHome are printed and swallowed, so a failed banner build does
        // not stop the other module; ids other than 1 and 2 are ignored.
        switch (business_id) {
            case 1://首页Banner部分
                try {
                    FragmentHome.getFragmentHomeInstance().createBannerView(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2://首页其它模块
                try {
                    FragmentHome.getFragmentHomeInstance().createOtherView(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * 根据广告接口返回的参数进行操作
     */
    private void excuseAds(LauncherAdvertise bean) {
        // A null bean hides the overlay, a bean with pictures rebuilds the ad pager, and a bean
        // without pictures leads to the business-time dialog instead.
        if (bean != null) {
            //有图时
            if (!ListUtils.isEmpty(bean.getPicUrl())) {
                // Cleared first so that a repeated event replaces the ads instead of appending to
                // them.
                mImageSrc.clear();
                //限制广告数量最大为5张
                if (bean.getPicUrl().size() <= 5)
                    mImageSrc.addAll(bean.getPicUrl());
                else {
                    // Keeps only the first five; for example, seven urls keep indices 0 to 4 and
                    // drop 5 and 6.
                    for (int i = 0; i < 5; i++) {
                        mImageSrc.add(bean.getPicUrl().get(i));
                    }
                }

                //设置ViewPager固定适配
                params = vpAds.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                //分类两种情况重设vpAds的height
                if (bean.getType() == 1) {
                    params.height = ScreenUtils.dpToPx(200);
                } else {
                    params.height = ScreenUtils.dpToPx(400);
                }
                vpAds.setLayoutParams(params);

                // Rebuilding the dots and resetting both positions keeps previousDot pointing at a
                // child that exists in the new dot row.
                llVpIndicator.removeAllViews();
                mBannerPosition = 0;
                previousDot = 0;

                rlAds.setVisibility(View.VISIBLE);

                // One 15 by 15 px dot per kept ad, 20 px apart, all disabled; the enabled state
                // marks the current page.
                for (AdMessage advertise : mImageSrc) {
                    View view = new View(this);
                    view.setBackgroundResource(R.drawable.sl_launch_vp_dot);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                    params.leftMargin = 20;
                    view.setLayoutParams(params);
                    view.setEnabled(false);

                    llVpIndicator.addView(view);
                }

                // Makes the pager re-read getCount from the refilled list; it has to come after
                // the list changes.
                viewPagerAdapter.notifyDataSetChanged();

                // When the pager is already on page 0, setCurrentItem fires no onPageSelected, so
                // the first dot is enabled directly below.
                vpAds.setCurrentItem(mBannerPosition);

                if (llVpIndicator.getChildCount() > 0) {
                    llVpIndicator.getChildAt(0).setEnabled(true);
                }

                // A single ad gets no dot row; two or more show it.
                if (mImageSrc.size() <= 1) {
                    llVpIndicator.setVisibility(View.GONE);
                } else {
                    llVpIndicator.setVisibility(View.VISIBLE);
                }

                // Each batch of ads installs a new detector and touch listener. Returning false
                // leaves every touch to the pager, so swiping still works while single taps reach
                // TapGestureListener.
                final GestureDetector tapGestureDetector = new GestureDetector(this, new TapGestureListener());
                vpAds.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        tapGestureDetector.onTouchEvent(event);

                        return false;
                    }
                });

                if (bean.getIsUsual() == 1) {
                    isUsual = true;
                    showAds();
                } else {
                    isUsual = false;
                    showAds();
                }
            }else{
                //无图时弹出非营业时间弹框
                showBusinessTimeDialog(bean);
            }
        } else {
            dismissAds();
        }

    }

    /**
     * getRemind is dereferenced, so it must not be null when a bean has no pictures; the dialog
     * appears only when isInRange is 0.
     */
    private void showBusinessTimeDialog(LauncherAdvertise bean) {
        LauncherAdvertise.RemindBean remind = bean.getRemind();
        if (remind.getIsInRange() == 0) {
            DialogWarning.getInstance().homeBusinessTimeDialog(this, remind, getSupportFragmentManager());
        }
    }

    /**
     * When isUsual is false, isFirstAds is set on the first call, so later calls leave the
     * overlay's visibility unchanged.
     */
    private void showAds() {
        if (isUsual) {
            rlAds.setVisibility(View.VISIBLE);
        } else {
            if (!isFirstAds) {
                rlAds.setVisibility(View.VISIBLE);
            }
            isFirstAds = true;
        }
    }

    private void dismissAds() {
        rlAds.setVisibility(View.GONE);
    }

    /**
     * Moves the enabled state from previousDot to position; for example, going from page 2 to 3
     * disables dot 2, enables dot 3 and sets previousDot to 3. position must be a valid dot index,
     * because getChildAt returns null outside the row.
     */
    private void setIndicator(int position) {
        if (position == 0) {
            vpAds.setCurrentItem(position, false);
        }

        mBannerPosition = position;

        llVpIndicator.getChildAt(previousDot).setEnabled(false);
        llVpIndicator.getChildAt(position).setEnabled(true);

        previousDot = position;
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the radio buttons in step with the pager.
        switch (position) {
            case INDEX_TAB_HOME:
                rg_Tab.check(R.id.rb_home);
                break;
            case INDEX_TAB_STORE:
                rg_Tab.check(R.id.rb_store);
                break;
            case INDEX_TAB_PERSONAL:
                rg_Tab.check(R.id.rb_personal);
                break;
            case INDEX_TAB_CART:
                rg_Tab.check(R.id.rb_cart);
                break;
            case INDEX_TAB_ONLINE:
                rg_Tab.check(R.id.rb_online);
                break;
        }

        // The login button is hidden on the personal and online tabs and shown on the rest, the
        // same two tabs the LoginChangeEvent handler excludes.
        if (position==INDEX_TAB_PERSONAL || position==INDEX_TAB_ONLINE){
            getLoginButton().dismiss();
        } else {
            getLoginButton().show();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    //切换城市
    @Subscribe
    public void onEventMainThread(ChangeCityEvent event) {
        // The reply arrives as a CartCountEvent, which refreshes the badge.
        mCartLogic.getCartCount();
    }

    //购物车数
    @Subscribe
    public void onEventMainThread(CartCountEvent event) {
        if (event.isSuccess()) {

            // The badge is set up and shown, then hidden when the count is 0; above 99 the text
            // becomes 99+, so 120 shows 99+ while 99 shows 99.
            int cartCount = event.getResponse().getData().getTotalCount();
            mBadgeView.setTextSize(10);//字体大小
            mBadgeView.setText(cartCount + "");
            mBadgeView.setBadgeBackgroundColor(getResources().getColor(R.color.global_orange));//角标颜色
            mBadgeView.setBadgePosition(2);
            mBadgeView.show();

            if (cartCount == 0) {
                mBadgeView.hide();
            }

            if (cartCount > 99) {
                mBadgeView.setText("99+");
            }
        } else {
            // A failed request hides the badge instead of showing a stale count.
            mBadgeView.hide();
        }
    }

    /**
     * 付款后成功需要刷新购物车数据的接口
     */
    @Subscribe
    public void onEventMainThread(CreateOrderEvent event) {
        // The error code must parse as an integer or parseInt throws NumberFormatException; only
        // code 0 refreshes the cart count.
        if (event.isSuccess()&&Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
            mCartLogic.getCartCount();
        }
    }

    @Subscribe
    public void onEventMainThread(PositionEvent event) {
        // Checking a button runs onCheckedChanged, which moves the pager. Unknown indices fall
        // back to home, so an index of 7 selects rb_home.
        int index = event.getIndex();
        switch (index) {
            case INDEX_TAB_HOME:
                rg_Tab.check(R.id.rb_home);
                break;
            case INDEX_TAB_STORE:
                rg_Tab.check(R.id.rb_store);
                break;
            case INDEX_TAB_PERSONAL:
                rg_Tab.check(R.id.rb_personal);
                break;
            case INDEX_TAB_CART:
                rg_Tab.check(R.id.rb_cart);
                break;
            case INDEX_TAB_ONLINE:
                rg_Tab.check(R.id.rb_online);
                break;
            default:
                rg_Tab.check(R.id.rb_home);
                break;
        }
    }

    //刷新首页数据
    public void onRefreshHomeData() {
        // Repeats the home-info and cart-count requests from initRequests but not the phone or
        // advertise ones, and needs mCartLogic to have been set there.
        HomeLogic mHomeLogic = new HomeLogic(this);
        mHomeLogic.getHomeInfo(1);//首页顶部Banner
        mHomeLogic.getHomeInfo(2);//首页其他模块

        //调用方法添加购物车角标
        mCartLogic.getCartCount();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private class DotChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // Keeps the dots and the tapped-ad index in step with the ad pager.
            setIndicator(position);
            currentPosition = position;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The overlay is hidden before the jump. The detector's return value is ignored by the
            // touch listener, which always returns false.
            dismissAds();
            //点击广告是跳转地址
            AdMessage advertise = mImageSrc.get(currentPosition);
            JumpToUtils.JUMP_TO jump_to = JumpToUtils.JUMP_TO.getJumpTo(advertise.getType());
            JumpToUtils.getInstance(mActivity).goNextPage(jump_to, advertise.getUrl());

            return false;
        }
    }

    /**
     * Reads the outer mImageSrc directly, so getCount always matches the list that
     * notifyDataSetChanged announced. Each page is a freshly inflated view whose image is loaded
     * from the ad's content URI, and destroyItem removes it again.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        private LayoutInflater mInflater;

        public ViewPagerAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mImageSrc.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mInflater.inflate(R.layout.include_home_ads_image, container, false);
            SimpleDraweeView sdvHomeAdsImage = (SimpleDraweeView) view.findViewById(R.id.sdv_home_ads_image);
            if (!ListUtils.isEmpty(mImageSrc)) {
                Uri uri = Uri.parse(mImageSrc.get(position).getContent());
                sdvHomeAdsImage.setImageURI(uri);
            }

            container.addView(view);

            return view;
        }

        @Override
        public void finishUpdate(ViewGroup container) {

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works because instantiateItem returns the page view itself as the key.
            return view == object;
        }
    }

    public class ContentVpAdapter extends FragmentPagerAdapter {

        public ContentVpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 4 map to each fragment's static accessor in INDEX_TAB order; any
            // other position returns null.
            Fragment fragment = null;

            switch (position) {
                case 0:
                    fragment = FragmentHome.getFragmentHomeInstance();
                    break;

                case 1:
                    fragment = FragmentStore.getFragmentStoreInstance();
                    break;

                case 2:
                    fragment = FragmentPersonals.getFragmentPersonals();
                    break;

                case 3:
                    fragment = FragmentCart.getFragmentCartInstance();

                    break;
                case 4:
                    fragment = OnlineFragment.getFragmentOnline();
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows the radio group's child count, so it must not exceed the five
            // positions getItem handles.
            return rg_Tab.getChildCount();
        }
    }

    /**
     * 物理返回键三秒之内点击两次返回退出应用
     */
    @Override
    public void onBackPressed() {
        // A visible ad overlay is closed first. On the online tab, back posts PositionEvent(0),
        // and its handler here returns to the home tab. Otherwise a second press within 3000 ms
        // exits: presses at 10000 and 12500 ms finish the activity, while presses at 10000 and
        // 13000 ms only show the toast again.
        if (!rlAds.isShown()) {//广告未显示
            if (curPosition == 4) {
                EventBus.getDefault().post(new PositionEvent(0));
            } else {
                long systemTime = System.currentTimeMillis();

                if (systemTime - mLastBackPressedTime >= 3000L) {
                    mLastBackPressedTime = systemTime;
                    Toast.makeText(mActivity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                } else {
                    finish();
                }
            }
        } else {
            //广告显示，先关闭广告
            dismissAds();
        }
    }

    //根据登录状态显示隐藏登录按钮
    @Override
    public void onEventMainThread(LoginChangeEvent event) {
        Logger.d("CCC", event.toString());
        if (event.getStatus() == LoginChangeEvent.Status.Login) {
            getLoginButton().dismiss();
        } else {
            // On logout, the button stays hidden on the personal and online tabs.
            if (curPosition!=INDEX_TAB_PERSONAL && curPosition!=INDEX_TAB_ONLINE) getLoginButton().show();
        }
    }
}
