/*
 * Callbacks for a heart rate statistics screen: week range, chart values, the latest synced
 * reading, and navigation back to main.
 */
package com.caltenex.band.my.ui;

import java.util.Date;
import java.util.List;

public interface HeartRateStatisticsView {
    void showWeekRange(Date startDate, Date endDate);

    void showChartData(List<Float> details);

    void showSyncData(Date dataStartTime, int onceHeartRate);

    void navigateToMain();
}
