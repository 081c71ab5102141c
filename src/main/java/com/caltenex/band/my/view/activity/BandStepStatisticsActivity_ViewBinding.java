/*
 * Connects the step statistics activity's view fields to the widgets in its layout and releases
 * them again. The constructor looks up each id in the source view and assigns it to the matching
 * field; a view that is missing or of another type makes the lookup throw. unbind nulls the same
 * fields. ButterKnife.bind(this) in the activity's onCreate reaches this class through its name,
 * so the ids here must stay in step with the @BindView annotations there.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.view.component.chart.CrpBarChart;

public class BandStepStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; clearing it there is what marks the binding as
   * released.
   */
  private BandStepStatisticsActivity target;

  @UiThread
  public BandStepStatisticsActivity_ViewBinding(BandStepStatisticsActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvWeekDate = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'tvWeekDate'", TextView.class);
    target.stepsBarChart = Utils.findRequiredViewAsType(source, R.id.steps_bar_chart, "field 'stepsBarChart'", CrpBarChart.class);
    // Ids and field names do not always match by spelling, as with tv_date_first_part and
    // tvTodaySteps here, or tv_data_type and tvStepsText below; go by the pairs listed in this
    // method.
    target.tvTodaySteps = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part, "field 'tvTodaySteps'", TextView.class);
    target.ivActivityDistance = Utils.findRequiredViewAsType(source, R.id.iv_activity_distance, "field 'ivActivityDistance'", ImageView.class);
    target.tvActivityDistance = Utils.findRequiredViewAsType(source, R.id.tv_activity_distance, "field 'tvActivityDistance'", TextView.class);
    target.tvActivityDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_activity_distance_unit, "field 'tvActivityDistanceUnit'", TextView.class);
    target.ivActivityCalorie = Utils.findRequiredViewAsType(source, R.id.iv_activity_calorie, "field 'ivActivityCalorie'", ImageView.class);
    target.tvActivityCalorie = Utils.findRequiredViewAsType(source, R.id.tv_activity_calorie, "field 'tvActivityCalorie'", TextView.class);
    target.tvActivityCalorieUnit = Utils.findRequiredViewAsType(source, R.id.tv_activity_calorie_unit, "field 'tvActivityCalorieUnit'", TextView.class);
    target.ivActivityTime = Utils.findRequiredViewAsType(source, R.id.iv_activity_time, "field 'ivActivityTime'", ImageView.class);
    target.tvActivityTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_hour, "field 'tvActivityTimeHour'", TextView.class);
    target.tvActivityTimeHourUnit = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_hour_unit, "field 'tvActivityTimeHourUnit'", TextView.class);
    target.tvActivityTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_minute, "field 'tvActivityTimeMinute'", TextView.class);
    target.tvActivityTimeMinuteUnit = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_minute_unit, "field 'tvActivityTimeMinuteUnit'", TextView.class);
    target.tvEffectiveTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_effective_time_hour, "field 'tvEffectiveTimeHour'", TextView.class);
    target.tvEffectiveTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_effective_time_minute, "field 'tvEffectiveTimeMinute'", TextView.class);
    target.llEffectiveActivityTime = Utils.findRequiredViewAsType(source, R.id.ll_effective_activity_time, "field 'llEffectiveActivityTime'", LinearLayout.class);
    target.tvCurrentEffectiveTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_current_effective_time_hour, "field 'tvCurrentEffectiveTimeHour'", TextView.class);
    target.tvCurrentEffectiveTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_current_effective_time_minute, "field 'tvCurrentEffectiveTimeMinute'", TextView.class);
    target.rcvLastWeekActivityStandard = Utils.findRequiredViewAsType(source, R.id.rcv_last_week_activity_standard, "field 'rcvLastWeekActivityStandard'", RecyclerView.class);
    target.tvStepsText = Utils.findRequiredViewAsType(source, R.id.tv_data_type, "field 'tvStepsText'", TextView.class);
    target.tvSyncTime = Utils.findRequiredViewAsType(source, R.id.tv_sync_time, "field 'tvSyncTime'", TextView.class);
    target.tvStepsUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part_unit, "field 'tvStepsUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still has
    // an object to work on.
    BandStepStatisticsActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, dropping the activity's references to
    // the views; any binding added above needs a matching line here.
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tvWeekDate = null;
    target.stepsBarChart = null;
    target.tvTodaySteps = null;
    target.ivActivityDistance = null;
    target.tvActivityDistance = null;
    target.tvActivityDistanceUnit = null;
    target.ivActivityCalorie = null;
    target.tvActivityCalorie = null;
    target.tvActivityCalorieUnit = null;
    target.ivActivityTime = null;
    target.tvActivityTimeHour = null;
    target.tvActivityTimeHourUnit = null;
    target.tvActivityTimeMinute = null;
    target.tvActivityTimeMinuteUnit = null;
    target.tvEffectiveTimeHour = null;
    target.tvEffectiveTimeMinute = null;
    target.llEffectiveActivityTime = null;
    target.tvCurrentEffectiveTimeHour = null;
    target.tvCurrentEffectiveTimeMinute = null;
    target.rcvLastWeekActivityStandard = null;
    target.tvStepsText = null;
    target.tvSyncTime = null;
    target.tvStepsUnit = null;
  }
}
