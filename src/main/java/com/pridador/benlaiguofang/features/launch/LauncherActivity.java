/*
 * Runs the splash screen. It first settles privacy consent, either through a first-run dialog or
 * by comparing the server's policy version with the stored one. It then initialises the libraries
 * and requests the launch ads. Results arrive through the @Subscribe handlers: with ads, up to
 * three pages are shown in a pager with indicator dots, skip and start buttons, and a countdown.
 * Without ads, the screen waits until at least two seconds have passed. Every path ends in
 * dependToJump, or in the tap handler, which opens the home screen for the tapped ad. mImageSize,
 * mCurrPosition and the two last-page flags are shared state that decide which buttons show and
 * when the countdown starts.
 */
package com.pridador.benlaiguofang.features.launch;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.CrashHandler;
import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.app.MemoryData;
import com.pridador.benlaiguofang.app.UILController;
import com.pridador.benlaiguofang.base.adapter.FragmentAdapter;
import com.pridador.benlaiguofang.features.authentication.LogoutLogic;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.launch.model.AdMessage;
import com.pridador.benlaiguofang.features.launch.model.GetLauncherAdvertiseEvent;
import com.pridador.benlaiguofang.features.launch.model.GetPrivacyVersionEvent;
import com.pridador.benlaiguofang.features.launch.model.LauncherAdvertise;
import com.pridador.benlaiguofang.features.launch.model.OnLastPageImageReceivedEvent;
import com.pridador.benlaiguofang.features.launch.model.PrivacyVersion;
import com.pridador.benlaiguofang.features.launch.model.SiteExtra;
import com.pridador.benlaiguofang.features.siteselection.SiteSelectionActivity;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.util.ComponentUtils;
import com.pridador.benlaiguofang.util.FormatUtils;
import com.pridador.benlaiguofang.util.LayoutUtils;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.ResourcesUtils;
import com.pridador.benlaiguofang.util.SPUtils;
import com.pridador.benlaiguofang.util.StatusBarUtils;
import com.pridador.benlaiguofang.util.Toaster;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.loopj.android.http.PersistentCookieStore;
import com.tencent.bugly.crashreport.CrashReport;

import cz.msebera.android.httpclient.cookie.Cookie;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Desc: 闪屏页
 * @Class: com.pridador.benlaiguofang.features.launch.LauncherActivity.java
 */
public class LauncherActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * ButterKnife fills these four views through the generated binder; they stay null until
     * binding and return to null after unbind.
     */
    @Bind(R.id.ll_indicator)
    LinearLayout ll_Indicator;
    @Bind(R.id.vp_content)
    ViewPager vp_Content;
    @Bind(R.id.tv_skip)
    TextView tvSkip;
    @Bind(R.id.tv_start_app)
    TextView tvStartApp;

    /**
     * One second in milliseconds; the countdown runs for four units and ticks once per unit.
     */
    public static final int UNIT_TIME = 1000;

    /**
     * Set by drawSelf after the cap of three; it is 0 when the list is null.
     */
    private int mImageSize;//图片的个数
    /**
     * Ad entries after the cap of three; the tap handler indexes it with mCurrPosition, so it must
     * line up with the pager's pages.
     */
    private List<AdMessage> advertiseUrlList;
    private int mCurrPosition;//当前位置
    /**
     * Set only by OnLastPageImageReceivedEvent; the skip countdown waits for it.
     */
    private boolean isLastPageImageReceived;//最后一页绘制完成
    /**
     * Used only with more than one page, so the countdown starts just once, the first time the
     * last page is selected after its image arrived.
     */
    private boolean isLastPageFirstShown;//最后一页首次显示

    /**
     * Countdown that ends in dependToJump; stopTimer cancels it before every navigation and before
     * a restart.
     */
    private CountDownTimer mTimer;
    /**
     * Time the ad request was sent; the no-ad path uses it to keep the screen up for at least two
     * seconds.
     */
    private long startTime;

    private LauncherLogic mLogic;

    @Override
    protected void initData() {
        // mLogic must exist before checkPrivacy, because the consented branch uses it straight
        // away.
        mLogic = new LauncherLogic(this);

        checkPrivacy();
    }

    /**
     * Without stored consent the first-run dialog decides; with consent the server's policy
     * version is fetched, and the answer arrives in onEventMainThread(GetPrivacyVersionEvent).
     */
    private void checkPrivacy() {
        if (!SPUtils.isAgreePrivacy(this)) {
            showPrivacyDialog();
        } else {
            mLogic.getCurrentPolicyVersion();
        }
    }

    /**
     * Runs once consent is settled. Libraries are initialised before the ad request, then any
     * stored cookie with the session name is deleted, and the start time is stamped for the
     * two-second minimum.
     */
    private void initSDKRequestContinue() {
        initFrames();
        sendRequest();
        PersistentCookieStore cookieStore = new PersistentCookieStore(LauncherActivity.this);
        //删除保存的会话ID
        List<Cookie> cookies = cookieStore.getCookies();
        // Only cookies whose name matches exactly are removed from the persistent store; the
        // others are kept.
        for (Cookie cookie : cookies) {
            if (cookie.getName().equals("ASP.NET_SessionId")) {
                cookieStore.deleteCookie(cookie);
            }
        }

        startTime = System.currentTimeMillis();
    }

    /**
     * @Desc: 初始化相关框架
     * @Method: initFrames
     * @Param: []
     * @Return: void
     */
    private void initFrames() {
        // webview加载未设置数据目录导致报错
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // WebView.setDataDirectorySuffix exists only from API 28, hence this gate and the
            // repeated one inside webViewSetPath.
            webViewSetPath();
        }
        //初始化ARouter,用于组件化
        ARouter.init(MainApp.getInstance());
        //Toast初始化
        Toaster.init();
        //崩溃日志记录初始化
        CrashHandler.init();
        //UIL相关控件初始化
        UILController.init();
        //图片加载控件
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        //错误收集控件
        initBugly();
    }

    //API 28及以上设置WebView数据目录后缀
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void webViewSetPath() {

        // Any exception from setting the suffix is printed and swallowed, so initialisation goes
        // on.
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = "com.pridador.benlaiguofang";
                WebView.setDataDirectorySuffix(processName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets a fixed device id on the crash-report strategy and starts reporting with the
     * application context; the debug argument evaluates to false.
     */
    void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setDeviceID("userdefinedId");
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", !"release".equals("release"), strategy);
    }


    /**
     * 发送广告信息请求
     */
    private void sendRequest() {
        // initData normally creates mLogic; this check covers the permission-denied callback,
        // which calls this method directly.
        if (null == mLogic) {
            mLogic = new LauncherLogic(this);
        }
        // The outcome comes back as GetLauncherAdvertiseEvent, handled below.
        mLogic.getAdvertises();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denied permission does not stop the launch; the ad request is sent regardless.
        sendRequest();
    }

    @Override
    protected void initViews() {
        //透明状态栏
        StatusBarUtils.setTransparent(this);

        //初始界面skip和app_start控件不显示
        tvSkip.setVisibility(View.GONE);
        // Both buttons stay hidden until dependToShowClick decides what the current page needs.
        tvStartApp.setVisibility(View.GONE);
    }

    /**
     * Builds one indicator dot per ad page, or hides the strip when there are zero or one pages.
     * The first and last dots swap the full and half horizontal margins, and middle dots use the
     * half margin on both sides.
     */
    public void initIndicators() {

        if (mImageSize <= 1) {
            ll_Indicator.setVisibility(View.GONE);
        } else {
            ImageView item;

            int indicatorSize, indicatorMargin, indicatorMarginHorizontal, indicatorMarginHalfHorizontal;
            //获取尺寸
            indicatorSize=(int)ResourcesUtils.getDimension(R.dimen.adv_indicator_width);
            indicatorMargin=(int)ResourcesUtils.getDimension(R.dimen.adv_indicator_margin_top);
            indicatorMarginHorizontal=(int)ResourcesUtils.getDimension(R.dimen.adv_indicator_margin_left);
            indicatorMarginHalfHorizontal=(int)ResourcesUtils.getDimension(R.dimen.adv_indicator_margin_half_left);
            for (int i = 0; i < mImageSize; i++) {
                item = (ImageView) View.inflate(this, R.layout.item_add_indicator, null);

                if (0 == i) {
                    //第一个左边没有间距
                    LayoutUtils.setLinearParams(item,
                            indicatorSize, indicatorSize,
                            indicatorMargin, indicatorMarginHorizontal, indicatorMarginHalfHorizontal, indicatorMargin);
                } else if (mImageSize - 1 == i) {
                    //最后一个右边没有间距
                    LayoutUtils.setLinearParams(item,
                            indicatorSize, indicatorSize,
                            indicatorMargin, indicatorMarginHalfHorizontal, indicatorMarginHorizontal, indicatorMargin);
                } else {
                    LayoutUtils.setLinearParams(item,
                            indicatorSize, indicatorSize,
                            indicatorMargin, indicatorMarginHalfHorizontal, indicatorMarginHalfHorizontal, indicatorMargin);
                }
                ll_Indicator.addView(item);
            }
        }
        // Also runs when the strip is hidden; with no children it selects nothing.
        lightIndicator(0);
    }

    /**
     * Selects only the child at currPosition and clears all the others, so at most one dot is
     * highlighted.
     */
    private void lightIndicator(int currPosition) {
        View view;
        for (int i = 0; i < ll_Indicator.getChildCount(); i++) {
            view = ll_Indicator.getChildAt(i);
            view.setSelected(currPosition == i);
        }
    }

    /**
     * Skip and start leave the screen the same way; the binder attaches both with debouncing
     * listeners.
     */
    @OnClick(R.id.tv_skip)
    public void skip() {
        dependToJump();
    }

    @OnClick(R.id.tv_start_app)
    public void startApp() {
        //点击开始app直接进入首页
        dependToJump();
    }

    /**
     * @Desc: 检查策略版本更新
     * @Method: onEventMainThread
     * @Param: [event]
     * @Return: void
     */
    @Subscribe
    public void onEventMainThread(GetPrivacyVersionEvent event) {
        // If the version request fails, or a successful response has no version object,
        // initialisation continues without comparing versions.
        if (event.isSuccess()) {
            //最新的隐私政策版本
            PrivacyVersion privacyVersion = event.getPrivacyVersion();
            if (privacyVersion != null) {
                // A success with no version object skips the comparison in the else branch below.
                String currentPrivacyVersion = privacyVersion.getVersions();
                //本地保存的隐私政策版本
                String localPrivacyVersion = SPUtils.getPrivacyVersion(this);
                // 1.0 is passed as the fallback for both strings; for example, local "1.0" against
                // server "2.0" gives 1.0 < 2.0 and shows the update dialog, while equal versions
                // go straight on.
                double localVersion = FormatUtils.strToDouble(localPrivacyVersion, 1.0);
                double currentVersion = FormatUtils.strToDouble(currentPrivacyVersion, 1.0);
                //判断隐私政策是否更新
                if (currentVersion > localVersion) {
                    // Consent is cleared and the new version stored before the dialog, so quitting
                    // here makes the next launch show the first-run dialog.
                    SPUtils.setAgreePrivacyFalse(mActivity);
                    SPUtils.setPrivacyVersion(mActivity, currentPrivacyVersion);
                    showUpdatePrivacyDialog();
                } else {
                    // A server version that is the same or older needs no new consent.
                    initSDKRequestContinue();
                }
            } else {
                initSDKRequestContinue();
            }

        } else {
            initSDKRequestContinue();
        }


    }

    @Subscribe
    public void onEventMainThread(GetLauncherAdvertiseEvent event) {
        // Only a success that carries a non-null advertise goes to drawSelf; every other case
        // falls through to the timed jump.
        if (event.isSuccess()) {
            LauncherAdvertise launcherAdvertise = event.getAdvertise();
            if (null != launcherAdvertise) {
                drawSelf(launcherAdvertise);
                return;
            }
        }

        /*
            闪屏页显示时间要求至少两秒，若网络请求时间不够则睡眠一段时间
         */

        final long diffTime = System.currentTimeMillis() - startTime;
        // For example, a reply after 600 ms sleeps 1400 ms off the main thread, then onPostExecute
        // jumps on the main thread; at 2000 ms or later the jump happens at once.
        if (diffTime < 2000) {
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    SystemClock.sleep(2000 - diffTime);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    dependToJump();
                }
            }.execute();
        } else {
            dependToJump();
        }
    }

    /**
     * @Desc: 显示隐私政策弹框
     * @Method: showPrivacyDialog
     * @Param: []
     * @Return: void
     */
    private void showPrivacyDialog() {
        // Neither listener blocks start-up. The first opens a second dialog, and the second
        // records consent, stores version "2.0" and continues.
        DialogWarning.getInstance().showPrivacyPolicyWarnDialog(this, "鲜果铺用户协议及隐私政策", "不同意", "同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
                // In this nested dialog both listeners continue start-up, but only the second
                // records consent.
                DialogWarning.getInstance().showAllowPrivacyPolicyWarnDialog(mActivity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogWarning.getInstance().dismissDialog();
                        // Continuing without saving consent means the next launch shows the
                        // first-run dialog again.
                        initSDKRequestContinue();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogWarning.getInstance().dismissDialog();
                        SPUtils.setAgreePrivacy(mActivity);
                        initSDKRequestContinue();
                    }
                });
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
                SPUtils.setAgreePrivacy(mActivity);
                // Storing "2.0" means a later server version above 2.0 triggers the update dialog.
                SPUtils.setPrivacyVersion(mActivity, "2.0");
                initSDKRequestContinue();
            }
        });
    }

    private void showUpdatePrivacyDialog() {
        // The caller has already stored the new version. The first listener logs the user out and
        // continues without consent, and the second records consent and continues.
        DialogWarning.getInstance().showUpdatePrivacyPolicyWarnDialog(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
                LogoutLogic logoutLogic = new LogoutLogic(mActivity);
                logoutLogic.logout();

                initSDKRequestContinue();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
                SPUtils.setAgreePrivacy(mActivity);
                initSDKRequestContinue();
            }
        });
    }

    /**
     * @Desc: 画面设置
     * @Method: drawSelf
     * @Param: [launcherAdvertise]
     * @Return: void
     */
    public void drawSelf(LauncherAdvertise launcherAdvertise) {
        // A list longer than three is cut with subList, which yields a view over the first three
        // entries.
        advertiseUrlList = launcherAdvertise.getPicUrl();
        //如果图片个数超过3个，截取出前三个图片
        if (advertiseUrlList != null && advertiseUrlList.size() > 3) {
            advertiseUrlList = advertiseUrlList.subList(0, 3);//截取前3个
        }
        mImageSize = advertiseUrlList == null ? 0 : advertiseUrlList.size();
        //图片集合没有则直接跳转
        if (ListUtils.isEmpty(advertiseUrlList)) {
            dependToJump();
            return;
        }

        // setData reads the full list from launcherAdvertise, not the capped one.
        setData(launcherAdvertise);

        initIndicators();
        initViewPager(advertiseUrlList);

        // Page 0 is shown first, so button visibility is set for it before any swipe.
        dependToShowClick(0);
    }

    private void setData(LauncherAdvertise launcherAdvertise) {
        //是否一直显示该图片
        boolean isUsual = launcherAdvertise.getIsUsual() == 1;
        MemoryData.setAlwaysShowAdvertiseWhileFromBackground(isUsual);

        int describe = launcherAdvertise.getDescribe();
        List<AdMessage> picUrl = launcherAdvertise.getPicUrl();
        // describe picks the ad that is remembered for returns from the background; negative or
        // out-of-range values leave it unchanged. For example, describe 1 with three entries
        // stores the second.
        if (describe >= 0 && describe < picUrl.size()) {
            AdMessage bean = picUrl.get(describe);
            //默认显示的后台广告
            MemoryData.setAdvertiseWhileFromBackgroundUrl(bean);
        }
    }

    private void initViewPager(List<AdMessage> advertiseUrlList) {
        AdvertiseAdapter adapter = new AdvertiseAdapter(this, getFragments(advertiseUrlList));
        vp_Content.setAdapter(adapter);
        vp_Content.addOnPageChangeListener(mOnPageChangeListener);
        final GestureDetector tapGestureDetector = new GestureDetector(this, new TapGestureListener());

        vp_Content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Feeds the gesture detector but returns false, so the pager still handles swipes
                // and only a confirmed single tap opens an ad.
                tapGestureDetector.onTouchEvent(event);
                return false;
            }
        });

        // With at most three pages, a limit of 3 keeps every page alive while swiping.
        vp_Content.setOffscreenPageLimit(3);
        vp_Content.setVisibility(View.VISIBLE);
    }

    /**
     * @Desc: 获取广告页fragment集合
     * @Method: getFragments
     * @Param: [advertiseUrlList]
     * @Return: java.util.List<com.pridador.benlaiguofang.features.launch.AdvertiseFragment>
     */
    private List<AdvertiseFragment> getFragments(List<AdMessage> advertiseUrlList) {
        List<AdvertiseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < advertiseUrlList.size(); i++) {
            AdvertiseFragment fragment = new AdvertiseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("image_url", advertiseUrlList.get(i).getContent());
            // Only the final fragment gets is_last_page true.
            bundle.putBoolean("is_last_page", i == advertiseUrlList.size() - 1);//最后一页加载完成后才能点击进入app
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        return fragments;
    }

    /**
     * Adds nothing beyond passing the activity and fragment list to FragmentAdapter.
     */
    public class AdvertiseAdapter extends FragmentAdapter<AdvertiseFragment> {

        public <T extends FragmentActivity> AdvertiseAdapter(T context, List<AdvertiseFragment> listFragments) {
            super(context, listFragments);
        }
    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // mCurrPosition tracks the selected page, so the image event and the tap handler act
            // on the page that is showing.
            mCurrPosition = position;
            lightIndicator(mCurrPosition);
            dependToShowClick(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * @Desc: 根据当前页显示跳过、开始按钮和指示器
     * @Method: dependToShowClick
     * @Param: [position]
     * @Return: void
     */
    private void dependToShowClick(int position) {
        // With one page the start button shows at once, and skip with its countdown waits for the
        // image to arrive.
        if (mImageSize == 1) {
            tvStartApp.setVisibility(View.VISIBLE);
            //单页面时，画面绘制完毕后显示倒计时，点击可跳过
            if (isLastPageImageReceived) {
                tvSkip.setVisibility(View.VISIBLE);
                startTimer();
            }
        } else {
            // For example, with three pages, positions 0 and 1 show the indicator and skip.
            // Position 2 shows start and hides both, unless the branch below shows skip again.
            tvStartApp.setVisibility(position == mImageSize - 1 ? View.VISIBLE : View.GONE);
            ll_Indicator.setVisibility(position != mImageSize - 1 ? View.VISIBLE : View.GONE);
            tvSkip.setVisibility(ll_Indicator.getVisibility());

            //防止未显示完毕时就快速切页导致最后一页显示问题
            if (!isLastPageFirstShown && isLastPageImageReceived && position == mImageSize - 1) {
                isLastPageFirstShown = true;
                tvSkip.setVisibility(View.VISIBLE);
                startTimer();
            }
        }
    }

    /**
     * @Desc: 跳转方法
     * @Method: dependToJump
     * @Param: []
     * @Return: void
     */
    private void dependToJump() {
        // Cancelling first keeps a pending countdown from calling onFinish after this navigation.
        stopTimer();

        // is_first_launch defaults to true, so a missing preference opens site selection with
        // SiteExtra(true); otherwise the home screen opens. Both branches finish this activity.
        if(PreferencesUtils.getBoolean("is_first_launch", true)) {
            ComponentUtils.singleTopStartActivity(SiteSelectionActivity.class,new SiteExtra(true));
            finish();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    /**
     * @Desc: 开始计时
     * @Method: startTimer
     * @Param: []
     * @Return: void
     */
    private void startTimer() {
        stopTimer();

        // Runs 4000 ms in 1000 ms steps; onTick uses integer division, so 3998 ms left shows "3秒".
        mTimer = new CountDownTimer(UNIT_TIME * 4, UNIT_TIME) {
            @Override
            public void onTick(long millisUntilFinished) {
                long lastTimeNum = millisUntilFinished / UNIT_TIME;

                tvSkip.setText(lastTimeNum + "秒");
            }

            @Override
            public void onFinish() {
                // When the countdown expires, it navigates the same way skip does.
                dependToJump();
            }
        };
        mTimer.start();
    }

    /**
     * @Desc: 结束计时
     * @Method: stopTimer
     * @Param: []
     * @Return: void
     */
    private void stopTimer() {
        // The null check covers calls made before any countdown has been created.
        if (null != mTimer) {
            mTimer.cancel();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_launcher;
    }

    @Subscribe
    public void onEventMainThread(OnLastPageImageReceivedEvent event) {
        //根据EventBus机制获取图片加载成功的通知，继进入app机制
        isLastPageImageReceived = true;
        dependToShowClick(mCurrPosition);
    }

    @Override
    public void finish() {
        // The tap handler leaves through finish without dependToJump, so the timer is stopped here
        // too.
        stopTimer();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps late network events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        stopTimer();
        super.onDestroy();
    }

    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            //单击事件
            AdMessage imageUrl = advertiseUrlList.get(mCurrPosition);
            Intent intent = new Intent(mActivity, HomeActivity.class);
            intent.putExtra("adMessage",imageUrl);
            startActivity(intent);
            finish();
            return false;
        }
    }
}
