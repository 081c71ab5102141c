/*
 * Stores the ordered list of band functions in preferences as a comma-separated string of
 * type:flag pairs, e.g. "2:1,3:0".
 */
package com.caltenex.band.my.model.band.provider;

import com.caltenex.band.my.BandApplication;
import com.caltenex.band.my.model.BandFunctionModel;

import java.util.*;

public class BandFunctionProvider {
    public static List<BandFunctionModel> getFunctions() {
        List<BandFunctionModel> list = new ArrayList<>();
        // When nothing is saved, all eight default types are enabled. String.split drops the
        // trailing empty piece that save() leaves, so "2:1,3:0," parses to two entries.
        for (String f : BandApplication.prefs().getString("functions", "2:1,3:1,17:1,4:1,5:1,16:1,48:1,32:1").split(",")) {
            String[] p = f.split(":");
            list.add(new BandFunctionModel(Integer.parseInt(p[0]), p[1].equals("1")));
        }
        return list;
    }

    public static void save(List<BandFunctionModel> functions) {
        StringBuilder s = new StringBuilder();
        for (BandFunctionModel f : functions) {
            s.append(f.getType()).append(f.isEnable() ? ":1," : ":0,");
        }
        BandApplication.prefs().edit().putString("functions", s.toString()).apply();
    }
}
