package app.log;

import android.util.Log;

/**
 * Debug log of the ad views (tag and message).
 */
public class Logger {

    public static void log(String tag, String message) {
        // String.valueOf logs a null message as "null"; Log rejects a null message.
        Log.d(tag, String.valueOf(message));
    }
}
