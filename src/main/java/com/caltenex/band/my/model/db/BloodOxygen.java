/*
 * Plain record of one blood oxygen reading and its date, which BandBleController sets to the
 * phone's time when the reading arrives.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

public class BloodOxygen {
    private Date date;
    private int bloodOxygen;

    public BloodOxygen() {}
    public BloodOxygen(Date date, int bloodOxygen) { this.date = date; this.bloodOxygen = bloodOxygen; }

    public Date getDate() { return date; }
    public void setDate(Date v) { date = v; }
    public int getBloodOxygen() { return bloodOxygen; }
    public void setBloodOxygen(int v) { bloodOxygen = v; }
}
