/*
 * Plain alarm record: hour, minute, repeat mask and on/off switch.
 */
package com.caltenex.band.my.model.db;

public class Alarm {
    /**
     * Null until assigned; AlarmClockInfoConverter unboxes it, so only alarms with an id can be
     * sent.
     */
    private Long id;
    private int hour, minute;
    /**
     * May be null, which the converter sends as 0; AlarmHelper reads it as a weekday bit mask.
     */
    private Integer repeat;
    private boolean switchOn;

    public Alarm() {}
    public Alarm(int hour, int minute, Integer repeat, boolean switchOn) { this.hour = hour; this.minute = minute; this.repeat = repeat; this.switchOn = switchOn; }

    public Long getId() { return id; }
    public void setId(Long v) { id = v; }
    public int getHour() { return hour; }
    public void setHour(int v) { hour = v; }
    public int getMinute() { return minute; }
    public void setMinute(int v) { minute = v; }
    public Integer getRepeat() { return repeat; }
    public void setRepeat(Integer v) { repeat = v; }
    public boolean getSwitchOn() { return switchOn; }
    public void setSwitchOn(boolean v) { switchOn = v; }
}
