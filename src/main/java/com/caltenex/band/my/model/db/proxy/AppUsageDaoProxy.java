/*
 * Counts app use by adding at most one row per calendar day, each holding the previous row's count
 * plus one.
 */
package com.caltenex.band.my.model.db.proxy;

import android.database.Cursor;

import com.caltenex.band.my.model.db.AppUsage;

import java.util.Date;

public class AppUsageDaoProxy extends BaseDaoProxy<AppUsage> {
    AppUsage read(Cursor c) {
        return new AppUsage(date(c, 1), c.getInt(2));
    }

    Object[] write(AppUsage u) {
        return new Object[]{null, u.getDate(), u.getUsage()};
    }

    public AppUsage getLastUsage() {
        return last();
    }

    public boolean accomplish(int usage) {
        return usage >= 7;
    }

    public void recordUsage() {
        if (queryDay(new Date()).isEmpty()) {
            AppUsage last = last();
            // For example, a last row of 3 yields 4, and an empty table yields 1.
            insert(new AppUsage(new Date(), last == null ? 1 : last.getUsage() + 1));
        }
    }
}
