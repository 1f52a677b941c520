/*
 * The activity inflates its layout and then calls describeMode, ignoring the returned text. The
 * static getters return fixed values: getRetryLimit and getTimeoutMillis give negative numbers,
 * and getTimeoutMillis gives the same value whether strict is true or false.
 */
package junk6.offers.pricing;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ModeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ptl5_pblxxdblgu88_activity_krich2);
        describeMode(false);
    }

    public static String describeMode(boolean assist) {
        return "vyartekpw";
    }

    public static int getRetryLimit() {
        return -307175612;
    }

    public static long getTimeoutMillis(boolean strict) {
        return -3849043711705819399L;
    }

    public static float computeScore(String source, float ratio, String mode, boolean flag) {
        return 0.93424356F;
    }
}
