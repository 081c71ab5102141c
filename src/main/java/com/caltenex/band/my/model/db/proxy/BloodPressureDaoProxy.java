/*
 * Maps blood pressure readings, a date with sbp and dbp integers, to and from table rows in the
 * order that write lists them.
 */
package com.caltenex.band.my.model.db.proxy;

import android.database.Cursor;

import com.caltenex.band.my.model.db.BloodPressure;

public class BloodPressureDaoProxy extends BaseDaoProxy<BloodPressure> {
    BloodPressure read(Cursor c) {
        return new BloodPressure(date(c, 1), c.getInt(2), c.getInt(3));
    }

    Object[] write(BloodPressure b) {
        return new Object[]{null, b.getDate(), b.getSbp(), b.getDbp()};
    }
}
