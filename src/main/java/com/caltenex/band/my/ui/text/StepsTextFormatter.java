/*
 * Writes step, distance, calorie and activity time values into TextViews, converting metres to
 * miles or kilometres according to the band's unit system.
 */
package com.caltenex.band.my.ui.text;

import android.widget.TextView;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;

public class StepsTextFormatter {
    public static void setSteps(TextView tv, int steps) {
        tv.setText(String.valueOf(steps));
    }

    public static void setDistance(TextView tv, float metres) {
        // Unit system 1 divides by metres per mile, so 5000 m shows 3.11; any other value shows
        // 5.00. Formatting follows the default locale.
        float distance = metres / (BandUnitSystemProvider.getBandUnitSystem() == 1 ? 1609.344f : 1000);
        tv.setText(String.format("%.2f", distance));
    }

    public static void setDistanceUnit(TextView tv, int unit) {
        tv.setText(unit == 1 ? R.string.mile : R.string.km);
    }

    public static void setCalories(TextView tv, float calories) {
        tv.setText(String.valueOf(Math.round(calories)));
    }

    public static void setActivityTime(TextView hourTv, TextView minuteTv, int minutes) {
        // For example, 135 minutes shows 2 and 15.
        hourTv.setText(String.valueOf(minutes / 60));
        minuteTv.setText(String.valueOf(minutes % 60));
    }
}
