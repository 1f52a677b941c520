package vch.qqf.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores and reads the library's flags and texts in one SharedPreferences file of the app.
 * A null context reads as the default and writes nothing.
 */
public class QfqPreferencesUtil {

    private static final String PREFS_NAME = "qfq_preferences";

    private static SharedPreferences prefs(Context context) {
        if (context == null) {
            return null;
        }
        // The application context puts every caller on the same file and holds no activity.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sp = prefs(context);
        return sp == null ? defValue : sp.getBoolean(key, defValue);
    }

    public static String getString(Context context, String key) {
        // The default is "", not null, so a missing key reads as empty.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sp = prefs(context);
        // A key stored with another type makes getString throw ClassCastException.
        return sp == null ? defValue : sp.getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            // apply writes in the background. A read right after sees the new value, but a process
            // death before the write loses it.
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    public static void remove(Context context, String key) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            sp.edit().remove(key).apply();
        }
    }
}
