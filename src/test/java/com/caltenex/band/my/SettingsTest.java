package com.caltenex.band.my;

import android.app.*;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.*;
import com.caltenex.band.my.ble.controller.BandBleController;
import com.caltenex.band.my.model.db.Alarm;
import com.caltenex.band.my.model.db.proxy.AlarmDaoProxy;
import com.caltenex.band.my.view.activity.*;
import com.caltenex.ble.conn.CRPBleDevice;
import org.junit.Test;
import java.net.Socket;
import java.nio.file.*;
import java.util.List;
import static android.provider.Settings.System.*;
import static com.caltenex.band.blulory.R.id.*;
import static com.caltenex.ble.conn.CRPBleClient.putInRange;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

public class SettingsTest extends AppTest {
    /**
     * Replaced by every open call, so it always names the latest dashboard.
     */
    MainActivity main;

    <T extends Activity> T open(int id, int row, Class<T> type) {
        main = start(MainActivity.class, MainActivity.createIntent(getApplication()));
        click(main, id, row);
        return next(main, type);
    }

    static RecyclerView list(Activity a, int id) {
        RecyclerView l = a.findViewById(id);
        // Rows are bound only after measure and layout. A 1000 by 10000 pixel box fits every row
        // these tests read.
        l.measure(0, 0);
        l.layout(0, 0, 1000, 10000);
        return l;
    }

    static String shown(Activity a, int id) {
        return texts(list(a, id)).toString();
    }

    static CompoundButton sw(Activity a, int id, int row) {
        // This is null, and so the cast crashes, if the row was never laid out; the switch is
        // assumed to be the row's last child.
        ViewGroup v = (ViewGroup) list(a, id).findViewHolderForAdapterPosition(row).itemView;
        return (CompoundButton) v.getChildAt(v.getChildCount() - 1);
    }

    static int pick(Activity a, int row, int value) throws Exception {
        a.findViewById(row).performClick();
        AlertDialog d = (AlertDialog) getLatestDialog();
        NumberPicker p = d.findViewById(np_goal);
        // The value before the change is returned, so callers can check what was stored earlier.
        int old = p.getValue();
        p.setValue(value);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(1);
        return old;
    }

    static CRPBleDevice band() {
        CRPBleDevice b = putInRange("B", "A", -50);
        BandBleController.getInstance().connect("A");
        return b;
    }

    @Test
    public void goalsSavedAndDashboardFollows() throws Exception {
        GoalsActivity g = open(rcv_user_setting, 1, GoalsActivity.class);
        // These are picker positions, not goals: steps at 11 shows 12,000 steps, sleep at 7 shows
        // 7.5 hours and water at 4 shows 5 cups. The second water pick returns 11, which proves
        // the first pick was kept.
        assertEquals(9, pick(g, rl_goal_steps, 11));
        assertEquals(8, pick(g, rl_goal_sleep, 7));
        assertEquals(7, pick(g, rl_goal_water_intake, 11));
        assertEquals(11, pick(g, rl_goal_water_intake, 4));
        assertEquals("[Goals, Step goal, 12,000 steps, Sleep goal, 7.5 hours, Water intake goal, 5 cups]", texts(g.getWindow().getDecorView()).toString());
        assertEquals("Step goal: 12,000 Sleep goal: 7.5 h", text(main, tv_step_goal) + " " + text(main, tv_sleep_goal));
    }

    @Test
    public void watchFacesPagedRetriedAndUploaded() throws Exception {
        Path dir = Files.createTempDirectory("f");
        // Twelve files, f10 to f21, each holding two bytes: its number, then 7.
        for (int i = 10; i < 22; i++) {
            Files.write(dir.resolve("f" + i), new byte[]{(byte) i, 7});
        }
        FindWatchFaceActivity f = open(rcv_band_setting, 2, FindWatchFaceActivity.class);
        waitFor(500);
        // No server is running yet, so the list shows only an error row with Retry.
        assertEquals("[Cannot reach the watch face server, Retry]", shown(f, rcv_watch_face));
        Process server = new ProcessBuilder("java", "stubs/watchface-server/WatchFaceServer.java", "8090", "" + dir).start();
        try {
            // Retries after a wait until the server process accepts a connection; the probe socket
            // closes at once.
            while (true) try (Socket s = new Socket("127.0.0.1", 8090)) {
                break;
            } catch (Exception e) {
                waitFor(100);
            }
            f.findViewById(btn_refresh).performClick();
            waitFor(500);
            // A second layout binds the rows the refresh added, including the load-more row that
            // asks for the next page.
            list(f, rcv_watch_face);
            waitFor(500);
            assertEquals("[No more watch faces]", shown(f, rcv_watch_face));
            // The 12 faces plus the load-more row.
            assertEquals(13, list(f, rcv_watch_face).getAdapter().getItemCount());
            // Row 11 is expected to be the face whose bytes are {21, 7}.
            click(f, rcv_watch_face, 11);
            WatchFaceUploadActivity u = next(f, WatchFaceUploadActivity.class);
            u.findViewById(btn_upload).performClick();
            waitFor(500);
            // No band is connected yet, so the first upload must fail.
            assertEquals("Upload failed", text(u, tv_upload_result));
            CRPBleDevice band = band();
            u.findViewById(btn_upload).performClick();
            waitFor(500);
            assertEquals("Watch face sent to the band", text(u, tv_upload_result));
            assertArrayEquals(new byte[]{21, 7}, band.watchFaces.get(0));
        } finally {
            // Kills the server even when an assertion fails, so port 8090 is free again.
            server.destroyForcibly().waitFor();
        }
    }

    @Test
    public void scanListsStrongestFirstAndTapConnects() {
        putInRange("A", "01", -60);
        putInRange("B", "02", -40);
        putInRange("C", "03", -70);
        CRPBleDevice d = putInRange("D", "04", -60);
        BandScanActivity s = open(rcv_band_data, 0, BandScanActivity.class);
        // Strongest signal comes first. A and D tie at -60 and are expected in the order they were
        // put in range.
        assertEquals("[B, 02, A, 01, D, 04, C, 03]", shown(s, rcv_scan_band));
        click(s, rcv_scan_band, 2);
        // Tapping row 2, band D, connects it and closes the scan screen.
        assertTrue(d.isConnected() && s.isFinishing());
    }

    @Test
    public void messagePushKeptAcrossVisits() {
        BandMessageManagerActivity m = open(rcv_band_setting, 1, BandMessageManagerActivity.class);
        sw(m, rcv_message_push, 0).performClick();
        sw(m, rcv_message_push, 2).performClick();
        m = open(rcv_band_setting, 1, BandMessageManagerActivity.class);
        // Reopening rebuilds the rows from stored settings; the switches carry no text, hence the
        // empty entries.
        assertEquals("[Calls, , SMS, , Other apps, ]", shown(m, rcv_message_push));
        for (int i = 0; i < 3; i++) {
            // Rows 0 and 2 were toggled on, and row 1 was left off.
            assertEquals(i != 1, sw(m, rcv_message_push, i).isChecked());
        }
    }

    @Test
    public void alarmsFormattedSentOrReverted() {
        new AlarmDaoProxy().update(new Alarm(13, 5, 3, false));
        new AlarmDaoProxy().update(new Alarm(0, 30, 64, false));
        BandAlarmActivity a = open(rcv_band_setting, 0, BandAlarmActivity.class);
        // Repeat is a day bit mask: 3 sets Sunday and Monday, and 64 sets Saturday. 13:05 shows as
        // PM 01:05 and 0:30 as AM 12:30. The third row is an alarm this test did not insert.
        assertEquals("[PM, 01:05, Sun Mon, , AM, 12:30, Sat, , AM, 07:00, , ]", shown(a, rcv_band_alarm));
        putString(getApplication().getContentResolver(), TIME_12_24, "24");
        assertEquals("[13:05, Sun Mon, , 00:30, Sat, , 07:00, , ]", shown(open(rcv_band_setting, 0, BandAlarmActivity.class), rcv_band_alarm));
        // This is still the first activity a. With no band connected, the toggle reverts to off.
        sw(a, rcv_band_alarm, 0).performClick();
        assertFalse(sw(a, rcv_band_alarm, 0).isChecked());
        CRPBleDevice band = band();
        sw(a, rcv_band_alarm, 1).performClick();
        List<Alarm> all = new AlarmDaoProxy().getAll();
        // Once the band is connected, alarm 1 (00:30) stays on and is stored as on, while alarm 0
        // stays off; the band also receives it.
        assertTrue(sw(a, rcv_band_alarm, 1).isChecked() && !all.get(0).getSwitchOn() && all.get(1).getSwitchOn());
        assertTrue(band.alarmClocks.get(0).enable && band.alarmClocks.get(0).minute == 30);
    }

    @Test
    public void citySearchByPinyinPrefixOrName() throws Exception {
        CitySearchActivity c = open(rcv_band_setting, 4, CitySearchActivity.class);
        // Each entry is the query, then the expected lines: ba matches the start of the pinyin,
        // jing finds nothing, and 州 matches by name.
        for (String q : new String[]{"ba,保定,包头", "jing,No city found", "州,广州,杭州"}) {
            ((EditText) c.findViewById(et_search)).setText(q.split(",")[0]);
            waitFor(200);
            assertEquals("[Search city, " + q.replace(",", ", ") + "]", texts(c.getWindow().getDecorView()).toString());
        }
    }
}
