// Plain stand-in for MPAndroidChart 3 (not served from Maven Central).
package com.github.mikephil.charting.components;

import android.content.Context;
import android.widget.RelativeLayout;

public class MarkerView extends RelativeLayout {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        inflate(context, layoutResource, this);
    }

    /**
     * Does nothing here; the library passes an Entry and a Highlight.
     */
    public void refreshContent(float value) { }
}
