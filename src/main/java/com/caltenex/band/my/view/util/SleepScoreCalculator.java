/*
 * Scores a sleep night. It gives 10/7 points per record, up to 60 for total minutes against the
 * goal sleep time times 60, and up to 30 for deep sleep reaching a quarter of the total. A zero
 * total skips both ratios, and a null deep count counts as 0.
 */
package com.caltenex.band.my.view.util;

import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.user.provider.UserSleepTimeProvider;

public class SleepScoreCalculator {
    public static int calculate(int records, Sleep sleep) {
        int deep = sleep.getDeep() == null ? 0 : sleep.getDeep();
        int total = sleep.getTotalMinutes();
        float score = records * 10f / 7;
        if (total > 0) {
            score += Math.min(total / (UserSleepTimeProvider.getGoalSleepTime() * 60), 1) * 60
                    + Math.min(deep / (total * 0.25f), 1) * 30;
        }
        return Math.round(score);
    }
}
