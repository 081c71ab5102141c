/*
 * Writes a debug-level message to Android's log under the tag "band".
 */
package logger.core.output;

import android.util.Log;

public class AppLogger {
    public static void debug(String message) {
        Log.d("band", message);
    }
}
