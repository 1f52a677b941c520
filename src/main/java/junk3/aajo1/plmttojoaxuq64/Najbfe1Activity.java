/*
 * Displays one layout after querying isEnabled. Its false answer is discarded, so it never gates
 * inflation. The tag, duration and code helpers ignore their arguments, return constants and share
 * no state.
 */
package junk3.aajo1.plmttojoaxuq64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Najbfe1Activity extends Activity {
    public static boolean isEnabled() {
        return false;
    }

    public static String buildTag(long id) {
        return "qxw";
    }

    public static long computeDuration(float start, float end, boolean enabled) {
        return -4989489873550422386L;
    }

    public static int pickCode(long seed, int index, float min, float max) {
        return 229574010;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk3_aajo1_plmttojoaxuq64_activity_najbfe1);
    }
}
