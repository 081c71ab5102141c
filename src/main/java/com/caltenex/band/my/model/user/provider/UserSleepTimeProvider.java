/*
 * Backs the sleep goal picker with 17 half-hour choices from 4 to 12 hours, persisted as a float
 * under goal_sleep with a default of 8.
 */
package com.caltenex.band.my.model.user.provider;

import com.caltenex.band.my.BandApplication;

import java.util.*;

public class UserSleepTimeProvider {
    public static float getGoalSleepTime() {
        return BandApplication.prefs().getFloat("goal_sleep", 8);
    }

    public static List<Float> getSleepList() {
        List<Float> list = new ArrayList<>();
        for (int i = 0; i <= 16; i++) {
            list.add(getGoalSleep(i));
        }
        return list;
    }

    public static int getGoalSleepPosition() {
        // Inverse of getGoalSleep: 7.5 hours gives 15 - 8 = 7, and getGoalSleep(7) returns 7.5.
        return (int) (getGoalSleepTime() * 2) - 8;
    }

    public static float getGoalSleep(int position) {
        return 4 + position / 2f;
    }

    public static void save(float hours) {
        BandApplication.prefs().edit().putFloat("goal_sleep", hours).apply();
    }
}
