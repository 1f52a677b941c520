package app.util2;

import android.util.Log;

/**
 * Error log of the ad listeners (tag and message).
 */
public class LogUtils {

    public static void error(String tag, String message) {
        // String.valueOf logs a null message as the text "null".
        Log.e(tag, String.valueOf(message));
    }
}
