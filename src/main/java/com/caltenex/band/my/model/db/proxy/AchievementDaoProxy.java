/*
 * Keeps one row per local day recording whether the step and sleep goals were met; insert replaces
 * that day's row, and getTodayAchievement falls back to an unsaved record with both goals unmet.
 */
package com.caltenex.band.my.model.db.proxy;

import android.database.Cursor;

import com.caltenex.band.my.model.db.Achievement;

import java.util.Date;

public class AchievementDaoProxy extends BaseDaoProxy<Achievement> {
    Achievement read(Cursor c) {
        // Booleans are bound as 1 or 0 when written, so comparing with 1 restores them.
        return new Achievement(date(c, 1), c.getInt(2) == 1, c.getInt(3) == 1);
    }

    Object[] write(Achievement a) {
        return new Object[]{null, a.getDate(), a.isSteps(), a.isSleep()};
    }

    public Achievement getTodayAchievement() {
        Achievement a = first(queryDay(new Date()));
        return a == null ? new Achievement(new Date(), false, false) : a;
    }

    public boolean isSleepAchieved(Achievement a) {
        return a != null && a.isSleep();
    }

    public boolean isStepsAchieved(Achievement a) {
        return a != null && a.isSteps();
    }

    public void insert(Achievement a) {
        replaceDay(a, a.getDate());
    }
}
