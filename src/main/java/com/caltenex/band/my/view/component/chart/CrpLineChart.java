/*
 * Line chart set up at construction with seven X labels named by weekday, plotting weekly scores
 * in one fixed color.
 */
package com.caltenex.band.my.view.component.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.caltenex.band.my.view.component.chart.formatter.StepsXAxisValueFormatter;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

public class CrpLineChart extends LineChart {
    public CrpLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        getXAxis().setLabelCount(7);
        getXAxis().setValueFormatter(new StepsXAxisValueFormatter(context));
    }

    public void setWeekScores(List<Float> scores) {
        // Passes one color, zero for highlight color and width, and no value labels to the
        // inherited setData overload.
        setData(scores, new int[]{0xFF5E35B1}, 0, 0, false);
    }
}
