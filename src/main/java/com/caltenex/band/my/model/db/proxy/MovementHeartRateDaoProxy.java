/*
 * Maps movement heart rate records to rows. The type column may be null, and get finds a record by
 * its exact start time.
 */
package com.caltenex.band.my.model.db.proxy;

import android.database.Cursor;

import com.caltenex.band.my.model.db.MovementHeartRate;

import java.util.Date;

public class MovementHeartRateDaoProxy extends BaseDaoProxy<MovementHeartRate> {
    MovementHeartRate read(Cursor c) {
        return new MovementHeartRate(date(c, 1), date(c, 2), integer(c, 3), c.getInt(4));
    }

    Object[] write(MovementHeartRate m) {
        return new Object[]{null, m.getStartTime(), m.getEndTime(), m.getType(), m.getAverage()};
    }

    public MovementHeartRate get(Date startTime) {
        // Matches the millisecond value that put stores for the start Date.
        return first(query("date=?", new String[]{"" + startTime.getTime()}, null, null));
    }
}
