/*
 * Builds and caches renderers that fill dashboard card views with the newest stored reading for a
 * card type. create() returns the renderer already mapped to a view holder. For a supported type
 * it instead makes one whose render() may set the title, then asks getValue() for the text.
 * getValue() reads the matching DAO proxy and formats its record, returning null when there is
 * nothing to show, so the card text is left as it was. The static map is shared by every caller
 * and only clear() empties it.
 */
package com.caltenex.band.my.view.adapter.item;

import android.content.Context;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.GpsRun;
import com.caltenex.band.my.model.db.MovementHeartRate;
import com.caltenex.band.my.model.db.OnceHeartRate;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.ActiveHeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.BloodOxygenDaoProxy;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;
import com.caltenex.band.my.model.db.proxy.GpsRunDaoProxy;
import com.caltenex.band.my.model.db.proxy.MovementHeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.OnceHeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.view.util.TrainingTypeConvertor;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataItemFactory {
    /**
     * Keyed by view holder. A renderer keeps the type it was created with, so a holder later
     * passed another type gets the first renderer until clear() runs.
     */
    private static final Map<BaseViewHolder, DataItemRenderer> RENDERERS = new HashMap<>();

    public static DataItemRenderer create(final Context context, final BaseViewHolder helper, final int type) {
        DataItemRenderer renderer = RENDERERS.get(helper);
        // Only types 2 to 5, 16, 17, 32 and 48 to 75 get a renderer. Any other type with no cached
        // entry returns null, for example type 1 or 33.
        if (renderer == null && (type >= 2 && type <= 5 || type == 16 || type == 17 || type == 32 || type >= 48 && type <= 75)) {
            renderer = new DataItemRenderer() {
                @Override
                public void render() {
                    // Type 16 and every type from 48 up overwrite the title; the other types keep
                    // the title already in the layout.
                    if (type == 16 || type >= 48) {
                        helper.setText(R.id.tv_card_title, type == 16 ? R.string.main_active_heart_rate : R.string.main_training);
                    }
                    String value = getValue(context, type);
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

    /**
     * Types 48 to 75 all fall to default and show the first training from getAll(), whichever of
     * those types was asked for.
     */
    private static String getValue(Context context, int type) {
        switch (type) {
            case 2:
                Step step = new StepDaoProxy().getStep(new Date());
                return step == null ? null : String.valueOf(step.getSteps());
            case 3:
                List<Sleep> sleeps = SleepDaoProxy.getInstance().getPartSleep(new Date(), 1);
                if (sleeps.isEmpty()) {
                    return null;
                }
                int minutes = sleeps.get(0).getTotalMinutes();
                // Splits minutes into hours and remainder, so 90 becomes "1 h 30 min".
                return minutes / 60 + " h " + minutes % 60 + " min";
            case 17:
                OnceHeartRate heartRate = new OnceHeartRateDaoProxy().getLast();
                return heartRate == null ? null : heartRate.getHeartRate() + " bpm";
            case 4:
                List<BloodPressure> pressures = new BloodPressureDaoProxy().getAll();
                return pressures.isEmpty() ? null : pressures.get(0).getSbp() + "/" + pressures.get(0).getDbp();
            case 5:
                List<BloodOxygen> oxygens = new BloodOxygenDaoProxy().getAll();
                return oxygens.isEmpty() ? null : oxygens.get(0).getBloodOxygen() + "%";
            case 16:
                List<ActiveHeartRate> actives = new ActiveHeartRateDaoProxy().getAll();
                return actives.isEmpty() ? null : actives.get(0).getAverage() + " bpm";
            case 32:
                List<GpsRun> runs = new GpsRunDaoProxy().getRuns(new Date());
                float distance = 0;
                for (GpsRun run : runs) {
                    distance += run.getDistance();
                }
                // Sums today's runs in metres and prints kilometres to two decimals in the default
                // locale, so 4200 gives "4.20 km".
                return runs.isEmpty() ? null : String.format("%.2f km", distance / 1000);
            default:
                List<MovementHeartRate> trainings = new MovementHeartRateDaoProxy().getAll();
                if (trainings.isEmpty()) {
                    return null;
                }
                MovementHeartRate training = trainings.get(0);
                // convert() returns 48 to 75, so subtracting 48 gives an index 0 to 27 into the
                // training names. A null or out-of-range stored type lands on index 0; stored type
                // 2 reads index 2.
                return context.getResources().getStringArray(R.array.training_types)[TrainingTypeConvertor.convert(training.getType()) - 48]
                        + " " + training.getAverage() + " bpm";
        }
    }
}
