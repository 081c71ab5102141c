// Plain stand-in for MPAndroidChart 3 (not served from Maven Central).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;

import java.util.ArrayList;
import java.util.List;

public class Chart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float text = getResources().getDisplayMetrics().density * 10;
    private final AxisBase xAxis = new AxisBase(), yAxis = new AxisBase();
    private List<Float> values = new ArrayList<>();
    private int[] colors;
    private int highlightColor, highlight = -1;
    private float barWidth, slot, top, bottom;
    private boolean drawValues, touch;
    boolean valueAboveBar = true;
    private MarkerView marker;

    Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public AxisBase getXAxis() { return xAxis; }
    public AxisBase getAxisRight() { return yAxis; }
    public void setTouchEnabled(boolean enabled) { touch = enabled; }
    public void setMarkerView(MarkerView view) { marker = view; }
    public List<Float> getData() { return values; }

    /**
     * Takes raw values and styling directly, unlike the library, where setData takes one ChartData
     * object holding data sets.
     */
    public void setData(List<Float> values, int[] colors, int highlightColor, float barWidth, boolean drawValues) {
        this.values = values;
        this.colors = colors;
        this.highlightColor = highlightColor;
        this.barWidth = barWidth;
        this.drawValues = drawValues;
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlight = dataSetIndex < 0 ? -1 : (int) x;
        invalidate();
    }

    /**
     * Any touch event, moves included, highlights the slot under the finger's x; the library
     * routes touches through a listener handling taps, drags and zoom.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touch) highlightValue(event.getX() / slot, 0);
        return touch;
    }

    private float y(float value) {
        return Math.max(top, bottom - (value - yAxis.mAxisMinimum) * (bottom - top) / (yAxis.mAxisMaximum - yAxis.mAxisMinimum));
    }

    /**
     * Values at or below zero get no bar, point or label here, while the library draws them, with
     * negative bars going down.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int n = Math.max(values.size(), xAxis.mLabelCount), labels = yAxis.mLabelCount;
        float right = getWidth() - 3 * text, px = -1, py = 0;
        slot = right / n;
        top = 2 * text;
        bottom = getHeight() - 2 * text;
        paint.setStrokeWidth(1);
        for (int i = 0; labels > 0 && i <= labels; i++) {
            float v = yAxis.mAxisMinimum + (yAxis.mAxisMaximum - yAxis.mAxisMinimum) * i / labels, y = y(v);
            paint.setColor(yAxis.mAxisLineColor);
            canvas.drawLine(0, y, right, y, paint);
            paint.setColor(yAxis.mTextColor);
            canvas.drawText(yAxis.getFormattedLabel(v), right + 1.5f * text, y + text / 3, paint);
        }
        paint.setColor(xAxis.mAxisLineColor);
        paint.setStrokeWidth(xAxis.mAxisLineWidth * text / 10);
        canvas.drawLine(0, bottom, right, bottom, paint);
        for (int i = 0; i < n; i++) {
            float v = i < values.size() ? values.get(i) : 0, x = slot * (i + .5f), y = y(v), w = slot * barWidth / 2;
            paint.setColor(xAxis.mTextColor);
            canvas.drawText(xAxis.getFormattedLabel(i), x, bottom + 1.5f * text, paint);
            if (v <= 0) continue;
            paint.setColor(i == highlight ? highlightColor : colors[i % colors.length]);
            if (this instanceof BarChart) canvas.drawRect(x - w, y, x + w, bottom, paint);
            else {
                if (px >= 0) canvas.drawLine(px, py, x, y, paint);
                canvas.drawCircle(x, y, text / 3, paint);
                px = x;
                py = y;
            }
            paint.setColor(xAxis.mTextColor);
            if (drawValues) canvas.drawText(String.valueOf((int) v), x, valueAboveBar ? y - text / 2 : y + 1.5f * text, paint);
        }
        if (marker == null || highlight < 0 || highlight >= values.size()) return;
        marker.refreshContent(values.get(highlight));
        marker.measure(0, 0);
        int w = marker.getMeasuredWidth(), h = marker.getMeasuredHeight();
        marker.layout(0, 0, w, h);
        canvas.translate(Math.max(0, Math.min(getWidth() - w, slot * (highlight + .5f) - w / 2)), Math.max(0, y(values.get(highlight)) - h));
        marker.draw(canvas);
    }
}
