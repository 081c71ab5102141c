/*
 * Backs the cups-per-day picker: choices from 1 to 20, a stored count under water_cups that
 * defaults to 8, and the mapping between count and list position.
 */
package com.caltenex.band.my.model.user.provider;

import com.caltenex.band.my.BandApplication;

import java.util.*;

public class DrinkWaterReminderProvider {
    public static List<Integer> getDrinkWaterCountList() {
        List<Integer> list = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            list.add(i);
        }
        return list;
    }

    public static int getDrinkWaterCountPosition(int cups) {
        // For example, 8 cups maps to position 7; counts outside 1 to 20 give positions outside
        // the list.
        return cups - 1;
    }

    public static int getDrinkWaterCount() {
        return BandApplication.prefs().getInt("water_cups", 8);
    }

    public static void save(int cups) {
        BandApplication.prefs().edit().putInt("water_cups", cups).apply();
    }
}
