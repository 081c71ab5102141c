/*
 * Smoke test that launches the dashboard with one band in range and the watch face server running
 * as a separate Java process. It checks the dashboard's default texts, then saves a PNG of it.
 * NATIVE graphics mode and the tall xhdpi qualifier make root.draw produce real pixels at a fixed
 * size.
 */
package com.caltenex.band.my;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.view.activity.MainActivity;
import com.caltenex.ble.conn.CRPBleClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
public class StartTest extends AppTest {
    @Test
    public void startShowsDashboard() throws Exception {
        Process server = new ProcessBuilder("java", "stubs/watchface-server/WatchFaceServer.java").inheritIO().start();
        try {
            CRPBleClient.putInRange("Band B1", "C0:FF:EE:00:00:01", -48);
            MainActivity main = start(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication()));
            waitFor(300);
            View root = main.getWindow().getDecorView();
            System.out.println("Dashboard: " + texts(root));

            int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            // English ordinal suffix: days 11 to 19 and days ending in 0 or 4 to 9 get th. So 1
            // gives st, 22 gives nd, 13 gives th and 30 gives th.
            String suffix = day / 10 == 1 || day % 10 == 0 || day % 10 > 3 ? "th" : new String[]{"st", "nd", "rd"}[day % 10 - 1];
            String date = new SimpleDateFormat("EEEE, MMMM d", Locale.ENGLISH).format(new Date());
            assertEquals(date + suffix, text(main, R.id.tv_today));
            // Each Robolectric test starts from fresh app data, so this is the first day of use
            // and the goals are the defaults.
            assertEquals("Days of use: 1", text(main, R.id.tv_app_usage));
            assertEquals("Step goal: 10,000", text(main, R.id.tv_step_goal));
            assertEquals("Sleep goal: 8 h", text(main, R.id.tv_sleep_goal));
            assertTrue(texts(root).contains("Add a band"));
            assertTrue(texts(root).contains("ALARMS"));

            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target folder must already
            // exist.
            try (FileOutputStream out = new FileOutputStream("target/dashboard.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            // Stops the server even if an assertion failed.
            server.destroyForcibly().waitFor();
        }
    }

}
