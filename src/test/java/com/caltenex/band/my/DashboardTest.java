/*
 * Tests MainActivity's dashboard: goal achievements from band reports, the band setting rows
 * opening screens, card order after band function changes, card values from stored data, and one
 * card per type. band() puts a fake device in range and connects to it. shown() turns three
 * achievement labels into a 0/1 string.
 */
package com.caltenex.band.my;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.ble.controller.BandBleController;
import com.caltenex.band.my.f.GoalStepsEvent;
import com.caltenex.band.my.model.BandDataTypeModel;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.proxy.*;
import com.caltenex.band.my.view.activity.*;
import com.caltenex.band.my.view.adapter.*;
import com.caltenex.ble.conn.*;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import java.util.*;
import static android.view.View.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

public class DashboardTest extends AppTest {
    MainActivity main() {
        return start(MainActivity.class, MainActivity.createIntent(getApplication()));
    }

    CRPBleDevice band() {
        CRPBleDevice b = CRPBleClient.putInRange("Band", "C0:FF:EE:00:00:01", -48);
        BandBleController.getInstance().connect(b.address);
        return b;
    }

    /**
     * The digits are steps achieved, sleep achieved and achievement pending, in that order; 1
     * means visible.
     */
    String shown(Activity a) {
        String s = "";
        for (int id : new int[]{R.id.tv_steps_achieved, R.id.tv_sleep_achieved, R.id.tv_achievement_pending})
            s += a.findViewById(id).getVisibility() == VISIBLE ? 1 : 0;
        return s;
    }

    BandDataAdapter cards(Activity a) {
        return (BandDataAdapter) ((RecyclerView) a.findViewById(R.id.rcv_band_data)).getAdapter();
    }

    List<Integer> types(BandDataAdapter a) {
        List<Integer> t = new ArrayList<>();
        for (BandDataTypeModel m : a.getData()) t.add(m.getItemType());
        return t;
    }

    @Test
    public void goalsReachedStoreTodaysAchievementOnce() {
        CRPBleDevice band = band();
        MainActivity main = main();
        AchievementDaoProxy dao = new AchievementDaoProxy();
        band.reportSteps(9999, 7000, 300, 90);
        band.reportSleep(200, 270, "d");
        // Neither report reaches a goal yet, so no label shows and no step achievement is stored.
        assertEquals("000", shown(main));
        assertFalse(dao.getTodayAchievement().isSteps());
        band.reportSteps(10000, 7100, 310, 95);
        // Reaching 10000 steps shows the steps label and the pending label together.
        assertEquals("101", shown(main));
        main.findViewById(R.id.tv_achievement_pending).setVisibility(GONE);
        band.reportSteps(12000, 8000, 350, 100);
        // Once pending is hidden by hand, a higher step report does not show it again, so a
        // reached goal is announced only once.
        assertEquals("100", shown(main));
        band.reportSleep(200, 280, "d");
        // Raising the second sleep value from 270 to 280 reaches the sleep goal and shows pending
        // again.
        assertEquals("111", shown(main));
        main.findViewById(R.id.tv_achievement_pending).setVisibility(GONE);
        main.findViewById(R.id.tv_sleep_achieved).setVisibility(GONE);
        EventBus.getDefault().post(new GoalStepsEvent(12000));
        assertEquals("Step goal: 12,000", text(main, R.id.tv_step_goal));
        // Raising the step goal to the 12000 steps already reported keeps steps achieved and shows
        // no new pending.
        assertEquals("110", shown(main));
        band.reportSleep(300, 250, "d");
        // A later, lower sleep report leaves the labels unchanged, and the stored record keeps
        // both flags.
        assertEquals("110", shown(main));
        assertTrue(dao.getTodayAchievement().isSteps() && dao.getTodayAchievement().isSleep());
    }

    @Test
    public void bandOperationsOpenTheirScreens() {
        MainActivity main = main();
        List<Class<? extends Activity>> screens = asList(BandAlarmActivity.class, BandMessageManagerActivity.class,
                FindWatchFaceActivity.class, BandFunctionActivity.class, CitySearchActivity.class);
        for (int i = 0; i < 5; i++) {
            click(main, R.id.rcv_band_setting, i);
            // Rows 0 to 4 of the band setting list each launch the activity at the same index in
            // screens.
            next(main, screens.get(i));
        }
    }

    @Test
    public void bandFunctionsOrderAndEnableCards() {
        MainActivity main = main();
        click(main, R.id.rcv_band_setting, 3);
        BandFunctionActivity fn = next(main, BandFunctionActivity.class);
        RecyclerView list = fn.findViewById(R.id.rcv_band_function);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_function).performClick();
        ((BandFunctionAdapter) list.getAdapter()).onItemDragMoving(0, 2);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(fn);
        // Against the default order 1, 2, 3, 17, 4, 5, 16, 48, 32, card 3 is gone and 17 has moved
        // to second place. The order is read from a new MainActivity started after the function
        // screen was paused.
        assertEquals(asList(1, 17, 2, 4, 5, 16, 48, 32), types(cards(main())));
    }

    @Test
    public void cardsShowBandDataAndOpenTheirScreens() {
        MainActivity main = main();
        assertEquals(1, (int) types(cards(main)).get(0));
        click(main, R.id.rcv_band_data, 0);
        // With no band connected, the first card, type 1, opens the scan screen.
        next(main, BandScanActivity.class);
        CRPBleDevice band = band();
        band.reportSteps(4321, 3000, 120, 40);
        band.reportHeartRate(72);
        band.reportBloodPressure(120, 80);
        band.reportActiveHeartRate(new Date(0), new Date(), 96);
        band.reportTraining(new Date(0), new Date(), 2, 132);
        band.reportGpsRun(new Date(), new Date(), 4200);
        SleepDaoProxy.getInstance().insert(new Sleep(new Date(), null, 90, "d", null));
        main = main();
        // Each card yields its title and then its value. 90 sleep minutes read "1 h 30 min",
        // training type 2 maps to index 2, "Running", and 4200 m reads "4.20 km". Blood oxygen has
        // no record, so its value is never set and stays "--".
        assertEquals(asList("Steps", "4321", "Sleep", "1 h 30 min", "Heart rate", "72 bpm", "Blood pressure", "120/80", "Blood oxygen", "--",
                "Active heart rate", "96 bpm", "Training", "Running 132 bpm", "GPS run", "4.20 km"), texts(main.findViewById(R.id.rcv_band_data)));
        click(main, R.id.rcv_band_data, 2);
        // Position 2 is the heart-rate card, which opens the once heart rate statistics screen.
        next(main, BandOnceHeartRateStatisticsActivity.class);
    }

    @Test
    public void oneCardPerTypeUnknownTypesIgnored() {
        BandDataAdapter cards = cards(main());
        for (int t : new int[]{2, 99, 33, 33, 7, 1}) cards.addPlaceholderData(t);
        // Repeats of 2 and 1 are dropped, 99 and 7 are ignored, and 33 is added once at the end.
        assertEquals(asList(1, 2, 3, 17, 4, 5, 16, 48, 32, 33), types(cards));
    }
}
