/*
 * Plain record of one GPS run: start and end times and a distance, all taken from the device
 * report in BandBleController.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

public class GpsRun {
    private Date startTime, endTime;
    /**
     * Kept in whatever unit the band reports; nothing here converts it.
     */
    private float distance;

    public GpsRun() {}
    public GpsRun(Date startTime, Date endTime, float distance) { this.startTime = startTime; this.endTime = endTime; this.distance = distance; }

    public Date getStartTime() { return startTime; }
    public void setStartTime(Date v) { startTime = v; }
    public Date getEndTime() { return endTime; }
    public void setEndTime(Date v) { endTime = v; }
    public float getDistance() { return distance; }
    public void setDistance(float v) { distance = v; }
}
