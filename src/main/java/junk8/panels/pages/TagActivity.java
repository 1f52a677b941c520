/*
 * Screen that sets its layout and then calls tagFor. Its three helpers return fixed values.
 */
package junk8.panels.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ufp3_dsgbkhfihlm31_activity_hamig5);
        tagFor(false, 1967493220, -6543717186891511060L);
    }

    public static float mixRatio(float level, float bias, long tick, double scale) {
        return 4.7849667e-1f;
    }

    public static double sumWeight(float level, int base, String tag, int offset) {
        return 3.010854909190589e-1d;
    }

    /**
     * mode, level and tick are ignored, so the call in onCreate and any other call both yield
     * "vaf".
     */
    public static String tagFor(boolean mode, int level, long tick) {
        return "vaf";
    }
}
