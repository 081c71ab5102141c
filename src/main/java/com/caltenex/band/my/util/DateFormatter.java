/*
 * Date helpers built on the default Calendar and locale: formatting, counting days, and truncating
 * to local midnight or to the Sunday that starts a week.
 */
package com.caltenex.band.my.util;

import java.text.SimpleDateFormat;
import java.util.*;

public class DateFormatter {
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static int daysBetween(Date from, Date to) {
        // Rounding absorbs 23-hour or 25-hour days around clock changes, so a 23-hour gap still
        // counts as one day.
        return Math.round((startOfDay(to).getTime() - startOfDay(from).getTime()) / 86400000f);
    }

    public static Calendar startOfWeek(Date date) {
        Calendar c = day(date);
        c.setFirstDayOfWeek(Calendar.SUNDAY);
        // DAY_OF_WEEK runs from Sunday = 1, so a Wednesday (4) moves back three days.
        c.add(Calendar.DATE, 1 - c.get(Calendar.DAY_OF_WEEK));
        return c;
    }

    public static int dayOfWeek(Date date) {
        return day(date).get(Calendar.DAY_OF_WEEK);
    }

    public static Date startOfDay(Date date) {
        return day(date).getTime();
    }

    private static Calendar day(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
