// Plain stand-in for MPAndroidChart 3 (not served from Maven Central).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase {
    public IAxisValueFormatter mAxisValueFormatter;
    public int mTextColor = Color.BLACK, mAxisLineColor = Color.GRAY, mLabelCount;
    public float mAxisLineWidth = 1, mAxisMinimum, mAxisMaximum = 100;

    public void setValueFormatter(IAxisValueFormatter formatter) { mAxisValueFormatter = formatter; }
    public void setTextColor(int color) { mTextColor = color; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public void setAxisLineWidth(float width) { mAxisLineWidth = width; }
    public void setAxisMinimum(float min) { mAxisMinimum = min; }
    public void setAxisMaximum(float max) { mAxisMaximum = max; }
    public void setLabelCount(int count) { mLabelCount = count; }

    /**
     * Formats the value itself, truncated to an int when no formatter is set; the library method
     * takes an entry index.
     */
    public String getFormattedLabel(float value) {
        return mAxisValueFormatter == null ? String.valueOf((int) value) : mAxisValueFormatter.getFormattedValue(value, this);
    }
}
