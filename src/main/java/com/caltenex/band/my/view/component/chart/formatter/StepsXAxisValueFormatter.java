/*
 * Turns an X-axis index into a short weekday name in the configured locale, shifted by an optional
 * offset so that index 0 need not be Sunday.
 */
package com.caltenex.band.my.view.component.chart.formatter;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DateFormatSymbols;

public class StepsXAxisValueFormatter implements IAxisValueFormatter {
    private final String[] weekdays;
    private int offset;

    public StepsXAxisValueFormatter(Context context) {
        weekdays = DateFormatSymbols.getInstance(context.getResources().getConfiguration().locale).getShortWeekdays();
    }

    public StepsXAxisValueFormatter(Context context, int offset) {
        this(context);
        this.offset = offset;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // getShortWeekdays leaves index 0 empty and holds Sunday to Saturday at 1 to 7, hence the
        // +1. Value 3 with offset 2 gives 5 % 7 + 1 = 6, which is Friday. Value plus offset must
        // not be negative.
        return weekdays[((int) value + offset) % 7 + 1];
    }
}
