/*
 * Binds the eight views of the single-image spike block for FragmentHome.ViewHolder12. These are
 * the same title, time, status and tip ids as the list spike block, plus one image and the
 * clickable container. Every id is required in the block layout given to bind, and unbind nulls
 * all eight fields.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class FragmentHome$ViewHolder12$$ViewBinder<T extends FragmentHome.ViewHolder12> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // These ids match the ViewHolder11 binder's. That causes no conflict because each lookup runs
    // against its own inflated block.
    target.tvHomeSpikeTitle = finder.castView(finder.findRequiredView(source, R.id.tv_home_spike_title, "field 'tvHomeSpikeTitle'"), R.id.tv_home_spike_title, "field 'tvHomeSpikeTitle'");
    target.tvHomeSpikeHour = finder.castView(finder.findRequiredView(source, R.id.tv_home_spike_hour, "field 'tvHomeSpikeHour'"), R.id.tv_home_spike_hour, "field 'tvHomeSpikeHour'");
    target.tvHomeSpikeMinute = finder.castView(finder.findRequiredView(source, R.id.tv_home_spike_minute, "field 'tvHomeSpikeMinute'"), R.id.tv_home_spike_minute, "field 'tvHomeSpikeMinute'");
    target.tvHomeSpikeSecond = finder.castView(finder.findRequiredView(source, R.id.tv_home_spike_second, "field 'tvHomeSpikeSecond'"), R.id.tv_home_spike_second, "field 'tvHomeSpikeSecond'");
    target.tvHomeSpikeStatus = finder.castView(finder.findRequiredView(source, R.id.tv_home_spike_status, "field 'tvHomeSpikeStatus'"), R.id.tv_home_spike_status, "field 'tvHomeSpikeStatus'");
    target.tvHomeSpikeTip = finder.castView(finder.findRequiredView(source, R.id.tv_home_spike_tip, "field 'tvHomeSpikeTip'"), R.id.tv_home_spike_tip, "field 'tvHomeSpikeTip'");
    // This image and the container below take the place of the product list and container in the
    // other spike block.
    target.sdvHomeType1201 = finder.castView(finder.findRequiredView(source, R.id.sdv_home_type_12_01, "field 'sdvHomeType1201'"), R.id.sdv_home_type_12_01, "field 'sdvHomeType1201'");
    target.llSpikeType12 = finder.castView(finder.findRequiredView(source, R.id.ll_spike_type12, "field 'llSpikeType12'"), R.id.ll_spike_type12, "field 'llSpikeType12'");
  }

  @Override
  public void unbind(T target) {
    target.tvHomeSpikeTitle = null;
    target.tvHomeSpikeHour = null;
    target.tvHomeSpikeMinute = null;
    target.tvHomeSpikeSecond = null;
    target.tvHomeSpikeStatus = null;
    target.tvHomeSpikeTip = null;
    target.sdvHomeType1201 = null;
    target.llSpikeType12 = null;
  }
}
