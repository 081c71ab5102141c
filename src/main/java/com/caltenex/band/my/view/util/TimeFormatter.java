/*
 * Picks a 12-hour pattern with an AM/PM marker or a 24-hour pattern, following the band's time
 * system setting.
 */
package com.caltenex.band.my.view.util;

import android.content.Context;

import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;

public class TimeFormatter {
    public static String getTimePattern(Context context) {
        return BandTimeSystemProvider.is12HourSystem(context) ? "hh:mm a" : "HH:mm";
    }
}
