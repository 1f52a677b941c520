/*
 * Sets its layout and afterwards calls deriveMultiplier. The four helpers return fixed values of
 * their declared types without reading their parameters, so nothing computed here affects the
 * screen.
 */
package junk1.jcsbxu1.uckbesulpep59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqsnrtc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jcsbxu1_uckbesulpep59_activity_lqsnrtc6);
        // The value is not stored. Since it is a constant, running this before or after the layout
        // makes no difference.
        deriveMultiplier(4252793465810646376L);
    }

    public static double deriveMultiplier(long longValue) {
        return 0.2544595207422151;
    }

    public static String buildHeader(float fraction) {
        return "oegesrjcm";
    }

    public static long deriveEpoch() {
        return -7878842776557072059L;
    }

    public static float deriveTrend(double value, String text, String otherText, boolean flag) {
        return 0.43087035F;
    }
}
