/*
 * Callbacks through which a sleep presenter pushes the week range, goal, durations, trend, score
 * and weekly scores; BandSleepStatisticsActivity implements it.
 */
package com.caltenex.band.my.o;

import java.util.Date;
import java.util.List;

public interface SleepView {
    void setWeekRange(Date startDate, Date endDate);

    void setSleepGoal(float goal);

    void setSelectedDate(Date date);

    void setSleepDuration(int deep, int shallow);

    void drawSleepTrend(List<Float> trend, Date date, int max);

    void setSleepScore(int score);

    void drawWeekScores(List<Float> scores);
}
