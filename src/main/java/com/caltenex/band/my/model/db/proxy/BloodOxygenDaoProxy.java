/*
 * Maps blood oxygen readings, a date and an integer value, to and from table rows using the shared
 * BaseDaoProxy column order.
 */
package com.caltenex.band.my.model.db.proxy;

import android.database.Cursor;

import com.caltenex.band.my.model.db.BloodOxygen;

public class BloodOxygenDaoProxy extends BaseDaoProxy<BloodOxygen> {
    BloodOxygen read(Cursor c) {
        return new BloodOxygen(date(c, 1), c.getInt(2));
    }

    Object[] write(BloodOxygen b) {
        return new Object[]{null, b.getDate(), b.getBloodOxygen()};
    }
}
