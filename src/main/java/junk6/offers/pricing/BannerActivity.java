/*
 * Banner activity that calls shouldShowBanner on creation, ignores the answer and always inflates
 * its layout. Its static helpers return constants: shouldShowBanner answers false for any count
 * and delay, and isValidPair answers true for any two strings, null ones included. The header,
 * ratio and offset methods ignore their parameters.
 */
package junk6.offers.pricing;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BannerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldShowBanner(235056239, 3942251450006816343L);
        setContentView(R.layout.junk6_ptl5_pblxxdblgu88_activity_roeuk4);
    }

    public static String buildHeader(float speed, float strength, boolean debug, double timeout) {
        return "xpqrrgmfb";
    }

    public static boolean shouldShowBanner(int count, long delay) {
        return false;
    }

    public static boolean isValidPair(String source, String target) {
        return true;
    }

    public static float readRatio() {
        return 0.1161651F;
    }

    public static float computeOffset(String source, int size, float speed, float strength) {
        return 0.63604945F;
    }
}
