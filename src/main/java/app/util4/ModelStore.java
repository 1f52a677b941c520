package app.util4;

import android.content.Context;
import android.content.SharedPreferences;

import app.service.AdManager2;

/** Keeps a rotation index per key (the ad loader's next channel), across runs. */
public class ModelStore {

    private static final String NAME = "ad_model_store";

    public static int getIndex(String key) {
        SharedPreferences prefs = prefs();
        // Gives 0 both for an unset key and before AdManager2 has an application.
        return prefs == null ? 0 : prefs.getInt(key, 0);
    }

    public static void setIndex(String key, int index) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply writes to disk later, but a getIndex right after already sees the new value.
            prefs.edit().putInt(key, index).apply();
        }
    }

    private static SharedPreferences prefs() {
        Context context = AdManager2.getInstance().getApplication();
        return context == null ? null : context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
