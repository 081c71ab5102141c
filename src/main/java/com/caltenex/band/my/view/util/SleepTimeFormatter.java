/*
 * Drops the decimal part of whole hours, so 8.0 prints "8" and 7.5 prints "7.5".
 */
package com.caltenex.band.my.view.util;

public class SleepTimeFormatter {
    public static String format(float hours) {
        return hours == (int) hours ? String.valueOf((int) hours) : String.valueOf(hours);
    }
}
