/*
 * Pairs a band function's numeric type code with an on/off flag and maps the code to its label
 * string resource.
 */
package com.caltenex.band.my.model;

import com.caltenex.band.blulory.R;

public class BandFunctionModel {
    private int type;
    private boolean enable;

    public BandFunctionModel(int type, boolean enable) {
        this.type = type;
        this.enable = enable;
    }

    public int getType() {
        return type;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * The only mutable field; it is toggled per row and persisted through
     * BandFunctionProvider.save.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Returns a resource id, not text; any code not listed, such as 32 from BandFunctionProvider's
     * default list, gets the GPS run label.
     */
    public int getName() {
        switch (type) {
            case 2:
                return R.string.main_steps;
            case 3:
                return R.string.main_sleep;
            case 17:
                return R.string.main_heart_rate;
            case 4:
                return R.string.main_blood_pressure;
            case 5:
                return R.string.main_blood_oxygen;
            case 16:
                return R.string.main_active_heart_rate;
            case 48:
                return R.string.main_training;
            default:
                return R.string.main_gps_run;
        }
    }
}
