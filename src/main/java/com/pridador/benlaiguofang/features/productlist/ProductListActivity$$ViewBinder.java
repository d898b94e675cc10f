/*
 * Binds the product list screen's views into ProductListActivity's fields and sends taps on them
 * to its onClick. bind finds each view by ID in source through the Finder, casts it to the field's
 * type and stores it on the target. Six of the views (the three sort tabs, back, search and share)
 * also get a click listener. unbind sets the same eighteen fields back to null, so the activity
 * can only use them between a bind and the following unbind.
 */
package com.pridador.benlaiguofang.features.productlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ProductListActivity$$ViewBinder<T extends ProductListActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * findRequiredView throws when source has no view with the given ID, and the quoted text names
	 * the field (and the click method, if any) in that error. A layout missing any of these IDs
	 * therefore stops binding at that view. All fields after it stay unset.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.ll_product_list_sales, "field 'productListRbSales' and method 'onClick'");
		// castView checks the found view against the field's declared type, so the layout element
		// must be a LinearLayout or a subclass.
		target.productListRbSales = (LinearLayout) finder.castView(view, R.id.ll_product_list_sales, "field 'productListRbSales'");
		// DebouncingOnClickListener ignores a click that arrives before the previous one has been
		// released on the main thread. Rapid taps on a sort tab therefore reach onClick once.
		// Every listener here forwards to that single onClick, which switches on v.getId().
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_product_list_sales, "field 'tvProductListSales'");
		target.tvProductListSales = (TextView) finder.castView(view, R.id.tv_product_list_sales, "field 'tvProductListSales'");
		view = finder.findRequiredView(source, R.id.iv_product_list_sales, "field 'ivProductListSales'");
		target.ivProductListSales = (ImageView) finder.castView(view, R.id.iv_product_list_sales, "field 'ivProductListSales'");
		view = finder.findRequiredView(source, R.id.ll_product_list_price, "field 'productListRbPrice' and method 'onClick'");
		target.productListRbPrice = (LinearLayout) finder.castView(view, R.id.ll_product_list_price, "field 'productListRbPrice'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_product_list_price, "field 'tvProductListPrice'");
		target.tvProductListPrice = (TextView) finder.castView(view, R.id.tv_product_list_price, "field 'tvProductListPrice'");
		view = finder.findRequiredView(source, R.id.iv_product_list_price, "field 'ivProductListPrice'");
		target.ivProductListPrice = (ImageView) finder.castView(view, R.id.iv_product_list_price, "field 'ivProductListPrice'");
		view = finder.findRequiredView(source, R.id.ll_product_list_time, "field 'productListRbTime' and method 'onClick'");
		target.productListRbTime = (LinearLayout) finder.castView(view, R.id.ll_product_list_time, "field 'productListRbTime'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_product_list_time, "field 'tvProductListTime'");
		target.tvProductListTime = (TextView) finder.castView(view, R.id.tv_product_list_time, "field 'tvProductListTime'");
		view = finder.findRequiredView(source, R.id.iv_product_list_time, "field 'ivProductListTime'");
		target.ivProductListTime = (ImageView) finder.castView(view, R.id.iv_product_list_time, "field 'ivProductListTime'");
		// The plain containers below have no listener; they are looked up only so the activity can
		// hide, size or animate them.
		view = finder.findRequiredView(source, R.id.product_list_radio_group, "field 'productListRadioGroup'");
		target.productListRadioGroup = (LinearLayout) finder.castView(view, R.id.product_list_radio_group, "field 'productListRadioGroup'");
		view = finder.findRequiredView(source, R.id.product_list_tab_ll_bar, "field 'productListTabLlBar'");
		target.productListTabLlBar = (LinearLayout) finder.castView(view, R.id.product_list_tab_ll_bar, "field 'productListTabLlBar'");
		// The RecyclerView and the pull-to-refresh frame are stored here so initViews can attach
		// the adapter, scroll listener and PtrHandler to them.
		view = finder.findRequiredView(source, R.id.product_list_rv_commodity, "field 'productListRvCommodity'");
		target.productListRvCommodity = (RecyclerView) finder.castView(view, R.id.product_list_rv_commodity, "field 'productListRvCommodity'");
		view = finder.findRequiredView(source, R.id.iv_product_back, "field 'ivProductBack' and method 'onClick'");
		target.ivProductBack = (ImageView) finder.castView(view, R.id.iv_product_back, "field 'ivProductBack'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_product_title, "field 'tvProductTitle'");
		target.tvProductTitle = (TextView) finder.castView(view, R.id.tv_product_title, "field 'tvProductTitle'");
		view = finder.findRequiredView(source, R.id.ll_product_search, "field 'llProductSearch' and method 'onClick'");
		target.llProductSearch = (LinearLayout) finder.castView(view, R.id.ll_product_search, "field 'llProductSearch'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The view under this ID must be a PtrClassicFrameLayout, or castView fails.
		view = finder.findRequiredView(source, R.id.pf_product_ptr_frame, "field 'pfProductPtrFrame'");
		target.pfProductPtrFrame = (PtrClassicFrameLayout) finder.castView(view, R.id.pf_product_ptr_frame, "field 'pfProductPtrFrame'");
		view = finder.findRequiredView(source, R.id.ll_top_bar, "field 'llTopBar'");
		target.llTopBar = (LinearLayout) finder.castView(view, R.id.ll_top_bar, "field 'llTopBar'");
		// Share is bound last, but like the others it forwards to onClick.
		view = finder.findRequiredView(source, R.id.iv_product_share, "field 'ivShare' and method 'onClick'");
		target.ivShare = (ImageView) finder.castView(view, R.id.iv_product_share, "field 'ivShare'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	/**
	 * Nulls exactly the fields bind assigned. The click listeners are not removed here; they stay
	 * on the view objects themselves.
	 */
	@Override public void unbind(T target) {
		target.productListRbSales = null;
		target.tvProductListSales = null;
		target.ivProductListSales = null;
		target.productListRbPrice = null;
		target.tvProductListPrice = null;
		target.ivProductListPrice = null;
		target.productListRbTime = null;
		target.tvProductListTime = null;
		target.ivProductListTime = null;
		target.productListRadioGroup = null;
		target.productListTabLlBar = null;
		target.productListRvCommodity = null;
		target.ivProductBack = null;
		target.tvProductTitle = null;
		target.llProductSearch = null;
		target.pfProductPtrFrame = null;
		target.llTopBar = null;
		target.ivShare = null;
	}
}
