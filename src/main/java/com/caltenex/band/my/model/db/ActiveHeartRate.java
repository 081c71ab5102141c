/*
 * Plain record of one active heart-rate period: start and end dates and an average, as written by
 * BandBleController.onActiveHeartRate.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

public class ActiveHeartRate {
    private Date startDate, endDate;
    /**
     * Stored exactly as the device gives it; nothing here checks its range.
     */
    private int average;

    public ActiveHeartRate() {}
    public ActiveHeartRate(Date startDate, Date endDate, int average) { this.startDate = startDate; this.endDate = endDate; this.average = average; }

    public Date getStartDate() { return startDate; }
    public void setStartDate(Date v) { startDate = v; }
    public Date getEndDate() { return endDate; }
    public void setEndDate(Date v) { endDate = v; }
    public int getAverage() { return average; }
    public void setAverage(int v) { average = v; }
}
