/*
 * Activity that inflates its layout and then calls computeRate. computeLimit, computeRate and
 * isVisibleFor return constants, with isVisibleFor true for any s and f.
 */
package junk2.iqo0.prlwdfxnev17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxfhjgp0Activity extends Activity {
    public static int computeLimit(double r1, double r2, double r3, String t) {
        return 480891361;
    }
    public static double computeRate(int s) {
        return 0.960898494010814D;
    }
    public static boolean isVisibleFor(int s, boolean f) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_iqo0_prlwdfxnev17_activity_sxfhjgp0);
        // A negative s is accepted because computeRate never reads it; the returned double is
        // discarded.
        computeRate(-1295033158);
    }
}
