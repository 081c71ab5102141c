/*
 * Backs the step goal picker with 30 choices from 1,000 to 30,000 in steps of 1,000, persisted
 * under goal_steps with a default of 10,000.
 */
package com.caltenex.band.my.model.user.provider;

import com.caltenex.band.my.BandApplication;

import java.util.*;

public class UserGoalStepsProvider {
    public static int getUserGoalSteps() {
        return BandApplication.prefs().getInt("goal_steps", 10000);
    }

    public static List<String> getStepList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            list.add(String.format("%,d", getGoalSteps(i)));
        }
        return list;
    }

    public static int getGoalStepsPosition() {
        // Inverse of getGoalSteps: 10000 gives 9, and a goal of 10500 also gives 9 through integer
        // division.
        return getUserGoalSteps() / 1000 - 1;
    }

    public static int getGoalSteps(int position) {
        return (position + 1) * 1000;
    }

    public static void save(int steps) {
        BandApplication.prefs().edit().putInt("goal_steps", steps).apply();
    }
}
