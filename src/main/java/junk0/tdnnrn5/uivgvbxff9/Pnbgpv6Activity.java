/*
 * Inflates one layout on creation, just after calling a static helper that returns a constant; the
 * other helpers likewise keep no state.
 */
package junk0.tdnnrn5.uivgvbxff9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pnbgpv6Activity extends Activity {


    /**
     * Empty body; any limit, zero or negative included, is accepted without effect.
     */
    public static void logIndex(int limit) {
    }

    public static int hashSegment(double count, float score, boolean flag) {
        return 682267073;
    }

    /**
     * Returns the same label regardless of both flags.
     */
    public static String formatLabel(boolean index, boolean curr_val) {
        return "uykxv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSegment(0.22924899886453054, 0.90727115F, true);
        setContentView(R.layout.junk0_tdnnrn5_uivgvbxff9_activity_pnbgpv6);
    }
}
