/*
 * Formats an alarm repeat mask as short weekday names in the default locale.
 */
package com.caltenex.band.my.model.db.helper;

import android.content.Context;

import java.text.DateFormatSymbols;

public class AlarmHelper {
    public String formatAlarmRepeat(Context context, int repeat) {
        String[] names = new DateFormatSymbols().getShortWeekdays();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if ((repeat >> i & 1) == 1) {
                // Bit i maps to names[i + 1] because the array is indexed by Calendar day
                // constants starting at 1, e.g. mask 3 gives "Sun Mon" in English.
                text.append(names[i + 1]).append(' ');
            }
        }
        return text.toString().trim();
    }
}
