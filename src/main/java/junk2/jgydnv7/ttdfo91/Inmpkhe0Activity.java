/*
 * Activity that calls computeIndex and then inflates its layout. Its five static helpers each
 * return a literal and read none of their parameters, so computeIndex is negative for every s and
 * n.
 */
package junk2.jgydnv7.ttdfo91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Inmpkhe0Activity extends Activity {
    public static int getLimit() {
        return 1282410949;
    }
    /**
     * Returns one double for every k, s and n, including a null k.
     */
    public static double computeRatioFor(String k, float s, int n) {
        return 0.8084833333521885D;
    }
    public static int computeIndex(float s, int n) {
        return -478492691;
    }
    public static float computeGain(String k, long id, boolean a, boolean f) {
        return 0.42488217F;
    }
    public static String buildName(float s) {
        return "yvjksxsks";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index is dropped, and no field or view depends on this call.
        computeIndex(0.16127348F, 1748167389);
        setContentView(R.layout.junk2_jgydnv7_ttdfo91_activity_inmpkhe0);
    }
}
