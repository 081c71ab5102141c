/*
 * Plain record of one single heart-rate reading and its date.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

public class OnceHeartRate {
    /**
     * Primitive, so it reads 0 until set; HeartRateStatisticsPresenter looks readings up by this
     * id.
     */
    private long id;
    private Date date;
    private int heartRate;

    public OnceHeartRate() {}
    public OnceHeartRate(Date date, int heartRate) { this.date = date; this.heartRate = heartRate; }

    public long getId() { return id; }
    public void setId(long v) { id = v; }
    public Date getDate() { return date; }
    public void setDate(Date v) { date = v; }
    public int getHeartRate() { return heartRate; }
    public void setHeartRate(int v) { heartRate = v; }
}
