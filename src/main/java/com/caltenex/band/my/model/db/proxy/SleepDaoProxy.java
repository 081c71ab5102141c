/*
 * Stores at most one sleep record per local day and answers single-day, recent-history and week
 * queries. A shared INSTANCE is exposed, though the proxy holds no state beyond its table name.
 */
package com.caltenex.band.my.model.db.proxy;

import android.database.Cursor;

import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.util.DateFormatter;

import java.util.*;

public class SleepDaoProxy extends BaseDaoProxy<Sleep> {
    private static final SleepDaoProxy INSTANCE = new SleepDaoProxy();

    public static SleepDaoProxy getInstance() {
        return INSTANCE;
    }

    Sleep read(Cursor c) {
        Sleep s = new Sleep(date(c, 1), integer(c, 2), integer(c, 3), c.getString(4), integer(c, 5));
        s.setId(c.getLong(0));
        return s;
    }

    Object[] write(Sleep s) {
        return new Object[]{s.getId(), s.getDate(), s.getDeep(), s.getShallow(), s.getDetail(), s.getScore()};
    }

    public Sleep getSleep(Date date) {
        return first(queryDay(date));
    }

    public List<Sleep> getPartSleep(Date date, int n) {
        // Returns up to n records dated before the end of date's day, newest first; for example, n
        // = 7 gives the latest seven records up to and including that day.
        return query("date<?", new String[]{"" + day(date, 1)}, DESC, "" + n);
    }

    public List<Sleep> getWeekSleep(Date date) {
        Calendar c = DateFormatter.startOfWeek(date);
        long from = c.getTimeInMillis();
        c.add(Calendar.DATE, 7);
        return between(from, c.getTimeInMillis(), "date");
    }

    public void insert(Sleep s) {
        replaceDay(s, s.getDate());
    }
}
