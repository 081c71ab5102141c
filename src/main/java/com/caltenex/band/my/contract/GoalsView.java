/*
 * Callbacks that display the current step, sleep and water goals.
 */
package com.caltenex.band.my.contract;

public interface GoalsView {
    void showStepsGoal(int stepsGoal);

    void showSleepGoal(float sleepGoal);

    void showWaterIntake(int waterIntake);
}
