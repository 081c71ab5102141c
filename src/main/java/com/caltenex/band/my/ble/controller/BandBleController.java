/*
 * Bridges the band's Bluetooth link to local storage and the event bus. One shared instance scans
 * for devices and wraps each hit in a BaseBandModel. connect() binds one device whose data
 * callbacks each write a row through a DAO proxy; steps and sleep also post a progress event built
 * from the stored user goal. The send methods forward settings only while the link is up. The
 * device field is the only state and is replaced on every connect call.
 */
package com.caltenex.band.my.ble.controller;

import com.caltenex.band.my.f.BandSleepEvent;
import com.caltenex.band.my.f.BandStepEvent;
import com.caltenex.band.my.model.band.BandDataModel;
import com.caltenex.band.my.model.band.BaseBandModel;
import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.GpsRun;
import com.caltenex.band.my.model.db.MovementHeartRate;
import com.caltenex.band.my.model.db.OnceHeartRate;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.ActiveHeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.BloodOxygenDaoProxy;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;
import com.caltenex.band.my.model.db.proxy.GpsRunDaoProxy;
import com.caltenex.band.my.model.db.proxy.MovementHeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.OnceHeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.model.user.provider.UserGoalStepsProvider;
import com.caltenex.band.my.model.user.provider.UserSleepTimeProvider;
import com.caltenex.ble.conn.CRPBleClient;
import com.caltenex.ble.conn.CRPBleDevice;
import com.caltenex.ble.conn.bean.CRPAlarmClockInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

public class BandBleController {
    private static final BandBleController INSTANCE = new BandBleController();
    /**
     * Replaced by each connect() call, even with null when the address is unknown, which makes
     * isConnected() false.
     */
    private CRPBleDevice band;

    public interface BandScanCallback {
        void onBandFound(BaseBandModel band);
    }

    public static BandBleController getInstance() {
        return INSTANCE;
    }

    public void scan(final BandScanCallback callback) {
        // Nothing is filtered here, so every onScanning call reaches the callback as a new
        // BaseBandModel.
        CRPBleClient.scan(new CRPBleClient.ScanListener() {
            @Override
            public void onScanning(CRPBleDevice device) {
                callback.onBandFound(new BaseBandModel(device.name, device.address, device.rssi));
            }
        });
    }

    public void connect(String address) {
        band = CRPBleClient.getBleDevice(address);
        if (band == null) {
            return;
        }
        band.connect(new CRPBleDevice.DataListener() {
            @Override
            public void onSteps(int steps, float distance, float calories, int minutes) {
                // Readings that carry no time of their own are dated with the phone's current
                // time.
                new StepDaoProxy().insert(new Step(new Date(), steps, distance, calories, minutes));
                // Progress pairs the raw step count with the saved goal, e.g. 6000 steps against
                // 8000 gives a completion of 0.75.
                EventBus.getDefault().post(new BandStepEvent(new BandDataModel(steps, UserGoalStepsProvider.getUserGoalSteps())));
            }

            @Override
            public void onSleep(int deep, int shallow, String detail) {
                SleepDaoProxy.getInstance().insert(new Sleep(new Date(), deep, shallow, detail, null));
                // Deep plus shallow is divided by 60 before it is compared with the sleep goal,
                // e.g. 300 + 120 = 420 gives 7.0.
                EventBus.getDefault().post(new BandSleepEvent(new BandDataModel((deep + shallow) / 60f, UserSleepTimeProvider.getGoalSleepTime())));
            }

            @Override
            public void onHeartRate(int heartRate) {
                new OnceHeartRateDaoProxy().insert(new OnceHeartRate(new Date(), heartRate));
            }

            @Override
            public void onBloodPressure(int sbp, int dbp) {
                new BloodPressureDaoProxy().insert(new BloodPressure(new Date(), sbp, dbp));
            }

            @Override
            public void onBloodOxygen(int bloodOxygen) {
                new BloodOxygenDaoProxy().insert(new BloodOxygen(new Date(), bloodOxygen));
            }

            @Override
            public void onTraining(Date start, Date end, int type, int average) {
                // Training and the two records below take their start and end times from the
                // device, not from the current time.
                new MovementHeartRateDaoProxy().insert(new MovementHeartRate(start, end, type, average));
            }

            @Override
            public void onActiveHeartRate(Date start, Date end, int average) {
                new ActiveHeartRateDaoProxy().insert(new ActiveHeartRate(start, end, average));
            }

            @Override
            public void onGpsRun(Date start, Date end, float distance) {
                new GpsRunDaoProxy().insert(new GpsRun(start, end, distance));
            }
        });
    }

    public boolean isConnected() {
        return band != null && band.isConnected();
    }

    public boolean sendAlarmClock(CRPAlarmClockInfo info) {
        if (isConnected()) {
            band.sendAlarmClock(info);
        }
        // The result is read after the send, so true means the link was still up once the call
        // returned, not that the band accepted the data.
        return isConnected();
    }

    public boolean sendWatchFace(byte[] data) {
        if (isConnected()) {
            band.sendWatchFace(data);
        }
        return isConnected();
    }
}
