/*
 * Plain record of a date and an int usage value, with setters for filling it after the no-argument
 * constructor.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

public class AppUsage {
    private Date date;
    private int usage;

    public AppUsage() {}
    public AppUsage(Date date, int usage) { this.date = date; this.usage = usage; }

    public Date getDate() { return date; }
    public void setDate(Date v) { date = v; }
    public int getUsage() { return usage; }
    public void setUsage(int v) { usage = v; }
}
