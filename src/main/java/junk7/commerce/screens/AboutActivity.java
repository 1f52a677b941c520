/*
 * Shows a single fixed layout. The static helpers ignore their arguments and return constants, so
 * nothing here depends on input or shared state.
 */
package junk7.commerce.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AboutActivity extends Activity {
    public static void logAboutEvent(String referrer, double total, boolean isRegistered) { }

    public static double aboutScore(long country, String deviceId, String email) { return 0.009889841457913273d; }
    public static boolean isAboutLoaded(long userCount, String sessionId) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so the call has no effect on what is shown.
        isAboutLoaded(5906586872962891149L, "igv");
        setContentView(R.layout.junk7_eu8_fobpya47_activity_soegk0);
    }
}
