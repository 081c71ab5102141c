/*
 * Bar chart with setters for its X axis, its right Y axis and its bar values. The X-axis color
 * setters take color resource ids and resolve them through the view's context, while setupYAxis
 * takes an already-resolved color int. setData gives each bar its own color, blended between two
 * colors, then passes everything through setBarData to the setData overload that takes the values
 * first.
 */
package com.caltenex.band.my.view.component.chart;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class CrpBarChart extends BarChart {
    public CrpBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(int count) {
        getXAxis().setLabelCount(count);
    }

    public void setMaxValue(float max) {
        getAxisRight().setAxisMaximum(max);
    }

    public void setXAxisValueFormatter(IAxisValueFormatter formatter) {
        getXAxis().setValueFormatter(formatter);
    }

    public void setXAxisTextColor(int colorRes) {
        getXAxis().setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setXAxisLineColor(int colorRes) {
        getXAxis().setAxisLineColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setXAxisLineWidth(float width) {
        getXAxis().setAxisLineWidth(width);
    }

    /**
     * Everything here goes to the right axis, and one color is used for both its line and its
     * text.
     */
    public void setupYAxis(float min, float max, int labels, int color) {
        AxisBase axis = getAxisRight();
        axis.setAxisMinimum(min);
        axis.setAxisMaximum(max);
        axis.setLabelCount(labels);
        axis.setAxisLineColor(color);
        axis.setTextColor(color);
    }

    public void setBarData(boolean drawValues, int[] colors, int highlightColor, float barWidth, List<Float> values) {
        setData(values, colors, highlightColor, barWidth, drawValues);
    }

    public void setData(boolean drawValues, int startColor, int endColor, int highlightColor, float barWidth, List<Float> values) {
        int[] colors = new int[values.size()];
        for (int i = 0; i < colors.length; i++) {
            // The fraction runs from 0 to 1 across the bars, so three values get 0, 0.5 and 1.
            // max(1, ...) keeps a single bar from dividing by zero and gives it startColor; an
            // empty list gives an empty color array.
            colors[i] = ColorUtils.blendARGB(startColor, endColor, i / (float) Math.max(1, colors.length - 1));
        }
        setBarData(drawValues, colors, highlightColor, barWidth, values);
    }
}
