/*
 * Generic SQLite access shared by all proxies. A subclass supplies read and write for its row
 * type, and all queries, inserts and day-range deletes go through BandApplication.db() on a table
 * named after the subclass.
 */
package com.caltenex.band.my.model.db.proxy;

import android.database.Cursor;
import android.text.TextUtils;

import com.caltenex.band.my.BandApplication;
import com.caltenex.band.my.util.DateFormatter;

import java.util.*;

public abstract class BaseDaoProxy<T> {
    static final String DESC = "date DESC,id DESC";
    /**
     * For example, StepDaoProxy works on the table Step.
     */
    private final String table = getClass().getSimpleName().replace("DaoProxy", "");

    abstract T read(Cursor c);

    abstract Object[] write(T t);

    List<T> query(String selection, String[] args, String orderBy, String limit) {
        Cursor c = BandApplication.db().query(table, null, selection, args, null, null, orderBy, limit);
        List<T> list = new ArrayList<>();
        while (c.moveToNext()) {
            list.add(read(c));
        }
        c.close();
        return list;
    }

    /**
     * The range is half-open, from inclusive and to exclusive, both in epoch milliseconds.
     */
    List<T> between(long from, long to, String orderBy) {
        return query("date>=? AND date<?", new String[]{"" + from, "" + to}, orderBy, null);
    }

    List<T> queryDay(Date day) {
        return between(day(day, 0), day(day, 1), DESC);
    }

    T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    T last() {
        // Returns the newest row by date, with the higher id winning ties, or null on an empty
        // table.
        return first(query(null, null, DESC, "1"));
    }

    public List<T> getAll() {
        return query(null, null, DESC, null);
    }

    public void insert(T t) {
        put(t);
    }

    /**
     * Date values become epoch milliseconds so they compare with the date ranges used in queries.
     * One placeholder is emitted per array slot, so write must return exactly one value per table
     * column, in column order.
     */
    private void put(T t) {
        Object[] v = write(t);
        for (int i = 0; i < v.length; i++) {
            if (v[i] instanceof Date) {
                v[i] = ((Date) v[i]).getTime();
            }
        }
        BandApplication.db().execSQL("INSERT OR REPLACE INTO " + table + " VALUES("
                + TextUtils.join(",", Collections.nCopies(v.length, "?")) + ")", v);
    }

    void replaceDay(T t, Date day) {
        // Deleting the whole day first leaves at most one row for that day after the put.
        BandApplication.db().delete(table, "date>=? AND date<?", new String[]{"" + day(day, 0), "" + day(day, 1)});
        put(t);
    }

    /**
     * Returns local midnight of date shifted by add days; add 1 gives the next midnight, which is
     * the exclusive end of that day.
     */
    static long day(Date date, int add) {
        Calendar c = Calendar.getInstance();
        c.setTime(DateFormatter.startOfDay(date));
        c.add(Calendar.DATE, add);
        return c.getTimeInMillis();
    }

    static Date date(Cursor c, int i) {
        return c.isNull(i) ? null : new Date(c.getLong(i));
    }

    static Integer integer(Cursor c, int i) {
        return c.isNull(i) ? null : c.getInt(i);
    }

    static Float real(Cursor c, int i) {
        return c.isNull(i) ? null : c.getFloat(i);
    }
}
