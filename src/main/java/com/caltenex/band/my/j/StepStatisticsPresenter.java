/*
 * Fills a step statistics screen for one day. It shows that day's record, a seven-day bar chart
 * for its week and active time, then a 30-day series that ends today along with the chosen day's
 * position in it.
 */
package com.caltenex.band.my.j;

import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.ui.StepStatisticsView;
import com.caltenex.band.my.util.ActivityTimeCalculator;
import com.caltenex.band.my.util.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StepStatisticsPresenter {
    private StepStatisticsView view;
    private StepDaoProxy dao = new StepDaoProxy();

    public void attachView(StepStatisticsView view) {
        this.view = view;
    }

    public void loadStatistics(Date date) {
        if (date == null) {
            date = new Date();
        }
        Step step = dao.getStep(date);
        view.showTodayStatistics(step);

        Calendar calendar = DateFormatter.startOfWeek(date);
        Date start = calendar.getTime();
        calendar.add(Calendar.DATE, 6);
        view.showWeekRange(start, calendar.getTime());
        view.showBarChart(getSteps(start, calendar.getTime(), 7));
        // When the day has no record, active time is shown as 0 and no calculation runs.
        view.showEffectiveTime(step == null ? 0 : (int) ActivityTimeCalculator.calculate(step.getSteps(), step.getTime()));

        Date today = DateFormatter.startOfDay(new Date());
        calendar.setTime(today);
        calendar.add(Calendar.DATE, -29);
        Date first = calendar.getTime();
        // The last argument places the chosen day in the window, e.g. today gives 29 and yesterday
        // 28.
        view.showLastWeek(getSteps(first, today, 30), first, DateFormatter.daysBetween(first, date));
    }

    private List<Float> getSteps(Date from, Date to, int days) {
        List<Float> steps = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            steps.add(0f);
        }
        for (Step step : dao.getSteps(from, to)) {
            // Slots start at zero, so days without a record chart as empty; a later record for the
            // same day overwrites an earlier one.
            steps.set(DateFormatter.daysBetween(from, step.getDate()), (float) step.getSteps());
        }
        return steps;
    }

    public void pause() {
    }

    public void resume() {
    }
}
