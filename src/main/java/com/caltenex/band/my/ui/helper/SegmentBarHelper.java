/*
 * Splits a segmented bar into colored ranges between consecutive zone boundaries and passes a
 * value through to it.
 */
package com.caltenex.band.my.ui.helper;

import android.content.Context;
import android.graphics.Color;

import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;

import java.util.ArrayList;
import java.util.List;

public class SegmentBarHelper {
    public void setupSegments(Context context, SegmentedBarView bar, float[] zones) {
        List<SegmentedBarView.Segment> segments = new ArrayList<>();
        for (int i = 1; i < zones.length; i++) {
            // For zones {0, 60, 80, 100}, a length of 4 gives hues 0, 50 and 100 for the three
            // segments; fewer than two boundaries yield no segments.
            int color = Color.HSVToColor(new float[]{200f * (i - 1) / zones.length, .7f, .9f});
            segments.add(new SegmentedBarView.Segment(zones[i - 1], zones[i], color));
        }
        bar.setSegments(segments);
    }

    public void setValue(SegmentedBarView bar, int value) {
        bar.setValue(value);
    }
}
