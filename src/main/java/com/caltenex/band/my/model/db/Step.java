/*
 * Plain record of one step report: date, steps, distance, calory and time.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

public class Step {
    private Date date;
    private int steps;
    /**
     * These and time are boxed, so they stay null when the record is built with the no-argument
     * constructor; BandBleController fills them from the band's values.
     */
    private Float distance, calory;
    private Integer time;

    public Step() {}
    public Step(Date date, int steps, Float distance, Float calory, Integer time) { this.date = date; this.steps = steps; this.distance = distance; this.calory = calory; this.time = time; }

    public Date getDate() { return date; }
    public void setDate(Date v) { date = v; }
    /**
     * Primitive, so a record built empty reads 0 steps.
     */
    public int getSteps() { return steps; }
    public void setSteps(int v) { steps = v; }
    public Float getDistance() { return distance; }
    public void setDistance(Float v) { distance = v; }
    public Float getCalory() { return calory; }
    public void setCalory(Float v) { calory = v; }
    public Integer getTime() { return time; }
    public void setTime(Integer v) { time = v; }
}
