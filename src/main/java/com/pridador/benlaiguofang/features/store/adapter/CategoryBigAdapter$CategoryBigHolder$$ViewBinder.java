/*
 * Connects the four views of one top-level category row to the holder's fields, and clears them
 * again. bind looks up each id in source through the finder, which fails if a view is missing, and
 * casts the layout and the text view to their field types; unbind sets the same four fields back
 * to null.
 */
package com.pridador.benlaiguofang.features.store.adapter;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class CategoryBigAdapter$CategoryBigHolder$$ViewBinder<T extends CategoryBigAdapter.CategoryBigHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        target.llCategoryBig = finder.castView(finder.findRequiredView(source, R.id.ll_category_big_layout, "field 'llCategoryBig'"), R.id.ll_category_big_layout, "field 'llCategoryBig'");
        target.categoryBigButton = finder.castView(finder.findRequiredView(source, R.id.category_big_button, "field 'categoryBigButton'"), R.id.category_big_button, "field 'categoryBigButton'");
        // The two divider lines are held as plain View fields, so they are stored without a cast.
        target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewLineF = finder.findRequiredView(source, R.id.view_line_f, "field 'viewLineF'");
    }

    @Override
    public void unbind(T target) {

        target.llCategoryBig = null;
        target.categoryBigButton = null;
        target.viewLine = null;
        target.viewLineF = null;
    }
}
