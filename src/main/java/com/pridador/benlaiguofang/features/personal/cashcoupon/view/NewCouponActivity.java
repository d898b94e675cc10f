/*
 * Shows the user's cash coupons in three tabs (unused, used and expired), with an underline bar
 * that slides under the chosen tab. The activity is the view for CouponPresenter: it asks for
 * coupons of the current STATUS, and the presenter calls back with tab counts, an empty flag and
 * coupon groups for a CouponExpandableAdapter. Switching tabs clears the list, sets STATUS,
 * requests again and animates the bar. initViews needs the adapter and tabWidth that initData
 * sets, and onDestroy must reach the presenter so it leaves EventBus.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.personal.activity.BindCouponActivity;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.CouponExpandableAdapter;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean.CouponGroupBean;
import com.pridador.benlaiguofang.features.personal.cashcoupon.presenter.CouponPresenter;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.util.LayoutUtils;
import com.pridador.benlaiguofang.util.ScreenUtils;
import com.pridador.benlaiguofang.util.Toaster;

import java.util.List;

public class NewCouponActivity extends TitleBarActivity implements ICouponView, RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.rv_new_coupon)
    RecyclerView rvNewCoupon;

    @Bind(R.id.tv_bind_coupon)
    TextView bindCoupon;

    @Bind(R.id.rb_coupon_unused)
    RadioButton rbCouponUnused;

    @Bind(R.id.rb_coupon_used)
    RadioButton rbCouponUsed;

    @Bind(R.id.rb_coupon_overdue)
    RadioButton rbCouponOverdue;

    @Bind(R.id.coupon_radio_group)
    RadioGroup couponRadioGroup;

    @Bind(R.id.coupon_list_tab_ll_bar)
    LinearLayout couponListTabLlBar;

    @Bind(R.id.tv_no_coupon)
    TextView tvNoCoupon;

    private CouponPresenter mPresenter;
    private CouponExpandableAdapter mExpandAdapter;
    private final int COUNT = 3;//总分类数目
    /**
     * Also the distance between neighbouring tab positions; for example, a 1080 px screen gives
     * 360 px.
     */
    private int tabWidth; //每组标题的长度
    /**
     * Holds 0 for unused, 2 for used and -1 for expired; onFetchCoupons reads it again to set the
     * adapter's mode.
     */
    private int STATUS = 0;//请求服务器type数据
    /**
     * getStringExtra returns null when the extra is absent; the value reaches the presenter
     * through getCouponFromType.
     */
    private String isFromShopping;//是否从购物箱跳转

    @Override
    public int getLayoutResID() {
        return R.layout.activity_coupon2;
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("优惠券");
        mTitleBar.setTitleColorByResId(R.color.white);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter = new CouponPresenter(this);
        mExpandAdapter = new CouponExpandableAdapter(this,true,STATUS);
        isFromShopping = getIntent().getStringExtra("isFromShopping");
        tabWidth = ScreenUtils.getScreenWidth()/COUNT;
    }

    @Override
    protected void initViews() {
        super.initViews();
        rvNewCoupon.setLayoutManager(new LinearLayoutManager(this));
        rvNewCoupon.setAdapter(mExpandAdapter);
        couponRadioGroup.setOnCheckedChangeListener(this);
        // Unused is the starting tab, matching STATUS 0, so tapping it again does nothing until
        // another tab is chosen.
        rbCouponUnused.setClickable(false);

        // The bar is one tab wide so that moving it by multiples of tabWidth lines it up under
        // each tab.
        ViewGroup.LayoutParams params = couponListTabLlBar.getLayoutParams();
        params.width = tabWidth;
        //重新设置布局参数
        couponListTabLlBar.setLayoutParams(params);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        mPresenter.getCouponList(STATUS);

    }

    @Override
    public void refreshCoupons() {
        mPresenter.getCouponList(STATUS);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (mPresenter!=null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public String getCouponFromType(){
        return isFromShopping;
    }

    @Override
    public void showErrorMsg(String msg) {
        Toaster.showShortToast(String.valueOf(msg));
    }

    @Override
    public void clearCoupons() {
        mExpandAdapter.clear();
    }

    @Override
    public void onFetchCoupons(List<CouponGroupBean> coupons) {
        // The adapter mode follows STATUS when the result arrives: 0 sets status 0 with
        // setValitidy(true), 2 sets status 2, and anything else, such as -1, sets status -1; both
        // of the latter use false.
        if(STATUS==0){
            mExpandAdapter.setValitidy(true);
            mExpandAdapter.setStatus(0);
        }else if(STATUS ==2){
            mExpandAdapter.setStatus(2);
            mExpandAdapter.setValitidy(false);
        }else {
            mExpandAdapter.setStatus(-1);
            mExpandAdapter.setValitidy(false);
        }
        mExpandAdapter.setItems(coupons);
    }

    @Override
    public void setCount(int readyCount, int haveUsed, int belateCount) {
        LayoutUtils.setText(rbCouponUnused, "未使用(" + readyCount + ")");
        LayoutUtils.setText(rbCouponUsed, "已使用(" + haveUsed + ")");
        LayoutUtils.setText(rbCouponOverdue, "已过期(" + belateCount + ")");
    }

    @OnClick({R.id.tv_bind_coupon})
    public void bindCoupon() {
        mPresenter.bindCoupon();
    }

    @Override
    public void jumpToBindPage() {
        simpleStartActivity(BindCouponActivity.class);
    }

    @Override
    public void setCouponVisible(boolean isVisible) {
        // true means the list is empty, so the no-coupon text is shown; otherwise GONE removes it
        // from layout.
        tvNoCoupon.setVisibility(isVisible == true ? View.VISIBLE : View.GONE);
    }

    /**
     * Bar animation state: currIndex is the tab the bar now rests under and tabIndex the tab it
     * moves to; zero serves as every Y offset and as the first tab's X.
     */
    private long duration = 300;
    private int currIndex = 0;
    private int tabIndex = 0;
    private int zero = 0;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Animation animation = null;
        // All three are re-enabled, then the chosen handler disables only its own button so the
        // current tab cannot be re-selected.
        rbCouponUnused.setClickable(true);
        rbCouponUsed.setClickable(true);
        rbCouponOverdue.setClickable(true);
        switch (checkedId) {
            case R.id.rb_coupon_unused:
                animation = onLeftChecked();
                break;
            case R.id.rb_coupon_used:
                animation = onMiddleChecked();
                break;
            case R.id.rb_coupon_overdue:
                animation = onRightChecked();
                break;
        }
        // setFillAfter leaves the bar at the end position after the 300 ms slide, because its
        // layout position never moves. currIndex then takes tabIndex so the next slide starts from
        // the new tab.
        animation.setFillAfter(true);
        animation.setDuration(duration);
        //修改原点位置
        currIndex = tabIndex;
        //调用动画
        couponListTabLlBar.startAnimation(animation);
    }

    /**
     * Each tab handler clears the list, sets STATUS and requests that status. It then returns a
     * slide from the current tab's X to its own, measured from the bar's layout spot under the
     * first tab.
     */
    public Animation onLeftChecked() {
        rbCouponUnused.setClickable(false);
        mExpandAdapter.clear();
        STATUS = 0;
        mPresenter.getCouponList(STATUS);
        tabIndex = 0;
        if (currIndex == 0)
            return new TranslateAnimation(zero, zero, zero, zero);
        else if (currIndex == 1)
            return new TranslateAnimation(tabWidth, zero, zero, zero);
        else if (currIndex == 2)
            return new TranslateAnimation(tabWidth * 2, zero, zero, zero);
        return null;
    }

    private Animation onMiddleChecked() {
        rbCouponUsed.setClickable(false);
        mExpandAdapter.clear();
        STATUS = 2;
        mPresenter.getCouponList(STATUS);//请求已使用优惠券信息
        tabIndex = 1;
        // Coming from the expired tab with 360 px tabs, the bar slides from 720 to 360.
        if (currIndex == 0)
            return new TranslateAnimation(zero, tabWidth, zero, zero);
        else if (currIndex == 1)
            return new TranslateAnimation(zero, zero, zero, zero);
        else if (currIndex == 2)
            return new TranslateAnimation(tabWidth * 2, tabWidth, zero, zero);
        return null;
    }

    private Animation onRightChecked() {
        rbCouponOverdue.setClickable(false);
        mExpandAdapter.clear();
        STATUS = -1;
        mPresenter.getCouponList(STATUS);
        tabIndex = 2;
        if (currIndex == 0)
            return new TranslateAnimation(zero, tabWidth * 2, zero, zero);
        else if (currIndex == 1)
            return new TranslateAnimation(tabWidth, tabWidth * 2, zero, zero);
        else if (currIndex == 2)
            return new TranslateAnimation(zero, zero, zero, zero);
        return null;
    }
}
