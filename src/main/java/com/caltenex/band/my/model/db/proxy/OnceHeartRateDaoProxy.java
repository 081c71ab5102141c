/*
 * Stores single heart rate measurements and reads them back with their row id, either by that id
 * or as the newest record.
 */
package com.caltenex.band.my.model.db.proxy;

import android.database.Cursor;

import com.caltenex.band.my.model.db.OnceHeartRate;

public class OnceHeartRateDaoProxy extends BaseDaoProxy<OnceHeartRate> {
    OnceHeartRate read(Cursor c) {
        OnceHeartRate r = new OnceHeartRate(date(c, 1), c.getInt(2));
        // The id is copied from column 0 so callers can later reload this record through get.
        r.setId(c.getLong(0));
        return r;
    }

    Object[] write(OnceHeartRate r) {
        return new Object[]{null, r.getDate(), r.getHeartRate()};
    }

    public OnceHeartRate get(long id) {
        return first(query("id=?", new String[]{"" + id}, null, null));
    }

    public OnceHeartRate getLast() {
        return last();
    }
}
