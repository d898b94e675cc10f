/*
 * Connects the view fields of SpikeListActivity to the views of its layout by resource id. bind
 * looks up each id in source through the ButterKnife Finder and casts the view to the field's
 * type; a missing view, or a view of another type, makes the Finder raise an error that quotes the
 * field description string. unbind sets the same thirteen fields back to null, so the activity
 * keeps no view references after unbinding.
 */
package com.pridador.benlaiguofang.features.timetobuy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.google.android.material.tabs.TabLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SpikeListActivity$$ViewBinder<T extends com.pridador.benlaiguofang.features.timetobuy.SpikeListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so binding stops at the first id the layout lacks, and the fields
   * after it stay unset. The single local view is reused: each id is looked up and cast before the
   * next one is read. When every view exists, the order of the steps has no effect on the result.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tl_spike_title, "field 'tlSpikeTitle'");
    target.tlSpikeTitle = (TabLayout) finder.castView(view, R.id.tl_spike_title, "field 'tlSpikeTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_spike_list_title, "field 'tvSpikeListTitle'");
    target.tvSpikeListTitle = (TextView) finder.castView(view, R.id.tv_spike_list_title, "field 'tvSpikeListTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_spike_list_time, "field 'tvSpikeListTime'");
    target.tvSpikeListTime = (TextView) finder.castView(view, R.id.tv_spike_list_time, "field 'tvSpikeListTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_spike_list_hour, "field 'tvSpikeListHour'");
    target.tvSpikeListHour = (TextView) finder.castView(view, R.id.tv_spike_list_hour, "field 'tvSpikeListHour'");
    view = (View) finder.findRequiredView(source, R.id.tv_spike_list_minute, "field 'tvSpikeListMinute'");
    target.tvSpikeListMinute = (TextView) finder.castView(view, R.id.tv_spike_list_minute, "field 'tvSpikeListMinute'");
    view = (View) finder.findRequiredView(source, R.id.tv_spike_list_second, "field 'tvSpikeListSecond'");
    target.tvSpikeListSecond = (TextView) finder.castView(view, R.id.tv_spike_list_second, "field 'tvSpikeListSecond'");
    view = (View) finder.findRequiredView(source, R.id.tv_spike_list_tip, "field 'tvSpikeListTip'");
    target.tvSpikeListTip = (TextView) finder.castView(view, R.id.tv_spike_list_tip, "field 'tvSpikeListTip'");
    view = (View) finder.findRequiredView(source, R.id.ll_spike_list_title, "field 'llSpikeListTitle'");
    target.llSpikeListTitle = (LinearLayout) finder.castView(view, R.id.ll_spike_list_title, "field 'llSpikeListTitle'");
    view = (View) finder.findRequiredView(source, R.id.rl_spike_list_top, "field 'rlSpikeListTop'");
    target.rlSpikeListTop = (RelativeLayout) finder.castView(view, R.id.rl_spike_list_top, "field 'rlSpikeListTop'");
    view = (View) finder.findRequiredView(source, R.id.rcv_spike_list, "field 'rcvSpikeList'");
    target.rcvSpikeList = (RecyclerView) finder.castView(view, R.id.rcv_spike_list, "field 'rcvSpikeList'");
    view = (View) finder.findRequiredView(source, R.id.ptr_spike_list, "field 'ptrSpikeList'");
    target.ptrSpikeList = (PtrClassicFrameLayout) finder.castView(view, R.id.ptr_spike_list, "field 'ptrSpikeList'");
    view = (View) finder.findRequiredView(source, R.id.ll_spike_list, "field 'llSpikeList'");
    target.llSpikeList = (LinearLayout) finder.castView(view, R.id.ll_spike_list, "field 'llSpikeList'");
    view = (View) finder.findRequiredView(source, R.id.ll_prompot, "field 'llPrompot'");
    target.llPrompot = (LinearLayout) finder.castView(view, R.id.ll_prompot, "field 'llPrompot'");
  }

  /**
   * Nulling the fields drops the activity's references to its views; any code that still writes to
   * them afterwards, such as a running countdown, then meets null.
   */
  @Override
  public void unbind(T target) {
    target.tlSpikeTitle = null;
    target.tvSpikeListTitle = null;
    target.tvSpikeListTime = null;
    target.tvSpikeListHour = null;
    target.tvSpikeListMinute = null;
    target.tvSpikeListSecond = null;
    target.tvSpikeListTip = null;
    target.llSpikeListTitle = null;
    target.rlSpikeListTop = null;
    target.rcvSpikeList = null;
    target.ptrSpikeList = null;
    target.llSpikeList = null;
    target.llPrompot = null;
  }
}
