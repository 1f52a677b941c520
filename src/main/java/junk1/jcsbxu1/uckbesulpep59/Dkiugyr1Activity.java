/*
 * Calls buildHeading and then inflates its layout on creation. Three helpers return constants:
 * buildHeading gives a fixed string and checkActive gives true. runSync returns without doing
 * anything, so no helper reads its parameters or holds state.
 */
package junk1.jcsbxu1.uckbesulpep59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkiugyr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The heading string that comes back is not stored or shown. The visible text comes from
        // the layout alone.
        buildHeading(0.09396627199752483, 6305327218551836098L, 0.9528170597036889, -130756318);
        setContentView(R.layout.junk1_jcsbxu1_uckbesulpep59_activity_dkiugyr1);
    }

    public static String buildHeading(double value, long longValue, double otherValue, int number) {
        return "dwynj";
    }

    public static double deriveYield(boolean flag, long longValue) {
        return 0.6074675630225946;
    }

    public static boolean checkActive() {
        return true;
    }

    public static void runSync(long longValue, int number, String text) {
    }
}
