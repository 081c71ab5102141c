/*
 * Stores one step summary per local day and reads back single days or day ranges.
 */
package com.caltenex.band.my.model.db.proxy;

import android.database.Cursor;

import com.caltenex.band.my.model.db.Step;

import java.util.*;

public class StepDaoProxy extends BaseDaoProxy<Step> {
    Step read(Cursor c) {
        // Distance, calory and time may come back as null.
        return new Step(date(c, 1), c.getInt(2), real(c, 3), real(c, 4), integer(c, 5));
    }

    Object[] write(Step s) {
        return new Object[]{null, s.getDate(), s.getSteps(), s.getDistance(), s.getCalory(), s.getTime()};
    }

    public Step getStep(Date day) {
        return first(queryDay(day));
    }

    public List<Step> getSteps(Date fromDay, Date toDay) {
        // Both ends are inclusive: fromDay Monday and toDay Sunday cover seven days, returned
        // oldest first.
        return between(day(fromDay, 0), day(toDay, 1), "date");
    }

    public void insert(Step s) {
        replaceDay(s, s.getDate());
    }
}
