/*
 * Shows one product's detail screen. It requests the product details and the cart count, and on
 * the resulting EventBus events fills in prices, tags, promotions, attributes, detail images,
 * rebate levels and a paged image/video gallery. The gallery adds a wrap-around page at each end;
 * pageSelected remaps positions and the idle scroll state snaps back to the matching real page,
 * while a Handler runnable advances pages when auto-play is on. A countdown timer drives the
 * flash-sale block, and IdeaScrollView scroll progress fades the header and keeps a radio group of
 * section tabs in step. Quantity edits go through NumberBox and a numeric keyboard popup, and the
 * add-to-cart button posts the product number and quantity through CartLogic.
 */
package com.pridador.benlaiguofang.features.productlist;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.GrowingIOStatistics;
import com.pridador.benlaiguofang.features.authentication.model.LoginRefreshEvent;
import com.pridador.benlaiguofang.features.cart.CartActivity;
import com.pridador.benlaiguofang.features.cart.CartLogic;
import com.pridador.benlaiguofang.features.cart.model.AddCartEvent;
import com.pridador.benlaiguofang.features.cart.model.CartCountEvent;
import com.pridador.benlaiguofang.features.cart.model.PositionEvent;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.productlist.model.LevelAdapter;
import com.pridador.benlaiguofang.features.productlist.model.ProductDetailsEvent;
import com.pridador.benlaiguofang.features.productlist.model.ProductDetailsResponse;
import com.pridador.benlaiguofang.features.productlist.network.ProductTimer;
import com.pridador.benlaiguofang.features.store.model.Rebate;
import com.pridador.benlaiguofang.features.store.model.StoreBeanResponse;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.ui.fragment.BaseFragment;
import com.pridador.benlaiguofang.ui.widget.BadgeView;
import com.pridador.benlaiguofang.ui.widget.IdeaScroll.IdeaScrollView;
import com.pridador.benlaiguofang.ui.widget.IdeaScroll.IdeaViewPager;
import com.pridador.benlaiguofang.ui.widget.LoopViewPager.utils.DensityUtils;
import com.pridador.benlaiguofang.ui.widget.LoopViewPager.view.DotView;
import com.pridador.benlaiguofang.ui.widget.NumberBox;
import com.pridador.benlaiguofang.ui.widget.NumberKeyboardPopupWindow;
import com.pridador.benlaiguofang.util.CookieUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.ScreenUtils;
import com.pridador.benlaiguofang.util.StatusBarUtils;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.TimeUtils;
import com.pridador.benlaiguofang.util.Toaster;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path so ARouter can open the screen. It implements NumberBox's
 * listener, so every quantity change in the box reaches onNumChanged and opens the keyboard popup.
 */
@Route(path = "/product/productDetailsActivity")
public class ProductDetailsActivity extends BaseActivity implements NumberBox.OnNumChangedListener {
    public static final String TAG = "ProductDetailsActivity";

    /**
     * These three constants serve two purposes. They are the indicator gravity codes read by
     * setIndicatorGravity, and START and END also mark a SpikeTimer as counting toward a sale's
     * start or its end.
     */
    public static final int START = 1;
    public static final int END = 2;
    public static final int CENTER = 0;

    /**
     * Intent extra key read in initData. Its value replaces whatever ARouter injected into
     * productSysNo.
     */
    public static final String INTENT_PRODUCT_NO = "productSysNo";//商品id

    @Bind(R.id.detail_header)
    RelativeLayout header;
    @Bind(R.id.detail_ideaScrollView)
    IdeaScrollView ideaScrollView;
    @Bind(R.id.detail_one)
    RelativeLayout detailOne;
    @Bind(R.id.detail_two)
    LinearLayout detailTwo;
    @Bind(R.id.detail_three)
    LinearLayout detailThree;
    @Bind(R.id.detail_back)
    ImageView ivDetailBack;
    @Bind(R.id.detail_back_top)
    ImageView ivDetailBackTop;
    @Bind(R.id.detail_share_top)
    ImageView ivDetailShareTop;
    @Bind(R.id.detail_rb_one)
    RadioButton detailRbOne;
    /**
     * The child index of each radio button matches the section index that IdeaScrollView reports
     * and accepts in setPosition. Reordering the buttons would send the tabs to the wrong
     * sections.
     */
    @Bind(R.id.detail_radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.detail_headerParent)
    LinearLayout headerParent;
    @Bind(R.id.btn_cart_count)
    TextView btnCartCount;//购物车
    @Bind(R.id.iv_cart_count)
    ImageView ivCartCount;
    @Bind(R.id.detail_rb_two)
    RadioButton detailRbTwo;
    @Bind(R.id.detail_rb_three)
    RadioButton detailRbThree;
    @Bind(R.id.rl_details_to_cart)
    RelativeLayout rlDetailsToCart;

    /**
     * The quantity shown here is the one sent to the cart. The keyboard's OK handler writes the
     * typed value back into it through setNum.
     */
    @Bind(R.id.nb_product)
    NumberBox nbProduct; //数量选择

    @Bind(R.id.ll_product_privilege)
    LinearLayout llPrivilege;//无优惠券
    @Bind(R.id.ll_product_integral)
    LinearLayout llIntegral;//无积分

    @Bind(R.id.tv_product_details_crossed_price)
    TextView tvCrossedPrice;//横线 对划价

    @Bind(R.id.ll_vip_layout)
    LinearLayout llVipLayout;

    @Bind(R.id.tv_is_direct)
    TextView tvProductIsDirect; //直采

    @Bind(R.id.tv_product_name)
    TextView tvProductName; //商品名称
    @Bind(R.id.tv_product_symbol)
    TextView tvProductSymbol; //价格符号
    @Bind(R.id.tv_product_price)
    TextView tvProductPrice;//价格
    @Bind(R.id.tv_product_unit)
    TextView tvProductUnit;
    @Bind(R.id.tv_product_avg)
    TextView tvProductAvg;

    /**
     * Holds the tag chips built in setProductDetails. It is cleared before each rebuild and shows
     * at most three tags.
     */
    @Bind(R.id.ll_detail_tag)
    LinearLayout ll_detail_tag;


    @Bind(R.id.ll_multi_tags)
    LinearLayout llMultiTags;
    @Bind(R.id.ll_multi_level_price)//阶梯定价
    LinearLayout llMultiLevelPrice;

    @Bind(R.id.ll_details_limited)
    LinearLayout llDetailsLimited;

    /**
     * 限时抢购
     */
    @Bind(R.id.ll_product_promotion0)
    LinearLayout llProductPromotion0;
    @Bind(R.id.tv_promotion1_name0)
    TextView tvPromotion1Name0;
    @Bind(R.id.tv_promotion_msg0)
    TextView tvPromotionMsg0;
    @Bind(R.id.ll_product_promotion0s)
    LinearLayout llProductPromotion0s;

    /**
     * 限时抢
     */
    @Bind(R.id.ll_product_promotion1)
    LinearLayout llProductPromotion1;
    @Bind(R.id.tv_promotion1_name)
    TextView tvPromotion1Name;
    @Bind(R.id.tv_promotion1_msg)
    TextView tvPromotion1Msg;
    @Bind(R.id.ll_product_promotion1s)
    LinearLayout llProductPromotion1s;

    /**
     * 折扣
     */
    @Bind(R.id.ll_product_promotion2)
    LinearLayout llProductPromotion2;
    @Bind(R.id.tv_promotion2_name)
    TextView tvPromotion2Name;
    @Bind(R.id.tv_promotion2_msg)
    TextView tvPromotion2Msg;
    @Bind(R.id.ll_product_promotion2s)
    LinearLayout llProductPromotion2s;
    /**
     * 满赠
     */
    @Bind(R.id.ll_product_promotion3)
    LinearLayout llProductPromotion3;
    @Bind(R.id.tv_promotion3_name)
    TextView tvPromotion3Name;
    @Bind(R.id.ll_product_promotion3s)
    LinearLayout llProductPromotion3s;
    /**
     * 第一个换购
     */
    @Bind(R.id.ll_product_promotion4)
    LinearLayout llProductPromotion4;
    @Bind(R.id.tv_promotion4_name)
    TextView tvPromotion4Name;
    @Bind(R.id.tv_promotion4_msg)
    TextView tvPromotion4Msg;
    @Bind(R.id.ll_product_promotion4s)
    LinearLayout llProductPromotion4s;
    /**
     * 第二个换购
     */
    @Bind(R.id.ll_product_promotion5)
    LinearLayout llProductPromotion5;
    @Bind(R.id.tv_promotion5_name)
    TextView tvPromotion5Name;
    @Bind(R.id.tv_promotion5_msg)
    TextView tvPromotion5Msg;
    @Bind(R.id.ll_product_promotion5s)
    LinearLayout llProductPromotion5s;
    @Bind(R.id.ll_recommend)
    LinearLayout llRecommend;//买手推荐语
    @Bind(R.id.ll_include)
    LinearLayout llInclude;//商品详情
    @Bind(R.id.ll_product_promotion)
    LinearLayout llProductPromotion;//活动列表

    //层级选择
    @Bind(R.id.tv_vip_info)
    TextView tvVipInfo;
    @Bind(R.id.tv_vip_level)
    TextView tvVipLevel;
    @Bind(R.id.rv_product_level)
    RecyclerView rvProductLevel;

    @Bind(R.id.ll_product_bottom)
    RelativeLayout llProductBottom;
    @Bind(R.id.rl_product_level)
    RelativeLayout rlProductLevel;


    /**
     * 秒杀
     */
    @Bind(R.id.rl_product_spike)
    RelativeLayout rlProductSpike;//秒杀
    @Bind(R.id.ll_product_spike)
    LinearLayout llProductSpike;//将要开始
    @Bind(R.id.ll_product_spiking)
    LinearLayout llProductSpiking;//正在进行
    @Bind(R.id.tv_product_spike_title)
    TextView tvProductSpikeTilte;
    @Bind(R.id.tv_product_spike_price)
    TextView tvProductSpikePrice;//秒杀价
    @Bind(R.id.tv_product_start_spike)
    TextView tvProductStartSpike;//开始秒杀
    @Bind(R.id.tv_product_hour)
    TextView tvProductHour;
    @Bind(R.id.tv_product_minute)
    TextView tvProductMinute;
    @Bind(R.id.tv_product_second)
    TextView tvProductSecond;

    @Bind(R.id.tv_product_promotion_word)
    TextView tvPromotionWord;


    /**
     * The square gallery pager. It is sized to the screen width on each load and driven by
     * mListAdd through FragmentViewPagerAdapter.
     */
    @Bind(R.id.vp_product_details)
    IdeaViewPager mViewPager;

    /**
     * 加入购物车
     */
    @Bind(R.id.tv_select_balance)
    TextView tvSelectBalance;

    /**
     * Filled by ARouter.inject, then overwritten in initData from the INTENT_PRODUCT_NO extra,
     * which becomes 0 when that extra is absent. Every details request and the add-to-cart payload
     * use it.
     */
    @Autowired
    int productSysNo;
    /**
     * Optional site number passed by the caller. When it is present and differs from the site
     * stored in the cookies, initData sends the user to the home route.
     */
    @Autowired
    String webSiteSysNo;

    /**
     * Starts at 1. The add-to-cart branch refuses to post and shows a warning only when this is 0.
     * The quantity actually sent comes from nbProduct.
     */
    private int buyNumber = 1;

    /**
     * The last successful details response. It is set at the start of setProductDetails and read
     * by the add-to-cart statistics call.
     */
    private ProductDetailsResponse mResponse;

    private BadgeView mBadgeView;
    private LevelAdapter mLevelAdapter;
    private List<Rebate> mLevelList;

    private ProductDetailsLogic mLogic;
    private CartLogic mCartLogic;

    /**
     * Set by showKeyboard. The keyboard's OK handler ignores a typed value equal to this one.
     */
    private int curQuantity;//当前的数量
    private String curSysNo;//等于productSysNo

    /**
     * The popup's height in pixels, 180dp converted with the display density. On a density-3
     * screen this is 540 px, and showKeyboard uses it as a negative vertical offset.
     */
    private float popupwindowHeight;


    /**
     * Stores the quantity and product number for the OK handler. It anchors the popup to the
     * bottom bar and shifts it up by its own height, so the popup covers the space above the bar
     * rather than dropping below it. It then seeds the input with the current quantity as text and
     * passes the limit on.
     */
    public void showKeyboard(int curQuantity, int maxLimit, String curSysNo) {
        this.curQuantity = curQuantity;
        this.curSysNo = curSysNo;
        keyboardPopup.showAsDropDown(llProductBottom, 0, (int) -popupwindowHeight);
        keyboardPopup.initInputLable(curQuantity + "", maxLimit);
    }

    //    数字键盘
    private NumberKeyboardPopupWindow keyboardPopup;

    /**
     * Every key click routed here first dismisses the popup. Only the OK key then acts, and it
     * accepts the typed text only when it is non-empty, differs from curQuantity and is not 0. A
     * value above 9999 shows a toast and is clamped: typing 12000 sets the box to 9999.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            keyboardPopup.dismiss();
            switch (v.getId()) {
                case R.id.digitkeypad_ok:
                    if (StringUtils.isNotEmpty(keyboardPopup.getTextValue()) && Integer.parseInt(keyboardPopup.getTextValue()) != curQuantity && Integer.parseInt(keyboardPopup.getTextValue()) != 0) {
                        Logger.d("xiezhen", keyboardPopup.getTextValue());
                        int num = Integer.parseInt(keyboardPopup.getTextValue());
                        if (num > 9999) {
                            Toaster.showShortToast(R.string.warn_cart_limit_no);
                            nbProduct.setNum(9999);
                        } else {
                            nbProduct.setNum(num);
                        }

                    }
                    break;

            }
        }
    };


    @Override
    public int getLayoutResID() {
        return R.layout.activity_product_details_new;
    }

    /**
     * Runs before initViews and initRequests. The product number, the gallery source list, the
     * popup height and the display size must all be ready before the first details response
     * arrives.
     */
    @Override
    protected void initData() {
        super.initData();
        ARouter.getInstance().inject(this);


        productSysNo = getIntent().getIntExtra(INTENT_PRODUCT_NO, 0);

        String curWebSiteSysNo = CookieUtils.getWebSiteSysNo(this);

        if (webSiteSysNo != null) {
            // When the caller's site number does not match the cookie's, the home route is opened
            // and this screen finishes once navigation arrives. The rest of initData still runs in
            // the meantime.
            if (!webSiteSysNo.equals(curWebSiteSysNo)) {
                ARouter.getInstance().build("/product/HomeActivity").navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
            }
        }

        // Created here because setProductDetails clears and refills this list on every load. The
        // indicator and pageSelected size their work from it.
        mImageSrc = new ArrayList<>();
        popupwindowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics());

        mLevelList = new ArrayList<>();
        // displayWidth later drives getMeasureHeight's width limit and the scaled height of every
        // detail image in createImageView.
        Display display = getWindowManager().getDefaultDisplay();
        displayWidth = display.getWidth();
        displayHeight = display.getHeight();
    }

    /**
     * Gallery sources in page order. When a video exists its Uri comes first, followed by the
     * images that remain after the first one is taken as the video cover.
     */
    private List<Uri> mImageSrc;
    private String videoPath;
    /**
     * Image URLs passed to each FragmentImage together with its index. It never holds the video or
     * the cover image.
     */
    private ArrayList<String> listImg = new ArrayList<>();
    ObjectAnimator animator;
    ObjectAnimator closeAnimator;

    /**
     * isLooping stops a second runnable chain from being posted. Two chains would advance the
     * pager twice per interval. Nothing is scheduled unless isAutoPlay is true.
     */
    private void startLoop() {
        Logger.e("进入StartLoop");
        if (!isLooping) {
            if (isAutoPlay && mViewPager != null) {
                mHandler.postDelayed(mRunnable, interval);
                isLooping = true;
            }
        }
    }

    /**
     * Removes the pending runnable, which ends the self-reposting chain. It does nothing unless
     * isLooping is set, which is why the touch listener forces that flag to true first.
     */
    public void stopLoop() {
        Logger.e("进入StopLoop");
        if (isLooping) {
            if (mViewPager != null) {
                mHandler.removeCallbacks(mRunnable);
                isLooping = false;
            }
        }
    }

    /**
     * With looping on, the pager has size+2 pages, where page 0 copies the last source and page
     * size+1 copies the first. Page 0 maps to the real last page, and page size+1 maps to real
     * page 1 with dot 0. For example, with 3 sources, selecting page 4 gives currentPosition 1 and
     * dot 0, and selecting page 0 gives currentPosition 3 and dot 2. Dots exist only when there is
     * more than one source, hence the size checks.
     */
    private void pageSelected(int position) {
        if (isCanLoop) {
            if (position == 0) {
                currentPosition = mImageSrc.size();
                dotPosition = mImageSrc.size() - 1;
            } else if (position == mImageSrc.size() + 1) {
                currentPosition = 1;
                dotPosition = 0;
            } else {
                currentPosition = position;
                dotPosition = position - 1;
            }
            if (mImageSrc.size() > 1) {
                mDotList.get(prePosition).setChecked(false);
                mDotList.get(dotPosition).setChecked(true);
            }
            prePosition = dotPosition;
        } else {
            currentPosition = position;
            if (mImageSrc.size() > 1) {
                mDotList.get(prePosition).setChecked(false);
                mDotList.get(currentPosition).setChecked(true);
            }
            prePosition = currentPosition;
        }
    }

    /**
     * 循环播放
     */
    private int currentPosition;
    private int dotPosition = 0;
    /**
     * The dot checked last, kept so the next selection can uncheck it before checking the new one.
     */
    private int prePosition = 0;
    private boolean isAutoPlay = false;
    /**
     * True while a runnable chain is pending. The touch listener also sets it directly so that
     * stopLoop and startLoop act.
     */
    private boolean isLooping;
    Handler mHandler = new Handler();
    private int displayWidth;
    private int displayHeight;
    /**
     * Reposts itself before moving, so the chain continues at a fixed interval. Moving onto a wrap
     * page triggers pageSelected, and the idle snap then returns to the real page. When the pager
     * holds at most one child view, the runnable neither reposts nor advances, and the chain ends.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mViewPager.getChildCount() > 1) {
                mHandler.postDelayed(this, interval);
                currentPosition++;
                mViewPager.setCurrentItem(currentPosition, true);
            }
        }
    };
    /**
     * Delay in milliseconds between automatic page turns, used both for the first post and for
     * each repost.
     */
    private int interval = 3000;
    /**
     * Dot radius in pixels, set to 2dp in initViews before any indicator is built.
     */
    private float indicatorRadius;
    private int indicatorNormalColor;
    private int indicatorCheckedColor;
    @Bind(R.id.ll_product_vp_indicator)
    LinearLayout mLlIndicator;
    /**
     * One DotView per gallery source, in the same order. It stays empty when there is one source
     * or none, so every access to it is guarded by a size check.
     */
    private List<DotView> mDotList = new ArrayList<>();
    private int gravity = END;
    private boolean isCanLoop = true;

    /**
     * Rebuilds the dot row from mImageSrc. Each dot's diameter is twice the radius after the
     * radius is cast to int, and its right margin is that diameter divided by 1.5. For example, a
     * radius of 5.25 px gives 10 px dots with a 7 px gap. The dot at dotPosition is checked,
     * carrying over the last selection.
     */
    private void setIndicator() {
        mLlIndicator.removeAllViews();
        mDotList.clear();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) indicatorRadius * 2, (int) indicatorRadius * 2);
        params.rightMargin = (int) (indicatorRadius * 2 / 1.5);
        if (mImageSrc.size() > 1) {
            for (int i = 0; i < mImageSrc.size(); i++) {
                DotView dotView = new DotView(this);
                dotView.setLayoutParams(params);
                dotView.setNormalColor(indicatorNormalColor);
                dotView.setCheckedColor(indicatorCheckedColor);
                dotView.setChecked(false);
                mLlIndicator.addView(dotView);
                mDotList.add(dotView);
            }
        }
        if (mImageSrc.size() > 1) {
            mDotList.get(dotPosition).setChecked(true);
        }
        setIndicatorGravity();
    }

    /**
     * Maps the CENTER, START and END codes to Gravity values for the dot row. Any other value
     * leaves the row's gravity unchanged.
     */
    private void setIndicatorGravity() {
        switch (gravity) {
            case CENTER:
                mLlIndicator.setGravity(Gravity.CENTER);
                break;
            case START:
                mLlIndicator.setGravity(Gravity.START);
                break;
            case END:
                mLlIndicator.setGravity(Gravity.END);
                break;
            default:
                break;
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        // The steps here must finish before the first details event is handled: the popup, the
        // badge, the pager adapter, and the indicator colours and radius all feed
        // setProductDetails and setIndicator.
        super.initViews();

        keyboardPopup = new NumberKeyboardPopupWindow(this, itemsOnClick);
        StatusBarUtils.setTransparent(this);

        mBadgeView = new BadgeView(this, btnCartCount);
        nbProduct.setOnNumChangedListener(this);
        // The compact back button stays hidden until the scroll listener reports more than 70%
        // progress, the point where the header becomes opaque.
        ivDetailBack.setVisibility(View.INVISIBLE);

        Rect outRect1 = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect1);
        // The visible frame's top is the status-bar inset. The scroll view is therefore given the
        // header height minus that inset.
        ideaScrollView.setViewPager(mViewPager, getMeasureHeight(headerParent) - outRect1.top);
        radioGroup.setAlpha(0);
        // The tabs start invisible with the first tab checked. The scroll listener raises their
        // alpha as the user scrolls.
        radioGroup.check(radioGroup.getChildAt(0).getId());

        // The adapter is attached while mListAdd is still empty. Pages appear only after
        // setProductDetails fills the list and notifies the adapter.
        mAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(currentPosition);

        indicatorNormalColor = getResources().getColor(R.color.dot_normal);
        indicatorCheckedColor = getResources().getColor(R.color.dot_checked);
        indicatorRadius = DensityUtils.dp2px(this, 2);

        // A press or drag pauses auto-play by forcing isLooping true so that stopLoop removes the
        // pending runnable. Lifting the finger clears the flag so that startLoop can post again,
        // though startLoop still requires isAutoPlay. Returning false leaves the swipe itself to
        // the pager.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        isLooping = true;
                        stopLoop();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isLooping = false;
                        startLoop();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }


            @Override
            public void onPageSelected(int arg0) {
                pageSelected(arg0);
            }


            // State 0 is the idle state. Snapping without animation to currentPosition hides the
            // wrap pages. With 3 images, swiping from page 3 to page 4 sets currentPosition to 1,
            // and once the scroll settles the pager jumps to page 1.
            @Override
            public void onPageScrollStateChanged(int arg0) {
                if (arg0 == 0) {
                    mViewPager.setCurrentItem(currentPosition, false);
                }
            }
        });

        // The adapter holds the same list object that setProductDetails clears and refills, so
        // notifyDataSetChanged alone is enough to refresh it.
        mLevelAdapter = new LevelAdapter(mLevelList);
        rvProductLevel.setLayoutManager(new LinearLayoutManager(mActivity));
        rvProductLevel.setHasFixedSize(true);
        rvProductLevel.setAdapter(mLevelAdapter);

        // Screen height, used as the off-screen translation for the level panel's slide-in and
        // slide-out animations.
        height = ScreenUtils.getScreenHeight();

        tvVipInfo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    private int height;

    @OnClick(R.id.view_transparent)
    public void hideLevelLayout(View v) {
        // Created once and reused. Its old listeners are removed before each run, so exactly one
        // end handler fires. That handler re-enables the VIP info link and hides the panel only
        // after the slide to the screen height completes.
        if (closeAnimator == null) {
            closeAnimator = ObjectAnimator.ofFloat(rlProductLevel, "translationY", 0, height);
            closeAnimator.setDuration(500);
        }
        closeAnimator.removeAllListeners();
        closeAnimator.start();
        closeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tvVipInfo.setEnabled(true);
                rlProductLevel.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @OnClick(R.id.tv_vip_info)
    public void showLevelLayout(View v) {
        // The panel is made visible before sliding up from the screen height so the motion is
        // seen. The trigger stays disabled until hideLevelLayout's animation ends, which prevents
        // overlapping runs.
        rlProductLevel.setVisibility(View.VISIBLE);
        tvVipInfo.setEnabled(false);
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(rlProductLevel, "translationY", height, 0);
            animator.setDuration(500);
        }
        animator.start();
    }

    @Override
    protected void initRequests() {
        // Both logic objects report through EventBus. The cart count arrives as a CartCountEvent
        // and the details as a ProductDetailsEvent, and both are handled below on the main thread.
        super.initRequests();
        mLogic = new ProductDetailsLogic(this);
        mCartLogic = new CartLogic(this);
        mCartLogic.getCartCount();
        mLogic.getProductDetails(productSysNo, 1);
    }

    /**
     * Reloads the details after a successful login. The new response rebuilds every section
     * through setProductDetails.
     */
    @Subscribe
    public void onEventMainThread(LoginRefreshEvent event) {
        if (event.isSuccess()) {
            mLogic.getProductDetails(productSysNo, 1);
        }
    }

    @Subscribe
    public void onEventMainThread(CartCountEvent event) {
        if (event.isSuccess()) {
            setCartCount(event.getResponse().getData().getTotalCount());
        }
    }

    /**
     * The badge text is set first and then replaced for counts above 99. A count of 150 shows
     * "99+", and 0 hides the badge entirely.
     */
    public void setCartCount(int count) {
        mBadgeView.setText(count + "");
        mBadgeView.setBadgeBackgroundColor(getResources().getColor(R.color.global_orange));
        mBadgeView.setBadgePosition(2);
        if (count == 0) {
            mBadgeView.hide();
        } else {
            mBadgeView.show();
        }
        if (count > 99) {
            mBadgeView.setText("99+");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addProduct2Cart(AddCartEvent event) {
        // On success, a two-button dialog appears. The first button posts PositionEvent(1), opens
        // HomeActivity and goes back. The second opens CartActivity and goes back. The cart count
        // is refreshed at once, whichever button is later chosen. On failure, the server's error
        // message is shown.
        if (event.isSuccess()) {
            Intent intent = new Intent(this, HomeActivity.class);
            DialogWarning.getInstance().showAddSuccessDialog(this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogWarning.getInstance().dismissDialog();
                            EventBus.getDefault().post(new PositionEvent(1));
                            startActivity(intent);
                            onBackPressed();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogWarning.getInstance().dismissDialog();
                            Intent intent = new Intent(ProductDetailsActivity.this, CartActivity.class);
                            startActivity(intent);
                            onBackPressed();
                        }
                    });
            mCartLogic.getCartCount();

        } else {
            if (event.getErrorInfo() != null && event.getErrorInfo() != null) {
                DialogWarning.getInstance().showOneButtonWarnDialog(this, String.valueOf(event.getErrorInfo().getErrorMsg()));
            }
        }
    }

    //加入购物车 跳转到购物车
    @OnClick({R.id.detail_back, R.id.detail_back_top, R.id.detail_share_top, R.id.rl_details_to_cart, R.id.iv_cart_count, R.id.tv_select_balance})
    public void onClick(View v) {
        // Both back views leave through onBackPressed, so the deep-link return to home also
        // applies to them.
        switch (v.getId()) {
            case R.id.detail_back://退出
                onBackPressed();
                break;
            case R.id.detail_back_top:
                onBackPressed();
                break;

            //跳转到购物车
            case R.id.rl_details_to_cart:
                Intent intent = new Intent(this, CartActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_select_balance:
                if (buyNumber == 0) {
                    DialogWarning.getInstance().showOneButtonWarnDialog(this, "购买数量不能为0");
                } else {
                    // The cart payload is the product number and the box quantity joined by a
                    // comma, for example "1024,3" for product 1024 with quantity 3.
                    mCartLogic.addCartNew(productSysNo + "," + nbProduct.getNum());

                    // The statistics call reads mResponse. Wrapping it means an exception there,
                    // including one raised before any details have loaded, is only printed and
                    // cannot undo the cart request already sent.
                    try {
                        GrowingIOStatistics.growingIOAddCart(nbProduct.getNum(), "", mResponse.getData().getIC1Name(), mResponse.getData().getProductSysNo(), "商品详情");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;

        }
    }

    /**
     * Every change in the number box opens the keyboard popup, seeded with the new number, a limit
     * of 6 and the product number as a string.
     */
    @Override
    public void onNumChanged(int number) {
        showKeyboard(number, 6, productSysNo + "");
    }

    /**
     * Cleared on the first onStop. After that, each onResume reloads the details, while the very
     * first resume relies on initRequests for the initial load.
     */
    private boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            return;
        }
        mLogic.getProductDetails(productSysNo, 1);
    }

    @Override
    protected void onStop() {
        // The spike timer is dropped here. The reload in onResume runs handleProductSpike again
        // and starts a fresh timer from the server's remaining seconds.
        super.onStop();
        isFirst = false;
        if (spikeTimer != null) {
            spikeTimer.cancel();
            spikeTimer = null;
        }

        mFragmentVideo.pauseCurVideoView();
    }

    @Override
    protected void onDestroy() {
        // The runnable is removed before teardown so that a pending page turn cannot touch the
        // pager after its views are unbound.
        stopLoop();
        super.onDestroy();
        if (spikeTimer != null) {
            spikeTimer.cancel();
            spikeTimer = null;
        }
        // After unbinding, the bound views no longer refer to this layout. SpikeTimer.onTick
        // already tolerates the resulting NullPointerException.
        ButterKnife.unbind(this);
        if (animator != null) {
            animator = null;
        }
        if (closeAnimator != null) {
            closeAnimator = null;
        }

        stopLoop();

        mFragmentVideo.destroyCurVideoView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProductDetailsEvent event) {
        if (event.isSuccess()) {
            setProductDetails(event);
        } else {
            DialogWarning.getInstance().showOneButtonWarnDialog(this, "获取商品详情失败!");
        }
    }

    /**
     * Share texts and links copied from each details response.
     */
    private String shareTitle;
    private String shareContent;
    private String sharepageUrl;
    private String shareimageUrl;

    private void setProductDetails(ProductDetailsEvent event) {

        // The spike block is handled first, so its timer is replaced before any other section is
        // rebuilt. Every container below is cleared before new views are added, so repeated loads
        // after a login, a resume or a timer finish do not duplicate rows.
        mResponse = event.getResponse();
        handleProductSpike(mResponse);

        shareTitle = mResponse.getData().getShareTitle();
        shareContent = mResponse.getData().getShareContent();
        sharepageUrl = mResponse.getData().getShareH5();
        shareimageUrl = mResponse.getData().getImageUrl();

        // 优惠券
        if (mResponse.getData().getIsUseCoupon() == 1) {
            // A flag of 1 hides these notice rows, and any other value shows them. The points row
            // below follows the same rule.
            llPrivilege.setVisibility(View.GONE);
        } else {
            llPrivilege.setVisibility(View.VISIBLE);
        }

        // 积分
        if (mResponse.getData().getIsUsePoint() == 1) {
            llIntegral.setVisibility(View.GONE);
        } else {
            llIntegral.setVisibility(View.VISIBLE);
        }

        // 直采
        if (mResponse.getData().getIsDirected() == 1) {
            tvProductIsDirect.setVisibility(View.VISIBLE);
        } else {
            tvProductIsDirect.setVisibility(View.GONE);
        }

        // VIP
        if (mResponse.getData().getIsRebate() == 1) {
            llVipLayout.setVisibility(View.VISIBLE);
        } else {
            llVipLayout.setVisibility(View.GONE);
        }

        // A value of 2 enables the button. A value of -1 keeps the same label but disables it. Any
        // other value disables it and shows the sold-out label.
        if (mResponse.getData().getIsCart() == 2) {
            tvSelectBalance.setEnabled(true);
            tvSelectBalance.setText("加入购物车");
        } else if (mResponse.getData().getIsCart() == -1) {
            tvSelectBalance.setEnabled(false);
            tvSelectBalance.setText("加入购物车");
        } else {
//            已经售罄
            tvSelectBalance.setEnabled(false);
            tvSelectBalance.setText("已售罄");
        }


//        加载产品图片

        ViewGroup.LayoutParams lp = mViewPager.getLayoutParams();
        // Makes the gallery square, with both sides equal to the screen width.
        lp.width = lp.height = getWindowManager().getDefaultDisplay().getWidth();
        mViewPager.setLayoutParams(lp);


        //商品名称
        tvProductName.setText(mResponse.getData().getProductName());
        // An empty promotion word hides its line. Otherwise the word is set as the line's text.
        if (StringUtils.isEmpty(mResponse.getData().getPromotionWord())) {
            tvPromotionWord.setVisibility(View.GONE);
        } else {
            tvPromotionWord.setText(mResponse.getData().getPromotionWord());
        }

        List<StoreBeanResponse.DataBean.ProductListBean.WPTagsBean> tags = mResponse.getData().getWPTags();
        if (tags != null) {
            // At most three tags are drawn. A list of five shows only the first three. Each chip
            // is a 13sp TextView with a 20 px right margin.
            if (tags.size() > 0) {
                ll_detail_tag.removeAllViews();
                int length = 0;
                if (tags.size() > 3) {
                    length = 3;
                } else {
                    length = tags.size();
                }
                for (int i = 0; i < length; i++) {
                    TextView tv_tag = new TextView(this);
                    tv_tag.setText(mResponse.getData().getWPTags().get(i).getTName());
                    tv_tag.setTextSize(13);
                    tv_tag.setBackground(getResources().getDrawable(R.drawable.detail_tag));
                    tv_tag.setTextColor(getResources().getColor(R.color.detail_tag));
                    LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp1.rightMargin = 20;
                    ll_detail_tag.addView(tv_tag, lp1);
                }
            } else {
                ll_detail_tag.setVisibility(View.GONE);
            }
        } else {
            ll_detail_tag.setVisibility(View.GONE);
        }

        tvProductSymbol.setText("¥");
        tvProductPrice.setText(mResponse.getData().getPrice().getPrice() + "");
        tvProductUnit.setText("/" + mResponse.getData().getPrice().getSaleUnit());

        // When the flag is 1, the approximate unit price follows the price. For example, an
        // average of 12.5 with unit 斤 gives "(约12.5元/斤)". Any other value clears the text.
        if (mResponse.getData().getPrice().getShowAvgPrice() == 1) {
            tvProductAvg.setText("(约" + mResponse.getData().getPrice().getAvgPrice() + "元/" + mResponse.getData().getPrice().getAvgUnit() + ")");
        } else {
            tvProductAvg.setText("");
        }

        tvCrossedPrice.setVisibility(mResponse.getData().getPrice().getIsShowCurPrice() == 1 ? View.VISIBLE : View.GONE);
        // Builds the struck-through reference price. For example, a basic price of 30 per 箱 with
        // an average of 6 per 斤 gives "¥30/箱\t(约6元/斤)". The average part is added only when its
        // own flag is 1.
        if (mResponse.getData().getPrice().getIsShowCurPrice() == 1) {
            StringBuilder builder = new StringBuilder();
            builder.append("¥");
            builder.append(mResponse.getData().getPrice().getBasicPriceWP());
            builder.append("/");
            builder.append(mResponse.getData().getPrice().getSaleUnit());
            if (mResponse.getData().getPrice().getIsShowAvgBasicPriceWP() == 1) {
                builder.append("\t(约");
                builder.append(mResponse.getData().getPrice().getAvgBasicPriceWP());
                builder.append("元" + "/");
                builder.append(mResponse.getData().getPrice().getAvgUnit());
                builder.append(")");
            }
            tvCrossedPrice.setText(builder.toString());
            tvCrossedPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
/**
 * 限时抢购
 */
        if (mResponse.getData().getTimelimitedSales().size() == 0) {
            llProductPromotion0.setVisibility(View.GONE);
        } else {
            llProductPromotion0.setVisibility(View.VISIBLE);
        }
        // The block starts hidden. The loop reveals it only when an entry has type 11 or 12. Each
        // matching entry overwrites the label and message, so the last one wins, while option rows
        // from the first condition of every matching entry accumulate.
        llProductPromotion0.setVisibility(View.GONE);
        llProductPromotion0s.removeAllViews();
        for (ProductDetailsResponse.DataBean.TimelimitedSalesBean b : mResponse.getData().getTimelimitedSales()) {
            if (b.getPromotionsType() == 11 || b.getPromotionsType() == 12) {
                llProductPromotion0.setVisibility(View.VISIBLE);
                tvPromotion1Name0.setText("限时");
                tvPromotion1Name0.setVisibility(View.VISIBLE);
                tvPromotionMsg0.setText(b.getPromotionalLanguage());
                for (ProductDetailsResponse.AppConditionListBean.AppOtionListBean bb : b.getAppConditionList().get(0).getAppOtionList()) {
                    View v = createGiftTitleView(bb.getOptionName(), false);
                    llProductPromotion0s.addView(v);
                }
            }
        }

//        阶梯定价
        if (mResponse.getData().getMultiLeverPrice().size() == 0) {
            // An empty tier list hides the block. Otherwise each tier gets one inflated row, for
            // example "￥20箱", "(约4元/斤)" and "满3件".
            llMultiLevelPrice.setVisibility(View.GONE);
        } else {
            llMultiLevelPrice.setVisibility(View.VISIBLE);
            llMultiTags.removeAllViews();
            for (ProductDetailsResponse.MultiLeverPriceBean b : mResponse.getData().getMultiLeverPrice()) {
                View priceView = getLayoutInflater().inflate(R.layout.inflate_multi_price, null, false);
                ViewHolder holder = new ViewHolder(priceView);
                holder.tvPrice.setText("￥" + b.getPrice() + b.getSaleUnit());
                holder.tvPriceAvg.setText("(约" + b.getAvgPrice() + "元/" + b.getAvgUnit() + ")");
                holder.tvNum.setText("满" + b.getFulfilNum() + "件");
                llMultiTags.addView(priceView);
            }
        }

//        活动列表
        if (mResponse.getData().getPromotionList().size() == 0) {
            // All five promotion blocks are hidden and emptied first, so only the types present in
            // this response reappear. Types 11/12 and 3/8 share block 1: a later entry replaces
            // the label and message there, but its option rows are added below the earlier ones.
            // Type values not tested here add nothing.
            llProductPromotion.setVisibility(View.GONE);
        } else {
            llProductPromotion.setVisibility(View.VISIBLE);
            llProductPromotion1.setVisibility(View.GONE);
            llProductPromotion2.setVisibility(View.GONE);
            llProductPromotion3.setVisibility(View.GONE);
            llProductPromotion4.setVisibility(View.GONE);
            llProductPromotion5.setVisibility(View.GONE);
            llProductPromotion1s.removeAllViews();
            llProductPromotion2s.removeAllViews();
            llProductPromotion3s.removeAllViews();
            llProductPromotion4s.removeAllViews();
            llProductPromotion5s.removeAllViews();
            for (ProductDetailsResponse.DataBean.PromotionListBean b : mResponse.getData().getPromotionList()) {

//                折扣
                if (b.getPromotionsType() == 4 || b.getPromotionsType() == 9 || b.getPromotionsType() == 10) {
                    // Types 4, 9 and 10 fill block 2. As in the other branches, only the option
                    // list of the first condition is read.
                    llProductPromotion2.setVisibility(View.VISIBLE);
                    tvPromotion2Name.setText("折扣");
                    tvPromotion2Name.setVisibility(View.VISIBLE);
                    tvPromotion2Msg.setText(b.getPromotionalLanguage());
                    for (ProductDetailsResponse.AppConditionListBean.AppOtionListBean bb : b.getAppConditionList().get(0).getAppOtionList()) {
                        View v = createGiftTitleView(bb.getOptionName(), false);
                        llProductPromotion2s.addView(v);
                    }

                }
//                限抢
                else if (b.getPromotionsType() == 11 || b.getPromotionsType() == 12) {
                    llProductPromotion1.setVisibility(View.VISIBLE);
                    tvPromotion1Name.setText("限抢");
                    tvPromotion1Name.setVisibility(View.VISIBLE);
                    tvPromotion1Msg.setText(b.getPromotionalLanguage());
                    for (ProductDetailsResponse.AppConditionListBean.AppOtionListBean bb : b.getAppConditionList().get(0).getAppOtionList()) {
                        View v = createGiftTitleView(bb.getOptionName(), false);
                        llProductPromotion1s.addView(v);
                    }

                }
//                满减
                else if (b.getPromotionsType() == 3 || b.getPromotionsType() == 8) {
                    llProductPromotion1.setVisibility(View.VISIBLE);
                    tvPromotion1Name.setText("满减");
                    tvPromotion1Name.setVisibility(View.VISIBLE);
                    tvPromotion1Msg.setText(b.getPromotionalLanguage());
                    for (ProductDetailsResponse.AppConditionListBean.AppOtionListBean bb : b.getAppConditionList().get(0).getAppOtionList()) {
                        View v = createGiftTitleView(bb.getOptionName(), false);
                        llProductPromotion1s.addView(v);
                    }

                }
//                满赠
                else if (b.getPromotionsType() == 1 || b.getPromotionsType() == 0 || b.getPromotionsType() == 6) {
                    // Types 1, 0 and 6 fill block 3. Each option gets a title row with "赠品"
                    // appended, followed by one row per gift showing its name and "x{quantity}件",
                    // for example "x2件".
                    llProductPromotion3.setVisibility(View.VISIBLE);
                    tvPromotion3Name.setText("满赠");
                    tvPromotion3Name.setVisibility(View.VISIBLE);
                    for (ProductDetailsResponse.AppConditionListBean.AppOtionListBean bb : b.getAppConditionList().get(0).getAppOtionList()) {
                        View title = createGiftTitleView(bb.getOptionName() + "赠品", true);
                        llProductPromotion3s.addView(title);
                        for (ProductDetailsResponse.AppConditionListBean.AppOtionListBean.PromotionsContentListBean bbb : bb.getPromotionsContentList()) {
                            View view = createGiftVIew(bbb.getBriefNameNotPromotionWord(), "x" + bbb.getQuantity() + "件");
                            llProductPromotion3s.addView(view);
                        }
                    }

                }
//                换购
                else if (b.getPromotionsType() == 2) {
                    // Type 2 fills block 4 and type 7 fills block 5. Both use the same label text
                    // but keep separate message and option lists.
                    llProductPromotion4.setVisibility(View.VISIBLE);
                    tvPromotion4Name.setText("换购");
                    tvPromotion4Name.setVisibility(View.VISIBLE);
                    tvPromotion4Msg.setText(b.getPromotionalLanguage());
                    for (ProductDetailsResponse.AppConditionListBean.AppOtionListBean bb : b.getAppConditionList().get(0).getAppOtionList()) {
                        View v = createGiftTitleView(bb.getOptionName(), false);
                        llProductPromotion4s.addView(v);
                    }

                } else if (b.getPromotionsType() == 7) {
                    llProductPromotion5.setVisibility(View.VISIBLE);
                    tvPromotion5Name.setText("换购");
                    tvPromotion5Name.setVisibility(View.VISIBLE);
                    tvPromotion5Msg.setText(b.getPromotionalLanguage());
                    for (ProductDetailsResponse.AppConditionListBean.AppOtionListBean bb : b.getAppConditionList().get(0).getAppOtionList()) {
                        View v = createGiftTitleView(bb.getOptionName(), false);
                        llProductPromotion5s.addView(v);
                    }

                }

            }
        }

        llRecommend.removeAllViews();
        // The recommendation section, a title plus a text card, is added only when the words are
        // non-null and non-empty.
        if (mResponse.getData().getRecommendWords() != null && !"".equals(mResponse.getData().getRecommendWords())) {
            llRecommend.addView(createTitleView("买手推荐语"));
            llRecommend.addView(createRecommendView(mResponse.getData().getRecommendWords()));
        }

//        商品详情
        llInclude.removeAllViews();
        // The counter ensures each section title is added only before its first row, so an empty
        // attribute list leaves the container with no title at all.
        int i = 0;
        for (ProductDetailsResponse.DataBean.AttributesBean b : mResponse.getData().getAttributes()) {
            if (i == 0) {
                llInclude.addView(createTitleView("商品详情"));
            }
            String key = b.getAttr2Name();
            String value = b.getAttr2Value();
            View view = createView(key, value);
            llInclude.addView(view);
            i++;
        }

        // hasDetail becomes true when any graphic-detail image exists, and hasDetailImg when any
        // quality image exists. setScroll uses both to choose which tabs to show.
        boolean hasDetail = false;
        boolean hasDetailImg = false; //图文详情下面的商品资质
        detailTwo.removeAllViews();
        i = 0;
        for (ProductDetailsResponse.DataBean.GraphicDetailsBean b : mResponse.getData().getGraphicDetails()) {
            if (i == 0) {
                detailTwo.addView(createTitleView("图文详情"));
            }
            View view = createImageView(b.getImageName(), b.getWidth(), b.getHeight());
            detailTwo.addView(view);
            i++;
            hasDetail = true;
        }

//设置详情下面的商品资质
        if (hasDetail) {
            // With graphic details present, quality images get their own section in detailThree.
            // Without them, the quality images take over detailTwo, which was just emptied.
            detailThree.removeAllViews();
            i = 0;
            for (ProductDetailsResponse.DataBean.ProductQualityBean b : mResponse.getData().getProductQuality()) {
                if (i == 0) {
                    detailThree.addView(createTitleView("产品资质"));
                }
                View view = createImageView(b.getImageName(), b.getWidth(), b.getHeight());
                detailThree.addView(view);
                i++;
                hasDetailImg = true;
            }
        } else {
            detailTwo.removeAllViews();
            i = 0;
            for (ProductDetailsResponse.DataBean.ProductQualityBean b : mResponse.getData().getProductQuality()) {
                if (i == 0) {
                    detailTwo.addView(createTitleView("产品资质"));
                }
                View view = createImageView(b.getImageName(), b.getWidth(), b.getHeight());
                detailTwo.addView(view);
                i++;
                hasDetailImg = true;
            }
        }


        // If several rebates are marked selected, the last one wins. The text reads like
        // "name会员返value", and stays empty when none is selected.
        String vipLevel = "";
        for (Rebate r : mResponse.getData().getRebateList()) {
            if (r.getIsSelect() == 1) {
                vipLevel = r.getRebateName() + "会员返" + r.getRebateValue();
            }
        }
        tvVipLevel.setText(vipLevel);
        mLevelList.clear();
        mLevelList.addAll(mResponse.getData().getRebateList());
        mLevelAdapter.notifyDataSetChanged();


        // The gallery is rebuilt from scratch. With a video V and images A, B and C, the result is
        // mImageSrc = [V, B, C], listImg = [B, C] and cover A, because the first image becomes the
        // video cover.
        mImageSrc.clear();
        listImg.clear();
        mLlIndicator.removeAllViews();

        if (mResponse.getData().getVideoUrls() != null && !mResponse.getData().getVideoUrls().equals("")) {
            videoPath = mResponse.getData().getVideoUrls();
            mImageSrc.add(Uri.parse(videoPath));
        }

        int j = 0;
        for (String s : mResponse.getData().getImageUrls()) {
            if (videoPath != null && !videoPath.equals("")) {
                if (j == 0) {
                    coverImageUrl = s;
                    isHaveVideo = true;
                } else {
                    listImg.add(s);
                    mImageSrc.add(Uri.parse(s));
                }
            } else {
                listImg.add(s);
                mImageSrc.add(Uri.parse(s));
            }
            j++;
        }

        mListAdd.clear();
        if (mImageSrc.size() > 1) {
            // There are size+2 pages, with a wrap copy at each end. For V, B, C the pages are [C,
            // video, B, C, A]: page 0 repeats the last source, page 1 is the video, and the last
            // page shows the cover, standing in for the video at the wrap.
            if (isHaveVideo) {
                for (int x = 0; x < mImageSrc.size() + 2; x++) {
                    if (x == 0) { // 开头
                        FragmentImage fragmentFirst = new FragmentImage();
                        fragmentFirst.setData(mImageSrc.get(mImageSrc.size() - 1), 0, listImg);
                        mListAdd.add(fragmentFirst);
                    } else if (x == mImageSrc.size() + 1) { // 结尾
                        FragmentImage fragmentLast = new FragmentImage();
                        fragmentLast.setData(Uri.parse(coverImageUrl), 0, listImg);
                        mListAdd.add(fragmentLast);
                    } else if (x == 1) { // 第一个item永远是视频
                        mFragmentVideo.setUrl(videoPath, coverImageUrl);
                        mListAdd.add(mFragmentVideo);
                    } else {
                        // listImg has no video entry, so page x shows listImg[x - 2].
                        FragmentImage fragment = new FragmentImage();
                        // For V, B, C, page x=2 takes mImageSrc[1] = B and passes index 0, which
                        // is B's place in listImg.
                        fragment.setData(mImageSrc.get(x - 1), x - 2, listImg);
                        mListAdd.add(fragment);
                    }
                }
            } else {
                // Without a video, the pages are [last, all sources in order, first]. For A, B, C
                // this gives [C, A, B, C, A], and page x shows source x-1.
                for (int x = 0; x < mImageSrc.size() + 2; x++) {
                    if (x == 0) { // 开头
                        FragmentImage fragmentFirst = new FragmentImage();
                        fragmentFirst.setData(mImageSrc.get(mImageSrc.size() - 1), 0, listImg);
                        mListAdd.add(fragmentFirst);
                    } else if (x == mImageSrc.size() + 1) { // 结尾
                        FragmentImage fragmentLast = new FragmentImage();
                        fragmentLast.setData(mImageSrc.get(0), 0, listImg);
                        mListAdd.add(fragmentLast);
                    } else {
                        FragmentImage fragment = new FragmentImage();
                        fragment.setData(mImageSrc.get(x - 1), x - 1, listImg);
                        mListAdd.add(fragment);
                    }
                }
            }
        } else {
            // A single source gets exactly one page with no wrap copies. That page is the video
            // fragment when a video exists, or else the only image.
            if (isHaveVideo) {
                mFragmentVideo.setUrl(videoPath, coverImageUrl);
                mListAdd.add(mFragmentVideo);
            } else {
                FragmentImage fragmentleft = new FragmentImage();
                fragmentleft.setData(mImageSrc.get(0), 0, listImg);
                mListAdd.add(fragmentleft);
            }
        }
        setIndicator();
        mAdapter.notifyDataSetChanged();
        if (mLlIndicator.getChildCount() > 0)
            mLlIndicator.getChildAt(0).setEnabled(true);
        // Any earlier chain is stopped before the decision, so a reload never leaves two runnable
        // chains running.
        stopLoop();
        if (mImageSrc.size() <= 1) {
            mLlIndicator.setVisibility(View.GONE);
        } else {
            mLlIndicator.setVisibility(View.VISIBLE);
            // Galleries that start with a video never auto-advance. Image-only galleries with more
            // than one source start the loop.
            if (isHaveVideo) {// 有视频时不自动轮播
                isAutoPlay = false;
                stopLoop();
            } else {
                isAutoPlay = true;
                startLoop();
            }

        }

        // Starts on page 1, the first real page, because page 0 is the wrap copy of the last
        // source.
        if (mImageSrc.size() > 1) {
            currentPosition = 1;
            mViewPager.setCurrentItem(currentPosition, false);
        }
        // Run last, after every section has been filled, because the tab offsets come from
        // measuring those sections.
        setScroll(hasDetail, hasDetailImg);


    }


    private SpikeTimer spikeTimer;

    private void handleProductSpike(ProductDetailsResponse r) {
        // Per the code, status 1 shows the upcoming layout and 2 shows the running countdown. The
        // remaining seconds feed the timer, and the approved sale price, held in
        // saleDowmCurrentDateTime, fills the price line.
        int type = r.getData().getSaleDowmPromotionsStatus(); //活动类型 	0：无秒杀状态1：预计秒杀中2：正在秒杀中
        long spikeStartTime = r.getData().getSaleDowmLastTimeSecond(); //秒杀剩余时间
        String saleDowmCurrentDateTime = r.getData().getApproveSaleDowmPrice(); //审核秒杀价
        String saleDowmTitle = r.getData().getSaleDowmTitle(); //秒杀标题

        if (type == 1) { //预计秒杀
            rlProductSpike.setVisibility(View.VISIBLE);
            llProductSpike.setVisibility(View.VISIBLE);
            llProductSpiking.setVisibility(View.GONE);
            tvProductSpikePrice.setText(String.format(Locale.US, "秒杀价: ¥%s/%s", saleDowmCurrentDateTime, r.getData().getPrice().getSaleUnit()));
            // Both dates come from the server's start and current times, not from the device
            // clock.
            Calendar startCalendar = TimeUtils.getCalendar(TimeUtils.getMillis(r.getData().getSaleDowmStartDateTime(), false));
            int startMonth = startCalendar.get(Calendar.MONTH) + 1;
            int startDay = startCalendar.get(Calendar.DAY_OF_MONTH);

            Calendar currentCalendar = TimeUtils.getCalendar(TimeUtils.getMillis(r.getData().getSaleDowmCurrentDateTime(), false));
            int currentMonth = currentCalendar.get(Calendar.MONTH) + 1;
            int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);

            // The title depends on the two dates. The same month and day gives the "today" tip,
            // and the same month with the next day gives the second tip. Otherwise a zero-padded
            // date is shown: a start of 1 Apr against a current date of 31 Mar differs by month
            // and gives "预计04月01日".
            if (startMonth == currentMonth) {
                if (startDay == currentDay) {//如果今天开始秒杀
                    tvProductSpikeTilte.setText(getString(R.string.tv_product_spike_tip));
                } else if (startDay - currentDay == 1) { //如果明天开始
                    tvProductSpikeTilte.setText(getString(R.string.tv_product_spike_tip2));
                } else {
                    tvProductSpikeTilte.setText(String.format(Locale.US, "预计%s月%s日", startMonth < 10 ? "0" + startMonth : "" + startMonth, startDay < 10 ? "0" + startDay : startDay + ""));
                }
            } else {
                tvProductSpikeTilte.setText(String.format(Locale.US, "预计%s月%s日", startMonth < 10 ? "0" + startMonth : startMonth + "", startDay < 10 ? "0" + startDay : startDay + ""));
            }
            tvProductStartSpike.setText(String.format(Locale.US, "%s开始", saleDowmTitle));
            // Converts the remaining seconds to milliseconds and ticks once per second. The
            // previous timer is cancelled first so two timers never run together.
            long spikeCountDownTime = spikeStartTime * 1000;
            if (spikeTimer != null) {
                spikeTimer.cancel();
            }
            spikeTimer = new SpikeTimer(spikeCountDownTime, 1000, START);
            spikeTimer.start();
        } else if (type == 2) { //有秒杀进行中
            // A running sale shows the countdown. Its END timer updates the hour, minute and
            // second fields on every tick.
            rlProductSpike.setVisibility(View.VISIBLE);
            llProductSpike.setVisibility(View.GONE);
            llProductSpiking.setVisibility(View.VISIBLE);
            long spikeCountDownTime = spikeStartTime * 1000;
            if (spikeTimer != null) {
                spikeTimer.cancel();
            }
            spikeTimer = new SpikeTimer(spikeCountDownTime, 1000, END);
            spikeTimer.start();
        } else {
            rlProductSpike.setVisibility(View.GONE);
        }
    }

    public View createTitleView(String title) {
        // A section header: a full-width white column holding a 10dp grey separator strip and an
        // 18sp black title. The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(-1, -2);
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(p);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(getResources().getColor(R.color.global_white));
        LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(-2, -2);
        LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(-1, ScreenUtils.dpToPx(10));
        TextView view2 = new TextView(this);
        view2.setLayoutParams(p2);
        view2.setBackgroundColor(getResources().getColor(R.color.color_bg_grey));
        view2.setPadding(0, ScreenUtils.dpToPx(5), 0, ScreenUtils.dpToPx(5));
        layout.addView(view2);
        TextView view1 = new TextView(this);
        view1.setLayoutParams(p1);
        view1.setText(title);
        view1.setTextSize(18);
        view1.setTextColor(getResources().getColor(R.color.black));
        view1.setPadding(ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(10), 0, ScreenUtils.dpToPx(20));
        layout.addView(view1);
        return layout;
    }

    public View createView(String key, String value) {
        // A "key:" and value row. Weights 1 and 2 give the key a third of the width and the value
        // two thirds.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(lp);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setPadding(0, 0, 0, ScreenUtils.dpToPx(10));
        layout.setBackgroundColor(getResources().getColor(R.color.global_white));

        LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(0, -2);
        p1.weight = 1;
        LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(0, -2);
        p2.weight = 2;

        TextView view1 = new TextView(this);
        TextView view2 = new TextView(this);
        view1.setLayoutParams(p1);
        view2.setLayoutParams(p2);
        view1.setText(key + "" + ":");
        view1.setTextColor(getResources().getColor(R.color.light_grey));
        view2.setText(value);

        view1.setPadding(ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(2), 0, ScreenUtils.dpToPx(2));
        view2.setPadding(0, ScreenUtils.dpToPx(2), 0, ScreenUtils.dpToPx(2));
        view2.setTextColor(getResources().getColor(R.color.light_grey2));
        layout.addView(view1);
        layout.addView(view2);
        return layout;
    }

    public View createGiftTitleView(String title, boolean isMain) {
        // isMain selects a darker 14sp style for gift titles. Otherwise a lighter 12sp style with
        // 5dp top padding is used for option lines.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(lp);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(0, -2);
        p1.leftMargin = ScreenUtils.dpToPx(10);
        p1.weight = 1;
        TextView view1 = new TextView(this);
        view1.setLayoutParams(p1);
        if (isMain) {
            view1.setTextColor(getResources().getColor(R.color.product_details_dark));
            view1.setTextSize(14);
        } else {
            view1.setPadding(0, ScreenUtils.dpToPx(5), 0, 0);

            view1.setTextColor(getResources().getColor(R.color.product_details_light));
            view1.setTextSize(12);
        }
        view1.setText(title);
        layout.addView(view1);
        return layout;
    }

    public View createGiftVIew(String key, String value) {
        // A gift row with a 5dp top gap. The name takes the left third, and the quantity text is
        // centred in the remaining two thirds.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        lp.topMargin = ScreenUtils.dpToPx(5);
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(lp);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(0, -2);
        p1.leftMargin = ScreenUtils.dpToPx(10);
        p1.weight = 1;
        LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(0, -2);
        p2.weight = 2;

        TextView view1 = new TextView(this);
        TextView view2 = new TextView(this);
        view1.setLayoutParams(p1);
        view2.setLayoutParams(p2);
        view1.setText(key);
        view1.setTextSize(12);
        view1.setTextColor(getResources().getColor(R.color.product_details_light));
        view2.setText(value);
        view2.setTextSize(12);
        view2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        view2.setTextColor(getResources().getColor(R.color.product_details_light));
        layout.addView(view1);
        layout.addView(view2);
        return layout;
    }

    public View createImageView(String url, int width, int height) {
        // Scales the image to the screen width while keeping its aspect ratio, using integer
        // arithmetic. On a 1080 px screen, a 750x1500 image gets 2160 px. The width must be
        // non-zero.
        int newHeight = displayWidth * height / width;

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(lp);
        layout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(-1, newHeight);

        SimpleDraweeView view = new SimpleDraweeView(this);
        view.setLayoutParams(imgLp);
        view.setImageURI(Uri.parse(url));

        layout.addView(view);
        return layout;
    }

//    买手推荐语

    public View createRecommendView(String words) {
        // A recommendation card: 20dp side padding around text drawn on the bg_detail_to_buy
        // background, with 20dp inner padding.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(lp);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setPadding(ScreenUtils.dpToPx(20), 0, ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(10));
        layout.setBackgroundColor(getResources().getColor(R.color.global_white));

        LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(-1, -2);
        TextView view = new TextView(this);
        view.setLayoutParams(p1);
        view.setText(words);
        view.setTextColor(getResources().getColor(R.color.detail_reco));
        view.setBackground(getResources().getDrawable(R.mipmap.bg_detail_to_buy));
        view.setPadding(ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(20));
        layout.addView(view);
        return layout;
    }

    /**
     * When a view has focus, a touch hides the soft keyboard and returns that call's result,
     * skipping the default handling. Otherwise the superclass handles the touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Autowired
    boolean isDeepLink;

    /**
     * The superclass finishes the screen first. When the screen was opened through a deep link, it
     * then also opens the home route. This also applies when the add-to-cart dialog buttons call
     * this method after starting their own activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isDeepLink) {
            ARouter.getInstance().build("/product/HomeActivity").navigation();
            finish();
        }
    }

    /**
     * 业务1 商品区域透明渐变
     * 业务2 radiogroup 渐变
     */
    private void setScroll(boolean detailOnes, boolean isDetailImg) {
        // Each entry in arr is the scroll offset where a tab's section starts, measured as heights
        // minus the header height. With a detailOne of 2000, a header of 150 and a detailTwo of
        // 3000, the offsets are [0, 1850, 4850]. Tabs without a section stay hidden.
        ArrayList<Integer> arr = new ArrayList<>();
        detailRbOne.setText("商品");
        detailRbTwo.setVisibility(View.GONE);
        detailRbThree.setVisibility(View.GONE);
        if (detailOnes && isDetailImg) {
            detailRbTwo.setVisibility(View.VISIBLE);
            detailRbThree.setVisibility(View.VISIBLE);
            detailRbTwo.setText("详情");
            detailRbThree.setText("资质");
            arr.add(0);
            arr.add(getMeasureHeight(detailOne) - getMeasureHeight(headerParent));
            arr.add(getMeasureHeight(detailOne) + getMeasureHeight(detailTwo) - getMeasureHeight(headerParent));
        } else if (detailOnes) {
            detailRbTwo.setVisibility(View.VISIBLE);
            detailRbTwo.setText("详情");
            detailRbThree.setVisibility(View.GONE);
            arr.add(0);
            arr.add(getMeasureHeight(detailOne) - getMeasureHeight(headerParent));
        } else if (isDetailImg) {
            detailRbTwo.setVisibility(View.VISIBLE);
            detailRbTwo.setText("资质");
            detailRbThree.setVisibility(View.GONE);
            arr.add(0);
            arr.add(getMeasureHeight(detailOne) - getMeasureHeight(headerParent));
        }

        ideaScrollView.setArrayDistance(arr);

        // These listeners are replaced on every load.
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                // Progress above 0.7 counts as fully opaque. At 0.5, the header and tabs get white
                // at alpha 127, and the tabs' own alpha is set to 0.5.
                int color = getAlphaColor(percentage > 0.7f ? 1 : percentage);
                header.setBackgroundDrawable(new ColorDrawable(color));
                radioGroup.setBackgroundDrawable(new ColorDrawable(color));
                radioGroup.setAlpha(percentage > 0.7f ? 1 : percentage);
                setRadioButtonTextColor(percentage);
                ivDetailBack.setVisibility(percentage > 0.7f ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onChangedFirstColor(float percentage) {

            }

            @Override
            public void onChangedSecondColor(float percentage) {

            }
        });

        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int position) {
                // isNeedScrollTo is cleared around the programmatic check, so the checked-change
                // listener does not call setPosition back while the user is scrolling. That would
                // start a feedback loop between the scroll view and the tabs.
                isNeedScrollTo = false;
                radioGroup.check(radioGroup.getChildAt(position).getId());
                isNeedScrollTo = true;
            }
        });

        radioGroup.setOnCheckedChangeListener(radioGroupListener);
    }

    private boolean isNeedScrollTo = true;
    private float currentPercentage = 0;
    /**
     * Recolours every tab using the last stored progress. The view scrolls to the checked tab's
     * section only when the check came from the user.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
            for (int j = 0; j < ProductDetailsActivity.this.radioGroup.getChildCount(); j++) {
                RadioButton childAt = (RadioButton) ProductDetailsActivity.this.radioGroup.getChildAt(j);
                childAt.setTextColor(childAt.isChecked() ? getRadioCheckedAlphaColor(currentPercentage) : getRadioAlphaColor(currentPercentage));
                if (childAt.isChecked() && isNeedScrollTo) {
                    ideaScrollView.setPosition(j);
                }
            }
        }
    };

    public void setRadioButtonTextColor(float percentage) {
        // Recolours only when progress moves by at least 0.1 from the last stored value. Going
        // from 0.30 to 0.35 is skipped, while 0.42 recolours and stores 0.42.
        if (Math.abs(percentage - currentPercentage) >= 0.1f) {
            for (int j = 0; j < radioGroup.getChildCount(); j++) {
                RadioButton childAt = (RadioButton) radioGroup.getChildAt(j);
                childAt.setTextColor(childAt.isChecked() ? getRadioCheckedAlphaColor(percentage) : getRadioAlphaColor(percentage));
            }
            currentPercentage = percentage;
        }
    }

    public int getMeasureHeight(View view) {
        // Measures the view right away, with its width capped at the screen width and its height
        // unbounded. This returns a usable height even before a layout pass, but it also replaces
        // the view's current measurement.
        view.measure(View.MeasureSpec.makeMeasureSpec(displayWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public int getAlphaColor(float alpha) {
        // White with alpha 255 times the fraction, truncated. A fraction of 0.5 gives 127 and 1
        // gives 255. The two methods below follow the same rule for the checked and unchecked tab
        // colours.
        return Color.argb((int) (255 * alpha), 255, 255, 255);
    }

    public int getRadioCheckedAlphaColor(float alpha) {
        return Color.argb((int) (255 * alpha), 235, 166, 56);
    }

    public int getRadioAlphaColor(float alpha) {
        return Color.argb((int) (255 * alpha), 65, 65, 65);
    }

    public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
        public FragmentViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Every branch returns mListAdd at the same position, so the page order is exactly the
         * order built in setProductDetails.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return mListAdd.get(0);
            }
            if (position == mListAdd.size() - 1) {
                return mListAdd.get(mListAdd.size() - 1);
            }
            return mListAdd.get(position);
        }

        @Override
        public int getCount() {
            return mListAdd.size();
        }
    }

    private FragmentViewPagerAdapter mAdapter;
    /**
     * Pager pages in display order, including the wrap copies at each end. The list is cleared and
     * refilled on each load before the adapter is notified.
     */
    private ArrayList<BaseFragment> mListAdd = new ArrayList<BaseFragment>();
    private final static int APPROVE = 1;
    private static final int RUN = 2;
    /**
     * isHaveVideo and coverImageUrl are set while scanning the image URLs when a video is present.
     * The cover fills the video page's preview and the final wrap page.
     */
    private boolean isHaveVideo;
    private String coverImageUrl;
    /**
     * This screen's own video page: a second details screen opened over this one gets its own.
     */
    private FragmentVideo mFragmentVideo = new FragmentVideo();

    /**
     * Binds the three text fields of one inflated tier row, one holder per tier.
     */
    public class ViewHolder {

        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_price_avg)
        TextView tvPriceAvg;
        @Bind(R.id.tv_num)
        TextView tvNum;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Counts down to a sale's start (START) or its end (END). The status decides whether ticks
     * update the display and which layout onFinish hides.
     */
    private class SpikeTimer extends ProductTimer {
        private int status;

        public SpikeTimer(long millisInFuture, long countDownInterval, int status) {
            super(millisInFuture, countDownInterval);
            this.status = status;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Upcoming sales show no running clock, so only onFinish matters for them.
            if (status == START) {
                return;
            }

            long hour = TimeUtils.getSpikeHours(millisUntilFinished);
            long minute = TimeUtils.getSpikeMinutes(millisUntilFinished);
            long second = TimeUtils.getSpikeSeconds(millisUntilFinished);

            try {

                // Each part is zero-padded below 10, so 5 shows as "05".
                tvProductHour.setText(hour < 10 ? "0" + hour : String.valueOf(hour));
                tvProductMinute.setText(minute < 10 ? "0" + minute : String.valueOf(minute));
                tvProductSecond.setText(second < 10 ? "0" + second : String.valueOf(second));
            } catch (NullPointerException e) {
                // 视图已解绑时忽略
            }
        }

        @Override
        public void onFinish() {
            // 倒计时秒杀结束，刷新界面
            if (status == START) {
                // Hides the block for the state that just ended. The reload below then calls
                // handleProductSpike with the server's new status.
                llProductSpike.setVisibility(View.GONE);
            } else {
                llProductSpiking.setVisibility(View.GONE);
            }
            mLogic.getProductDetails(productSysNo, 1);
        }
    }
}
