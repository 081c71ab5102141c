/*
 * Turns the calendar history screen into a sleep history screen by supplying the sleep data
 * provider; picking a date opens that day's sleep statistics and closes this screen.
 */
package com.caltenex.band.my.view.activity;

import com.caltenex.band.my.j.HistoryDataProvider;
import com.caltenex.band.my.provider.history.sleep.SleepHistoryDataProvider;
import com.caltenex.band.my.view.activity.base.BaseCalendarHistoryActivity;

import java.util.Date;

public class BandSleepHistoryActivity extends BaseCalendarHistoryActivity {
    @Override
    protected void openStatisticsForDate(Date date) {
        startActivity(BandSleepStatisticsActivity.getStartIntent(this, date));
        finish();
    }

    @Override
    protected HistoryDataProvider createDataProvider() {
        return new SleepHistoryDataProvider();
    }
}
