// Plain stand-in for the band SDK's radio: lists the stand-in bands put in range.
package com.caltenex.ble.conn;

import java.util.LinkedHashMap;
import java.util.Map;

public class CRPBleClient {
    private static final Map<String, CRPBleDevice> BANDS = new LinkedHashMap<>();

    public interface ScanListener {
        void onScanning(CRPBleDevice device);
    }

    public static CRPBleDevice putInRange(String name, String address, int rssi) {
        CRPBleDevice device = new CRPBleDevice(name, address, rssi);
        BANDS.put(address, device);
        return device;
    }

    public static void clear() {
        for (CRPBleDevice device : BANDS.values()) {
            device.disconnect();
        }
        BANDS.clear();
    }

    public static void scan(ScanListener listener) {
        for (CRPBleDevice device : BANDS.values()) {
            listener.onScanning(device);
        }
    }

    public static CRPBleDevice getBleDevice(String address) {
        return BANDS.get(address);
    }
}
