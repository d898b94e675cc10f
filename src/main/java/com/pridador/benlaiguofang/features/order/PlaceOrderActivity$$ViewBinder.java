/*
 * Connects the order screen's layout to PlaceOrderActivity. bind looks up each view id in the
 * source, casts it to the type of the matching field and stores it on the target. For clickable
 * ids it also installs a listener that forwards taps to one of the target's two onClick methods.
 * unbind clears the same fields again. Every lookup is required, so bind only works on a source
 * whose layout already holds all these ids, and the activity's fields and @OnClick id lists must
 * stay in step with this class.
 */
package com.pridador.benlaiguofang.features.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aigestudio.wheelpicker.WheelPicker;
import com.pridador.benlaiguofang.R;

/**
 * Typed on T so the binder serves PlaceOrderActivity and any subclass of it. The fields it writes
 * have no access modifier in the activity, which is why this class, in the same package, can
 * assign them directly.
 */
public class PlaceOrderActivity$$ViewBinder<T extends PlaceOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup. Each result is cast and stored, and for clickable
    // ids gets its listener, before the next findRequiredView overwrites it.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that error. A layout that drops tv_order_tip therefore fails here instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_order_tip, "field 'tvOrderTip'");
    // castView casts to the declared field type, a TextView here; a view of another class makes
    // binding fail with the same description in the message.
    target.tvOrderTip = finder.castView(view, R.id.tv_order_tip, "field 'tvOrderTip'");
    // The description names both the field and onClick because this single lookup feeds the field
    // assignment and the click wiring just below.
    view = finder.findRequiredView(source, R.id.btn_stub_one, "field 'btnStubOne' and method 'onClick'");
    target.btnStubOne = finder.castView(view, R.id.btn_stub_one, "field 'btnStubOne'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been released
    // on a later main-thread pass, so a fast double tap reaches onClick(View) once. The clicked
    // View is passed on so the activity's switch can pick its branch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_stub_two, "field 'btnStubTwo' and method 'onClick'");
    target.btnStubTwo = finder.castView(view, R.id.btn_stub_two, "field 'btnStubTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_stub_three, "field 'btnStubThree' and method 'onClick'");
    target.btnStubThree = finder.castView(view, R.id.btn_stub_three, "field 'btnStubThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is set here; the activity attaches this row's click handler itself in showData,
    // and only when split products exist.
    view = finder.findRequiredView(source, R.id.rl_has_splite_product, "field 'rlHasSpliteProduct'");
    target.rlHasSpliteProduct = finder.castView(view, R.id.rl_has_splite_product, "field 'rlHasSpliteProduct'");
    view = finder.findRequiredView(source, R.id.rv_order_details, "field 'rvOrderDetails'");
    target.rvOrderDetails = finder.castView(view, R.id.rv_order_details, "field 'rvOrderDetails'");
    view = finder.findRequiredView(source, R.id.tv_receiver_name, "field 'tvReceiverName'");
    target.tvReceiverName = finder.castView(view, R.id.tv_receiver_name, "field 'tvReceiverName'");
    view = finder.findRequiredView(source, R.id.tv_receiver_tel, "field 'tvReceiverTel'");
    target.tvReceiverTel = finder.castView(view, R.id.tv_receiver_tel, "field 'tvReceiverTel'");
    // Taps on the address row go to onClick(View), which opens the address manager with the
    // current address number.
    view = finder.findRequiredView(source, R.id.rl_address_select, "field 'rlAddressSelect' and method 'onClick'");
    target.rlAddressSelect = finder.castView(view, R.id.rl_address_select, "field 'rlAddressSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_receiver_addr, "field 'tvReceiverAddr'");
    target.tvReceiverAddr = finder.castView(view, R.id.tv_receiver_addr, "field 'tvReceiverAddr'");
    // Only the field is bound; the activity fills this wheel and sets its listeners in
    // createTimeView.
    view = finder.findRequiredView(source, R.id.wp_order, "field 'wpOrder'");
    target.wpOrder = finder.castView(view, R.id.wp_order, "field 'wpOrder'");
    // Tapping the delivery label goes through onClick(View), which opens the time picker panel
    // only when delivery options exist.
    view = finder.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onClick'");
    target.tvDelivery = finder.castView(view, R.id.tv_delivery, "field 'tvDelivery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delivery_type, "field 'tvDeliveryType' and method 'onClick'");
    target.tvDeliveryType = finder.castView(view, R.id.tv_delivery_type, "field 'tvDeliveryType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button under the time wheel; the activity also enables and disables it while the
    // wheel scrolls.
    view = finder.findRequiredView(source, R.id.tv_date_confirm, "field 'tvDateConfirm' and method 'onClick'");
    target.tvDateConfirm = finder.castView(view, R.id.tv_date_confirm, "field 'tvDateConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_date_confirm, "field 'rlDateConfirm'");
    target.rlDateConfirm = finder.castView(view, R.id.rl_date_confirm, "field 'rlDateConfirm'");
    view = finder.findRequiredView(source, R.id.tv_scoreinfo, "field 'tvScoreInfo'");
    target.tvScoreInfo = finder.castView(view, R.id.tv_scoreinfo, "field 'tvScoreInfo'");
    view = finder.findRequiredView(source, R.id.tv_couponinfo, "field 'tvCouponInfo'");
    target.tvCouponInfo = finder.castView(view, R.id.tv_couponinfo, "field 'tvCouponInfo'");
    // The layout id switch1 is stored in the field scoreSwitch. Because the names differ, search
    // by id when changing the layout.
    view = finder.findRequiredView(source, R.id.switch1, "field 'scoreSwitch'");
    target.scoreSwitch = finder.castView(view, R.id.switch1, "field 'scoreSwitch'");
    // Bound without a click handler here; the activity sets its own listener in initViews, which
    // checks the available coupon count first.
    view = finder.findRequiredView(source, R.id.btn_coupon, "field 'btnCoupon'");
    target.btnCoupon = finder.castView(view, R.id.btn_coupon, "field 'btnCoupon'");
    view = finder.findRequiredView(source, R.id.tv_order_soAmt, "field 'tvOrderSoAmt'");
    target.tvOrderSoAmt = finder.castView(view, R.id.tv_order_soAmt, "field 'tvOrderSoAmt'");
    view = finder.findRequiredView(source, R.id.tv_order_discountAmt, "field 'tvOrderDiscountAmt'");
    target.tvOrderDiscountAmt = finder.castView(view, R.id.tv_order_discountAmt, "field 'tvOrderDiscountAmt'");
    view = finder.findRequiredView(source, R.id.tv_order_point, "field 'tvOrderPoint'");
    target.tvOrderPoint = finder.castView(view, R.id.tv_order_point, "field 'tvOrderPoint'");
    view = finder.findRequiredView(source, R.id.tv_order_cash_coupon, "field 'tvOrderCashCoupon'");
    target.tvOrderCashCoupon = finder.castView(view, R.id.tv_order_cash_coupon, "field 'tvOrderCashCoupon'");
    view = finder.findRequiredView(source, R.id.tv_total_num, "field 'tvTotalNum'");
    target.tvTotalNum = finder.castView(view, R.id.tv_total_num, "field 'tvTotalNum'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_should_pay, "field 'tvShouldPay'");
    target.tvShouldPay = finder.castView(view, R.id.tv_should_pay, "field 'tvShouldPay'");
    view = finder.findRequiredView(source, R.id.rl_other, "field 'rlOther'");
    target.rlOther = finder.castView(view, R.id.rl_other, "field 'rlOther'");
    view = finder.findRequiredView(source, R.id.tv_other, "field 'tvOther'");
    target.tvOther = finder.castView(view, R.id.tv_other, "field 'tvOther'");
    view = finder.findRequiredView(source, R.id.iv_other, "field 'ivOther'");
    target.ivOther = finder.castView(view, R.id.iv_other, "field 'ivOther'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.ll_price3, "field 'llPrice3'");
    target.llPrice3 = finder.castView(view, R.id.ll_price3, "field 'llPrice3'");
    view = finder.findRequiredView(source, R.id.ll_price4, "field 'llPrice4'");
    target.llPrice4 = finder.castView(view, R.id.ll_price4, "field 'llPrice4'");
    // This is the only id wired to the no-argument onClick(), which toggles the product list. The
    // clicked View is dropped.
    view = finder.findRequiredView(source, R.id.ll_coupon_count, "field 'llCouponCount' and method 'onClick'");
    target.llCouponCount = finder.castView(view, R.id.ll_coupon_count, "field 'llCouponCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The panel that holds the shipping type wheel; the activity shows or hides it from the
    // tv_delivery_type and tv_ship_confirm clicks.
    view = finder.findRequiredView(source, R.id.rl_ship_confirm, "field 'rlShipConfirm'");
    target.rlShipConfirm = finder.castView(view, R.id.rl_ship_confirm, "field 'rlShipConfirm'");
    view = finder.findRequiredView(source, R.id.tv_ship_confirm, "field 'tvShipConfirm' and method 'onClick'");
    target.tvShipConfirm = finder.castView(view, R.id.tv_ship_confirm, "field 'tvShipConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only bound here; createShipView in the activity supplies the wheel's data and listeners.
    view = finder.findRequiredView(source, R.id.wp_order_ship, "field 'wpOrderShip'");
    target.wpOrderShip = finder.castView(view, R.id.wp_order_ship, "field 'wpOrderShip'");
    // The close icon on the recommendation block; onClick(View) answers it with a confirmation
    // dialog.
    view = finder.findRequiredView(source, R.id.recommend_close, "field 'recommendClose' and method 'onClick'");
    target.recommendClose = finder.castView(view, R.id.recommend_close, "field 'recommendClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tlsv_include is the NestedScrollView whose scroll listener in the activity triggers paging
    // of the recommendation list.
    view = finder.findRequiredView(source, R.id.tlsv_include, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.tlsv_include, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.tv_prompot, "field 'tvPrompot'");
    target.tvPrompot = finder.castView(view, R.id.tv_prompot, "field 'tvPrompot'");
    view = finder.findRequiredView(source, R.id.rl_order_remark, "field 'rlOrderRemark'");
    target.rlOrderRemark = finder.castView(view, R.id.rl_order_remark, "field 'rlOrderRemark'");
    view = finder.findRequiredView(source, R.id.et_order_remark, "field 'etOrderRemark'");
    target.etOrderRemark = finder.castView(view, R.id.et_order_remark, "field 'etOrderRemark'");
    view = finder.findRequiredView(source, R.id.ll_recommond, "field 'llRecommond'");
    target.llRecommond = finder.castView(view, R.id.ll_recommond, "field 'llRecommond'");
    view = finder.findRequiredView(source, R.id.recommend_title, "field 'recommendTitle'");
    target.recommendTitle = finder.castView(view, R.id.recommend_title, "field 'recommendTitle'");
    view = finder.findRequiredView(source, R.id.rv_recommend, "field 'rvRecommend'");
    target.rvRecommend = finder.castView(view, R.id.rv_recommend, "field 'rvRecommend'");
    // tv_select_balance is looked up only for its click handler, the submit path into localCheck.
    // No field keeps it, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_select_balance, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets to null every field that bind assigned, in the same order. The click listeners set on the
   * views in bind stay on them.
   */
  @Override
  public void unbind(T target) {
    target.tvOrderTip = null;
    target.btnStubOne = null;
    target.btnStubTwo = null;
    target.btnStubThree = null;
    target.rlHasSpliteProduct = null;
    target.rvOrderDetails = null;
    target.tvReceiverName = null;
    target.tvReceiverTel = null;
    target.rlAddressSelect = null;
    target.tvReceiverAddr = null;
    target.wpOrder = null;
    target.tvDelivery = null;
    target.tvDeliveryType = null;
    target.tvDateConfirm = null;
    target.rlDateConfirm = null;
    target.tvScoreInfo = null;
    target.tvCouponInfo = null;
    target.scoreSwitch = null;
    target.btnCoupon = null;
    target.tvOrderSoAmt = null;
    target.tvOrderDiscountAmt = null;
    target.tvOrderPoint = null;
    target.tvOrderCashCoupon = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
    target.tvShouldPay = null;
    target.rlOther = null;
    target.tvOther = null;
    target.ivOther = null;
    target.rlContent = null;
    target.rlBottom = null;
    target.llPrice3 = null;
    target.llPrice4 = null;
    target.llCouponCount = null;
    target.rlShipConfirm = null;
    target.tvShipConfirm = null;
    target.wpOrderShip = null;
    target.recommendClose = null;
    target.nestedScrollView = null;
    target.tvPrompot = null;
    target.rlOrderRemark = null;
    target.etOrderRemark = null;
    target.llRecommond = null;
    target.recommendTitle = null;
    target.rvRecommend = null;
  }
}
