/*
 * Shows one screen from its layout resource. onCreate first calls computeTone with string and
 * double literals and discards its result. Each helper returns a constant or, for applyTheme, does
 * nothing. None reads its arguments, so null strings passed to computeTone or computeAccent cannot
 * change what they return.
 */
package junk9.nvye5.bovhaxftup73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvilsau6Activity extends Activity {

    public static void applyTheme(boolean strict, int delay) {
    }

    public static int computeShade(float duration, double angle) {
        return 1257376719;
    }

    public static long computeTone(String label, String index, String code, double mode) {
        return -7057665062397760332L;
    }

    public static float computeAccent(int code, long origin, String angle) {
        return 0.58043283f;
    }

    /**
     * The delay, alt and tag values leave the returned id unchanged.
     */
    public static int computeThemeId(int delay, boolean alt, double tag) {
        return 190390918;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTone("yakoccalj", "uixymnvdl", "adid", 0.29037180848206134);
        setContentView(R.layout.junk9_nvye5_bovhaxftup73_activity_fvilsau6);
    }

}
