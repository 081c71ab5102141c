/*
 * Event-bus message carrying a newly saved sleep goal.
 */
package com.caltenex.band.my.f;

public class GoalSleepEvent {
    private float goal;

    public GoalSleepEvent(float goal) {
        this.goal = goal;
    }

    public float getGoal() {
        return goal;
    }
}
