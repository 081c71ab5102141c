/*
 * Shows one day's step figures together with its surrounding week: a bar chart, the week's date
 * range, distance, calories, activity time, effective time and a sideways list of recent days.
 * onCreate binds the views, attaches itself to a StepStatisticsPresenter, configures the widgets
 * and asks the presenter to load the date carried in the launching Intent. Results arrive through
 * the StepStatisticsView methods implemented below, which only write to views. Tapping a day in
 * the list reloads that date in place, while the history menu item opens the step calendar.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.j.StepStatisticsPresenter;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.util.ActivityTimeCalculator;
import com.caltenex.band.my.util.DateFormatter;
import com.caltenex.band.my.ui.StepStatisticsView;
import com.caltenex.band.my.ui.text.StepsTextFormatter;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.activity.base.BaseCalendarHistoryActivity;
import com.caltenex.band.my.view.adapter.LastWeekActivityStandardAdapter;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.formatter.HiddenAxisValueFormatter;
import com.caltenex.band.my.view.component.chart.formatter.StepsXAxisValueFormatter;
import com.caltenex.band.my.view.component.chart.marker.BaseMarkerView;
import com.caltenex.band.my.view.component.chart.marker.OnceHeartRtaeMarkerView;
import com.caltenex.band.my.view.util.TimeFormatter;
import com.caltenex.band.my.view.util.UnitSystemUtils;

import logger.core.output.AppLogger;

import java.util.Date;
import java.util.List;

public class BandStepStatisticsActivity extends BaseActivity implements StepStatisticsView {

    /**
     * Created together with the activity and attached in onCreate; pause and resume are forwarded
     * to it from the matching lifecycle callbacks.
     */
    private StepStatisticsPresenter stepStatisticsPresenter = new StepStatisticsPresenter();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_week_date)
    TextView tvWeekDate;
    @BindView(R.id.steps_bar_chart)
    CrpBarChart stepsBarChart;
    /**
     * The field name and the id differ here: this view holds the step count of the shown day,
     * written by showTodayStatistics.
     */
    @BindView(R.id.tv_date_first_part)
    TextView tvTodaySteps;
    @BindView(R.id.iv_activity_distance)
    ImageView ivActivityDistance;
    @BindView(R.id.tv_activity_distance)
    TextView tvActivityDistance;
    @BindView(R.id.tv_activity_distance_unit)
    TextView tvActivityDistanceUnit;
    @BindView(R.id.iv_activity_calorie)
    ImageView ivActivityCalorie;
    @BindView(R.id.tv_activity_calorie)
    TextView tvActivityCalorie;
    @BindView(R.id.tv_activity_calorie_unit)
    TextView tvActivityCalorieUnit;
    @BindView(R.id.iv_activity_time)
    ImageView ivActivityTime;
    @BindView(R.id.tv_activity_time_hour)
    TextView tvActivityTimeHour;
    @BindView(R.id.tv_activity_time_hour_unit)
    TextView tvActivityTimeHourUnit;
    @BindView(R.id.tv_activity_time_minute)
    TextView tvActivityTimeMinute;
    @BindView(R.id.tv_activity_time_minute_unit)
    TextView tvActivityTimeMinuteUnit;

    /**
     * This pair and the tv_current_effective pair below always receive the same hour and minute
     * text from showEffectiveTime.
     */
    @BindView(R.id.tv_effective_time_hour)
    TextView tvEffectiveTimeHour;
    @BindView(R.id.tv_effective_time_minute)
    TextView tvEffectiveTimeMinute;

    @BindView(R.id.ll_effective_activity_time)
    LinearLayout llEffectiveActivityTime;
    @BindView(R.id.tv_current_effective_time_hour)
    TextView tvCurrentEffectiveTimeHour;
    @BindView(R.id.tv_current_effective_time_minute)
    TextView tvCurrentEffectiveTimeMinute;
    @BindView(R.id.rcv_last_week_activity_standard)
    RecyclerView rcvLastWeekActivityStandard;
    /**
     * The label and unit texts are set once, in initStaticViews, and never change afterwards.
     */
    @BindView(R.id.tv_data_type)
    TextView tvStepsText;
    @BindView(R.id.tv_sync_time)
    TextView tvSyncTime;
    @BindView(R.id.tv_date_first_part_unit)
    TextView tvStepsUnit;

    /**
     * Holds the recent-days data passed to showLastWeek; item taps read dates back from it by
     * position.
     */
    private LastWeekActivityStandardAdapter lastWeekAdapter = new LastWeekActivityStandardAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_statistics);
        // Binding has to come after setContentView, because it looks views up in the inflated
        // layout, and before any init method that touches a bound field.
        ButterKnife.bind(this);
        // Attached before the first load, so the results of the load below have a view to reach.
        stepStatisticsPresenter.attachView(this);

        initToolbar();
        initStaticViews();
        initStepsChart();
        initLastWeekList();

        // The date comes from the Intent extra set by createIntent; if the activity was started
        // without it, null is passed on.
        loadStatisticsForDate(getStatisticsDate());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.calendar_menu, menu);
        
        // A menu item with a custom action view does not deliver its taps to onOptionsItemSelected
        // by itself, so the click is routed there by hand.
        final MenuItem menuItem = menu.findItem(R.id.menu_band_data_history);
        menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuItem);
            }
        });
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case  R.id.menu_band_data_history:
                openHistory();
                break;
            // The toolbar navigation icon reports as android.R.id.home; it opens the main screen
            // rather than just closing this one.
            case android.R.id.home:
                goToMain();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The presenter is paused and resumed in step with the activity, each time after the base
        // class has run.
        stepStatisticsPresenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        stepStatisticsPresenter.resume();
    }

    /**
     * 初始化步数图表
     */
    private void initStepsChart() {
        // The chart is sized for seven bars.
        stepsBarChart.setup(7);
        // setupYAxis below receives the same ceiling; keep the two values equal so the bar scale
        // and the axis agree.
        stepsBarChart.setMaxValue(10000.1f);

        stepsBarChart.setXAxisValueFormatter(new StepsXAxisValueFormatter(this));
        stepsBarChart.setXAxisTextColor(R.color.black);

        stepsBarChart.setDrawValueAboveBar(true);

        stepsBarChart.setXAxisLineColor(R.color.color_steps_chart_axis_line);
        stepsBarChart.setXAxisLineWidth(1);

        int axisColor = ContextCompat.getColor(this, R.color.color_steps_chart_axis_line);
        // The Y range runs from 0 up to the same ceiling; the right-axis labels are then replaced
        // using HiddenAxisValueFormatter.
        stepsBarChart.setupYAxis(0, 10000.1f, 5, axisColor);
        stepsBarChart.getAxisRight().setValueFormatter(new HiddenAxisValueFormatter());

        // Touch stays enabled so that a tapped bar can show the marker view set below.
        stepsBarChart.setTouchEnabled(true);

        int markerViewColor = ContextCompat.getColor(this, R.color.color_steps_item_bg_start);
        // The marker text is white, and its background takes the steps item colour, which is
        // applied after the marker is attached to the chart.
        BaseMarkerView markerView = new OnceHeartRtaeMarkerView(this, Color.WHITE);
        stepsBarChart.setMarkerView(markerView);
        markerView.setMarkerViewColor(markerViewColor);
    }

    /**
     * 初始化7天步数列表
     */
    private void initLastWeekList() {
        // Horizontal and not reversed, so the recent-days list scrolls sideways in the order of
        // its data.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        rcvLastWeekActivityStandard.setLayoutManager(layoutManager);
        rcvLastWeekActivityStandard.setAdapter(lastWeekAdapter);

        lastWeekAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The type check guards the cast. A tap reloads the statistics for that item's
                // date within this same screen instead of starting a new one.
                if (adapter instanceof LastWeekActivityStandardAdapter) {
                    Date date = ((LastWeekActivityStandardAdapter) adapter).getDate(position);
                    loadStatisticsForDate(date);
                }
            }
        });
    }

    /**
     * Opens the step calendar at the date from the launch Intent; list taps do not change that
     * date. This screen stays below the calendar on the back stack.
     */
    private void openHistory() {
        startActivity(BaseCalendarHistoryActivity.createIntent(this,
                BandStepHistoryActivity.class, getStatisticsDate()));
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.selector_title_back_list);
        toolbar.setTitle(R.string.my_steps);
        toolbar.setTitleTextColor(Color.BLACK);
    }

    private void initStaticViews() {
        tvStepsText.setText(R.string.steps);
        tvStepsUnit.setText(R.string.step);

        ivActivityDistance.setImageResource(R.drawable.ic_data_km);
        ivActivityCalorie.setImageResource(R.drawable.ic_data_kcal);
        ivActivityTime.setImageResource(R.drawable.ic_data_time);
    }

    /**
     * The date is passed as a Serializable extra under "statistics_date". getStatisticsDate reads
     * the same key, so the two must change together.
     */
    public static Intent createIntent(Context context, Date date) {
        Intent intent = new Intent(context, BandStepStatisticsActivity.class);
        intent.putExtra("statistics_date", date);
        return intent;
    }

    /**
     * Returns null when the activity was started without the extra.
     */
    private Date getStatisticsDate() {
        return (Date) getIntent().getSerializableExtra("statistics_date");
    }

    /**
     * Every load, whether from onCreate or from a list tap, goes through here.
     */
    private void loadStatisticsForDate(Date date) {
        stepStatisticsPresenter.loadStatistics(date);
    }

    @Override
    public void showLastWeek(List<Float> stepsList, Date firstDate, int offset) {
        lastWeekAdapter.setLastWeekData(stepsList, firstDate);

        // The scroll target is offset minus 7, floored at 0: offset 10 scrolls to position 3, and
        // offset 5 scrolls to position 0.
        int scrollPosition = offset - 7;
        if (scrollPosition < 0) {
            scrollPosition = 0;
        }

        AppLogger.debug("scrollToPosition: " + scrollPosition);
        rcvLastWeekActivityStandard.scrollToPosition(scrollPosition);
    }

    @Override
    public void showWeekRange(Date firstDate, Date lastDate) {
        // Both ends of the range use the localized month_day_year_format pattern and are joined
        // with " - ".
        String pattern = getString(R.string.month_day_year_format);
        String firstDateText = DateFormatter.format(firstDate, pattern);
        String lastDateText = DateFormatter.format(lastDate, pattern);

        tvWeekDate.setText(firstDateText + " - " + lastDateText);
    }

    @Override
    public void goToMain() {
        // Also handles the toolbar home icon. finish() removes this screen, so it does not remain
        // under the main screen.
        startActivity(MainActivity.createIntent(this));
        finish();
    }

    @Override
    public void showBarChart(List<Float> stepsList) {
        // The bars take a start and end colour from the steps palette, and the start colour is
        // passed a second time as a further colour argument.
        int start = ContextCompat.getColor(this, R.color.color_steps_bar_start);
        int end = ContextCompat.getColor(this, R.color.color_steps_bar_end);
        stepsBarChart.setData(false, start, end, start, 0.4f, stepsList);
        // a negative data set index clears the highlighted bar
        stepsBarChart.highlightValue(0f, -1);
    }

    @Override
    public void showEffectiveTime(int effectiveTimeMinutes) {
        // Minutes are split into hours and remainder: 135 gives "2" and "15". There is no zero
        // padding, so 65 shows "1" and "5".
        String hour = String.valueOf(effectiveTimeMinutes / 60);
        String minute = String.valueOf(effectiveTimeMinutes % 60);
        tvEffectiveTimeHour.setText(hour);
        tvEffectiveTimeMinute.setText(minute);

        tvCurrentEffectiveTimeHour.setText(hour);
        tvCurrentEffectiveTimeMinute.setText(minute);
    }

    @Override
    public void showTodayStatistics(Step echoStep) {
        // The unit system is read again on every call, so the distance and calorie unit labels
        // follow the current band setting.
        int unit = BandUnitSystemProvider.getBandUnitSystem();
        StepsTextFormatter.setDistanceUnit(tvActivityDistanceUnit, unit);
        int caloryUnitResId = UnitSystemUtils.getCalorieUnit(unit);
        tvActivityCalorieUnit.setText(caloryUnitResId);

        // These defaults remain when echoStep is null: zero steps, distance, calories and activity
        // time.
        int step = 0;
        int distance = 0;
        float echoCalory = 0;
        Integer activityTimeValue = 0;
        Date echoDate = null;
        if (echoStep != null) {
            step = echoStep.getSteps();
            // intValue() drops the fractional part of the distance before display.
            distance = echoStep.getDistance().intValue();
            echoCalory = echoStep.getCalory();
            activityTimeValue = echoStep.getTime();
            echoDate = echoStep.getDate();
        } else {
            // 显示统计的日期
            echoDate = getStatisticsDate();
        }

        // The time shown is the record's own date, or the requested date when there is no record.
        String syncTimeFormat = TimeFormatter.getTimePattern(this);
        String syncTimeText = DateFormatter.format(echoDate, syncTimeFormat);
        tvSyncTime.setText(syncTimeText);

        StepsTextFormatter.setSteps(tvTodaySteps, step);
        StepsTextFormatter.setDistance(tvActivityDistance, distance);
        StepsTextFormatter.setCalories(tvActivityCalorie, echoCalory);

        // Activity time is derived from the step count together with the stored time value, then
        // cast to int before being split across the hour and minute views.
        int activityTime = (int) ActivityTimeCalculator.calculate(step, activityTimeValue);
        StepsTextFormatter.setActivityTime(tvActivityTimeHour, tvActivityTimeMinute, activityTime);
    }
}
