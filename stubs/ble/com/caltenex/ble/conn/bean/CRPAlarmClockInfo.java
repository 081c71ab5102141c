// Plain stand-in for the band SDK's alarm clock bean.
package com.caltenex.ble.conn.bean;

public class CRPAlarmClockInfo {
    public int id, hour, minute, repeat;
    public boolean enable;
}
