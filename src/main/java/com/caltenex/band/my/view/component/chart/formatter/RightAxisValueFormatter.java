/*
 * Labels axis values as whole numbers by cutting toward zero, so 79.9 shows "79" and -0.5 shows
 * "0".
 */
package com.caltenex.band.my.view.component.chart.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class RightAxisValueFormatter implements IAxisValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return String.valueOf((int) value);
    }
}
