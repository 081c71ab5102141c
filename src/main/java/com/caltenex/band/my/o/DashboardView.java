/*
 * Callbacks a dashboard screen implements to show the date, app usage, step and sleep goals,
 * achievement states and setting items; all values arrive preformatted except the setting list.
 */
package com.caltenex.band.my.o;

import com.caltenex.band.my.model.UserSettingModel;

import java.util.List;

public interface DashboardView {
    void setToday(String today);

    void setAppUsage(String usage);

    void showAppUsageAchieved();

    void setStepGoal(String goal);

    void setSleepGoal(String goal);

    void showStepsAchieved();

    void showSleepAchieved();

    void showAchievementPending();

    void showSettingItems(List<UserSettingModel> items);
}
