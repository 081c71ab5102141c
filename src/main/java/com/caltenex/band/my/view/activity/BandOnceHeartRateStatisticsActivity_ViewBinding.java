/*
 * Connects a BandOnceHeartRateStatisticsActivity to its inflated layout. The constructor finds
 * nine views by id and stores them in the activity's package-visible fields, and unbind sets those
 * same nine fields back to null.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;

public class BandOnceHeartRateStatisticsActivity_ViewBinding implements Unbinder {
  private BandOnceHeartRateStatisticsActivity target;

  @UiThread
  public BandOnceHeartRateStatisticsActivity_ViewBinding(BandOnceHeartRateStatisticsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view
    // cannot be cast to the requested type. A layout change that drops one of these views
    // therefore fails at binding time.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvWeekDate = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'tvWeekDate'", TextView.class);
    target.hrBarChart = Utils.findRequiredViewAsType(source, R.id.hr_bar_chart, "field 'hrBarChart'", CrpBarChart.class);
    // The value text and its unit come from the tv_date_first_part and tv_date_first_part_unit
    // ids, and the name label comes from tv_data_type.
    target.tvHr = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part, "field 'tvHr'", TextView.class);
    target.heartRateSegmentBar = Utils.findRequiredViewAsType(source, R.id.heart_rate_segment_bar, "field 'heartRateSegmentBar'", SegmentedBarView.class);
    target.tvHrUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part_unit, "field 'tvHrUnit'", TextView.class);
    target.tvHrName = Utils.findRequiredViewAsType(source, R.id.tv_data_type, "field 'tvHrName'", TextView.class);
    target.tvSyncTime = Utils.findRequiredViewAsType(source, R.id.tv_sync_time, "field 'tvSyncTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandOnceHeartRateStatisticsActivity target = this.target;
    // The target is read and nulled before the fields are cleared, so calling unbind a second time
    // finds null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tvWeekDate = null;
    target.hrBarChart = null;
    target.tvHr = null;
    target.heartRateSegmentBar = null;
    target.tvHrUnit = null;
    target.tvHrName = null;
    target.tvSyncTime = null;
  }
}
