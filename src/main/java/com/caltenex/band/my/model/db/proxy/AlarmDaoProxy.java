/*
 * Keeps the stored alarm list, which getAll tops up to at least three default entries, and saves
 * edits by rewriting the row that carries the alarm's own id.
 */
package com.caltenex.band.my.model.db.proxy;

import android.database.Cursor;

import com.caltenex.band.my.model.db.Alarm;

import java.util.List;

public class AlarmDaoProxy extends BaseDaoProxy<Alarm> {
    Alarm read(Cursor c) {
        Alarm a = new Alarm(c.getInt(1), c.getInt(2), integer(c, 3), c.getInt(4) == 1);
        a.setId(c.getLong(0));
        return a;
    }

    Object[] write(Alarm a) {
        return new Object[]{a.getId(), a.getHour(), a.getMinute(), a.getRepeat(), a.getSwitchOn()};
    }

    @Override
    public List<Alarm> getAll() {
        // For example, one stored alarm leads to two inserts before the list is read back ordered
        // by id.
        for (int i = query(null, null, null, null).size(); i < 3; i++) {
            insert(new Alarm(7, 0, 0, false));
        }
        return query(null, null, "id", null);
    }

    public void update(Alarm a) {
        insert(a);
    }
}
