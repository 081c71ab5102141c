/*
 * Builds a one-week heart-rate chart around a selected single reading. It falls back to the latest
 * reading, then to the current date when no readings exist. Every stored reading is bucketed by
 * its day offset from the week start, and each day is averaged.
 */
package com.caltenex.band.my.j;

import com.caltenex.band.my.model.db.OnceHeartRate;
import com.caltenex.band.my.model.db.proxy.OnceHeartRateDaoProxy;
import com.caltenex.band.my.ui.HeartRateStatisticsView;
import com.caltenex.band.my.util.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HeartRateStatisticsPresenter {
    private HeartRateStatisticsView view;
    private OnceHeartRateDaoProxy dao = new OnceHeartRateDaoProxy();

    public void setView(HeartRateStatisticsView view) {
        this.view = view;
    }

    public void loadStatistics(long id) {
        OnceHeartRate reading = dao.get(id);
        if (reading == null) {
            reading = dao.getLast();
        }
        // The week runs from startOfWeek to six days later, so the range covers seven calendar
        // days that contain the chosen reading.
        Calendar calendar = DateFormatter.startOfWeek(reading == null ? new Date() : reading.getDate());
        Date start = calendar.getTime();
        calendar.add(Calendar.DATE, 6);
        view.showWeekRange(start, calendar.getTime());

        int[] sum = new int[7];
        int[] count = new int[7];
        for (OnceHeartRate rate : dao.getAll()) {
            int day = DateFormatter.daysBetween(start, rate.getDate());
            // Readings outside the seven-day window are skipped; a day with 70 and 80 averages to
            // 75, and a day with no readings shows 0.
            if (day >= 0 && day < 7) {
                sum[day] += rate.getHeartRate();
                count[day]++;
            }
        }
        List<Float> averages = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            averages.add(count[i] == 0 ? 0f : sum[i] / count[i]);
        }
        view.showChartData(averages);

        if (reading != null) {
            view.showSyncData(reading.getDate(), reading.getHeartRate());
        }
    }

    public void onDestroy() {
        view = null;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
