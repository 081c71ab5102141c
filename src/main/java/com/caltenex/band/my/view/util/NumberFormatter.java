/*
 * Formats an int with a DecimalFormat built from the given pattern on each call.
 */
package com.caltenex.band.my.view.util;

import java.text.DecimalFormat;

public class NumberFormatter {
    public static String format(int value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }
}
