// Plain stand-in for the band SDK's device and connection: keeps what it is sent and reports the data it is given.
package com.caltenex.ble.conn;

import com.caltenex.ble.conn.bean.CRPAlarmClockInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CRPBleDevice {
    public final String name, address;
    public final int rssi;
    public final List<CRPAlarmClockInfo> alarmClocks = new ArrayList<>();
    public final List<byte[]> watchFaces = new ArrayList<>();
    private DataListener listener;

    public interface DataListener {
        void onSteps(int steps, float distance, float calories, int minutes);

        void onSleep(int deep, int shallow, String detail);

        void onHeartRate(int heartRate);

        void onBloodPressure(int sbp, int dbp);

        void onBloodOxygen(int bloodOxygen);

        void onTraining(Date start, Date end, int type, int average);

        void onActiveHeartRate(Date start, Date end, int average);

        void onGpsRun(Date start, Date end, float distance);
    }

    CRPBleDevice(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }

    public void connect(DataListener listener) {
        this.listener = listener;
    }

    public void disconnect() {
        listener = null;
    }

    public boolean isConnected() {
        return listener != null;
    }

    public void sendAlarmClock(CRPAlarmClockInfo info) {
        alarmClocks.add(info);
    }

    public void sendWatchFace(byte[] data) {
        watchFaces.add(data);
    }

    public void reportSteps(int steps, float distance, float calories, int minutes) {
        listener.onSteps(steps, distance, calories, minutes);
    }

    public void reportSleep(int deep, int shallow, String detail) {
        listener.onSleep(deep, shallow, detail);
    }

    public void reportHeartRate(int heartRate) {
        listener.onHeartRate(heartRate);
    }

    public void reportBloodPressure(int sbp, int dbp) {
        listener.onBloodPressure(sbp, dbp);
    }

    public void reportBloodOxygen(int bloodOxygen) {
        listener.onBloodOxygen(bloodOxygen);
    }

    public void reportTraining(Date start, Date end, int type, int average) {
        listener.onTraining(start, end, type, average);
    }

    public void reportActiveHeartRate(Date start, Date end, int average) {
        listener.onActiveHeartRate(start, end, average);
    }

    public void reportGpsRun(Date start, Date end, float distance) {
        listener.onGpsRun(start, end, distance);
    }
}
