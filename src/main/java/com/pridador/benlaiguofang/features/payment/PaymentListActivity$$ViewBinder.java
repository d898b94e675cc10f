/*
 * Binds PaymentListActivity's pull-to-refresh frame and RecyclerView fields by view ID. bind looks
 * each view up in the source and casts it into the target field, and unbind sets both fields back
 * to null.
 */
package com.pridador.benlaiguofang.features.payment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PaymentListActivity$$ViewBinder<T extends com.pridador.benlaiguofang.features.payment.PaymentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks this ID, and castView fails when the found view
    // has another type.
    view = finder.findRequiredView(source, R.id.pf_payment_ptr_frame, "field 'pfPtrFrame'");
    target.pfPtrFrame = (PtrClassicFrameLayout) finder.castView(view, R.id.pf_payment_ptr_frame, "field 'pfPtrFrame'");
    view = finder.findRequiredView(source, R.id.payment_rv_commodity, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.payment_rv_commodity, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.pfPtrFrame = null;
    target.mRecyclerView = null;
  }
}
