/*
 * Plugs step data into the shared calendar history screen: the calendar reads from a
 * StepCalendarDataSource, and picking a date opens that day's step statistics.
 */
package com.caltenex.band.my.view.activity;

import com.caltenex.band.my.j.HistoryDataProvider;
import com.caltenex.band.my.presenter.calendar.step.StepCalendarDataSource;
import com.caltenex.band.my.view.activity.base.BaseCalendarHistoryActivity;

import java.util.Date;

/**
 * 历史 - 日历（步数统计）
 */
public class BandStepHistoryActivity extends BaseCalendarHistoryActivity {

    @Override
    protected void openStatisticsForDate(Date selectedDate) {
        startActivity(BandStepStatisticsActivity.createIntent(this, selectedDate));
        // Closing the calendar keeps it off the back stack once a date has been chosen.
        finish();
    }

    @Override
    protected HistoryDataProvider createDataProvider() {
        return new StepCalendarDataSource();
    }
}
