/*
 * Base for Robolectric tests that start activities, follow the intents they fire, and read or
 * click their views. Before each test it registers the image library's content provider and clears
 * the BLE client. After each test it shuts down every activity that start() opened. next() checks
 * which activity was launched and starts it with that same intent, so a test can walk from screen
 * to screen.
 */
package com.caltenex.band.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltenex.ble.conn.CRPBleClient;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Recorded here so that tearDown can pause, stop and destroy each one.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUpHost() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.caltenex.band.blulory.com.squareup.picasso");
        CRPBleClient.clear();
    }

    @After
    public void tearDownActivities() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume before it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next recorded started intent. If none was fired, the intent is null and the
        // assertion line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    protected static void waitFor(long millis) throws InterruptedException {
        // Each pass sleeps 20 ms of real time and moves the main looper 100 ms ahead, so posted
        // and delayed work runs before the call returns.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        // Collects only visible TextViews, depth first in child order, but goes into every
        // ViewGroup whatever its own visibility.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            all.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    protected static void click(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Fixed measure and layout bounds make the RecyclerView create row holders. The lookup
        // returns null for a position that was not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
