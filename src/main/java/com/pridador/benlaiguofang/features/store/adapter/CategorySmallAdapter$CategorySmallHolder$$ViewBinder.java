/*
 * Connects the single text view of a sub-category row, found by the small-button id, to the holder
 * field named categoryBigButton, and sets that field back to null on unbind; the finder fails if
 * the view is missing.
 */
package com.pridador.benlaiguofang.features.store.adapter;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class CategorySmallAdapter$CategorySmallHolder$$ViewBinder<T extends CategorySmallAdapter.CategorySmallHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        target.categoryBigButton = finder.castView(finder.findRequiredView(source, R.id.category_small_button, "field 'categoryBigButton'"), R.id.category_small_button, "field 'categoryBigButton'");
    }

    @Override
    public void unbind(T target) {

        target.categoryBigButton = null;
    }
}
