/*
 * Looks up twenty-one views of the sleep statistics layout and stores them in the activity's
 * fields, and unbind nulls the same twenty-one fields. Construction has to happen on the UI thread
 * against a layout that is already inflated. After unbind, the activity holds no references to
 * these views, and a second unbind throws.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.CrpLineChart;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;

public class BandSleepStatisticsActivity_ViewBinding implements Unbinder {
  private BandSleepStatisticsActivity target;

  /**
   * source is the root that every id is searched under. Each lookup is required, so a layout that
   * lacks one of these ids, or holds a view of another class under it, throws at that line and
   * leaves the later fields unset.
   */
  @UiThread
  public BandSleepStatisticsActivity_ViewBinding(BandSleepStatisticsActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvWeekDate = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'tvWeekDate'", TextView.class);
    target.sleepLineChart = Utils.findRequiredViewAsType(source, R.id.sleep_line_chart, "field 'sleepLineChart'", CrpLineChart.class);
    // The hour and minute values are bound from generic date-part ids. The field names, not the
    // ids, say which number each view shows, and the quoted name is what an error would report.
    target.tvSleepTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part, "field 'tvSleepTimeHour'", TextView.class);
    target.tvSleepTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_date_second_part, "field 'tvSleepTimeMinute'", TextView.class);
    target.tvSleepAwake = Utils.findRequiredViewAsType(source, R.id.tv_sleep_awake, "field 'tvSleepAwake'", TextView.class);
    target.tvSleepLight = Utils.findRequiredViewAsType(source, R.id.tv_sleep_light, "field 'tvSleepLight'", TextView.class);
    target.tvSleepRestful = Utils.findRequiredViewAsType(source, R.id.tv_sleep_restful, "field 'tvSleepRestful'", TextView.class);
    // Both the degree view and the last-week trend container are checked as LinearLayout, so the
    // layout must declare a LinearLayout or a subclass for each.
    target.sleepDegreeView = Utils.findRequiredViewAsType(source, R.id.sleep_degree_view, "field 'sleepDegreeView'", LinearLayout.class);
    target.pbSleepTime = Utils.findRequiredViewAsType(source, R.id.pb_sleep_time, "field 'pbSleepTime'", ProgressBar.class);
    target.tvMinSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_min_sleep_time, "field 'tvMinSleepTime'", TextView.class);
    target.tvMaxSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_max_sleep_time, "field 'tvMaxSleepTime'", TextView.class);
    target.tvSleepQuality = Utils.findRequiredViewAsType(source, R.id.tv_sleep_quality, "field 'tvSleepQuality'", TextView.class);
    // The segmented bar and both Crp charts are type-checked against these exact classes, so
    // swapping in a different chart view in the layout breaks binding.
    target.sleepQualitySliderBar = Utils.findRequiredViewAsType(source, R.id.sleep_quality_slider_bar, "field 'sleepQualitySliderBar'", SegmentedBarView.class);
    target.last7daySleepTrendChart = Utils.findRequiredViewAsType(source, R.id.last_7day_sleep_trend_chart, "field 'last7daySleepTrendChart'", CrpBarChart.class);
    target.rlLastWeekSleepTrend = Utils.findRequiredViewAsType(source, R.id.rl_last_week_sleep_trend, "field 'rlLastWeekSleepTrend'", LinearLayout.class);
    // The sleep label comes from the shared data-type id, and the unit labels below come from the
    // date-part unit ids, which follow the same pattern as the hour and minute values.
    target.tvSleepText = Utils.findRequiredViewAsType(source, R.id.tv_data_type, "field 'tvSleepText'", TextView.class);
    target.tvSyncTime = Utils.findRequiredViewAsType(source, R.id.tv_sync_time, "field 'tvSyncTime'", TextView.class);
    target.tvHourUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part_unit, "field 'tvHourUnit'", TextView.class);
    target.tvMinuteUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_second_part_unit, "field 'tvMinuteUnit'", TextView.class);
  }

  /**
   * CallSuper requires any override of unbind to call this version, so that these fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    BandSleepStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added to one list must
    // also be added to the other.
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tvWeekDate = null;
    target.sleepLineChart = null;
    target.tvSleepTimeHour = null;
    target.tvSleepTimeMinute = null;
    target.tvSleepAwake = null;
    target.tvSleepLight = null;
    target.tvSleepRestful = null;
    target.sleepDegreeView = null;
    target.pbSleepTime = null;
    target.tvMinSleepTime = null;
    target.tvMaxSleepTime = null;
    target.tvSleepQuality = null;
    target.sleepQualitySliderBar = null;
    target.last7daySleepTrendChart = null;
    target.rlLastWeekSleepTrend = null;
    target.tvSleepText = null;
    target.tvSyncTime = null;
    target.tvHourUnit = null;
    target.tvMinuteUnit = null;
  }
}
