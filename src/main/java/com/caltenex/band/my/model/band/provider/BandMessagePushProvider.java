/*
 * Keeps one boolean per push type in preferences under a key such as "push_3", and each defaults
 * to off.
 */
package com.caltenex.band.my.model.band.provider;

import com.caltenex.band.my.BandApplication;

public class BandMessagePushProvider {
    public static boolean isEnable(int type) {
        return BandApplication.prefs().getBoolean("push_" + type, false);
    }

    public static void save(int type, boolean on) {
        BandApplication.prefs().edit().putBoolean("push_" + type, on).apply();
    }
}
