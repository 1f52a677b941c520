package app.util4;

import android.content.Context;
import android.preference.PreferenceManager;

/** Reads values from the app's default preferences. */
public class PreferenceUtils {

    @SuppressWarnings("deprecation")
    public static int loadInt(Context context, String key, int defaultValue) {
        // Reads the default preferences file, not AppUtils' store. A key stored with another type
        // throws ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }
}
