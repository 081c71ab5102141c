/*
 * Marker that shows a reading as a whole number, in a text color fixed at construction.
 */
package com.caltenex.band.my.view.component.chart.marker;

import android.content.Context;
import android.widget.TextView;

import com.caltenex.band.blulory.R;

public class OnceHeartRtaeMarkerView extends BaseMarkerView {
    private final TextView tvMarker;

    public OnceHeartRtaeMarkerView(Context context, int textColor) {
        super(context);
        tvMarker = findViewById(R.id.tv_marker);
        tvMarker.setTextColor(textColor);
    }

    @Override
    public void refreshContent(float value) {
        // Cuts off the fraction, so 72.6 shows "72".
        tvMarker.setText(String.valueOf((int) value));
    }
}
