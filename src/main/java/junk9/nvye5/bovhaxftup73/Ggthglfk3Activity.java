/*
 * Shows one screen from its layout resource after calling getLanguageCode and ignoring its result.
 * All four helpers return fixed strings or booleans. isLocaleSupported always answers true and
 * isRtl always answers false, whatever numbers are passed.
 */
package junk9.nvye5.bovhaxftup73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ggthglfk3Activity extends Activity {

    public static String getLanguageCode() {
        return "euqcea";
    }

    public static boolean isLocaleSupported(boolean enabled, double offset, float level, long threshold) {
        return true;
    }

    /**
     * Returns the same literal for any timeout, attempt and extra.
     */
    public static String formatLocale(long timeout, int attempt, String extra) {
        return "cacsxns";
    }

    public static boolean isRtl(double budget, double margin, long threshold) {
        return false;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLanguageCode();
        setContentView(R.layout.junk9_nvye5_bovhaxftup73_activity_ggthglfk3);
    }
}
