/*
 * Connects each view field of a FragmentStore to the view with the matching resource ID inside the
 * given source, and detaches them again. bind looks up every view in a fixed order, casts it to
 * the field's declared type and stores it on the target; the three search views also get click
 * listeners that all call the target's single onClick. unbind sets the same fourteen fields back
 * to null, leaving the target with no view references.
 */
package com.pridador.benlaiguofang.features.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

public class FragmentStore$$ViewBinder<T extends FragmentStore> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each listener setup below relies on it still
        // holding the view found just before.
        View view;
        // findRequiredView throws if the ID is absent from source, and the quoted text names the
        // field in that error, so a layout missing any of these views fails at bind time instead
        // of leaving a null field.
        view = finder.findRequiredView(source, R.id.rb_store_all, "field 'storeRbAll'");
        target.storeRbAll = finder.castView(view, R.id.rb_store_all, "field 'storeRbAll'");
        view = finder.findRequiredView(source, R.id.rb_store_mic, "field 'storeRbMic'");
        target.storeRbMic = finder.castView(view, R.id.rb_store_mic, "field 'storeRbMic'");
        view = finder.findRequiredView(source, R.id.rb_store_import, "field 'storeRbImport'");
        target.storeRbImport = finder.castView(view, R.id.rb_store_import, "field 'storeRbImport'");
        view = finder.findRequiredView(source, R.id.rb_store_taiwan, "field 'storeRbTaiwan'");
        target.storeRbTaiwan = finder.castView(view, R.id.rb_store_taiwan, "field 'storeRbTaiwan'");
        view = finder.findRequiredView(source, R.id.rg_store_group, "field 'storeRadioGroup'");
        target.storeRadioGroup = finder.castView(view, R.id.rg_store_group, "field 'storeRadioGroup'");
        view = finder.findRequiredView(source, R.id.rv_store_category_big, "field 'storeRvCategoryBig'");
        target.storeRvCategoryBig = finder.castView(view, R.id.rv_store_category_big, "field 'storeRvCategoryBig'");
        view = finder.findRequiredView(source, R.id.pf_store_ptr_frame, "field 'pfStorePtrFrame'");
        target.pfStorePtrFrame = finder.castView(view, R.id.pf_store_ptr_frame, "field 'pfStorePtrFrame'");
        view = finder.findRequiredView(source, R.id.rv_store_commodity, "field 'storeRvCommodity'");
        target.storeRvCommodity = finder.castView(view, R.id.rv_store_commodity, "field 'storeRvCommodity'");
        // The description names both the field and the onClick method because this view is also
        // wired to a listener below.
        view = finder.findRequiredView(source, R.id.ll_store_search, "field 'llStoreSearch' and method 'onClick'");
        target.llStoreSearch = finder.castView(view, R.id.ll_store_search, "field 'llStoreSearch'");
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // opens the search screen once; ll_store_search, bt_store_search and tv_store_search all
        // route to the same target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.bt_store_search, "field 'btStoreSearch' and method 'onClick'");
        target.btStoreSearch = finder.castView(view, R.id.bt_store_search, "field 'btStoreSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_store_search, "field 'tvStoreSearch' and method 'onClick'");
        target.tvStoreSearch = finder.castView(view, R.id.tv_store_search, "field 'tvStoreSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // llTopPop is the anchor FragmentStore uses to position its number keyboard popup.
        view = finder.findRequiredView(source, R.id.ll_top_pop, "field 'llTopPop'");
        target.llTopPop = finder.castView(view, R.id.ll_top_pop, "field 'llTopPop'");
        view = finder.findRequiredView(source, R.id.layout_no_network, "field 'layoutNoNetwork'");
        target.layoutNoNetwork = finder.castView(view, R.id.layout_no_network, "field 'layoutNoNetwork'");
        view = finder.findRequiredView(source, R.id.product_list_tab_ll_bar, "field 'productListTabLlBar'");
        target.productListTabLlBar = finder.castView(view, R.id.product_list_tab_ll_bar, "field 'productListTabLlBar'");
    }

    /**
     * Reached from FragmentStore.onDestroyView through ButterKnife.unbind; after it, any callback
     * that reaches these fields sees null until the next bind.
     */
    @Override
    public void unbind(T target) {
        target.storeRbAll = null;
        target.storeRbMic = null;
        target.storeRbImport = null;
        target.storeRbTaiwan = null;
        target.storeRadioGroup = null;
        target.storeRvCategoryBig = null;
        target.pfStorePtrFrame = null;
        target.storeRvCommodity = null;
        target.llStoreSearch = null;
        target.btStoreSearch = null;
        target.tvStoreSearch = null;
        target.llTopPop = null;
        target.layoutNoNetwork = null;
        target.productListTabLlBar = null;
    }
}
