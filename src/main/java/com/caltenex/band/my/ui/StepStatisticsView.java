/*
 * Callbacks for a step statistics screen: today's Step, week range, weekly bar values, effective
 * minutes, last week's values with an offset, and returning to main.
 */
package com.caltenex.band.my.ui;

import com.caltenex.band.my.model.db.Step;

import java.util.Date;
import java.util.List;

public interface StepStatisticsView {
    void showTodayStatistics(Step step);

    void showWeekRange(Date firstDate, Date lastDate);

    void showBarChart(List<Float> stepsList);

    void showEffectiveTime(int effectiveTimeMinutes);

    void showLastWeek(List<Float> stepsList, Date firstDate, int offset);

    void goToMain();
}
