/*
 * Event-bus message posted on each band sleep report, carrying total sleep and its goal.
 */
package com.caltenex.band.my.f;

import com.caltenex.band.my.model.band.BandDataModel;

public class BandSleepEvent {
    private BandDataModel data;

    public BandSleepEvent(BandDataModel data) {
        this.data = data;
    }

    public BandDataModel getData() {
        return data;
    }
}
