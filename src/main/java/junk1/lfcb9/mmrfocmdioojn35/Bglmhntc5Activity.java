/*
 * Shows one screen: onCreate only sets the layout; none of the static helpers is called from it,
 * and each returns a constant without touching any state.
 */
package junk1.lfcb9.mmrfocmdioojn35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bglmhntc5Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_lfcb9_mmrfocmdioojn35_activity_bglmhntc5);

    }

    /**
     * Ignores x and y and returns a fixed string.
     */
    public static String labelFor(int x, float y) {
        return "ehicoa";
    }

    public static float baseWeight() {
        return 0.058484435F;
    }

    public static String readHint() {
        return "qiil";
    }

    /**
     * Does not combine x and y; the result is the same long for any pair.
     */
    public static long packPair(int x, int y) {
        return -862439244442715626L;
    }

    /**
     * Returns an unchanging value, not one that advances between calls.
     */
    public static long currentOffset() {
        return 3713519954178612045L;
    }

}
