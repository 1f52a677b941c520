/*
 * Activity that calls getMaxRetries during onCreate and then sets its content view. Its helpers
 * return constants, and isDebugMode is true in every build because it reads no flags.
 */
package junk2.iqo0.prlwdfxnev17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovnclrlj4Activity extends Activity {
    public static boolean isDebugMode() {
        return true;
    }
    /**
     * Returns a negative constant, which onCreate discards.
     */
    public static int getMaxRetries() {
        return -1164689294;
    }
    public static long computeDeadline(int c, long s) {
        return -1436881394969127102L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxRetries();
        setContentView(R.layout.junk2_iqo0_prlwdfxnev17_activity_ovnclrlj4);
    }
}
