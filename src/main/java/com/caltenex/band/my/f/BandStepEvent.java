/*
 * Event-bus message posted on each band step report, carrying the step count and its goal.
 */
package com.caltenex.band.my.f;

import com.caltenex.band.my.model.band.BandDataModel;

public class BandStepEvent {
    private BandDataModel data;

    public BandStepEvent(BandDataModel data) {
        this.data = data;
    }

    public BandDataModel getData() {
        return data;
    }
}
