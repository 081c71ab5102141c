// Plain stand-in for MPAndroidChart 3 (not served from Maven Central).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends this drawing Chart directly; the library BarChart extends BarLineChartBase.
 */
public class BarChart extends Chart {
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setDrawValueAboveBar(boolean above) { valueAboveBar = above; }
}
