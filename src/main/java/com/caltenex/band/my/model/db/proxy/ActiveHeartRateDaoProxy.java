/*
 * Maps active heart rate rows (start date, end date and average) to and from ActiveHeartRate;
 * BaseDaoProxy stores both dates as epoch milliseconds.
 */
package com.caltenex.band.my.model.db.proxy;

import android.database.Cursor;

import com.caltenex.band.my.model.db.ActiveHeartRate;

public class ActiveHeartRateDaoProxy extends BaseDaoProxy<ActiveHeartRate> {
    ActiveHeartRate read(Cursor c) {
        return new ActiveHeartRate(date(c, 1), date(c, 2), c.getInt(3));
    }

    Object[] write(ActiveHeartRate a) {
        return new Object[]{null, a.getStartDate(), a.getEndDate(), a.getAverage()};
    }
}
