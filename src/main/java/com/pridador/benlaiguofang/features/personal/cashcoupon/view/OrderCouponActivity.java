/*
 * Lets the user pick cash coupons for an order, using two tabs: usable coupons (STATUS -2) and
 * unusable coupons (STATUS -3). The presenter loads the list for the current STATUS and calls back
 * into onFetchCoupons. That method marks selections in each group's cash-coupon map: those passed
 * in through the extra on the first load, plus those held in coupons. The confirm button submits
 * the selection through the presenter, or asks whether to drop coupons when nothing is selected.
 * Back press makes the same check, but only when the order arrived with a selection. Tab switches
 * clear the adapter, reload it, and slide the indicator bar by one tab width.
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.order.model.CouponExtra;
import com.pridador.benlaiguofang.features.order.model.UseCouponEvent;
import com.pridador.benlaiguofang.features.personal.activity.BindCouponActivity;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.NewCouponLogic;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.OrderCouponExpandableAdapter;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean.CouponGroupBean;
import com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean.NewCoupon;
import com.pridador.benlaiguofang.features.personal.cashcoupon.presenter.OrderCouponPresenter;
import com.pridador.benlaiguofang.features.personal.model.BindCouponRefresh;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.ui.widget.TitleBar;
import com.pridador.benlaiguofang.util.LayoutUtils;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.ResourcesUtils;
import com.pridador.benlaiguofang.util.ScreenUtils;
import com.pridador.benlaiguofang.util.StringUtils;
import com.pridador.benlaiguofang.util.Toaster;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 下单时选择优惠券
 */

public class OrderCouponActivity extends TitleBarActivity implements IOrderCouponView, RadioGroup.OnCheckedChangeListener {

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
    @Bind(R.id.ll_coupon_add)
    LinearLayout llCouponAdd;

    /**
     * Batch number of the first previously used coupon entry; onFetchCoupons matches groups
     * against it.
     */
    private int batchNo;
    /**
     * Coupon IDs from that same first entry; empty when the extra carries none.
     */
    private List<String> couponIdList;

    /**
     * Number of visible tabs, used to divide the screen width.
     */
    private final int COUNT = 2;  //卡券的两种状态
    private OrderCouponExpandableAdapter mAdapter;
    private OrderCouponPresenter mPresenter;
    private String isFromShopping;
    /**
     * Current list filter sent to the presenter: -2 for usable, -3 for unusable. It also decides
     * adapter validity and back-press behaviour.
     */
    private int STATUS = -2;  //未使用并且未过期
    private long duration = 300;    //动画时长
    /**
     * Tab the indicator currently sits on (0 or 1). The tab handlers read it before
     * onCheckedChanged replaces it with tabIndex.
     */
    private int currIndex = 0;
    private int zero = 0;
    /**
     * Width of one tab in pixels, used as the indicator width and as its slide distance.
     */
    private int one;
    /**
     * Stays true until the unusable tab is first opened; after that the incoming preselection is
     * never reapplied.
     */
    private boolean isFirst;
    /**
     * True when the order arrived with previously selected coupons.
     */
    private boolean isSelect;
    private int tabIndex = 0;

    private ArrayList<String> coupons; //已选中的优惠券
    private ArrayList<String> defaultCoupons;  //默认选中的优惠券


    @Override
    public int getLayoutResID() {
        return R.layout.activity_coupon2;
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setMode(TitleBar.Mode.NaviBack_Title_RightText).setTitle("优惠券").setTitleColorByResId(R.color.white)
                .setRightText("确定").setRightTextColorByResId(R.color.white);

    }

    @Override
    protected void initData() {
        super.initData();
        isFirst = true;

        // For example, a 1080-pixel-wide screen gives one = 540.
        one = ScreenUtils.getScreenWidth() / COUNT;
        mPresenter = new OrderCouponPresenter(this);

        couponIdList = new ArrayList<>();
        coupons = new ArrayList<>();
        defaultCoupons = new ArrayList<>();

        mAdapter = new OrderCouponExpandableAdapter(this, true);

        CouponExtra extra = getExtraFromJumpIntent(CouponExtra.getExtraName());
        // With no extra the type defaults to "1". Otherwise the extra's value is used as it is.
        isFromShopping = null == extra ? "1" : extra.getIsFromShopping();

        //之前已选择的优惠券
        if (extra != null && !ListUtils.isEmpty(extra.getUsedCashCouponInfos())) {
            // Only the first used-coupon entry is read; any later entries are ignored.
            batchNo = extra.getUsedCashCouponInfos().get(0).getBatchNo();
            couponIdList.addAll(extra.getUsedCashCouponInfos().get(0).getCashCouponIDList());
        }
        isSelect = ListUtils.isEmpty(couponIdList) ? false : true;


    }

    @Override
    protected void initViews() {
        super.initViews();
        // The used tab is hidden so that just two tabs remain, matching COUNT.
        rbCouponUsed.setVisibility(View.GONE);
        llCouponAdd.setVisibility(View.GONE);

        rvNewCoupon.setLayoutManager(new LinearLayoutManager(this));
        rvNewCoupon.setAdapter(mAdapter);

        couponRadioGroup.setOnCheckedChangeListener(this);
        // The usable tab is the one loaded first, so tapping it again is disabled until another
        // tab is chosen.
        rbCouponUnused.setClickable(false);


        // Sizes the indicator bar to exactly one tab.
        ViewGroup.LayoutParams params = couponListTabLlBar.getLayoutParams();
        params.width = one;
        couponListTabLlBar.setLayoutParams(params);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // First load always uses the usable filter (-2).
        mPresenter.getCouponList(STATUS);
    }

    /**
     * Reloads whichever tab is current.
     */
    public void refreshCoupons() {
        mPresenter.getCouponList(STATUS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    /**
     * 获取优惠券使用类型，未指定时默认为 "1"
     */
    @Override
    public String getCouponFromType() {
        return isFromShopping;
    }

    @Override
    public void showErrorMsg(String msg) {
        // String.valueOf turns a null message into the text "null" rather than passing null on.
        Toaster.showShortToast(String.valueOf(msg));
    }

    @Override
    public void clearCoupons() {
        mAdapter.clear();
    }

    /**
     * Copies the adapter's current selection into coupons, replacing what was there.
     */
    public void recordCoupon() {
        coupons.clear();
        coupons.addAll(mAdapter.getSelectCoupons());
    }

    @Override
    public void setCouponVisible(boolean isVisible) {
        tvNoCoupon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets coupons to the selection recorded after earlier loads, so a tab switch reapplies it
     * on the next fetch.
     */
    public void restoreCoupon() {
        coupons.clear();
        coupons.addAll(defaultCoupons);
    }

    @Override
    public void onFetchCoupons(ArrayList<NewCoupon.DataBean.ValidListBean> couponList) {
        //批量修改已选中的优惠券
        for (String selectCoupon : couponIdList) {
            for (NewCoupon.DataBean.ValidListBean list : couponList) {
                if (batchNo == list.getBatchNo()) {
                    mAdapter.setBatchString(String.valueOf(batchNo));
                    for (String id : list.getCashCouponIDList()) {
                        if (StringUtils.isEquals(selectCoupon, id) && isFirst) {
                            list.getCashCouponMap().put(selectCoupon, true);
                        }
                    }
                }
            }
        }

        // Only the usable filter makes the adapter treat its items as valid.
        if (STATUS == -2) {
            mAdapter.setValitidy(true);
        } else {
            mAdapter.setValitidy(false);
        }
        // Wraps each group with its own coupon list for the expandable adapter.
        List<CouponGroupBean> finalList = new ArrayList<>();
        for (NewCoupon.DataBean.ValidListBean validListBean : couponList) {
            finalList.add(new CouponGroupBean(validListBean.getCashCouponJsonModelList(), validListBean));
        }
        mAdapter.setItems(finalList);

        //批量修改默认选中优惠券
        if (!ListUtils.isEmpty(coupons)) {
            for (NewCoupon.DataBean.ValidListBean list : mAdapter.getCouponList()) {
                for (NewCoupon.DataBean.ValidListBean.CashCouponJsonModelListBean modelListBean : list.getCashCouponJsonModelList()) {
                    for (String id : coupons) {
                        if (StringUtils.isEquals(id, modelListBean.getCashCouponID())) {
                            list.getCashCouponMap().put(id, true);
                        }
                    }
                }
            }
        }

        // Needed because the maps were changed after setItems.
        mAdapter.notifyDataSetChanged();

        //默认展开第一个
        if (mAdapter.isValitidy() && finalList.size() != 0) {
            if (finalList.get(0).getGroupInfoBean().getIsSpread() == 1) {
                mAdapter.expandGroup(finalList.get(0));
            }
        }
        // Records what ended up selected after this load for restoreCoupon.
        defaultCoupons.addAll(mAdapter.getSelectCoupons());

    }

    @Subscribe
    public void onEventMainThread(UseCouponEvent event) {
        // A success event closes the screen only when it comes from source 1. A failure shows the
        // network message when there is no error info, otherwise the server's message.
        if (event.isSuccess()) {
            if (event.getFrom() == 1) {
                finish();
            }
        } else {
            if (event.getErrorInfo() == null) {
                Toast.makeText(mActivity, ResourcesUtils.getString(R.string.request_no_network), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, event.getErrorInfo().getErrorMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Checks only when the order arrived with a selection and the usable tab is showing. Any
        // true value in any group means a selection still exists, so the screen closes at once.
        // Otherwise a dialog asks: the first listener closes the screen, and the second submits an
        // empty choice.
        if (isSelect && STATUS != -3) {
            for (NewCoupon.DataBean.ValidListBean groupInfoBean : mAdapter.getCouponList()) {
                if (groupInfoBean.getCashCouponMap().containsValue(true)) {
                    finish();
                    return;
                }
            }
            DialogWarning.getInstance().showTwoButtonWarnDialog(mActivity, "提示", "确定取消优惠券?", "返回", "确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogWarning.getInstance().dismissDialog();
                    finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogWarning.getInstance().dismissDialog();
                    new NewCouponLogic(mActivity).chooseCoupon("");
                }
            });
        } else {
            finish();
        }

    }

    @Override
    protected void onTitleBarRightClick() {
        super.onTitleBarRightClick();
        // The first group holding a true value triggers submission of the adapter's selection.
        // With none selected, the same cancel dialog as back press is shown.
        for (NewCoupon.DataBean.ValidListBean groupInfoBean : mAdapter.getCouponList()) {
            if (groupInfoBean.getCashCouponMap().containsValue(true)) {
                mPresenter.chooseCoupon(mAdapter.getSelectCoupon());
                return;
            }
        }
        DialogWarning.getInstance().showTwoButtonWarnDialog(mActivity, "提示", "确定取消优惠券?", "返回", "确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
                new NewCouponLogic(mActivity).chooseCoupon("");
            }
        });
    }

    @Subscribe
    public void onEventMainThread(BindCouponRefresh bindCoupon) {
        // Reloads the current tab after a coupon is bound elsewhere.
        mPresenter.getCouponList(STATUS);
    }

    @OnClick(R.id.tv_bind_coupon)
    public void bindCoupon() {
        // Delegates to the presenter, which may call jumpToBindPage.
        mPresenter.bindCoupon();
    }

    @Override
    public void jumpToBindPage() {
        simpleStartActivity(BindCouponActivity.class);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both tabs are re-enabled here; the handler for the chosen tab then disables its own
        // button.
        rbCouponUnused.setClickable(true);
        rbCouponOverdue.setClickable(true);
        Animation animation = null;
        switch (checkedId) {
            case R.id.rb_coupon_unused:
                restoreCoupon();
                animation = onLeftChecked();
                break;
            case R.id.rb_coupon_overdue:
                restoreCoupon();
                animation = onRightChecked();
                break;
        }

        // fillAfter keeps the bar at its end position, because a TranslateAnimation does not move
        // the view's layout.
        animation.setFillAfter(true);
        animation.setDuration(duration);
        // Updated only after the handlers have built the animation from the old index.
        currIndex = tabIndex;
        couponListTabLlBar.startAnimation(animation);
    }

    /**
     * Shows the confirm button, clears the adapter and reloads usable coupons. The bar slides from
     * one to zero when coming from the right tab (540 → 0 with one = 540), and stays at zero
     * otherwise.
     */
    public Animation onLeftChecked() {
        Animation animation = null;
        mTitleBar.setRightVisibility(true);
        rbCouponUnused.setClickable(false);
        mAdapter.clear();
        STATUS = -2;  //只查询优惠券
        mPresenter.getCouponList(STATUS);
        tabIndex = 0;
        if (currIndex == 0) {
            animation = new TranslateAnimation(zero, zero, zero, zero);

        } else if (currIndex == 1) {
            animation = new TranslateAnimation(one, zero, zero, zero);
        }
        return animation;
    }

    /**
     * Clears isFirst, hides the confirm button, and loads unusable coupons. The bar slides from
     * zero to one (0 → 540), or stays at one if it is already there.
     */
    public Animation onRightChecked() {
        Animation animation = null;
        isFirst = false;
        mTitleBar.setRightVisibility(false);
        rbCouponOverdue.setClickable(false);
        mAdapter.clear();
        STATUS = -3;  //只查询不可用优惠券
        mPresenter.getCouponList(STATUS);
        tabIndex = 1;

        if (currIndex == 0) {
            animation = new TranslateAnimation(zero, one, zero, zero);
        } else if (currIndex == 1) {
            animation = new TranslateAnimation(one, one, zero, zero);
        }
        return animation;

    }

    @Override
    public void setCount(int unUsed, int overdue) {
        // Puts each tab's coupon count into its label, e.g. "可使用(3)".
        LayoutUtils.setText(rbCouponUnused, "可使用(" + unUsed + ")");
        LayoutUtils.setText(rbCouponOverdue, "不可使用(" + overdue + ")");
    }


}
