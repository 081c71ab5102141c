/*
 * Reads and saves the step, sleep and water goals through their preference providers and shows
 * them on a GoalsView. The view must be set before any get or save call.
 */
package com.caltenex.band.my.j;

import com.caltenex.band.my.contract.GoalsView;
import com.caltenex.band.my.f.GoalSleepEvent;
import com.caltenex.band.my.f.GoalStepsEvent;
import com.caltenex.band.my.model.user.provider.DrinkWaterReminderProvider;
import com.caltenex.band.my.model.user.provider.UserGoalStepsProvider;
import com.caltenex.band.my.model.user.provider.UserSleepTimeProvider;

import org.greenrobot.eventbus.EventBus;

public class GoalsPresenter {
    private GoalsView view;

    public void setView(GoalsView view) {
        this.view = view;
    }

    public void getStepsGoal() {
        view.showStepsGoal(UserGoalStepsProvider.getUserGoalSteps());
    }

    public void getSleepGoal() {
        view.showSleepGoal(UserSleepTimeProvider.getGoalSleepTime());
    }

    public void getWaterIntake() {
        view.showWaterIntake(DrinkWaterReminderProvider.getDrinkWaterCount());
    }

    public void saveStepsGoal(int goal) {
        UserGoalStepsProvider.save(goal);
        // Screens that listen for GoalStepsEvent can redraw progress without reloading; the view
        // is then refreshed from the provider, so it shows the value as stored.
        EventBus.getDefault().post(new GoalStepsEvent(goal));
        getStepsGoal();
    }

    public void saveSleepGoal(float goal) {
        UserSleepTimeProvider.save(goal);
        EventBus.getDefault().post(new GoalSleepEvent(goal));
        getSleepGoal();
    }

    public void saveWaterIntake(int cups) {
        DrinkWaterReminderProvider.save(cups);
        // Water intake is saved and shown again but posts no event, unlike the other two goals.
        getWaterIntake();
    }

    public void destroy() {
        view = null;
    }

    public void pause() {
    }

    public void resume() {
    }
}
