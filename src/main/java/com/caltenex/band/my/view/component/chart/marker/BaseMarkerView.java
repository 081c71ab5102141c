/*
 * Chart marker inflated from the shared marker layout, with a setter that colors the whole
 * marker's background.
 */
package com.caltenex.band.my.view.component.chart.marker;

import android.content.Context;

import com.caltenex.band.blulory.R;
import com.github.mikephil.charting.components.MarkerView;

public class BaseMarkerView extends MarkerView {
    public BaseMarkerView(Context context) {
        super(context, R.layout.view_marker);
    }

    public void setMarkerViewColor(int color) {
        setBackgroundColor(color);
    }
}
