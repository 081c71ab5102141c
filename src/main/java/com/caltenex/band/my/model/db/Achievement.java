/*
 * Plain record of a date with two flags, steps and sleep; the no-argument constructor lets it be
 * filled through setters.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

public class Achievement {
    private Date date;
    private boolean steps, sleep;

    public Achievement() {}
    public Achievement(Date date, boolean steps, boolean sleep) { this.date = date; this.steps = steps; this.sleep = sleep; }

    public Date getDate() { return date; }
    public void setDate(Date v) { date = v; }
    public boolean isSteps() { return steps; }
    public void setSteps(boolean v) { steps = v; }
    public boolean isSleep() { return sleep; }
    public void setSleep(boolean v) { sleep = v; }
}
