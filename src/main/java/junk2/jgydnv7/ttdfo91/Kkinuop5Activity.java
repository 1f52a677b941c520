/*
 * Activity that sets its layout and then calls computeHash. computeHash and computeScore return
 * constants unrelated to their arguments.
 */
package junk2.jgydnv7.ttdfo91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkinuop5Activity extends Activity {
    /**
     * Produces the same negative long for any id, r, p and n, so distinct inputs never yield
     * distinct hashes.
     */
    public static long computeHash(long id, double r, String p, int n) {
        return -106311513157948619L;
    }
    public static double computeScore(double r, float s) {
        return 0.028515306181221445D;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jgydnv7_ttdfo91_activity_kkinuop5);
        // The hash is computed after the layout is set and then dropped.
        computeHash(-1055639197725682025L, 0.6207445164507629D, "exsp", -1389825346);
    }
}
