/*
 * Marks a calendar day as having data when a step record exists within it; each call builds its
 * own stateless proxy.
 */
package com.caltenex.band.my.presenter.calendar.step;

import com.caltenex.band.my.j.HistoryDataProvider;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;

import java.util.Date;

public class StepCalendarDataSource implements HistoryDataProvider {
    @Override
    public boolean hasData(Date day) {
        return new StepDaoProxy().getStep(day) != null;
    }
}
