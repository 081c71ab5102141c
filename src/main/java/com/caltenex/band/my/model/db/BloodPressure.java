/*
 * Plain record of one blood pressure reading with its sbp and dbp values, dated by the phone's
 * time when BandBleController received it.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

public class BloodPressure {
    private Date date;
    private int sbp, dbp;

    public BloodPressure() {}
    public BloodPressure(Date date, int sbp, int dbp) { this.date = date; this.sbp = sbp; this.dbp = dbp; }

    public Date getDate() { return date; }
    public void setDate(Date v) { date = v; }
    public int getSbp() { return sbp; }
    public void setSbp(int v) { sbp = v; }
    public int getDbp() { return dbp; }
    public void setDbp(int v) { dbp = v; }
}
