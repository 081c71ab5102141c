/*
 * Shows the statistics for one single heart-rate measurement, chosen by an id carried in the
 * intent: a bar chart, the measured value with its time, and a segmented bar split into age-based
 * heart-rate zones. The activity is the view of HeartRateStatisticsPresenter. onCreate wires up
 * the views and the chart, attaches itself to the presenter and then asks it to load the id. The
 * implemented view methods render what comes back, and pause, resume and destroy are forwarded to
 * the presenter. The toolbar's history action opens the list of all measurements.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.util.DateFormatter;
import com.caltenex.band.my.model.user.provider.UserAgeProvider;
import com.caltenex.band.my.j.HeartRateStatisticsPresenter;
import com.caltenex.band.my.ui.HeartRateStatisticsView;
import com.caltenex.band.my.ui.helper.SegmentBarHelper;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.formatter.RightAxisValueFormatter;
import com.caltenex.band.my.view.component.chart.formatter.StepsXAxisValueFormatter;
import com.caltenex.band.my.view.component.chart.marker.BaseMarkerView;
import com.caltenex.band.my.view.component.chart.marker.OnceHeartRtaeMarkerView;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;
import com.caltenex.band.my.view.util.HeartRateZoneUtil;
import com.caltenex.band.my.view.util.TimeFormatter;

import java.util.Date;
import java.util.List;

public class BandOnceHeartRateStatisticsActivity extends BaseActivity implements HeartRateStatisticsView {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_week_date)
    TextView tvWeekDate;
    @BindView(R.id.hr_bar_chart)
    CrpBarChart hrBarChart;
    @BindView(R.id.tv_date_first_part)
    TextView tvHr;
    @BindView(R.id.heart_rate_segment_bar)
    SegmentedBarView heartRateSegmentBar;
    @BindView(R.id.tv_date_first_part_unit)
    TextView tvHrUnit;
    @BindView(R.id.tv_data_type)
    TextView tvHrName;
    @BindView(R.id.tv_sync_time)
    TextView tvSyncTime;

    /**
     * Builds and updates the zone segments of heartRateSegmentBar: it is set up once in
     * applyAgeZones and then given a value in showSyncData.
     */
    private SegmentBarHelper segmentBarHelper = new SegmentBarHelper();

    /**
     * Created together with the activity; it receives this activity as its view in onCreate and is
     * told of every pause, resume and destroy.
     */
    private HeartRateStatisticsPresenter heartRatePresenter = new HeartRateStatisticsPresenter();

    public static Intent createIntent(Context context) {
        return new Intent(context, BandOnceHeartRateStatisticsActivity.class);
    }

    /**
     * Stores the record id under "statistics_id", the same key that loadStatisticsId reads back.
     */
    public static Intent createIntentWithId(Context context,long onceHeartRateId){
        Intent intent = createIntent(context);
        intent.putExtra("statistics_id",onceHeartRateId);
        return intent;
    }

    private void loadStatisticsId() {
        // An intent without the extra, such as one from createIntent, yields -1, and that value is
        // passed to the presenter unchanged.
        long statisticsId = getIntent().getLongExtra("statistics_id",-1);
        heartRatePresenter.loadStatistics(statisticsId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_once_hr_statistics);
        ButterKnife.bind(this);

        // The view is attached before any load, so the presenter has a view to deliver results to
        // when loadStatisticsId runs at the end of onCreate.
        heartRatePresenter.setView(this);

        setupToolbar();
        tvHrName.setText(R.string.heart_rate);
        tvHrUnit.setText(R.string.heart_rate_unit);
        applyAgeZones();

        setupChart();

        // Loading comes last, after the labels, the zone segments and the chart are configured, so
        // the data arrives in views that are already set up.
        loadStatisticsId();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_menu, menu);
        final MenuItem menuItem = menu.findItem(R.id.menu_band_data_history);
        // Tapping a custom action view does not by itself reach onOptionsItemSelected, so the
        // click is forwarded by hand to reach the history branch.
        menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionsItemSelected(menuItem);
            }
        });
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        heartRatePresenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Both handled ids are still passed to the superclass afterwards, and its result is
        // returned; any other id is left to the superclass alone.
        switch (item.getItemId()) {
            case android.R.id.home:

                navigateToMain();
                break;
            case R.id.menu_band_data_history:
                openHistory();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        heartRatePresenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        heartRatePresenter.onResume();
    }

    @Override
    public void showWeekRange(Date startDate, Date endDate) {
        // Both dates use the same localized month-day-year pattern and are joined with " - " into
        // a single range string.
        String format = getString(R.string.month_day_year_format);
        String sStartDate = DateFormatter.format(startDate, format);
        String sEndDate = DateFormatter.format(endDate, format);
        tvWeekDate.setText(sStartDate + " - " + sEndDate);
    }

    /**
     * 根据年龄应用心率区间图.
     */
    private void applyAgeZones() {
        // The zone boundaries come from the user's age, so the segments differ from user to user;
        // they are computed only during onCreate.
        float[] zones = HeartRateZoneUtil.getHeartRateZones(UserAgeProvider.getUserAge());
        segmentBarHelper.setupSegments(this, heartRateSegmentBar, zones);
    }

    private void setupChart() {
        hrBarChart.setup(7);
        //心率 y轴
        hrBarChart.setMaxValue(200);
        hrBarChart.setXAxisValueFormatter(new StepsXAxisValueFormatter(this));
        //设置X轴字体颜色
        hrBarChart.setXAxisTextColor(R.color.black);

        //显示心率值设置
        hrBarChart.setDrawValueAboveBar(true);
        //设置x轴线条颜色
        hrBarChart.setXAxisLineColor(R.color.color_heart_rate);
        hrBarChart.setXAxisLineWidth(1);

        // MarkerView
        hrBarChart.setTouchEnabled(true);
        // Touch is enabled above so that tapping a bar can show this marker, which is tinted in
        // the heart-rate colour.
        int markerColor = ContextCompat.getColor(this, R.color.color_heart_rate);
        BaseMarkerView markerView = new OnceHeartRtaeMarkerView(this, Color.WHITE);
        markerView.setMarkerViewColor(markerColor);
        hrBarChart.setMarkerView(markerView);

        int axisColor = ContextCompat.getColor(this, R.color.color_heart_rate);
        // The y axis spans 0 to 200, matching the top value given to setMaxValue, and uses the
        // same heart-rate colour as the marker and the bars.
        hrBarChart.setupYAxis(0f, 200f, 5, axisColor);

        hrBarChart.getAxisRight().setValueFormatter(new RightAxisValueFormatter());
    }

    @Override
    public void showChartData(List<Float> details) {
        int barColor = ContextCompat.getColor(this, R.color.color_heart_rate);
        // A single-entry colour array, so every bar is drawn in the heart-rate colour.
        int[] colors = {barColor};
        hrBarChart.setBarData(true, colors, barColor, 0.4f, details);
    }

    @Override
    public void navigateToMain() {
        // Opens the main screen and finishes this one, so going back does not return here; the
        // toolbar home button takes this path too.
        startActivity(MainActivity.createIntent(this));
        finish();
    }

    @Override
    public void showSyncData(Date dataStartTime, int onceHeartRate) {
        String sTime = DateFormatter.format(dataStartTime, TimeFormatter.getTimePattern(this));
        tvSyncTime.setText(sTime);
        tvHr.setText(String.valueOf(onceHeartRate));
        // The text shows the raw value, but the segment bar receives -1 for any value of zero or
        // below: 0 becomes -1, while 72 stays 72.
        int hr = onceHeartRate > 0 ? onceHeartRate : -1;
        segmentBarHelper.setValue(heartRateSegmentBar, hr);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.selector_title_back_list);
        toolbar.setTitle(R.string.my_heart_rate);
        toolbar.setTitleTextColor(Color.BLACK);
    }

    private void openHistory() {
        startActivity(BandOnceHeartRateHistoryActivity.createIntent(this));
    }


}
