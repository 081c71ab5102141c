package com.caltenex.band.my.view.adapter.item;

import android.content.Context;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.OnceHeartRate;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.BloodOxygenDaoProxy;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;
import com.caltenex.band.my.model.db.proxy.OnceHeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataItemFactory {
    private static final Map<BaseViewHolder, DataItemRenderer> RENDERERS = new HashMap<>();

    public static DataItemRenderer create(Context context, final BaseViewHolder helper, final int type) {
        DataItemRenderer renderer = RENDERERS.get(helper);
        if (renderer == null && (type >= 2 && type <= 5 || type == 17)) {
            renderer = new DataItemRenderer() {
                @Override
                public void render() {
                    String value = getValue(type);
                    if (value != null) {
                        helper.setText(R.id.tv_card_value, value);
                    }
                }
            };
            RENDERERS.put(helper, renderer);
        }
        return renderer;
    }

    public static void clear() {
        RENDERERS.clear();
    }

    private static String getValue(int type) {
        switch (type) {
            case 2:
                Step step = new StepDaoProxy().getStep(new Date());
                return step == null ? null : String.valueOf(step.getSteps());
            case 3:
                List<Sleep> sleeps = SleepDaoProxy.getInstance().getPartSleep(new Date(), 1);
                if (sleeps.isEmpty()) {
                    return null;
                }
                int minutes = sleeps.get(0).getDeep() + sleeps.get(0).getShallow();
                return minutes / 60 + " h " + minutes % 60 + " min";
            case 17:
                OnceHeartRate heartRate = new OnceHeartRateDaoProxy().getLast();
                return heartRate == null ? null : heartRate.getHeartRate() + " bpm";
            case 4:
                List<BloodPressure> pressures = new BloodPressureDaoProxy().getAll();
                return pressures.isEmpty() ? null : pressures.get(0).getSbp() + "/" + pressures.get(0).getDbp();
            default:
                List<BloodOxygen> oxygens = new BloodOxygenDaoProxy().getAll();
                return oxygens.isEmpty() ? null : oxygens.get(0).getBloodOxygen() + "%";
        }
    }
}
