/*
 * Plain record of one training session: start and end times, a type code and an average heart
 * rate.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

public class MovementHeartRate {
    private Date startTime, endTime;
    /**
     * Boxed and so nullable; BandBleController always passes a device value, but the no-argument
     * constructor leaves it null.
     */
    private Integer type;
    private int average;

    public MovementHeartRate() {}
    public MovementHeartRate(Date startTime, Date endTime, Integer type, int average) { this.startTime = startTime; this.endTime = endTime; this.type = type; this.average = average; }

    public Date getStartTime() { return startTime; }
    public void setStartTime(Date v) { startTime = v; }
    public Date getEndTime() { return endTime; }
    public void setEndTime(Date v) { endTime = v; }
    public Integer getType() { return type; }
    public void setType(Integer v) { type = v; }
    public int getAverage() { return average; }
    public void setAverage(int v) { average = v; }
}
