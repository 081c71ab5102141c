/*
 * Shows sleep statistics for one day: total and per-stage durations against the goal, a quality
 * score on a segmented bar, a seven-day trend chart and weekly scores. A SleepPresenter does the
 * loading and calls back through SleepView; the activity attaches itself in onCreate and detaches
 * in onDestroy. The day comes from the date extra set by getStartIntent, or is today when that
 * extra is missing.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.j.SleepPresenter;
import com.caltenex.band.my.o.SleepView;
import com.caltenex.band.my.ui.helper.SegmentBarHelper;
import com.caltenex.band.my.util.DateFormatter;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.activity.base.BaseCalendarHistoryActivity;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.CrpLineChart;
import com.caltenex.band.my.view.component.chart.formatter.StepsXAxisValueFormatter;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;
import com.caltenex.band.my.view.util.SleepTimeFormatter;

import java.util.Date;
import java.util.List;

public class BandSleepStatisticsActivity extends BaseActivity implements SleepView {
    /**
     * All views below are injected by ButterKnife.bind, so they are usable only after onCreate
     * binds them.
     */
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_week_date)
    TextView tvWeekDate;
    @BindView(R.id.sleep_line_chart)
    CrpLineChart sleepLineChart;
    @BindView(R.id.tv_date_first_part)
    TextView tvSleepTimeHour;
    @BindView(R.id.tv_date_second_part)
    TextView tvSleepTimeMinute;
    @BindView(R.id.tv_sleep_awake)
    TextView tvSleepAwake;
    @BindView(R.id.tv_sleep_light)
    TextView tvSleepLight;
    @BindView(R.id.tv_sleep_restful)
    TextView tvSleepRestful;
    @BindView(R.id.sleep_degree_view)
    LinearLayout sleepDegreeView;
    @BindView(R.id.pb_sleep_time)
    ProgressBar pbSleepTime;
    @BindView(R.id.tv_min_sleep_time)
    TextView tvMinSleepTime;
    @BindView(R.id.tv_max_sleep_time)
    TextView tvMaxSleepTime;
    @BindView(R.id.tv_sleep_quality)
    TextView tvSleepQuality;
    @BindView(R.id.sleep_quality_slider_bar)
    SegmentedBarView sleepQualitySliderBar;
    @BindView(R.id.last_7day_sleep_trend_chart)
    CrpBarChart last7daySleepTrendChart;
    @BindView(R.id.rl_last_week_sleep_trend)
    LinearLayout rlLastWeekSleepTrend;
    @BindView(R.id.tv_data_type)
    TextView tvSleepText;
    @BindView(R.id.tv_sync_time)
    TextView tvSyncTime;
    @BindView(R.id.tv_date_first_part_unit)
    TextView tvHourUnit;
    @BindView(R.id.tv_date_second_part_unit)
    TextView tvMinuteUnit;

    private SleepPresenter sleepPresenter = new SleepPresenter();
    private SegmentBarHelper segmentBarHelper = new SegmentBarHelper();
    /**
     * The day being shown; it is also passed on when opening the history calendar, so the calendar
     * opens on the same day.
     */
    private Date date;

    public static Intent getStartIntent(Context context, Date date) {
        // Date is Serializable, so it travels as a serializable extra and onCreate reads it back
        // with getSerializableExtra.
        return new Intent(context, BandSleepStatisticsActivity.class).putExtra("date", date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_statistics);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.selector_title_back_list);
        tvToolbarTitle.setText(R.string.stats_sleep);
        // Seven bars, one for each day of the trend.
        last7daySleepTrendChart.setup(7);
        // Boundaries 0, 60, 80 and 100 give three quality ranges in which setSleepScore places the
        // score.
        segmentBarHelper.setupSegments(this, sleepQualitySliderBar, new float[]{0, 60, 80, 100});
        date = (Date) getIntent().getSerializableExtra("date");
        if (date == null) {
            date = new Date();
        }
        // Attached before loadSleep, so the presenter already holds this view when loading starts.
        sleepPresenter.attachView(this);
        sleepPresenter.loadSleep(date);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        inflateHistoryMenu(menu, R.menu.history_menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_band_data_history:
                startActivity(BaseCalendarHistoryActivity.createIntent(this, BandSleepHistoryActivity.class, date));
                break;
            case android.R.id.home:
                // The up button opens MainActivity and finishes this screen instead of relying on
                // normal back navigation.
                startActivity(MainActivity.createIntent(this));
                finish();
                break;
        }
        // Every item, whether handled or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sleepPresenter.detachView();
    }

    @Override
    public void setWeekRange(Date startDate, Date endDate) {
        String pattern = getString(R.string.month_day_year_format);
        tvWeekDate.setText(DateFormatter.format(startDate, pattern) + " - " + DateFormatter.format(endDate, pattern));
    }

    @Override
    public void setSleepGoal(float goal) {
        tvMaxSleepTime.setText(getString(R.string.goal_sleep_format, SleepTimeFormatter.format(goal)));
        // Progress is measured in minutes; a goal of 7.5 hours gives a maximum of 450.
        pbSleepTime.setMax((int) (goal * 60));
    }

    @Override
    public void setSelectedDate(Date date) {
        tvSyncTime.setText(DateFormatter.format(date, getString(R.string.month_day_year_format)));
    }

    @Override
    public void setSleepDuration(int deep, int shallow) {
        // Totals are in minutes: 150 deep plus 285 shallow give 435, shown as 7 and 15 with
        // progress 435.
        int total = deep + shallow;
        tvSleepTimeHour.setText(String.valueOf(total / 60));
        tvSleepTimeMinute.setText(String.valueOf(total % 60));
        pbSleepTime.setProgress(total);
        // The awake figure is always shown as 0.
        tvSleepAwake.setText(getString(R.string.stats_awake, 0));
        tvSleepLight.setText(getString(R.string.stats_light, shallow));
        tvSleepRestful.setText(getString(R.string.stats_restful, deep));
    }

    @Override
    public void drawSleepTrend(List<Float> trend, Date date, int max) {
        int color = ContextCompat.getColor(this, R.color.stats_sleep);
        last7daySleepTrendChart.setMaxValue(max);
        // Axis labels are keyed to the weekday of the given date, which dayOfWeek returns as 1 for
        // Sunday through 7 for Saturday.
        last7daySleepTrendChart.setXAxisValueFormatter(new StepsXAxisValueFormatter(this, DateFormatter.dayOfWeek(date)));
        last7daySleepTrendChart.setBarData(false, new int[]{color}, color, 0.4f, trend);
    }

    @Override
    public void setSleepScore(int score) {
        tvSleepQuality.setText(String.valueOf(score));
        // The same score positions the marker on the bar set up with the 0, 60, 80 and 100 ranges.
        segmentBarHelper.setValue(sleepQualitySliderBar, score);
    }

    @Override
    public void drawWeekScores(List<Float> scores) {
        sleepLineChart.setWeekScores(scores);
    }
}
