/*
 * Six thresholds from 50% to 100% of 220 minus age, in steps of 10%; age 30 gives 95, 114, 133,
 * 152, 171 and 190.
 */
package com.caltenex.band.my.view.util;

public class HeartRateZoneUtil {
    public static float[] getHeartRateZones(int age) {
        float[] zones = new float[6];
        for (int i = 0; i < 6; i++) {
            zones[i] = (220 - age) * (5 + i) / 10f;
        }
        return zones;
    }
}
