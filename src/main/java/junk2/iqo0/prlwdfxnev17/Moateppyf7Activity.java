/*
 * Activity that reads a fixed prefix in onCreate and then inflates its layout. computeDiscount
 * returns the same double for any s, null included.
 */
package junk2.iqo0.prlwdfxnev17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Moateppyf7Activity extends Activity {
    public static double computeDiscount(String s) {
        return 0.025243093743581357D;
    }
    public static String getPrefix() {
        return "lrc";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and the call has no side effects.
        getPrefix();
        setContentView(R.layout.junk2_iqo0_prlwdfxnev17_activity_moateppyf7);
    }
}
