/*
 * Pairs a measured value with its goal for progress display.
 */
package com.caltenex.band.my.model.band;

public class BandDataModel {
    private float value;
    private float goal;

    public BandDataModel(float value, float goal) {
        this.value = value;
        this.goal = goal;
    }

    public float getValue() {
        return value;
    }

    public float getCompletion() {
        // 5000 of 10000 gives 0.5; a zero goal gives infinity or NaN, not an exception.
        return value / goal;
    }
}
