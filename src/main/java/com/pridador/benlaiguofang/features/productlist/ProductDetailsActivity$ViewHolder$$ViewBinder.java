/*
 * Binds the three TextViews of ProductDetailsActivity.ViewHolder from an inflated view, and drops
 * them again on unbind.
 */
package com.pridador.benlaiguofang.features.productlist;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class ProductDetailsActivity$ViewHolder$$ViewBinder<T extends ProductDetailsActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing this id fails at bind time with an error naming
    // the quoted field, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_avg, "field 'tvPriceAvg'");
    target.tvPriceAvg = finder.castView(view, R.id.tv_price_avg, "field 'tvPriceAvg'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
  }

  /**
   * Clearing the three fields releases the holder's references to its views.
   */
  @Override public void unbind(T target) {
    target.tvPrice = null;
    target.tvPriceAvg = null;
    target.tvNum = null;
  }
}
