/*
 * Draws colored range segments as a bar across the middle third of the view, plus a black vertical
 * marker at the current value. Both setters replace the state and invalidate. onDraw scales from
 * the first segment's minimum to the last segment's maximum, so segments are expected in ascending
 * order.
 */
package com.caltenex.band.my.view.component.segmentedbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SegmentedBarView extends View {
    private final Paint paint = new Paint();
    private List<Segment> segments = new ArrayList<>();
    /**
     * -1 means no marker, so a real value of exactly -1 cannot be shown.
     */
    private float value = -1;

    public SegmentedBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (segments.isEmpty()) {
            return;
        }
        // Segments 0 to 50 and 50 to 100 in a 200 px view give scale 2, so the second segment
        // spans x 100 to 200.
        float min = segments.get(0).min, scale = getWidth() / (segments.get(segments.size() - 1).max - min), h = getHeight();
        for (Segment segment : segments) {
            paint.setColor(segment.color);
            canvas.drawRect((segment.min - min) * scale, h / 3, (segment.max - min) * scale, h * 2 / 3, paint);
        }
        if (value != -1) {
            // Keeps the 4 px marker fully inside the view at either end.
            float x = Math.max(2, Math.min(getWidth() - 2, (value - min) * scale));
            paint.setColor(Color.BLACK);
            canvas.drawRect(x - 2, 0, x + 2, h, paint);
        }
    }

    public static class Segment {
        private final float min, max;
        private final int color;

        public Segment(float min, float max, int color) {
            this.min = min;
            this.max = max;
            this.color = color;
        }
    }
}
