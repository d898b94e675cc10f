/*
 * Binds and releases the three views of a TimeLineAdapter.ViewHolder. bind finds each id in the
 * source view, casts it to the field's type and stores it on the target. unbind clears the same
 * fields so the holder stops referencing the views.
 */
package com.pridador.benlaiguofang.features.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ui.widget.TimeLineView;

public class TimeLineAdapter$ViewHolder$$ViewBinder<T extends TimeLineAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout, instead of leaving the field null.
        target.timeLineView = (TimeLineView) finder.castView((View) finder.findRequiredView(source, R.id.timeLineView, "field 'timeLineView'"), R.id.timeLineView, "field 'timeLineView'");
        target.timeLineName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.timeLineName, "field 'timeLineName'"), R.id.timeLineName, "field 'timeLineName'");
        target.timeLineDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.timeLineDate, "field 'timeLineDate'"), R.id.timeLineDate, "field 'timeLineDate'");
    }

    @Override
    public void unbind(T target) {

        target.timeLineView = null;
        target.timeLineName = null;
        target.timeLineDate = null;
    }
}
