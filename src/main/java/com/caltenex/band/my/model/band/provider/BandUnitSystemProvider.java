/*
 * Returns 1 when the default locale's country is exactly US, LR or MM, and 0 otherwise.
 */
package com.caltenex.band.my.model.band.provider;

import java.util.Locale;

public class BandUnitSystemProvider {
    public static int getBandUnitSystem() {
        return Locale.getDefault().getCountry().matches("US|LR|MM") ? 1 : 0;
    }
}
