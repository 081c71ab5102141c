/*
 * Marks a calendar day as having data when the shared sleep proxy finds a record within that local
 * day.
 */
package com.caltenex.band.my.provider.history.sleep;

import com.caltenex.band.my.j.HistoryDataProvider;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;

import java.util.Date;

public class SleepHistoryDataProvider implements HistoryDataProvider {
    @Override
    public boolean hasData(Date day) {
        return SleepDaoProxy.getInstance().getSleep(day) != null;
    }
}
