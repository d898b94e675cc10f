/*
 * Attaches the payment screen's views to a PayActivity. bind looks up each required view in the
 * source by resource id, casts it to the field's type and stores it on the target. The cancel
 * image also gets a click listener that forwards to onViewClicked. unbind clears the same six
 * fields so the activity no longer holds the views after teardown.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws rather than returning null when the id is absent from the
        // layout; the description string names the field and method for that error.
        view = finder.findRequiredView(source, R.id.iv_pay_cancel, "field 'ivPayCancel' and method 'onViewClicked'");
        target.ivPayCancel = finder.castView(view, R.id.iv_pay_cancel, "field 'ivPayCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.tvPayFen = finder.castView(finder.findRequiredView(source, R.id.tv_pay_fen, "field 'tvPayFen'"), R.id.tv_pay_fen, "field 'tvPayFen'");
        target.tvPayMiao = finder.castView(finder.findRequiredView(source, R.id.tv_pay_miao, "field 'tvPayMiao'"), R.id.tv_pay_miao, "field 'tvPayMiao'");
        target.tvPayId = finder.castView(finder.findRequiredView(source, R.id.tv_pay_id, "field 'tvPayId'"), R.id.tv_pay_id, "field 'tvPayId'");
        target.tvPayPrice = finder.castView(finder.findRequiredView(source, R.id.tv_pay_price, "field 'tvPayPrice'"), R.id.tv_pay_price, "field 'tvPayPrice'");
        target.payType = finder.castView(finder.findRequiredView(source, R.id.rc_pay_type, "field 'payType'"), R.id.rc_pay_type, "field 'payType'");
    }

    @Override
    public void unbind(T target) {
        target.ivPayCancel = null;
        target.tvPayFen = null;
        target.tvPayMiao = null;
        target.tvPayId = null;
        target.tvPayPrice = null;
        target.payType = null;
    }
}
