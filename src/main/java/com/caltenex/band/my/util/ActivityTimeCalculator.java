/*
 * Uses the recorded time when it is positive, otherwise steps / 100; for example, 2500 steps give
 * 25.
 */
package com.caltenex.band.my.util;

public class ActivityTimeCalculator {
    public static float calculate(int steps, Integer time) {
        return time != null && time > 0 ? time : steps / 100f;
    }
}
