/*
 * Maps GPS runs (start time, end time and float distance) to rows; getRuns returns those whose
 * start falls within the given local day, newest first.
 */
package com.caltenex.band.my.model.db.proxy;

import android.database.Cursor;

import com.caltenex.band.my.model.db.GpsRun;

import java.util.*;

public class GpsRunDaoProxy extends BaseDaoProxy<GpsRun> {
    GpsRun read(Cursor c) {
        return new GpsRun(date(c, 1), date(c, 2), c.getFloat(3));
    }

    Object[] write(GpsRun g) {
        return new Object[]{null, g.getStartTime(), g.getEndTime(), g.getDistance()};
    }

    public List<GpsRun> getRuns(Date day) {
        return queryDay(day);
    }
}
