/*
 * Event-bus message carrying a newly saved daily step goal.
 */
package com.caltenex.band.my.f;

public class GoalStepsEvent {
    private int goal;

    public GoalStepsEvent(int goal) {
        this.goal = goal;
    }

    public int getGoal() {
        return goal;
    }
}
