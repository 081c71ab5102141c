/*
 * Read-only view over a MovementHeartRate record that forwards each getter to the wrapped entity.
 */
package com.caltenex.band.my.model;

import com.caltenex.band.my.model.db.MovementHeartRate;

import java.util.Date;

public class MovementHeartRateModel {

    private MovementHeartRate movementHeartRate;

    public MovementHeartRateModel(MovementHeartRate movementHeartRate) {
        this.movementHeartRate = movementHeartRate;
    }

    public Date getStartTime() {
        return movementHeartRate.getStartTime();
    }

    public Date getEndTime() {
        return movementHeartRate.getEndTime();
    }

    /**
     * May return null because the entity stores its type boxed; a null entity makes every getter
     * throw.
     */
    public Integer getType() {
        return movementHeartRate.getType();
    }

    public int getAverage() {
        return movementHeartRate.getAverage();
    }
}
