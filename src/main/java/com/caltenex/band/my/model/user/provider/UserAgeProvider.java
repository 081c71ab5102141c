/*
 * Reads the stored user age, falling back to 25 when none is saved.
 */
package com.caltenex.band.my.model.user.provider;

import com.caltenex.band.my.BandApplication;

public class UserAgeProvider {
    public static int getUserAge() {
        return BandApplication.prefs().getInt("age", 25);
    }
}
