/*
 * Robolectric tests of the step, sleep and heart-rate statistics screens and their history
 * calendars. Each test inserts records through the DAO proxies at dates relative to the current
 * week or to now. It then starts a screen for one date and checks the screen text, the chart
 * values, the axis maxima and the menu navigation. wk counts days from DateFormatter.startOfWeek
 * of today, and day counts whole 24-hour steps from now. f and range build the date text the
 * screens are expected to show.
 */
package com.caltenex.band.my;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.db.*;
import com.caltenex.band.my.model.db.proxy.*;
import com.caltenex.band.my.util.DateFormatter;
import com.caltenex.band.my.view.activity.*;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.Chart;
import org.junit.Test;
import java.util.*;
import static com.caltenex.band.my.view.activity.base.BaseCalendarHistoryActivity.createIntent;
import static com.caltenex.band.my.view.util.SleepScoreCalculator.calculate;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;
import static org.robolectric.util.ReflectionHelpers.getField;

public class StatisticsTest extends AppTest {
    final int LIST = R.id.rcv_last_week_activity_standard, TREND = R.id.last_7day_sleep_trend_chart, HISTORY = R.id.menu_band_data_history;
    Date wk(int n) {
        // wk(-7) to wk(-1) is last week, where most records are placed.
        Calendar k = DateFormatter.startOfWeek(new Date());
        k.add(Calendar.DATE, n);
        return k.getTime();
    }
    Date day(int n) {
        // The long literal keeps n days in milliseconds from overflowing int.
        return new Date(System.currentTimeMillis() + n * 86400000L);
    }
    String f(int n) {
        return String.format("%tb %<te, %<tY", wk(n));
    }
    String range(int n) {
        return f(n) + " - " + f(n + 6);
    }
    void has(Activity a, String s) {
        String t = texts(a.getWindow().getDecorView()).toString();
        assertTrue(t, t.contains(s));
    }
    List<Float> chart(Activity a, int id, float max) {
        Chart c = a.findViewById(id);
        assertEquals(max, c.getAxisRight().mAxisMaximum, 0);
        return c.getData();
    }
    String label(Activity a, int slot) {
        return a.<Chart>findViewById(TREND).getXAxis().getFormattedLabel(slot);
    }
    int row(Date d) {
        // Today is row 29, so a date 3 days back is row 26.
        return 29 - DateFormatter.daysBetween(d, new Date());
    }
    int first(Activity a) {
        return ((LinearLayoutManager) a.<RecyclerView>findViewById(LIST).getLayoutManager()).findFirstVisibleItemPosition();
    }
    void menus(Activity a, Class<? extends Activity> history) {
        // Opens history from the menu. Up must then return to MainActivity and finish this screen.
        shadowOf(a).clickMenuItem(HISTORY);
        next(a, history);
        shadowOf(a).clickMenuItem(android.R.id.home);
        next(a, MainActivity.class);
        assertTrue(a.isFinishing());
    }
    BandStepStatisticsActivity steps(Date d) {
        return start(BandStepStatisticsActivity.class, BandStepStatisticsActivity.createIntent(getApplication(), d));
    }
    BandSleepStatisticsActivity sleep(Date d) {
        return start(BandSleepStatisticsActivity.class, BandSleepStatisticsActivity.getStartIntent(getApplication(), d));
    }
    BandOnceHeartRateStatisticsActivity hr(long id) {
        return start(BandOnceHeartRateStatisticsActivity.class, BandOnceHeartRateStatisticsActivity.createIntentWithId(getApplication(), id));
    }
    void steps() {
        StepDaoProxy dao = new StepDaoProxy();
        // wk(-6) and wk(-4) fall in last week. wk(-11) is in the week before, so it appears only
        // in the day list.
        dao.insert(new Step(wk(-6), 12000, 8046.72f, 300.4f, null));
        dao.insert(new Step(wk(-4), 6500, 3218.688f, 250.6f, 95));
        dao.insert(new Step(wk(-11), 7000, 1f, 1f, 60));
    }
    void sleeps() {
        SleepDaoProxy dao = SleepDaoProxy.getInstance();
        // The deep plus shallow totals are 420, 300, 480 and 500 minutes; wk(-15) lies outside
        // every window checked.
        dao.insert(new Sleep(wk(-7), 120, 300, "d", 85));
        dao.insert(new Sleep(wk(-5), 60, 240, "d", null));
        dao.insert(new Sleep(wk(-3), 100, 380, "d", 70));
        dao.insert(new Sleep(wk(-15), 200, 300, "d", 50));
    }

    @Test
    public void job4StepStatistics() {
        steps();
        BandStepStatisticsActivity a = steps(wk(-4));
        // 3218.688 m is 2.00 mi, 250.6 kcal rounds to 251, and 95 minutes show as 1 hours 35.
        has(a, range(-7) + ", Steps, 6500, steps, 12:00 AM, 2.00, mi, 251, kcal, 1, hours, 35, min, 1, hours, 35");
        // One slot per day of last week: wk(-6) is slot 1 and wk(-4) is slot 3.
        assertEquals(asList(0f, 12000f, 0f, 6500f, 0f, 0f, 0f), chart(a, R.id.steps_bar_chart, 10000.1f));
        List<?> days = ((BaseQuickAdapter) a.<RecyclerView>findViewById(LIST).getAdapter()).getData();
        assertEquals(7000f, days.get(row(wk(-11))));
        assertEquals(12000f, days.get(row(wk(-6))));
        click(a, LIST, row(wk(-6)));
        has(a, "12000, steps, 12:00 AM, 5.00, mi, 300, kcal, 2, hours, 0, min, 2, hours, 0");
        click(a, LIST, row(wk(-5)));
        has(a, "0, steps, 12:00 AM, 0.00, mi, 0, kcal, 0, hours, 0, min");
        menus(a, BandStepHistoryActivity.class);
    }

    @Test
    public void job5StepHistory() {
        steps();
        BandStepHistoryActivity h = start(BandStepHistoryActivity.class, createIntent(getApplication(), BandStepHistoryActivity.class, wk(-4)));
        // A day with no record only shows a toast. A day with a record opens its statistics and
        // closes the calendar.
        h.onDaySelected(wk(-5));
        assertEquals("No data", getTextOfLatestToast());
        h.onDaySelected(wk(-6));
        has(next(h, BandStepStatisticsActivity.class), "12000, steps");
        assertTrue(h.isFinishing());
    }

    @Test
    public void job6SleepStatistics() {
        sleeps();
        BandSleepStatisticsActivity a = sleep(wk(-5));
        has(a, range(-7) + ", Sleep, 5, hours, 0, min, " + f(-5) + ", Awake 0 min, Light 240 min, Restful 60 min, 0, 8 hours, 66");
        // The trend covers the 7 days ending at the chosen date, wk(-5): wk(-7) is slot 4 with
        // 420, and wk(-5) is slot 6 with 300.
        assertEquals(asList(0f, 0f, 0f, 0f, 420f, 0f, 300f), chart(a, TREND, 600));
        // The score line instead spans last week from wk(-7). The null score of wk(-5) and the
        // days without sleep show as -2.
        assertEquals(asList(85f, -2f, -2f, -2f, 70f, -2f, -2f), chart(a, R.id.sleep_line_chart, 100));
        // Slot 6 is wk(-5), a Tuesday, so the week starts on Sunday.
        assertEquals("Wed Tue", label(a, 0) + " " + label(a, 6));
        HistoryTest.band().reportSleep(90, 400, "d");
        // The band's report adds today's sleep: 90 plus 400 gives 490 in the last slot.
        assertEquals(490f, chart(sleep(new Date()), TREND, 600).get(6), 0);
    }

    @Test
    public void job7SleepHistory() {
        sleeps();
        BandSleepStatisticsActivity a = sleep(wk(-4));
        has(a, "hours, , min, " + f(-4));
        shadowOf(a).clickMenuItem(HISTORY);
        BandSleepHistoryActivity h = next(a, BandSleepHistoryActivity.class);
        h.onDaySelected(wk(-4));
        assertEquals("No data", getTextOfLatestToast());
        h.onDaySelected(wk(-3));
        // 100 plus 380 minutes shows as 8 hours 0 min.
        has(next(h, BandSleepStatisticsActivity.class), "8, hours, 0, min, " + f(-3));
        assertTrue(h.isFinishing());
    }

    @Test
    public void job8HeartRateStatistics() {
        OnceHeartRateDaoProxy dao = new OnceHeartRateDaoProxy();
        dao.insert(new OnceHeartRate(wk(-6), 70));
        dao.insert(new OnceHeartRate(wk(-6), 80));
        dao.insert(new OnceHeartRate(wk(-4), 90));
        dao.insert(new OnceHeartRate(new Date(), 60));
        // The test expects the record at index 1 to be the 90 bpm reading on wk(-4).
        BandOnceHeartRateStatisticsActivity a = hr(dao.getAll().get(1).getId());
        has(a, range(-7) + ", Heart rate, 90, bpm, 12:00 AM");
        // wk(-6) has two readings, so its slot shows their average, 75.
        assertEquals(asList(0f, 75f, 0f, 90f, 0f, 0f, 0f), chart(a, R.id.hr_bar_chart, 200));
        Object bar = a.findViewById(R.id.heart_rate_segment_bar);
        List<?> zones = getField(bar, "segments");
        assertArrayEquals(new Object[]{90f, 5, 97.5f, 195f}, new Object[]{getField(bar, "value"), zones.size(), getField(zones.get(0), "min"), getField(zones.get(4), "max")});
        menus(a, BandOnceHeartRateHistoryActivity.class);
        // An id with no record is expected to show the current week and today's 60 bpm reading.
        has(hr(99), range(0) + ", Heart rate, 60, bpm");
    }

    @Test
    public void sleepTrendWeekScoresAndScore() {
        SleepDaoProxy dao = SleepDaoProxy.getInstance();
        Date end = new Date(DateFormatter.startOfDay(new Date()).getTime() + 86399999);
        dao.insert(new Sleep(end, 300, 420, "d", 42));
        dao.insert(new Sleep(day(-2), 100, 300, "d", null));
        dao.insert(new Sleep(day(-9), 200, 300, "d", 50));
        // A null deep value still adds its 90 shallow minutes to that day's total.
        dao.insert(new Sleep(day(-1), null, 90, "d", null));
        BandSleepStatisticsActivity a = sleep(new Date());
        // Today gives 300 plus 420, which is 720; yesterday gives 90 and two days ago gives 400;
        // day(-9) is outside the window.
        assertEquals(asList(0f, 0f, 0f, 0f, 400f, 90f, 720f), chart(a, TREND, 730));
        assertEquals(Collections.nCopies(7, -2f), chart(a, R.id.sleep_line_chart, 100));
        assertEquals("42", text(a, R.id.tv_sleep_quality));
        a = sleep(day(-2));
        assertEquals(asList(0f, 0f, 0f, 0f, 0f, 0f, 400f), chart(a, TREND, 600));
        // This record has no stored score, so the 83 shown is worked out by the screen.
        assertEquals("83", text(a, R.id.tv_sleep_quality));
        assertEquals(100, calculate(7, new Sleep(end, 200, 600, "d", null)));
    }

    @Test
    public void stepListScrollAndUnits() {
        new StepDaoProxy().insert(new Step(day(-10), 5000, 1609.344f, 1f, null));
        Locale.setDefault(Locale.UK);
        BandStepStatisticsActivity a = steps(day(-10));
        // The UK locale shows kilometres: 1609.344 m is 1.61 km.
        has(a, "1.61, km");
        // day(-10) is row 19 and day(-27) is row 2. The test expects the list scrolled so that the
        // first visible positions are 12 and 0.
        assertEquals(12, first(a));
        assertEquals(0, first(steps(day(-27))));
    }
}
