/*
 * Displays one screen inflated from a fixed layout resource; its static helpers each return a
 * hard-coded constant or do nothing, whatever arguments they get, so calling them changes no
 * state.
 */
package junk7.jcg5.orykt26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lhkkooe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned 0.2561631052014157 is not stored, so this call leaves the activity and its
        // layout untouched.
        computeScale(false, "qetukwe", 289680619, true);
        setContentView(R.layout.junk7_jcg5_orykt26_activity_lhkkooe4);
    }

    public static long deriveSeed(String label, double weight, boolean enabled) {
        return -815752605619583401L;
    }

    public static void logEvent(int code, String message) {
    }

    public static double computeScale(boolean flag, String name, int count, boolean strict) {
        return 0.2561631052014157;
    }

    public static int getLimit() {
        return -107694462;
    }
}
