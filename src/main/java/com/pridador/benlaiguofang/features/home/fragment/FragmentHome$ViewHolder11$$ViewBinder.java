/*
 * Binds the eight views of the spike block with a product list for FragmentHome.ViewHolder11.
 * These are the title, the hour, minute and second fields, the status and tip labels, the
 * RecyclerView and its container. Every view is required, so bind fails, naming the field, at the
 * first id the block layout lacks. unbind sets all eight fields to null.
 */
package com.pridador.benlaiguofang.features.home.fragment;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class FragmentHome$ViewHolder11$$ViewBinder<T extends FragmentHome.ViewHolder11> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The tv_home_spike_* ids are also looked up by the ViewHolder12 binder. Each binder searches
    // only the layout it is handed, so the shared ids do not clash.
    target.tvHomeSpikeTitle = finder.castView(finder.findRequiredView(source, R.id.tv_home_spike_title, "field 'tvHomeSpikeTitle'"), R.id.tv_home_spike_title, "field 'tvHomeSpikeTitle'");
    target.tvHomeSpikeHour = finder.castView(finder.findRequiredView(source, R.id.tv_home_spike_hour, "field 'tvHomeSpikeHour'"), R.id.tv_home_spike_hour, "field 'tvHomeSpikeHour'");
    target.tvHomeSpikeMinute = finder.castView(finder.findRequiredView(source, R.id.tv_home_spike_minute, "field 'tvHomeSpikeMinute'"), R.id.tv_home_spike_minute, "field 'tvHomeSpikeMinute'");
    target.tvHomeSpikeSecond = finder.castView(finder.findRequiredView(source, R.id.tv_home_spike_second, "field 'tvHomeSpikeSecond'"), R.id.tv_home_spike_second, "field 'tvHomeSpikeSecond'");
    target.tvHomeSpikeStatus = finder.castView(finder.findRequiredView(source, R.id.tv_home_spike_status, "field 'tvHomeSpikeStatus'"), R.id.tv_home_spike_status, "field 'tvHomeSpikeStatus'");
    target.tvHomeSpikeTip = finder.castView(finder.findRequiredView(source, R.id.tv_home_spike_tip, "field 'tvHomeSpikeTip'"), R.id.tv_home_spike_tip, "field 'tvHomeSpikeTip'");
    // castView returns the type of the field it is assigned to, so rcvHomeSpike receives the view
    // as a RecyclerView.
    target.rcvHomeSpike = finder.castView(finder.findRequiredView(source, R.id.rcv_home_spike, "field 'rcvHomeSpike'"), R.id.rcv_home_spike, "field 'rcvHomeSpike'");
    target.llHomeSpike = finder.castView(finder.findRequiredView(source, R.id.ll_home_spike, "field 'llHomeSpike'"), R.id.ll_home_spike, "field 'llHomeSpike'");
  }

  @Override
  public void unbind(T target) {
    target.tvHomeSpikeTitle = null;
    target.tvHomeSpikeHour = null;
    target.tvHomeSpikeMinute = null;
    target.tvHomeSpikeSecond = null;
    target.tvHomeSpikeStatus = null;
    target.tvHomeSpikeTip = null;
    target.rcvHomeSpike = null;
    target.llHomeSpike = null;
  }
}
