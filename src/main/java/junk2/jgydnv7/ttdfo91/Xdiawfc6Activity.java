/*
 * Activity that sets its layout and then calls isAllowed. buildSuffix and isAllowed return
 * literals, so isAllowed is false for every id, r and f.
 */
package junk2.jgydnv7.ttdfo91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdiawfc6Activity extends Activity {
    public static String buildSuffix(boolean f, float s, boolean a) {
        return "bagilpgs";
    }
    public static boolean isAllowed(long id, double r, boolean f) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jgydnv7_ttdfo91_activity_xdiawfc6);
        // The result is dropped, and nothing on screen depends on it.
        isAllowed(-7554143893662103787L, 0.6054159023246201D, true);
    }
}
