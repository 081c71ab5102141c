/*
 * Loads one day's sleep into a SleepView: the surrounding week range, the user's sleep goal, that
 * day's deep and shallow minutes, a seven-day trend of minutes, a score and the week's per-day
 * scores. loadSleep runs these steps in order from a single date and reads records through the
 * shared SleepDaoProxy instance. A view must be attached before loadSleep, because each step
 * writes to it.
 */
package com.caltenex.band.my.j;

import android.text.TextUtils;

import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.model.user.provider.UserSleepTimeProvider;
import com.caltenex.band.my.util.DateFormatter;
import com.caltenex.band.my.o.SleepView;
import com.caltenex.band.my.view.util.SleepScoreCalculator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import logger.core.output.AppLogger;

public class SleepPresenter {
    private SleepDaoProxy sleepDao;
    private SleepView view;

    public SleepPresenter() {
        this.sleepDao = SleepDaoProxy.getInstance();
    }

    public void detachView() {
        this.view = null;
    }

    public void loadSleep(Date date) {
        showWeekRange(date);
        updateSleepGoal();

        Sleep selectedSleep = sleepDao.getSleep(date);
        showSleepDetail(selectedSleep, date);

        // The same seven-record window feeds the trend and, through its size, the score
        // calculation.
        List<Sleep> recentSleep = getRecentSleep(date);
        showSleepTrend(recentSleep, date);
        showSleepScore(recentSleep.size(), selectedSleep);
        showWeekScores(date);
    }

    private List<Sleep> getRecentSleep(Date date) {
        return sleepDao.getPartSleep(date, 7);
    }

    private void updateSleepGoal() {
        float sleepGoalTime = UserSleepTimeProvider.getGoalSleepTime();
        view.setSleepGoal(sleepGoalTime);
    }

    private void showSleepTrend(List<Sleep> recentSleep, Date date) {
        int[] sleepArray = new int[7];
        for (Sleep sleep : recentSleep) {
            if (sleep == null || TextUtils.isEmpty(sleep.getDetail())) {
                continue;
            }

            // Slots run oldest to newest, and index 0 fills the last slot, so an index of 2 goes
            // to slot 4; days with no detailed record stay at 0 minutes.
            int index = DateFormatter.daysBetween(sleep.getDate(), date);
            if (index < 0 || index >= 7) {
                // break ends the whole loop, so entries after the first one outside the window are
                // not read.
                break;
            }
            sleepArray[7 - index - 1] = sleep.getTotalMinutes();
        }

        int max = 0,sleepTime = 0;
        List<Float> trendDataList = new ArrayList<>();
        for (int i = 0; i < sleepArray.length; i++) {
            sleepTime = sleepArray[i];
            AppLogger.debug("sleep time: " + sleepTime);
            if (max < sleepTime) {
                max = sleepTime;
            }
            trendDataList.add((float) sleepTime);
        }
        // the chart's upper bound is at least 600, else a little above the longest sleep
        if (600 <= max) {
            // For example, a longest sleep of 650 gives 660, while 480 gives 600.
            max+=10;
        }else{
            max = 600;
        }

        view.drawSleepTrend(trendDataList, date,max);
    }

    private void showSleepScore(int size, Sleep sleep) {
        if (null == sleep) {
            return;
        }

        Integer score = sleep.getScore();
        if (null == score) {
            // A stored score takes precedence; otherwise one is computed from the number of
            // records in the window and this night.
            score = SleepScoreCalculator.calculate(size, sleep);
        }

        view.setSleepScore(score);
    }

    private void showSleepDetail(Sleep sleep, Date date) {
        if (sleep == null) {
            // With no record, the requested date is still shown and no duration is set.
            view.setSelectedDate(date);
            return;
        }

        // Missing deep or shallow counts are shown as 0 minutes.
        int deepSleepTime = sleep.getDeep() == null ? 0 : sleep.getDeep();
        int shallowSleepTime = sleep.getShallow() == null ? 0 : sleep.getShallow();
        view.setSleepDuration(deepSleepTime, shallowSleepTime);
        view.setSelectedDate(sleep.getDate());
    }

    private void showWeekRange(Date date) {
        Calendar calendar = DateFormatter.startOfWeek(date);
        Date startDate = calendar.getTime();

        // Moving the same calendar to Saturday keeps it inside the week found above, which gives
        // the week's last day.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        Date endDate = calendar.getTime();

        view.setWeekRange(startDate, endDate);
    }

    private void showWeekScores(Date date) {
        List<Sleep> weekSleep = sleepDao.getWeekSleep(date);

        float[] scoreArray = new float[7];

        for (Sleep sleep : weekSleep) {
            if (null == sleep) {
                continue;
            }

            // Records dated after the current moment are left out.
            if (new Date().getTime() < sleep.getDate().getTime()) {
                continue;
            }

            // Subtracting one turns day-of-week values that start at 1 into slots from 0; a later
            // record for the same day overwrites an earlier one.
            int dayOfWeek = DateFormatter.dayOfWeek(sleep.getDate()) - 1;
            float score = sleep.getScore() == null ? 0 : sleep.getScore();
            scoreArray[dayOfWeek] = score;
        }

        int index = 0;
        List<Float> scoreList = new ArrayList<>();
        while (index < scoreArray.length) {
            float score = scoreArray[index];
            // days without a score are passed as -2
            if (score <= 0) {
                // Zero or negative scores are treated the same way, so 0 becomes -2 while 73 stays
                // 73.
                scoreList.add(-2f);
            } else {
                scoreList.add(score);
            }
            index++;
        }

        view.drawWeekScores(scoreList);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void attachView(SleepView view) {
        this.view = view;
    }
}
