/*
 * Returns the kcal string resource whatever unit is passed.
 */
package com.caltenex.band.my.view.util;

import com.caltenex.band.blulory.R;

public class UnitSystemUtils {
    public static int getCalorieUnit(int unit) {
        return R.string.kcal;
    }
}
