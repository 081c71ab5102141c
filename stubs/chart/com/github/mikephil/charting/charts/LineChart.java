// Plain stand-in for MPAndroidChart 3 (not served from Maven Central).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shares Chart's drawing, which joins points with lines; the library LineChart extends
 * BarLineChartBase.
 */
public class LineChart extends Chart {
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
}
