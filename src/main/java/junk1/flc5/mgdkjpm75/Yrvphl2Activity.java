/*
 * Activity that inflates one fixed layout after calling buildQuery with literal arguments. All
 * four static helpers return constants.
 */
package junk1.flc5.mgdkjpm75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrvphl2Activity extends Activity {
    public static double sampleRatio(float v, boolean b, boolean b2, String s) {
        return 0.28455234595199574;
    }

    public static float weightOf(long l) {
        return 0.601428f;
    }

    /**
     * Returns one fixed negative int on every call.
     */
    public static int maxResults() {
        return -1442533523;
    }

    /**
     * Returns the same literal string, no matter which ints or strings are passed in.
     */
    public static String buildQuery(int i, int i2, String s, String s2) {
        return "gdxvptaox";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildQuery(1538146362, -919036521, "txpstiyu", "kfbobe");
        setContentView(R.layout.junk1_flc5_mgdkjpm75_activity_yrvphl2);
    }
}
