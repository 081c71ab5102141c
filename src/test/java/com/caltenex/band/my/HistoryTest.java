/*
 * Tests history screens: readings reported by a fake band or inserted through DAO proxies must
 * list newest first, and rows must open their statistics screens. d() builds a timestamp on a
 * fixed day or today. rows() lays a view out before collecting its visible texts. menu() runs the
 * main looper before looking up the toolbar's history item.
 */
package com.caltenex.band.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.*;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.ble.controller.BandBleController;
import com.caltenex.band.my.model.db.*;
import com.caltenex.band.my.model.db.proxy.*;
import com.caltenex.band.my.util.DateFormatter;
import com.caltenex.band.my.view.activity.*;
import com.caltenex.ble.conn.*;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import java.util.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

public class HistoryTest extends AppTest {
    /**
     * C is the activity's content root, used to read whole screens; L is the history list.
     */
    static final int C = android.R.id.content, L = R.id.rv_history;

    static Date d(int day, int h, int m) {
        // A positive day picks that day of a fixed month, and 0 picks the start of today. The
        // hours and minutes are then added in milliseconds.
        Date t = day > 0 ? new GregorianCalendar(2024, 2, day).getTime() : DateFormatter.startOfDay(new Date());
        return new Date(t.getTime() + (h * 60 + m) * 60000L);
    }

    static CRPBleDevice band() {
        CRPBleDevice b = CRPBleClient.putInRange("B1", "A1", -50);
        BandBleController.getInstance().connect("A1");
        return b;
    }

    <T extends Activity> T open(Class<T> k) {
        return start(k, new Intent(RuntimeEnvironment.getApplication(), k));
    }

    static List<String> rows(Activity a, int id) {
        View v = a.findViewById(id);
        // Without measure and layout the list has no row views, and texts() would find no rows.
        v.measure(0, 0);
        v.layout(0, 0, 1000, 10000);
        return texts(v);
    }

    static MenuItem menu(Activity a) throws Exception {
        waitFor(50);
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_band_data_history);
    }

    @Test
    public void heartRateHistoryOpensReading() throws Exception {
        Activity s = open(BandOnceHeartRateStatisticsActivity.class);
        menu(s).getActionView().performClick();
        assertEquals(asList(), rows(next(s, BandOnceHeartRateHistoryActivity.class), L));
        CRPBleDevice b = band();
        for (int v : new int[]{72, 85, 64}) b.reportHeartRate(v);
        menu(s).getActionView().performClick();
        Activity h = next(s, BandOnceHeartRateHistoryActivity.class);
        // Rows come newest first, 64 then 85 then 72, each followed by two other texts, and end
        // with a See more row.
        assertTrue(rows(h, L).toString().matches("\\[64(, [^,]+){2}, 85(, [^,]+){2}, 72(, [^,]+){2}, See more]"));
        click(h, L, 1);
        // Row 1 is the 85 reading, which the statistics screen then shows.
        assertEquals("85", text(next(h, BandOnceHeartRateStatisticsActivity.class), R.id.tv_date_first_part));
    }

    @Test
    public void trainingHistoryOpensStatistics() {
        CRPBleDevice b = band();
        b.reportTraining(d(5, 7, 30), d(5, 8, 15), 2, 132);
        b.reportTraining(d(6, 18, 0), d(6, 18, 40), 99, 118);
        Activity h = open(BandTrainingHistoryActivity.class);
        // Type 99 is out of range, so it converts to 48 and shows the first training name,
        // "Training"; type 2 shows "Running".
        assertEquals(asList("Training", "118", "Mar 6", "06:00 PM", "Running", "132", "Mar 5", "07:30 AM"), rows(h, L));
        click(h, L, 1);
        assertEquals(asList("Running", "Start: 2024-03-05 07:30 AM", "Duration: 45 min", "Average heart rate: 132 bpm"),
                rows(next(h, BandTrainingStatisticsActivity.class), C));
    }

    @Test
    public void gpsRunTodayHistoryAndBack() throws Exception {
        CRPBleDevice p = band();
        p.reportGpsRun(d(5, 7, 30), d(5, 8, 15), 4200);
        p.reportGpsRun(d(0, 18, 0), d(0, 18, 45), 5500);
        p.reportGpsRun(d(0, 8, 0), d(0, 8, 30), 3000);
        Activity a = open(BandRunStatisticsActivity.class);
        String day = String.format("%tF ", new Date());
        for (int i = 0; i < 2; i++) {
            assertTrue(menu(a).isVisible());
            // Today counts only the two runs started today: 5500 + 3000 m is 8.50 km, and 45 + 30
            // is 75 min.
            assertEquals(asList("GPS run", "History", "Today: 2 runs, 8.50 km, 75 min"), rows(a, C));
            menu(a).getActionView().performClick();
            assertFalse(menu(a).isVisible());
            assertEquals(asList("GPS run data", day + "18:00, 5.50 km, 45 min", day + "08:00, 3.00 km, 30 min",
                    "2024-03-05 07:30, 4.20 km, 45 min"), rows(a, C));
            a.onBackPressed();
        }
        a.onBackPressed();
        // After two history round trips, one more back press finishes the activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void measurementHistoriesShowRows() {
        Date a = d(5, 7, 30), b = d(6, 21, 5);
        new BloodPressureDaoProxy().insert(new BloodPressure(a, 120, 80));
        new BloodPressureDaoProxy().insert(new BloodPressure(b, 135, 88));
        new BloodOxygenDaoProxy().insert(new BloodOxygen(b, 94));
        new BloodOxygenDaoProxy().insert(new BloodOxygen(a, 97));
        band().reportActiveHeartRate(a, d(5, 8, 15), 96);
        band().reportActiveHeartRate(d(6, 23, 50), d(7, 0, 20), 104);
        assertEquals(asList("135/88", "", "Mar 6", "09:05 PM", "120/80", "", "Mar 5", "07:30 AM"), rows(open(BandBloodPressureHistoryActivity.class), L));
        assertEquals(asList("94", "%", "Mar 6", "09:05 PM", "97", "%", "Mar 5", "07:30 AM"), rows(open(BandBloodOxygenHistoryActivity.class), L));
        // Records inserted out of order still list newest first, and a session that crosses
        // midnight shows "11:50 PM - 12:20 AM".
        assertEquals(asList("104", "Mar 6", "11:50 PM - 12:20 AM", "96", "Mar 5", "07:30 AM - 08:15 AM"), rows(open(BandActiveHeartRateHistoryActivity.class), L));
    }
}
