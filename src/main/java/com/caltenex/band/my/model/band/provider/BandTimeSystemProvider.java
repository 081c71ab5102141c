/*
 * Reports 12-hour display whenever the phone is not set to 24-hour time.
 */
package com.caltenex.band.my.model.band.provider;

import android.content.Context;
import android.text.format.DateFormat;

public class BandTimeSystemProvider {
    public static boolean is12HourSystem(Context context) {
        return !DateFormat.is24HourFormat(context);
    }
}
