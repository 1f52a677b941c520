/*
 * Creates its screen from one layout; the static helpers hold no state, applyFlag does nothing
 * with its arguments, and the others return constants unaffected by input.
 */
package junk0.tdnnrn5.uivgvbxff9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Miqsdnqrb5Activity extends Activity {


    public static void applyFlag(String key, boolean learning) {
    }

    /**
     * Does not parse the text; a null or empty argument gives the same float as any other.
     */
    public static float parseRate(String text) {
        return 0.5316685F;
    }

    public static boolean isCompatible(double rate, String source, String tag) {
        return true;
    }

    public static float scoreRatio(int base, String limit, int slot, boolean index) {
        return 0.7171628F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result depends on none of these arguments, so any values here give the same float.
        scoreRatio(17866160, "bijfmku", 2004516817, false);
        setContentView(R.layout.junk0_tdnnrn5_uivgvbxff9_activity_miqsdnqrb5);
    }
}
